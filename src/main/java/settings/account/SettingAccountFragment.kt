/*
 * Runs the account settings screen, where the user can copy the account id, link or unlink wechat,
 * delete the account and open user info editing. Login-check calls go to a LoginCheck delegate,
 * and loading and error dialog calls go to a PageStateContext delegate. onViewBound makes this
 * fragment the login delegate's host. It then observes two LiveData values from the
 * activity-scoped SettingViewModel and registers a launcher whose result refreshes user info. The
 * layout calls the public methods through the binding variables set in createBinding.
 */
package settings.account

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.context.AppContext
import app.dialog.BaseDialogFragment
import app.dialog.LoadDialogFragment
import app.event2.Event
import app.keyboard.LoadingDialogHost
import app.keyboard.LoginConfig
import app.keyboard.PageStateContext
import app.model2.FullUserInfoBean
import app.paging.BaseFragment
import app.paging.ContentState
import app.paging.LoadFragment
import app.paging.UiState
import app.setting.binding.AccountBinding
import app.util.ThreadUtilKt.getMainHandler
import app.util.seq.ServiceLocator
import appupdate.SettingFragmentExtKt.closeFragment as popFragment
import com.pelneren.yingshi.business.setting.impl.R
import com.pelneren.yingshi.common.ui.activity.BaseActivity
import com.pelneren.yingshi.common.util.copyToClipboard
import com.pelneren.yingshi.common.util.finishHostActivity
import com.pelneren.yingshi.common.util.getStatusBarHeight
import com.pelneren.yingshi.common.util.setTopPadding
import com.pelneren.yingshi.common.util.stringOf
import app.coroutine.AppDispatchers
import kotlinx.coroutines.launch
import androidx.activity.result.ActivityResultLauncher as ResultLauncher
import robot.LoginCheck
import robot.LoginCheckApi
import robot.LoginStateProvider
import setting.viewmodel.SettingViewModel
import toast.ToastUtil
import dialog.UikitDialog

/**
 * Both interfaces are met by forwarding each member to a delegate object, so this class holds no
 * login or dialog logic of its own.
 */
class SettingAccountFragment : BaseFragment(), LoginCheckApi, LoadingDialogHost {
    /**
     * Stays null until onViewBound registers it, so a user info click before that launches
     * nothing.
     */
    private var loginHandler: ResultLauncher<FullUserInfoBean>? = null

    private val loginDelegate = LoginCheck()

    private val uiDelegate = PageStateContext()

    private val layoutId = R.layout.setting_account_fragment

    private val pageName = "setting_page"

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance and it
     * outlives this fragment.
     */
    private val settingViewModel: SettingViewModel by activityViewModels()

    val enabled = true

    override fun bindDialogFragment(base_dialog_fragment: BaseDialogFragment) {
        loginDelegate.bindDialogFragment(base_dialog_fragment)
    }

    override fun doAfterLogin(loginFrom: String, loginConfig: LoginConfig?, action: () -> Unit) {
        loginDelegate.doAfterLogin(loginFrom, loginConfig, action)
    }

    override fun bindActivity(base_activity: BaseActivity) {
        loginDelegate.bindActivity(base_activity)
    }

    override fun bindFragment(base_fragment: BaseFragment) {
        loginDelegate.bindFragment(base_fragment)
    }

    override fun doAfterLoginResult(loginFrom: String, loginConfig: LoginConfig?, result: (Boolean) -> Unit) {
        loginDelegate.doAfterLoginResult(loginFrom, loginConfig, result)
    }

    override fun getAppContext(): Context {
        return loginDelegate.getAppContext()
    }

    override fun LoadFragment.showDialog(config: UiState.StateStyle) {
        // with(uiDelegate) puts the delegate's member extensions in scope, so the call on the
        // receiver runs the delegate's version and does not call this override again.
        with(uiDelegate) { this@showDialog.showDialog(config) }
    }

    override fun Fragment.showLoadingDialog(loading: ContentState) {
        with(uiDelegate) { this@showLoadingDialog.showLoadingDialog(loading) }
    }

    override fun Fragment.hideLoadingDialog() {
        with(uiDelegate) { this@hideLoadingDialog.hideLoadingDialog() }
    }

    override fun LoadDialogFragment.showErrorDialog(config: UiState.StateStyle) {
        with(uiDelegate) { this@showErrorDialog.showErrorDialog(config) }
    }

    override val layoutResId: Int
        get() = layoutId

    override val eventName: String
        get() = pageName

    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        super.onViewBound(view, savedInstanceState)
        // doAfterLogin relies on the delegate knowing its host fragment, so this binding comes
        // before any click handler can use it.
        this.bindFragment(this)
        getViewModel().userLevelText.observe(this) {
            updateBindVisibility(it)
        }
        getViewModel().wechatAuthLoading.observe(this) {
            handleLoginStatus(it)
        }
        // The launcher comes from the LoginStateProvider found through ServiceLocator. Its result
        // is not read; it only triggers a refresh in onAccountLoaded.
        loginHandler = ServiceLocator.load(LoginStateProvider::class.java).registerUserInfoLauncher(this) { loginInfo ->
            onAccountLoaded(loginInfo)
        }
    }

    override fun reportPageStayTime(duration: Long) {
    }

    fun onCancel() {
    }

    override val viewBinding: AccountBinding?
        get() = super.viewBinding as? AccountBinding

    override fun createBinding(view: View): ViewBinding {
        val binding = AccountBinding.bind(view)
        // The layout gets this fragment and the view model as variables, so it can call methods
        // such as copyAccountId and read the view model's fields.
        binding.setProfileViewModel(this)
        binding.setAccountViewModel(getViewModel())
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = this
        // Top padding equal to the status bar height keeps the content below the status bar.
        setTopPadding(binding.root, requireContext().getStatusBarHeight())
        return binding
    }

    override fun isBlocked(): Boolean {
        // Always pops this fragment and reports true, whatever the state.
        popFragment(this)
        return true
    }

    fun copyAccountId() {
        val context = requireContext()
        // If the account id is null, an empty string is copied and the success toast still shows.
        context.copyToClipboard(getViewModel().accountId.value.orEmpty())
        ToastUtil.show(R.string.toast_copy_success)
    }

    fun onDeleteAccountClick() {
        Event("delete_account_click", mutableMapOf("page" to "setting_page")).send()
        ServiceLocator.load(LoginStateProvider::class.java).requireLogin(childFragmentManager) {
            onLogoutComplete()
        }
    }

    fun changeWechatBindStatus() {
        // Any non-null status counts as bound, whatever its value, and only null starts a new
        // bind.
        if (getViewModel().wechatBindStatus.value != null) {
            // Already bound: ask for confirmation before unbinding.
            lifecycleScope.launch {
                UikitDialog.create(
                    childFragmentManager,
                    stringOf(R.string.confirm_unbind_wechat),
                    stringOf(R.string.settings_unlink_wechat),
                    stringOf(R.string.general_cancel),
                    UikitDialog.ButtonStyle.SECONDARY,
                    stringOf(R.string.ok),
                    UikitDialog.ButtonStyle.DESTRUCTIVE,
                    buttonOrientation = UikitDialog.ButtonOrientation.HORIZONTAL
                ) { button, _, _ ->
                    if (button == UikitDialog.ButtonIndex.SECOND) {
                        // If the fragment has no activity, the callback returns false without
                        // unbinding. Both paths return false.
                        getViewModel().unbindWechatAuth(activity ?: return@create false)
                    }
                    false
                }
            }
        } else {
            val activity = activity ?: return
            getViewModel().bindWechatAuth(activity)
        }
    }

    fun popBack() {
        popFragment(this)
    }

    fun onUserInfoClick() {
        doAfterLogin("SettingFragment", null) {
            launchUserInfoClick()
        }
    }

    fun getViewModel(): SettingViewModel {
        return settingViewModel
    }

    private fun updateBindVisibility(bindText: String?) {
        val viewBinding = this.viewBinding
        if (viewBinding != null) {
            val layBind = viewBinding.accountLyt
            if (layBind != null) {
                // A null or empty text hides the row, and any other text shows it. Nothing changes
                // when the binding or the row is null.
                layBind.visibility = if (!bindText.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    private fun handleLoginStatus(isLogin: Boolean) {
        if (isLogin) {
            this.showLoadingDialog()
        } else {
            this.hideLoadingDialog()
        }
    }

    private fun onAccountLoaded(loginInfo: FullUserInfoBean) {
        // The passed loginInfo is ignored. Whether to refresh depends only on the app-wide login
        // state.
        if (AppContext.instance.getAppInfo().isLoggedIn()) {
            getViewModel().updateUserInfo()
        }
    }

    private fun onLogoutComplete() {
        // The host activity is finished first. The toast goes through the main handler after 1000
        // ms and not through this fragment.
        this.finishHostActivity()
        getMainHandler().postDelayed({ showLogoutToast() }, 1000L)
    }

    private fun showLogoutToast() {
        ToastUtil.show(R.string.toast_successfully_logged_out)
    }

    private fun launchUserInfoClick() {
        // The immediate main dispatcher runs the block at once when already on the main thread,
        // instead of posting it.
        lifecycleScope.launch(AppDispatchers.main().immediate) {
            if (getViewModel().isUserInfoUnderAudit()) {
                ToastUtil.show(R.string.toast_material_under_review_wait_for_approval)
            } else {
                // Nothing launches if the current user info is null or the launcher has not been
                // registered.
                loginHandler?.launch(getViewModel().userInfoFlow.value ?: return@launch)
            }
        }
    }

    companion object {
        fun create(): SettingAccountFragment {
            return SettingAccountFragment()
        }
    }
}
