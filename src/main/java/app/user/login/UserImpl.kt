/*
 * Exposes the account state held by AccountManager and UserRepository as a LoginStateProvider, and
 * opens the login, logoff, logout and profile-editing screens and dialogs. The queries split a
 * signed-in account into a formal user and a guest, and treat a guest as still logging in. Each
 * caller's LoginListener is wrapped in a ChatLoginListener proxy, which is what AccountManager
 * actually holds. The proxy is stored under the caller's listener so that removing the listener
 * can find and unregister that same proxy. observeLoginState combines add and remove, tying the
 * registration to a lifecycle owner.
 */
package app.user.login

import log.Logger
import okhttp3.Interceptor
import account.LogoffDialogShower
import account.LogoutDialogShower
import app.account.AccountManager
import app.chat.listener.ChatLoginListener
import app.chat.model4.UserCreatedAi
import app.model2.FullUserInfoBean
import app.model2.UserBean
import app.remote.api.RemoteService
import app.util.seq.ClassValue
import app.util.seq.ServiceLocator
import app.response.BaseResp
import app.session.LoginFrom
import app.session.LogoutFrom
import app.token.TokenInterceptor
import app.util.AppFrontBackHelper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.pelneren.yingshi.business.user.impl.core.ui.LoginProxyActivity
import com.pelneren.yingshi.business.user.impl.core.ui.PhoneLoginActivity
import com.pelneren.yingshi.business.user.impl.core.ui.profile.EditProfileActivity
import com.pelneren.yingshi.common.util.dismissDialogIfAdded
import login.LoginListener
import robot.LoginParams
import robot.LoginResultParams
import robot.LoginStateProvider
import user.repository.UserRepository
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * 用户服务实现，实现的接口是[LoginStateProvider]
 */
@ClassValue(LoginStateProvider::class)
internal class UserImpl : LoginStateProvider {
    /**
     * Maps a login start to (true, false) and a logout to (false, false); a login success is not
     * passed on.
     */
    private class LoginStateListener(private val onChanged: (Boolean, Boolean) -> Unit) : LoginListener {
        override fun onLoginStart(from: LoginFrom, user: UserBean) {
            onChanged(true, false)
        }

        /**
         * Success produces no callback, so observers see true as soon as a login starts, and never
         * a second time for the same login.
         */
        override fun onLoginSuccess(from: LoginFrom, user: UserBean) {
        }

        override fun onLogout(from: LogoutFrom, user: UserBean) {
            onChanged(false, false)
        }
    }

    /**
     * Maps each caller listener to its registered proxy. A second add with the same listener
     * overwrites the stored proxy, so a later remove unregisters only the newest one.
     */
    private val listeners = ConcurrentHashMap<LoginListener, ChatLoginListener>()

    /**
     * 用户是否已经登录
     *
     * @return Boolean true 已经登录，false 未登录
     */
    override fun isLoggedIn() = AccountManager.isLoggedIn() && !AccountManager.isGuest

    /**
     * 用户是否正在登录中
     *
     * @return true 正在登录中，false 用户未登录或已经登录
     */
    override fun isLoggingIn() = AccountManager.isLoggedIn() && AccountManager.isGuest

    /**
     * 获取AI助手信息
     * @param robotId String AI助手id
     * @return BaseResp<UserCreatedAi>? 用户创建的AI助手的信息对象
     */
    override fun getUserCreatedAi(robotId: String): BaseResp<UserCreatedAi>? = UserRepository.getMockRobotInfo(robotId)

    /**
     *  获取用户登录类型
     *  @return Int 用户在登录中或已登录，则返回用户 id 的后四位数的值，否则为 0
     */
    override fun getLoginType(): Int {
        // Stays 0 when there is no account, or when realUserId is null or not a number. For
        // example, "1234567" gives 1234567 % 10000 = 4567. A negative id keeps its sign, so -12345
        // gives -2345.
        var loginType = 0
        // The two checks differ only in isGuest, so together they hold whenever
        // AccountManager.isLoggedIn is true.
        if (isLoggedIn() || isLoggingIn()) {
            AccountManager.userBean?.realUserId?.toLongOrNull()?.let {
                loginType = (it % 10000).toInt()
            }
        }
        return loginType
    }


    /**
     * 显示注销确认弹窗
     * @param fm FragmentManager
     * @param onLogoff 注销成功的回调
     */
    override fun requireLogin(fm: FragmentManager, onLogoff: () -> Unit) {
        // The work runs in a new Main-dispatcher coroutine, and the remote session is refreshed
        // before logoff starts. If logoff fails, the dialog stays open and onLogoff is not called.
        LogoffDialogShower.show(fm) { dlg ->
            CoroutineScope(Dispatchers.Main).launch {
                val robotService = ServiceLocator.load(RemoteService::class.java)
                robotService.refreshRcSession()
                AccountManager.logoff { success ->
                    if (success) {
                        Logger.w("AccountInfo") { "logoff success" }
                        dlg.dismissDialogIfAdded()
                        onLogoff()
                    }
                }
            }
        }

    }

    /**
     * 获取用户信息
     */
    override fun getCurrentUser(): UserBean? {
        // Guests also get null here, because isLoggedIn excludes them.
        return if (isLoggedIn()) AccountManager.userBean else null
    }


    /**
     * 获取用户信息
     */
    override fun getCurrentUserInfo(forceRefresh: Boolean) : FullUserInfoBean? {
        // forceRefresh is passed straight to the repository, which decides whether to use its
        // cached user.
        return UserRepository.fetchCurrentUser(forceRefresh)
    }

    /**
     * 注册用户信息编辑结果
     *
     * @param fragment Fragment 用户信息存在变化的页面
     * @param result Function1<FullUserInfoBean, Unit> 用户信息编辑结果回调
     */
    override fun registerUserInfoLauncher(
        fragment: Fragment,
        result: (FullUserInfoBean) -> Unit
    ): ActivityResultLauncher<FullUserInfoBean>? {
        // This must be called while the fragment is being initialised, as AndroidX requires for
        // result launchers. The contract's output is asserted non-null before it reaches result.
        return fragment.registerForActivityResult(
            EditProfileActivity.createContract(),
            { result(it!!) }
        )
    }

    /**
     * 当前用户是否正式用户，非游客
     *
     * @return Boolean true：正式用户，非游客
     */
    override fun isVip() = AccountManager.isFormalUser()

    override fun removeLoginListener(listener: LoginListener) {
        // A listener that was never added makes remove return null, so nothing is unregistered.
        listeners.remove(listener)?.let { newListener ->
            AccountManager.removeListener(newListener)
        }
    }

    /**
     * 添加登录回调监听
     * @param listener LoginListener 登录回调监听实例
     */
    override fun addLoginListener(listener: LoginListener) {
        val proxy = object : ChatLoginListener {
            override fun onLogout(from: LogoutFrom, user: UserBean) {
                listener.onLogout(from, user)
            }

            override fun onLogin(from: LoginFrom, user: UserBean) {
                // The guest flag is read when the event arrives, so onLogin on a guest account
                // counts as success and any other account as a start.
                if (isLoggingIn()) listener.onLoginSuccess(from, user)
                else listener.onLoginStart(from, user)
            }

            override fun onRelogin(from: LoginFrom, user: UserBean) {
                // A relogin is always reported as a new start.
                listener.onLoginStart(from, user)
            }
        }

        // The map entry must exist before AccountManager can deliver events, so that
        // removeLoginListener can find the proxy.
        listeners[listener] = proxy
        AccountManager.addListener(proxy)
    }

    /**
     * 检查当前前台页面是否为登录页面
     *
     * @return 如果当前页面是手机号登录页或登录代理页则为 true，否则为 false。
     */
    override fun isGuest(): Boolean {
        val activity = AppFrontBackHelper.getCurrentActivity()
        // The check reads only the foreground activity; with no activity, the result is false.
        return activity != null && (activity is PhoneLoginActivity || activity is LoginProxyActivity)
    }

    /**
     * 创建登陆协调器
     * @return Interceptor
     */
    override fun getInterceptor(): Interceptor? = TokenInterceptor()

    /**
     * 更新用户信息
     * @param userBean UserBean
     */
    override fun setCurrentUser(userBean: UserBean) {
        // Updates are dropped while logged out or while the account is a guest.
        if (isLoggedIn()) AccountManager.updateUserBean(userBean)
    }

    /**
     * 展示退出登录确认弹窗
     * @param fm FragmentManager
     * @param onLogout 退出登录成功回调
     */
    override fun requireLoginWithCallback(fm: FragmentManager, onLogout: () -> Unit) {
        // Follows the same steps as requireLogin, but logs out with LogoutFrom.Manual instead of
        // logging off. On failure the dialog and callback are left untouched.
        LogoutDialogShower.show(fm) { dlg ->
            CoroutineScope(Dispatchers.Main).launch {
                val robotService = ServiceLocator.load(RemoteService::class.java)
                robotService.refreshRcSession()
                AccountManager.logoutWithCallback(LogoutFrom.Manual) { success ->
                    if (success) {
                        Logger.w("AccountInfo") { "logout success" }
                        dlg.dismissDialogIfAdded()
                        onLogout()
                    }
                }
            }
        }
    }

    /**
     * 获取用户 ID
     * @return String? 用户id
     */
    override fun getUserId(): String? {
        // Unlike getToken, this reads the id from the repository regardless of login state.
        return AccountManager.getAccountRepository().getUserId()
    }


    /**
     * 清空工程的用户配置
     */
    override fun clearSession() {
        // Only the repository cache is cleared; AccountManager's login state is unchanged.
        UserRepository.cachedUser = null
    }

    /**
     * 返回用户token
     * @return String?
     */
    override fun getToken(): String? {
        if (AccountManager.isLoggedIn()) {
            // Guests get a token too, since only AccountManager.isLoggedIn is checked.
            return AccountManager.getAccountRepository().getToken()
        }
        return null
    }

    /**
     * 绑定观察登录状态，随接收者的生命周期自动解除
     * @param observeStickyLoginState 是否立即回调当前登录状态
     * @param onChanged Function2<Boolean, Boolean, Unit> 逻辑回调 (@状态 @来源) -> Unit
     */
    override fun observeLoginState(
        owner: LifecycleOwner,
        observeStickyLoginState: Boolean,
        onChanged: (Boolean, Boolean) -> Unit
    ) {
        // The flow emits nothing and exists only to own the listener. launchIn cancels it when the
        // owner's lifecycleScope ends, which runs awaitClose and unregisters the listener.
        callbackFlow<Unit> {
            val listener = LoginStateListener(onChanged)
            addLoginListener(listener)
            awaitClose {
                removeLoginListener(listener)
            }
        }.launchIn(owner.lifecycleScope)
        // The sticky value is delivered synchronously, with true as the second argument to mark
        // it. Listener-driven calls always pass false.
        if (observeStickyLoginState) {
            onChanged(isLoggedIn(), true)
        }
    }

    /**
     * 构造登录契约
     * @return ActivityResultContract<LoginParams<T>, LoginResultParams<T>>
     */
    override fun <T : Parcelable> getLoginContract(): ActivityResultContract<LoginParams<T>, LoginResultParams<T>> {
        // Each call returns a new contract instance.
        return LoginContract()
    }

    private class LoginContract<T : Parcelable> : ActivityResultContract<LoginParams<T>, LoginResultParams<T>>() {
        override fun createIntent(context: Context, input: LoginParams<T>): Intent {
            return LoginProxyActivity.createIntent(context, input)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): LoginResultParams<T> {
            // Falls back to an empty LoginResultParams when the intent is null or has no
            // "login_result" extra.
            return intent?.getParcelableExtra("login_result") ?: LoginResultParams()
        }
    }
}
