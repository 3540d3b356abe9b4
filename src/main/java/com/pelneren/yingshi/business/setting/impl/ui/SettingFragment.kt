/*
 * Runs a settings screen. The fragment hands itself and an activity-scoped SettingViewModel to the
 * data-binding layout, and its public methods act as the page's actions: they send analytics
 * events, then open purchase pages, web pages, dialogs or child fragments, or finish the host
 * activity. Observers registered in onViewBound keep the loading dialog and the chat mode label in
 * step with the view model, and a user-info launcher refreshes the view model after login. Login
 * checks and the loading dialog are delegated to LoginCheck and PageStateContext. Background work
 * runs in lifecycleScope or viewModelScope, and some methods check that the fragment is still
 * active before they touch child fragments.
 */
package com.pelneren.yingshi.business.setting.impl.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.keyboard.LoadingDialogHost
import app.keyboard.PageStateContext
import app.model2.FullUserInfoBean
import app.setting.binding.SettingFragmentBinding
import app.setting.repository.SettingRepository
import app.setting.workspace.WorkspaceListDialog
import toast.ToastUtil
import app.util.ThreadUtilKt.getMainHandler
import app.util.seq.ServiceLocator
import app.wallet.PurchaseParam
import app.wallet.WalletApi
import app.router.Router
import app.event2.Event
import org.greenrobot.eventbus.EventBus
import night.NightModePopup
import action.api.ActionHandler
import appupdate.SettingFragmentExtKt.openFragment as addFragmentWithSlide
import debugapi.DebugApi
import app.coroutine.AppDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.net.URLEncoder
import app.paging.BaseFragment
import preference.SettingPreferenceFragment
import robot.LoginCheck
import robot.LoginCheckApi
import robot.LoginStateProvider
import settings.account.SettingAccountFragment
import setting.teen.WelvoMexRecoveryPwdDialog
import setting.viewmodel.SettingViewModel
import signin2.SigninDialogFragment
import state.ChatModeChangedEvent
import welvomex.WelvoMexRepository
import dialog.UikitDialog
import com.pelneren.yingshi.business.share.api.ShareRequest
import com.pelneren.yingshi.business.setting.api.SettingApi
import com.pelneren.yingshi.business.setting.impl.R
import com.pelneren.yingshi.business.setting.impl.teen.ui.WelvoMexEntryActivity
import com.pelneren.yingshi.business.setting.impl.ui.about.SettingAboutAppActivity
import com.pelneren.yingshi.business.share.api.LinkShare
import com.pelneren.yingshi.business.share.api.ShareSession
import com.pelneren.yingshi.common.util.createLengthFilters
import com.pelneren.yingshi.common.util.finishHostActivity
import com.pelneren.yingshi.common.util.getStringWithArgs
import com.pelneren.yingshi.common.util.isFragmentActive
import com.pelneren.yingshi.common.util.isFragmentInactive
import com.pelneren.yingshi.common.util.runSafely

/**
 * Settings page.
 */
@SuppressLint("NullSafeMutableLiveData")
class SettingFragment : BaseFragment(), LoginCheckApi by LoginCheck(), ShareSession, LoadingDialogHost by PageStateContext() {

    companion object {

        fun newInstance(): SettingFragment = SettingFragment()

        /**
         * Fallback used by openDownloadPage when the shared setting returns an empty download URL.
         */
        const val DOWNLOAD_URL_CN = "https://cn.acme.example/download"
        const val DOWNLOAD_URL_GLOBAL = "https://global.acme.example/download"

    }

    override val layoutResId: Int = R.layout.setting_fragment

    /**
     * Scoped to the host activity, so this fragment shares the same view model instance with any
     * other fragment of that activity.
     */
    override val viewModel: SettingViewModel by activityViewModels()

    /**
     * Assigned in onViewBound from registerUserInfoLauncher; stays null until the view is bound.
     */
    private var pageSubscription: ActivityResultLauncher<FullUserInfoBean>? = null

    override val eventName: String = "setting_page"

    /**
     * Null before the binding exists or when the base binding is some other type, so callers must
     * handle a missing view.
     */
    override val viewBinding: SettingFragmentBinding? get() = super.viewBinding as? SettingFragmentBinding

    //region Lifecycle
    override fun createBinding(view: View): SettingFragmentBinding {
        // Setting lifecycleOwner lets LiveData used in the layout expressions update the views
        // while the fragment is alive.
        return SettingFragmentBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent()).apply {
            setSettingsStateAbstract(this@SettingFragment)
            setViewModelAbstract(this@SettingFragment.viewModel)
            lifecycleOwner = this@SettingFragment
        }
    }

    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        super.onViewBound(view, savedInstanceState)

        bindFragment(this)
        // The loading dialog from PageStateContext follows the view model flag: true shows it and
        // false hides it.
        viewModel.wechatAuthLoading.observe(this) { showLoading ->
            when {
                showLoading -> showLoadingDialog()
                else -> hideLoadingDialog()
            }
        }
        // The callback checks login state again, so user info is refreshed only when the flow has
        // actually left the user logged in.
        pageSubscription = ServiceLocator.get<LoginStateProvider>().registerUserInfoLauncher(this) {
            if (ServiceLocator.get<LoginStateProvider>().isLoggedIn()) {
                viewModel.updateUserInfo()
            }
        }
        // The label follows isDarkMode; a null value is treated the same as false by
        // updateChatModeLabel.
        viewModel.isDarkMode.observe(this) { chatMode ->
            updateChatModeLabel(chatMode)
        }

        // Runs again each time the view is bound, so the remote status is fetched on every view
        // creation.
        initWelvoMexStuff()
    }

    override fun reportPageStayTime(duration: Long) {
        Event(
            "page_stay_time",
            mapOf(
                "duration" to duration,
                "page" to "setting_page"
            )
        ).send()
    }

    fun onPageView() {
        Event(
            "page_view",
            mapOf("page" to eventName)
        ).send()
    }

    override fun setResultCallback(result: (ShareRequest.ImageContent?) -> Unit) =
        ShareSession.ShareSessionKt.resultCallback(this, result)

    override fun getShareEventParams() = ShareSession.ShareSessionKt.getShareEventParams(this)

    override fun getPendingTask() = ShareSession.ShareSessionKt.getPendingTask(this)

    override fun setDismissCallback(result: (LinkShare.Content?) -> Unit) {
        // Runs in viewModelScope, so the request is tied to the activity-scoped view model rather
        // than to this fragment's lifecycle. The share config is read on the IO dispatcher, and
        // the result is delivered back on the coroutine's own context.
        viewModel.viewModelScope.launch {
            val shareApp = withContext(AppDispatchers.io()) {
                SettingRepository.getShareConfig()
            }
            // A null config also counts as empty here through the safe call, so the !! below only
            // runs with a non-empty URL.
            if (shareApp?.shareUrlText.isNullOrEmpty()) {
                result.invoke(null)
                return@launch
            }
            val shareAppTitle = ServiceLocator.get<SettingApi>().getShareSetting().getShareAppTitle()
            val shareAppDes = ServiceLocator.get<SettingApi>().getShareSetting().getShareAppDes()
            val shareAppContent = ServiceLocator.get<SettingApi>().getShareSetting().getShareAppContent()
            // The URL is used as the link, and it is also appended to the content text; for
            // example content "Try it: " with URL "u" gives "Try it: u". The fourth argument is
            // left null.
            result.invoke(
                LinkShare.Content(
                    shareApp!!.shareUrlText,
                    shareAppTitle,
                    shareAppDes,
                    null,
                    shareAppContent + shareApp.shareUrlText
                )
            )
        }
    }

    //endregion

    // region bind click action

    private fun applyStyleIndex(index: Int) {
        viewModel.setColorTheme(index)
    }

    private fun reportCreditClick(plan: String?) {
        // A null plan is reported as an empty string, so the event always carries current_plan.
        Event(
            "setting_credit_click",
            mapOf(
                "page" to eventName,
                "current_plan" to (plan ?: "")
            )
        ).send()
    }

    private fun reportUpgradeClick(plan: String?) {
        Event(
            "setting_upgrade_click",
            mapOf(
                "page" to eventName,
                "current_plan" to (plan ?: "")
            )
        ).send()
    }

    private fun openWebPage(url: String) {
        val router = ServiceLocator.get<Router>()
        // The target URL is form-encoded so its own query characters stay inside the url parameter
        // of the router link. The method does nothing when the fragment has no context.
        router.openSchema(context ?: return, "yingshi://web?url=${URLEncoder.encode(url, "utf-8")}&showShare=true")
    }

    private fun finishLogout() {
        // The toast is posted to the main handler rather than the fragment's scope, so it still
        // appears one second after the host activity has been asked to finish.
        this@SettingFragment.finishHostActivity()
        getMainHandler().postDelayed({
            showLogoutToast()
        }, 1000L)
    }

    private fun showLogoutToast() {
        ToastUtil.show(R.string.toast_logout_success)
    }

    // Send feedback email
    private fun sendFeedbackEmail() {
        // ACTION_VIEW with a mailto URI asks the system for a mail app; startActivity throws when
        // none exists, which is why the caller wraps it in runSafely.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("mailto:support@acme.example") // Specify email address
        intent.putExtra(Intent.EXTRA_SUBJECT, "Acme issue report")
        startActivity(intent)
    }
    // endregion

    // 青少年模式
    fun initWelvoMexStuff() {
        // Runs on the Default dispatcher and is cancelled with the fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.Default) {
            WelvoMexRepository.fetchRemoteStatus()
        }
    }

    // region page event
    fun showStylePicker() {
        // The popup is anchored to accountRowLayout and is skipped when the binding is gone; the
        // chosen index goes straight to setColorTheme, and the dismiss callback does nothing.
        if (this.isFragmentInactive()) return
        val showContext = requireContext()
        NightModePopup.showPopup(
            showContext,
            viewBinding?.accountRowLayout ?: return,
            0, 0,
            { colorMode ->
                applyStyleIndex(colorMode)
            }, {}
        )
    }

    fun showAddOnDialog() {
        // Purchasing an add-on is blocked while notificationFlow is true; a null value counts as
        // false.
        val isNotificationFlow = viewModel.notificationFlow.value == true
        if (isNotificationFlow) return

        val paymentApi = ServiceLocator.get<WalletApi>()
        paymentApi.launchPurchasePage(
            context ?: return,
            PurchaseParam<android.os.Parcelable>(
                subscribeType = PurchaseParam.SubscribeType.ADD_ON,
                purchaseFrom = "setting"
            )
        ) {
                // The purchase page passes back the current plan, which is only reported as a
                // click event here.
                reportCreditClick(it)
        }
    }

    fun showSubscribeDialog() {
        val paymentApi = ServiceLocator.get<WalletApi>()
        paymentApi.launchPurchasePage(
            context ?: return,
            PurchaseParam<android.os.Parcelable>(
                subscribeType = PurchaseParam.SubscribeType.SUBSCRIBE,
                purchaseFrom = "setting"
            )
        ) {
                reportUpgradeClick(it)
        }
    }

    /**
     * The mode is read from SettingRepository before the event and again before the branch. For
     * example, mode 0 reports switch_to_new_click and sets night mode 1, while any other value
     * reports switch_to_classic_click and sets 0. Both paths post ChatModeChangedEvent and finish
     * the host activity.
     */
    fun toggleChatMode() {
        if (this@SettingFragment.isFragmentInactive()) return

        Event(
            if (SettingRepository.getChatMode() == 0) "switch_to_new_click" else "switch_to_classic_click",
            mapOf("page" to eventName)
        ).send()

        if (SettingRepository.getChatMode() == 0) {
            lifecycleScope.launch {
                val workspaceMeta = ServiceLocator.get<WalletApi>().getPurchaseLiveData().value
                if (workspaceMeta != null && workspaceMeta.getWorkspaceType() == 1) {
                    ServiceLocator.get<WalletApi>().isLoggedIn()
                }
                viewModel.setNightMode(1)
                EventBus.getDefault().post(ChatModeChangedEvent())
                this@SettingFragment.finishHostActivity()
            }
        } else {
            viewModel.setNightMode(0)
            EventBus.getDefault().post(ChatModeChangedEvent())
            this@SettingFragment.finishHostActivity()
        }

    }

    /**
     * Shows the label of the chat mode switch.
     */
    private fun updateChatModeLabel(chatMode: Boolean?) {
        // Only true shows the switch_to_classic text; false and null both show switch_to_dradavia.
        viewBinding?.accountTitleView?.text = if (chatMode == true) getStringWithArgs(
            R.string.switch_to_classic
        ) else getStringWithArgs(R.string.switch_to_dradavia)
    }

    fun openAboutApp() {
        SettingAboutAppActivity.start(context ?: return)
    }

    fun openRoute() {
        // Also used by onLoginClick when the user is already logged in.
        addFragmentWithSlide(this, SettingAccountFragment.create())
    }

    fun openDownloadPage() {
        val url =
            ServiceLocator.get<SettingApi>().getShareSetting().webDownloadUrl().takeIf { it.isNotEmpty() } ?: DOWNLOAD_URL_CN
        // Wrapped in runSafely, so a failure while opening the page does not propagate out of the
        // click.
        runSafely {
            openWebPage(url)
        }
    }

    fun confirmLogout() {
        Event(
            "logout_click",
            mapOf("page" to eventName)
        ).send()
        val logoutProvider = ServiceLocator.get<LoginStateProvider>()
        // finishLogout runs only from the provider's callback, not directly after the click.
        logoutProvider.requireLoginWithCallback(childFragmentManager) {
            finishLogout()
        }
    }

    fun openSupportSheet() {
        ServiceLocator.get<ActionHandler>().open(context ?: return, 2, null)
    }

    fun openFeedbackEmail() {
        runSafely {
            sendFeedbackEmail()
        }
    }

    fun onDailyCheckIn() {
        Event(
            "daily_checkin_entry_click",
            mapOf("page" to "setting_page")
        ).send()
        lifecycleScope.launch {
            // The fetch result is ignored, and runCatching means a failed fetch still goes on to
            // show the dialog. The active check matters because the coroutine can resume after the
            // fragment has left its active state.
            runCatching {
                SettingRepository.fetchSigninPanel()
            }
            if (this@SettingFragment.isFragmentActive()) {
                SigninDialogFragment.show(childFragmentManager)
            }
        }
    }

    fun openMemberCenter() {
        // The debug API is initialised only while the view model reports isOffline; otherwise the
        // click does nothing.
        if (viewModel.isOffline) {
            val debugApi = ServiceLocator.get<DebugApi>()
            debugApi.init(requireContext())
        }
    }

    fun closePage() {
        this.finishHostActivity()
    }

    fun openTermsPage() {
        addFragmentWithSlide(this, SettingPreferenceFragment.create())
    }

    fun onYouthModeClick() {
        // Returns before the event, so no click is reported when the fragment has no activity.
        if (activity == null) return
        val isNotificationFlow = viewModel.notificationFlow.value == true
        // clk_type is "0" when the notification flow is on and "1" otherwise.
        Event(
            "setting_youth_mode_click",
            mapOf(
                "clk_type" to if (isNotificationFlow) "0" else "1",
                "page" to eventName
            )
        ).send()
        if (isNotificationFlow) {
            // 弹出q密码输入框 默认禁用"确定"按钮 输入密码==4位数字时, 才启用"确定"按钮
            val dialogVar = Ref.ObjectRef<UikitDialog>()
            val teenInputDialog = UikitDialog.create(
                fragmentManager = childFragmentManager,
                title = getStringWithArgs(R.string.teen_mode_exit_title),
                firstButtonText = getStringWithArgs(R.string.button_confirm),
                secondButtonText = getStringWithArgs(R.string.teen_mode_recovery_password),
                firstButtonStyle = UikitDialog.ButtonStyle.SECONDARY,
                inputCount = 1,
                inputHint = getStringWithArgs(R.string.teen_mode_input_password),
                buttonOrientation = UikitDialog.ButtonOrientation.VERTICAL
            ) { index, text, text2 ->
                when (index) {
                    UikitDialog.ButtonIndex.FIRST -> {
                        // With empty text no request is made, but the handler still returns true
                        // for the first button; the second button returns false.
                        if (!text.isNullOrEmpty()) {
                            Event(
                                "youth_mode_close_confirm_click",
                                mapOf("page" to eventName)
                            ).send()
                            //  需要判断退出青少年模式的状态
                            lifecycleScope.launch {
                                // On success the page shows a toast and dismisses the dialog
                                // itself; on failure it shows the returned message only when one
                                // is present.
                                val (status, message) = WelvoMexRepository.submitRemoteStatus(false, text)
                                if (status) {
                                    ToastUtil.show(R.string.teen_mode_exit_toast)
                                    dialogVar.element?.dismiss()
                                } else {
                                    if (null != message) {
                                        ToastUtil.show(message)
                                    }
                                }
                            }
                        }
                        true
                    }

                    UikitDialog.ButtonIndex.SECOND -> {
                        WelvoMexRecoveryPwdDialog.show(childFragmentManager)
                        false
                    }

                    else -> false
                }
            }
            dialogVar.element = teenInputDialog
            // 页面解析完成后 生效(禁用"确定"按钮)
            teenInputDialog.viewLifecycleOwnerLiveData.observe(
                teenInputDialog, { viewLifecycleOwner ->
                    viewLifecycleOwner?.let {
                        teenInputDialog.getViewBinding()?.firstInput?.let { input ->
                            input.tag = false
                            // Input is capped at four characters.
                            input.filters = createLengthFilters(it, input, 4)
                            input.addTextChangedListener(object : TextWatcher {
                                override fun afterTextChanged(s: Editable?) {
                                    // The confirm button is enabled only at exactly four
                                    // characters; for example "123" keeps it disabled and "1234"
                                    // enables it.
                                    teenInputDialog.getViewBinding()?.firstButton?.btnDisable = s?.length != 4
                                }

                                override fun beforeTextChanged(
                                    s: CharSequence?, start: Int, count: Int, after: Int
                                ) {
                                }

                                override fun onTextChanged(
                                    s: CharSequence?, start: Int, before: Int, count: Int
                                ) {
                                }
                            })
                            // Numeric input type, matching the four-digit password.
                            input.inputType = InputType.TYPE_CLASS_NUMBER
                        }
                        // Disabled from the start, because the watcher only reacts to later text
                        // changes.
                        teenInputDialog.getViewBinding()?.firstButton?.btnDisable = true
                    }
                }
            )
        } else {
            // 跳转到 青少年模式的进入页面
            val targetContext = context ?: return
            // When the notification flow is off, the entry activity opens instead of the password
            // dialog.
            WelvoMexEntryActivity.launch(targetContext)
        }
    }

    fun openUsageGuide() {
        Event(
            "setting_usage_click",
            mapOf("page" to eventName)
        ).send()
        val walletApi = ServiceLocator.get<WalletApi>()
        walletApi.ensureReady(
            context ?: return
        )
    }

    //endregion

    // region Click event
    fun onLoginClick() {
        // Only a true value counts as logged in; null goes to the login path.
        if (viewModel.isLoggedIn.value == true) {
            openRoute()
        } else {
            Event("login_click").send()
            doAfterLogin(eventName, null) {
                // The login flow itself is the goal here. Refreshing user info afterwards is
                // handled by the login callback registered in onViewBound.
                emptyLoginAction()
            }
        }
    }

    private fun emptyLoginAction() {
        // do nothing
    }

    fun showPlanDialog() {
        // Returns when the fragment is inactive or hasExtraInfo is not true, including null, so
        // the dialog never opens without extra info.
        if (this@SettingFragment.isFragmentInactive() || viewModel.hasExtraInfo.value != true) return
        WorkspaceListDialog.show(childFragmentManager, viewModel.extraInfoList)
    }
    // endregion
}
