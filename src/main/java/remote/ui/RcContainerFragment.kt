/*
 * Shows the remote-control panel, switching between an unbound guide and a session child fragment
 * according to the binding state in RcBindingManager. That state reaches updateBoundState from
 * three sources: the current LiveData value when the view is created, later LiveData changes, and
 * RemoteState events on the bus. lastBoundState drops repeated values so the switch and page
 * tracking run once per change. From the guide, the user can post OptionalFlag, copy a download
 * link, or open a pairing-code dialog. The dialog enables its confirm button only for a code of
 * PAIR_CODE_LENGTH digits and passes the code to redeemPairingCode, which binds through
 * RcBindingManager and records the outcome.
 */
package remote.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import toast.ToastUtil
import analytics.remote.RemoteSidebarTracker.INSTANCE as RemoteSidebarTracker
import app.action.OptionalFlag
import app.rc.RcBindState
import app.remoteevent.RcDismissEvent
import app.ui.binding.ContainerFragmentBinding
import binding.RcBindingManager
import com.pelneren.yingshi.business.remote.impl.R
import com.pelneren.yingshi.common.util.getStringWithArgs
import com.pelneren.yingshi.common.util.showSoftKeyboard
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.paging.ContentState
import app.paging.LoadFragment
import remoteevent.RemoteState
import dialog.UikitDialog
import util.orDefault

/**
 * RC 远程控制入口 Fragment
 *
 * 根据绑定状态切换展示内容，已绑定时显示会话 Fragment
 */
class RcContainerFragment : LoadFragment() {

    val stateful: Boolean = true

    fun shouldShowToolbar(): Boolean = true

    override val layoutResId: Int
        get() = R.layout.rc_container_fragment

    /** 记录上一次状态，避免重复刷新 */
    private var lastBoundState: Boolean? = null

    /**
     * A binding of any other type gives null, and callers treat that as having no view, so they
     * skip the work.
     */
    fun getViewBinding(): ContainerFragmentBinding? {
        return viewBinding as? ContainerFragmentBinding
    }

    /**
     * Read once, on first access, from the arguments set by newInstance; missing arguments or a
     * missing key give an empty string.
     */
    private val eventSourceLazy = lazy<String> {
        arguments?.getString(EXTRA_EVENT_SOURCE) ?: ""
    }

    private val eventSource: String
        get() = eventSourceLazy.value

    /** The back key closes the panel: home removes it on [RcDismissEvent]. */
    override fun onBackPressed(): Boolean {
        EventBus.getDefault().post(RcDismissEvent())
        return true
    }

    override fun createBinding(view: View): ViewBinding {
        return ContainerFragmentBinding.bind(view).apply {
            // Setting the lifecycle owner lets LiveData-backed expressions in the layout follow
            // this fragment's lifecycle.
            setLifecycleOwner(this@RcContainerFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getViewBinding() ?: return
        binding.unboundGuide.guideIcon.setOnClickListener(::onRemoteClick)
        binding.unboundGuide.guideContainer.setOnClickListener(::onCopyClick)
        binding.unboundGuide.root.findViewById<View>(R.id.pairCodeButton).setOnClickListener(::onPairCodeClick)
        // 初始化时先按当前值切换，再监听变化
        lastBoundState = null
        // Clearing lastBoundState first means a recreated view always gets its first update, even
        // if the flag matches the old view's; a null LiveData value counts as not bound.
        updateBoundState(RcBindingManager.bindingState.value == RcBindState.BOUND)
        // LiveData also delivers its current value once the view owner is active, and that repeat
        // is dropped by the check in updateBoundState.
        RcBindingManager.bindingState.observe(viewLifecycleOwner, ::onBoundStateObserved)

        viewLifecycleOwner.lifecycleScope.launch {
            // monitorBindingState runs only while the view is resumed; it is cancelled when the
            // view drops below RESUMED and started again on the next resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                RcBindingManager.monitorBindingState()
            }
        }
    }

    private fun onRemoteClick(view: View) {
        postShowEvent()
    }

    private fun onCopyClick(view: View) {
        copyDownloadLink()
    }

    private fun onPairCodeClick(view: View) {
        RemoteSidebarTracker.trackRemoteConnectClick(eventSource)
        showPairCodeDialog()
    }

    private fun onBoundStateObserved(state: RcBindState) {
        updateBoundState(state == RcBindState.BOUND)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcBindStateEvent(event: RemoteState) {
        // Delivered on the main thread, so views can be touched here; states other than BOUND and
        // UNBOUND are ignored.
        when(event.state) {
            RcBindState.BOUND -> updateBoundState(true)
            RcBindState.UNBOUND -> updateBoundState(false)
            else -> { Unit }
        }
    }

    /**
     * 根据绑定状态切换显示内容
     */
    private fun updateBoundState(isBound: Boolean) {
        // For example, if LiveData reports BOUND and a RemoteState BOUND event follows, the second
        // call returns here without refreshing or tracking again.
        if (lastBoundState == isBound) return
        lastBoundState = isBound

        // The layout variable unbound takes isBound, and executePendingBindings applies it now
        // instead of on the next frame.
        getViewBinding()?.unbound = isBound
        getViewBinding()?.executePendingBindings()

        if (isBound) {
            showSessionFragment()
        }

        // Both flags are sent as "1" or "0"; a null desktopOnlineFlow value counts as "0".
        RemoteSidebarTracker.trackPageView(
            if (isBound) "1" else "0",
            if (RcBindingManager.desktopOnlineFlow.value == true) "1" else "0",
            eventSource
        )
    }

    /**
     * 显示会话 Fragment
     */
    private fun showSessionFragment() {
        // Looking up the "session" tag reuses an existing child, so repeated bound updates refresh
        // it instead of stacking new instances.
        val existingFragment = childFragmentManager.findFragmentByTag("session") as? RcSessionFragment
        if (existingFragment != null) {
            // 已经存在，只需刷新数据
            existingFragment.viewModel.refresh(false)
            return
        }

        childFragmentManager.beginTransaction()
            .replace(R.id.guideFrame, RcSessionFragment(), "session")
            .commit()
    }

    /**
     * 拷贝下载链接到剪贴板
     */
    private fun copyDownloadLink() {
        val ctx = context ?: return
        // Returns without copying when the fragment is detached and has no context.
        val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", DOWNLOAD_URL_CN)
        clipboard.setPrimaryClip(clip)
        ToastUtil.showRes(R.string.toast_copy_success)
    }

    private fun postShowEvent() {
        // The remote icon only posts OptionalFlag(true) on the default bus.
        EventBus.getDefault().post(OptionalFlag(true))
    }

    private fun showPairCodeDialog() {
        RemoteSidebarTracker.trackPairingCodePopupView(eventSource)
        // Captured by the dialog lambdas: set once a valid code is submitted, so that a later
        // cancel is not recorded as a user cancel.
        var clickPair = false
        val title = getString(R.string.minimax_code_pair_code_title)
        val description = getString(R.string.minimax_code_pair_code_description)
        val hint = getString(R.string.minimax_code_pair_code_placeholder)
        val dialog = UikitDialog.create(
            fragmentManager = childFragmentManager,
            title = title,
            message = description,
            firstButtonText = getString(R.string.cancel_btn),
            firstButtonStyle = UikitDialog.ButtonStyle.SECONDARY,
            secondButtonText = getString(R.string.minimax_code_pair_action),
            secondButtonStyle = UikitDialog.ButtonStyle.PRIMARY,
            inputCount = 1,
            inputHint = hint,
            buttonOrientation = UikitDialog.ButtonOrientation.HORIZONTAL,
            onButtonClick = { which, code, _ ->
                if (which == UikitDialog.ButtonIndex.SECOND) {
                    // A code of the wrong length returns true and does not redeem. An accepted
                    // code, and any other button, falls through to false.
                    if (code.length != PAIR_CODE_LENGTH) {
                        return@create true
                    } else {
                        clickPair = true
                        redeemPairingCode(code)
                    }
                }
                false
            }
        )

        // The input and buttons exist only once the dialog has a view lifecycle owner, so the
        // setup waits for a non-null owner.
        dialog.viewLifecycleOwnerLiveData.observe(dialog) { owner ->
            if (owner != null) {
                // 弹出后自动聚焦并弹出键盘
                dialog.getViewBinding()?.firstInput?.let { input ->
                    input.tag = false
                    input.inputType = InputType.TYPE_CLASS_NUMBER
                    input.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable?) {
                            val v = s?.toString().orEmpty()
                            // For example, "123" keeps the confirm button disabled, while "1234"
                            // enables it.
                            val validLen = v.length == PAIR_CODE_LENGTH
                            dialog.getViewBinding()?.secondButton?.btnDisable = !validLen
                        }
                    })
                    // 延迟弹出键盘
                    input.postDelayed({
                        // Shows the keyboard 200 ms after the view is set up.
                        input.showSoftKeyboard()
                    }, 200)
                }

                // 初始禁用确定按钮
                dialog.getViewBinding()?.secondButton?.btnDisable = true

                // Runs when the dialog is cancelled, for example by back or a tap outside; it
                // records a failed connection only if no pairing was started.
                dialog.dialog?.setOnCancelListener {
                    if(!clickPair) {
                        // 未发起配对即关闭，记为用户取消
                        RemoteSidebarTracker.trackConnectionResult(eventSource, "0", "user cancel")
                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "RcContainerFragment"
        /**
         * Checked both by the text watcher, which enables the button, and by the click callback,
         * which accepts the code.
         */
        const val PAIR_CODE_LENGTH = 4
        const val DOWNLOAD_URL_CN = "https://agent.cn-host.example/download"
        const val DOWNLOAD_URL_GLOBAL = "https://agent.global-host.example/download"
        const val EXTRA_EVENT_SOURCE = "event_source"

        /**
         * 创建实例
         */
        fun newInstance(source: String): RcContainerFragment {
            // Keeping the source in arguments lets eventSource be read again after the fragment is
            // recreated.
            return RcContainerFragment().apply {
                arguments = bundleOf(EXTRA_EVENT_SOURCE to source)
            }
        }
    }

    /**
     * 使用配对码校验
     */
    private fun redeemPairingCode(code: String) {
        // Runs in the fragment's scope, not the view's. The loading dialog covers the suspend
        // bind, the result is tracked as "1" or "0" with any exception message, and a toast
        // appears only for PairingException, with network_error_retry as the fallback text.
        lifecycleScope.launch {
            showLoadingDialog(ContentState(getStringWithArgs(R.string.minimax_code_status_connecting), true))
            val result = RcBindingManager.bindWithPairingCode(code)
            hideLoadingDialog()
            RemoteSidebarTracker.trackConnectionResult(this@RcContainerFragment.eventSource, if(result.isSuccess) "1" else "0", result.exceptionOrNull()?.message)
            val e = result.exceptionOrNull()
            if (e is RcBindingManager.PairingException) {
                ToastUtil.showText(e.message.orDefault(getStringWithArgs(R.string.network_error_retry)))
            }
        }
    }
}
