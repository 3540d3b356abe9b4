/*
 * Backs a settings screen with LiveData for the account (sign-in label, nickname, avatar, masked
 * phone), wallet and workspace data, push and notification toggles, WeChat binding and night mode.
 * Construction registers a login listener and an EventBus subscriber, loads the current user and
 * fetches wallet detail; onCleared removes the login listener. Login changes reload or clear the
 * account fields, workspace events refill the workspace list, and toggles write through to
 * SettingRepository. Push-config changes show a pending badge while submitting, and the toggle is
 * reverted if the server rejects the change. Methods that call setValue expect the main thread, so
 * their coroutines launch on the main dispatcher.
 */
package setting.viewmodel

import android.app.Activity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.session.LoginFrom
import login.LoginListener
import robot.LoginStateProvider
import app.session.LogoutFrom
import app.chat.model3.BaseResponseKt.isSuccess
import app.component.ComponentRegistry
import app.context.AppContext
import app.coroutine.AppDispatchers
import app.login.WechatLogin
import app.model2.FullUserInfoBean
import app.model2.UserBean
import app.notification.NotificationStatus
import app.paging.BaseViewModel
import app.response.ResultUtils
import state.FlagState
import app.setting.repository.SettingRepository
import toast.ToastUtil
import app.util.AiSettingHelper
import app.util.NightModeManager
import app.util.PhoneUtils
import app.util.seq.ServiceLocator
import app.util.ThreadUtilKt.getMainHandler
import app.util.setValueIfNew as updateValue
import app.util.mergeCond2 as withSourceCond2
import app.wallet.WalletApi
import app.wallet.UserExtraInfoEvent as WorkspaceEvent
import com.pelneren.yingshi.business.setting.api.SettingApi
import com.pelneren.yingshi.business.setting.impl.R
import com.pelneren.yingshi.common.util.getStringWithArgs
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import push.PushConfigStatus
import push.PushConfigType
import wallet.AccountInfo
import wallet.ExtendedAccount
import wallet.WorkspaceMeta

class SettingViewModel: BaseViewModel() {
    var isRefreshing: Boolean = false
        private set

    val extraInfo: MutableLiveData<WorkspaceMeta?> = ServiceLocator.get<WalletApi>().getPurchaseLiveData()

    // 提示
    val hasExtraInfo: MutableLiveData<Boolean?> = MutableLiveData(false)

    val extraInfoList: MutableList<WorkspaceMeta> = mutableListOf()

    /**
     * Falls back to the default config name when there is no workspace or its name is null or
     * empty.
     */
    val workspaceName: LiveData<String?> = this.extraInfo.map {
        it?.getWorkspaceName()?.takeIf { name -> name.isNotEmpty() } ?:
        getStringWithArgs(R.string.minicalw_deploy_default_config_name) }

    // 是否显示客服与反馈
    val feedbackToPm = ServiceLocator.get<SettingApi>().getAppSetting().getFeedbackToPmEnable() == 1
            || AppContext.instance.getAppInfo().getRegion() != "zh"

    //用户信息
    val userInfoLive: MutableLiveData<AccountInfo?> = ServiceLocator.get<WalletApi>().getBalanceLiveData()

    val isLoggedIn = MutableLiveData(AppContext.instance.getAppInfo().isLoggedIn)

    /**
     * Yields remainAmounts.totalRemainingValue when present, else remainingAmount; a null or
     * non-ExtendedAccount value, or both amounts null, gives "0".
     */
    val userIdFlow: LiveData<String> = userInfoLive.map { accountInfo ->
        // Format remaining amount
        val account = accountInfo as? ExtendedAccount
        val tempId = if (account != null) {
            account.remainAmounts?.totalRemainingValue ?: account.remainingAmount
        } else {
            null
        }
        (tempId ?: 0L).toString()
    }

    val displayNameFlow: LiveData<String> = userInfoLive.map { accountInfo ->
        // Get signature from ExtendedAccount
        (accountInfo as? ExtendedAccount)?.signature.orEmpty()
    }

    val isVipFlow: LiveData<Boolean> = userInfoLive.map { accountInfo ->
        (accountInfo as? ExtendedAccount)?.isSubscribed == true
    }
    /**
     * 监听登录态，刷新用户信息
     */
    private val accountStateListener = object : LoginListener {
        // The account layer reports a guest's login as onLoginSuccess and a signed-in user's as
        // onLoginStart: both show the signed-in state as it now is.
        override fun onLoginSuccess(loginFrom: LoginFrom, user: UserBean) {
            // Reads the login state back from AppContext rather than assuming true, since
            // onLoginStart reuses this path.
            isLoggedIn.value = AppContext.instance.getAppInfo().isLoggedIn
            // viewModelScope runs on the main dispatcher, so loadUserInfo can call setValue here.
            viewModelScope.launch {
                loadUserInfo(true)
            }
        }

        override fun onLoginStart(loginFrom: LoginFrom, user: UserBean) = onLoginSuccess(loginFrom, user)

        // Only the sign-in, nickname, avatar and four push toggles are reset; userInfoFlow,
        // userLevelText, wechatBindStatus and activityEnabled keep their last values.
        override fun onLogout(logoutFrom: LogoutFrom, user: UserBean) {
            isLoggedIn.value = false
            signInButtonText.value = getStringWithArgs(R.string.button_signin)
            nicknameText.value = ""
            pushBotEnabled.value = false
            appUpdateEnabled.value = false
            interactionsEnabled.value = false
            reviewsEnabled.value = false
            avatarUrl.value = ""
        }
    }

    init {
        // Paired with removeLoginListener in onCleared; without that the provider would keep this
        // ViewModel reachable.
        ServiceLocator.get<LoginStateProvider>().addLoginListener(accountStateListener)
        // Receives WorkspaceEvent until onCleared unregisters it.
        registerEventBus(this)
        viewModelScope.launch(AppDispatchers.main()) {
            loadUserInfo(true)
        }
        refreshUserExtraInfo()
    }

    /**
     * Fire-and-forget: the fetch result is not read here, and the caller is not told when it
     * finishes.
     */
    fun refreshUserExtraInfo() {
        this.viewModelScope.launch {
            ServiceLocator.get<WalletApi>().fetchWalletDetail()
        }
    }

    val notificationFlow: LiveData<Boolean> = NotificationStatus.enabledLiveData()

    /**
     * Emits true only when isLoggedIn is true and the repository's feedback value is non-null; a
     * null login value counts as logged out.
     */
    val combinedFlow: LiveData<Boolean> = MediatorLiveData<Boolean>()
        .withSourceCond2(
            this.isLoggedIn,
            SettingRepository.isFeedbackToPm()
        ) { isLogin, robotKey -> isLogin == true && robotKey != null }

    val isOffline = false
    val signInButtonText = MutableLiveData<String>()
    val userLevelText = MutableLiveData<String>()
    val nicknameText = MutableLiveData<String>(
        ServiceLocator.get<LoginStateProvider>().getCurrentUser()?.getDisplayName() ?: ""
    )
    val avatarUrl = MutableLiveData<String>()
    /**
     * The observer writes to the repository and posts FlagState only when the value differs from
     * what is stored, so its first delivery of the stored value does nothing; values set here must
     * be non-null because of the !! on the posted flag.
     */
    val wechatNotifyEnabled = MutableLiveData(SettingRepository.getWechatNotify()).apply {
        observeForever { enabled ->
            if (enabled != SettingRepository.getWechatNotify()) {
                SettingRepository.setWechatNotifyEnabled(enabled)
                EventBus.getDefault().post(FlagState(enabled!!))
            }
        }
    }
    /**
     * observeForever delivers the current value at once, so construction writes the stored
     * auto-play value back and calls AiSettingHelper.update with it; every later set does the
     * same.
     */
    val autoPlayEnabled = MutableLiveData(SettingRepository.isAutoPlayEnabled()).apply {
        observeForever { enabled ->
            SettingRepository.setAutoPlayEnabled(enabled)
            AiSettingHelper.update(enabled)
        }
    }

    val isOverseasMode = AppContext.instance.getAppInfo().getRegion() == "zh"
    /**
     * As with auto-play, each emission including the initial one is saved as the AI-personalized
     * setting.
     */
    val wechatAuthEnabled = MutableLiveData(SettingRepository.isAiPersonalized()).apply {
        observeForever { enabled ->
            SettingRepository.setAiPersonalized(enabled)
        }
    }

    val pushBotEnabled = MutableLiveData<Boolean>()

    val appUpdateEnabled = MutableLiveData<Boolean>()

    val interactionsEnabled = MutableLiveData<Boolean>()
    val reviewsEnabled = MutableLiveData<Boolean>()
    val activityEnabled = MutableLiveData<Boolean>()
    val aiPersonalizedToggle = MutableLiveData<Boolean>()

    /**
     * Order matters: the badge goes up before the request, the toggle is reverted only on failure,
     * and the badge is cleared whatever the result. For example, asking to Open Reviews and
     * failing sets reviewsEnabled to false.
     */
    fun updatePushConfig(configType: PushConfigType, configStatus: PushConfigStatus) {
        when (configType) {
            PushConfigType.BotPush -> botPushBadge.setValue(true)
            PushConfigType.AppUpdate -> appUpdateBadge.setValue(true)
            PushConfigType.Interactions -> interactionsBadge.setValue(true)
            PushConfigType.Reviews -> reviewsBadge.setValue(true)
            PushConfigType.Activity -> activityBadge.setValue(true)
            PushConfigType.AiPersonalized -> aiPersonalizedBadge.setValue(true)
            PushConfigType.FollowUpQuestion -> followUpBadge.setValue(true)
        }
        // Runs on the main thread so the setValue calls below are allowed; only the submit itself
        // moves to IO.
        viewModelScope.launch(AppDispatchers.main()) {
            val result = withContext(AppDispatchers.io()) {
                SettingRepository.submitPushConfig(configType, configStatus)
            }
            if (!ResultUtils.isSuccess(result)) {
                // The revert state is the opposite of the requested one: Open failing gives false,
                // any other status failing gives true.
                val newState = (configStatus != PushConfigStatus.Open)
                when (configType) {
                    PushConfigType.BotPush -> pushBotEnabled.setValue(newState)
                    PushConfigType.AppUpdate -> appUpdateEnabled.setValue(newState)
                    PushConfigType.Interactions -> interactionsEnabled.setValue(newState)
                    PushConfigType.Reviews -> reviewsEnabled.setValue(newState)
                    PushConfigType.Activity -> activityEnabled.setValue(newState)
                    PushConfigType.AiPersonalized -> aiPersonalizedToggle.setValue(newState)
                    // Setting wechatNotifyEnabled triggers its observer, which stores the reverted
                    // value and posts a FlagState when it differs from the stored one.
                    PushConfigType.FollowUpQuestion -> wechatNotifyEnabled.setValue(newState)
                }
            }
            when (configType) {
                PushConfigType.BotPush -> botPushBadge.setValue(false)
                PushConfigType.AppUpdate -> appUpdateBadge.setValue(false)
                PushConfigType.Interactions -> interactionsBadge.setValue(false)
                PushConfigType.Reviews -> reviewsBadge.setValue(false)
                PushConfigType.Activity -> activityBadge.setValue(false)
                PushConfigType.AiPersonalized -> aiPersonalizedBadge.setValue(false)
                PushConfigType.FollowUpQuestion -> followUpBadge.setValue(false)
            }
        }
    }

    val botPushBadge = MutableLiveData(false)
    val appUpdateBadge = MutableLiveData(false)
    val interactionsBadge = MutableLiveData(false)
    val reviewsBadge = MutableLiveData(false)
    val activityBadge = MutableLiveData(false)
    val followUpBadge = MutableLiveData(false)
    val aiPersonalizedBadge = MutableLiveData(false)


    /**
     * The callback runs once checkPurchase returns, without waiting for the wallet refresh, which
     * is launched separately and only when the check returns true.
     */
    fun updateWorkspaceIdAndRefresh(workspaceId: Long, callback: () -> Unit) {
        this.viewModelScope.launch {
            val newWsId = ServiceLocator.get<WalletApi>().checkPurchase(
                workspaceId
            )
            if (newWsId == true) {
                refreshUserExtraInfo()
            }
            callback()
        }
    }

    /**
     * Returns false when logged out, when the request fails or when the response data is null;
     * true only if isCheckingValue is true.
     */
    suspend fun isUserInfoUnderAudit(): Boolean {
        if (!AppContext.instance.getAppInfo().isLoggedIn) return false
        val response = withContext(AppDispatchers.io()) {
            SettingRepository.fetchAuditStatus(
                AppContext.instance.getAppInfo().getUserId()
            )
        }
        if (!ResultUtils.isSuccess(response)) {
            return false
        }

        val checkStatus = response?.data
        return checkStatus?.isCheckingValue == true
    }

    fun unbindWechatAuth(activity: Activity) {
        viewModelScope.launch(AppDispatchers.main()) {
            // postValue delivers on the main thread later; if both posts land before it runs,
            // observers see only the final false.
            wechatAuthLoading.postValue(true)
            val unbindResp = SettingRepository.unbindWechatAuth()
            wechatAuthLoading.postValue(false)
            if (!ResultUtils.isSuccess(unbindResp)) {
                // Prefers the server's message text and falls back to the generic network-error
                // string.
                val errorMsg = unbindResp?.statusInfo?.messageText ?: getStringWithArgs(
                    R.string.toast_network_error
                )
                ToastUtil.show(errorMsg)
                return@launch
            }
            
            // A null bind status is what the screen treats as unbound; it is set only after a
            // successful unbind.
            wechatBindStatus.postValue(null)
            
            ToastUtil.show(
                getStringWithArgs(
                    R.string.unbind_success
                )
            )
        }
    }


    fun bindWechatAuth(activity: Activity) {
        viewModelScope.launch(AppDispatchers.main()) {
            wechatAuthLoading.postValue(true)
            // Clears the spinner after 5000 ms even if the WeChat login never returns; both exit
            // paths below remove this runnable so it cannot fire late.
            val timeout = Runnable { wechatAuthLoading.postValue(false) }
            getMainHandler().postDelayed(timeout, 5000)
            
            // A missing WechatLogin component, a null login result and a result without
            // third-party auth all end in the same failure toast.
            val wechatLogin = ComponentRegistry.find(WechatLogin::class)
            val loginResult = wechatLogin?.loginWithActivity(activity)
            val wxAuth = loginResult?.thirdPartyAuth
            
            if (wxAuth == null) {
                ToastUtil.show(
                    getStringWithArgs(
                        R.string.wechat_auth_fail
                    )
                )
                getMainHandler().removeCallbacks(timeout)
                wechatAuthLoading.postValue(false)
                return@launch
            }
            
            val resp = SettingRepository.requestWechatBind(wxAuth)
            if (ResultUtils.isSuccess(resp)) {
                // On success the bind status holds the auth's avatar value; loadUserInfo later
                // replaces it with the extra-info nickname.
                wechatBindStatus.postValue(wxAuth.userAvatarValue)
                ToastUtil.show(
                    getStringWithArgs(
                        R.string.bind_success
                    )
                )
            } else {
                // Falls back to the binding-failed string when the server gives no message.
                val errorMsg = resp?.statusInfo?.messageText ?: getStringWithArgs(
                    R.string.toast_wechat_binding_failed
                )
                ToastUtil.show(errorMsg)

            }
            getMainHandler().removeCallbacks(timeout)
            wechatAuthLoading.postValue(false)
        }
    }

    val wechatBindStatus = MutableLiveData<String?>(null)
    val wechatAuthLoading = MutableLiveData(false)
    val userInfoFlow = MutableLiveData<FullUserInfoBean?>()
    /** The signed-in account's ID, which the account page's ID row shows and copies. */
    val accountId: LiveData<String> = userInfoFlow.map { it?.userInfo?.userIdValue.orEmpty() }

    fun updateUserInfo() {
        this.viewModelScope.launch(AppDispatchers.main()) {
            loadUserInfo(true)
        }
    }

    //用户信息
    suspend fun loadUserInfo(needUpdateSetting: Boolean = false) {
        if (AppContext.instance.getAppInfo().getUserId().isEmpty()) {
            signInButtonText.setValue(getStringWithArgs(R.string.button_signin))
            return
        }
        val resp = withContext(AppDispatchers.io()) {
            ServiceLocator.get<LoginStateProvider>().getCurrentUserInfo(needUpdateSetting)
        }
        userInfoFlow.setValue(resp)
        resp?.userInfo?.apply {
            // signInButtonText may receive null here when the user has no display name, while
            // nicknameText falls back to an empty string.
            signInButtonText.setValue(getDisplayName())
            nicknameText.setValue(getDisplayName() ?: "")
            userLevelText.setValue(PhoneUtils.maskPhoneNumber(phoneNumber))
            wechatBindStatus.setValue(extraInfo?.nickName)
            // The qualifier makes the ViewModel's avatarUrl the target instead of any same-named
            // member of the userInfo receiver of apply.
            this@SettingViewModel.avatarUrl.setValue(getAvatarUrl())
        }
    }

    /**
     * Removes only the login listener; any EventBus registration is not undone by the code here.
     */
    override fun onCleared() {
        super.onCleared()
        ServiceLocator.get<LoginStateProvider>().removeLoginListener(accountStateListener)
    }

    override fun isEventBusEnabled(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserExtraInfoUpdate(event: WorkspaceEvent) {
        // Nothing changes when the response is not a success, so the last good workspace list and
        // flag stay.
        val resp = event.userExtraInfo
        // 成功
        if (isSuccess(resp.baseResp2)) {
            // The list is cleared and refilled in place rather than replaced, so anyone holding a
            // reference to it sees the new contents.
            this.extraInfoList.clear()
            this.extraInfoList.addAll(resp.workspaces2)
            //是否显示提示
            this.hasExtraInfo.setValue(resp.workspaces2.any { it.getWorkspaceType() != 0 })
        }
    }

    /**
     * Only the stored value 1 counts as dark; every other stored mode starts as false.
     */
    val isDarkMode = MutableLiveData<Boolean>(
        SettingRepository.getNightMode() == 1
    )

    /**
     * No-op when the mode is already stored; otherwise isDarkMode is derived from the stored value
     * read back, not from the argument.
     */
    fun setNightMode(mode: Int) {
        if (SettingRepository.getNightMode() == mode) return
        SettingRepository.setNightMode(mode)
        isDarkMode.updateValue(SettingRepository.getNightMode() == 1)
    }

    /**
     * 设置色彩模式
     */
    fun setColorTheme(mode: Int) {
        // Stores the mode and then applies it through NightModeManager; isDarkMode is not updated
        // here.
        if (SettingRepository.getColorTheme() == mode) return
        SettingRepository.setColorTheme(mode)
        NightModeManager.INSTANCE.setNightMode(mode)
    }

    /**
     * MODE_NIGHT_FOLLOW_SYSTEM and any unlisted value both map to the follow-system label.
     */
    fun getNightModeLabel(mode: Int): String {
        return when (mode) {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> getStringWithArgs(R.string.night_mode_follow_system)
            AppCompatDelegate.MODE_NIGHT_NO -> getStringWithArgs(R.string.night_mode_light)
            AppCompatDelegate.MODE_NIGHT_YES -> getStringWithArgs(R.string.night_mode_dark)
            else -> getStringWithArgs(R.string.night_mode_follow_system)
        }
    }

    /**
     * Computed once at construction; a substring match on the android field, and false when the
     * in-review setting or its android field is null.
     */
    val inReviewWhitelisted = ServiceLocator.get<SettingApi>().getAppSetting().getAppInReview()?.android?.contains("41901") == true

}
