package app.account

import account.net.AccountEnvironment
import accountevent.LogoutSceneEvent
import android.content.Context
import android.content.SharedPreferences
import app.chat.listener.ChatLoginListener
import app.login.Dependent
import app.model2.LoginResultBean
import app.model2.TokenBean
import app.model2.UserBean
import app.session.LoginFrom
import app.session.LogoutFrom
import app.util.seq.ServiceLocator
import app.wallet.WalletApi
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KClass
import wallet.ExtendedAccount

/**
 * The account: who is logged in, with which token, and whether it is a guest. The session is kept
 * in the app's preferences, so it survives a restart (see [setLogin]). Login components
 * ([getService]) are looked up here and get the account environment when [init] runs, after
 * the privacy consent.
 */
object AccountManager {
    /** The same object, under the name most callers use. */
    @JvmField
    val instance: AccountManager = this

    private const val PREFS = "account_manager"
    private const val KEY_TOKEN = "token"
    private const val KEY_USER = "user"
    private const val KEY_ANONYMOUS = "anonymous"

    /** Told when the account becomes usable: after [init], and after each login. */
    interface AuthStateListener {
        fun onReady()
    }

    /**
     * The login components, by the interface callers ask for. The implementations are found by
     * name, so a component left out of the build is simply absent.
     */
    private val serviceIndex: Map<String, String> = linkedMapOf(
        "app.login.SmsSender" to "phoneaccount.PhoneAccountBridge",
        "app.login.WechatLogin" to "app.config5.WechatAuthLoginImpl",
        "app.login.ActivityAuthenticator" to "app.onekey.OneKeyLoginHelper",
        "accountservice.AccountService" to "accountservice.GuestAccountService",
    )
    private val services = HashMap<String, Any?>()

    private val loginListeners = CopyOnWriteArrayList<ChatLoginListener>()
    private val stateListeners = CopyOnWriteArrayList<AuthStateListener>()
    private val gson = Gson()

    private var depend: AccountEnvironment? = null
    private val repository = AccountRepository()

    /** True once [init] has run, which happens only after the user granted the privacy terms. */
    var isGrantUserPermission: Boolean = false
        private set

    @Volatile
    private var loggedIn = false

    @Volatile
    private var anonymous = false

    /** The logged-in user, or null. */
    @Volatile
    var userBean: UserBean? = null
        private set

    /** Logged in with a guest account made from the device id. */
    val isGuest: Boolean
        get() = loggedIn && anonymous

    fun isLoggedIn(): Boolean = loggedIn

    /** Logged in with a real account, not as a guest. */
    fun isFormalUser(): Boolean = loggedIn && !anonymous

    /** Same as [isFormalUser]: the state web pages are told about. */
    fun isSignedIn(): Boolean = isFormalUser()

    /**
     * Whether the signed-in user holds a subscription: the membership the wallet keeps from the
     * server (its is_subscribed), as the settings and chat pages read it.
     */
    fun isSubscribed(): Boolean = isSignedIn() &&
        (ServiceLocator.get(WalletApi::class.java).getBalanceLiveData().value as? ExtendedAccount)?.isSubscribed == true

    fun getAccountRepository(): AccountRepository = repository

    fun init(depend: AccountEnvironment) {
        this.depend = depend
        isGrantUserPermission = true
        for (name in serviceIndex.keys) {
            (serviceOf(name) as? Dependent)?.attachDepend(depend)
        }
        stateListeners.forEach { it.onReady() }
    }

    /**
     * Restores the session saved by the last login. With [notify], listeners hear of it as a
     * repeated login.
     */
    @JvmOverloads
    fun setLogin(notify: Boolean = false) {
        val p = prefs() ?: return
        val token = p.getString(KEY_TOKEN, null)
        val user = p.getString(KEY_USER, null)?.let { runCatching { gson.fromJson(it, UserBean::class.java) }.getOrNull() }
        if (token.isNullOrBlank() || user == null || !user.isValid()) return
        repository.token = token
        userBean = user
        anonymous = p.getBoolean(KEY_ANONYMOUS, false)
        loggedIn = true
        if (notify) {
            val from = if (anonymous) LoginFrom.Anonymous else LoginFrom.Captcha
            loginListeners.forEach { it.onRelogin(from, user) }
        }
    }

    /**
     * Takes a login answer from the server: a token and a user id make a session, which is saved
     * and announced; anything less is ignored. The state is switched before listeners are told:
     * UserImpl reads [isGuest] in the callback, so a user's sign-in reaches LoginListener as
     * onLoginStart (with the user already current) and a guest's login as onLoginSuccess.
     */
    fun login(result: LoginResultBean, from: LoginFrom) {
        val token = result.token
        val user = result.toUserBean()
        if (token.isNullOrBlank() || !user.isValid()) return
        val relogin = loggedIn && userBean?.userId == user.userId
        repository.token = token
        userBean = user
        anonymous = from == LoginFrom.Anonymous || result.isAnonymous
        loggedIn = true
        save()
        if (relogin) loginListeners.forEach { it.onRelogin(from, user) }
        else loginListeners.forEach { it.onLogin(from, user) }
        stateListeners.forEach { it.onReady() }
    }

    /** Replaces the stored user of the current session (a profile edit). */
    fun updateUserBean(user: UserBean) {
        if (!loggedIn) return
        userBean = user
        save()
    }

    /**
     * Ends the session here without asking the server (an expired token). A session that ended is
     * announced to the listeners, then as a [LogoutSceneEvent] on the EventBus (the account task
     * then signs the device in as a guest again).
     */
    fun logout(from: LogoutFrom) {
        val user = userBean ?: UserBean()
        val wasLoggedIn = loggedIn
        loggedIn = false
        anonymous = false
        userBean = null
        repository.token = null
        prefs()?.edit()?.clear()?.apply()
        if (wasLoggedIn) {
            loginListeners.forEach { it.onLogout(from, user) }
            EventBus.getDefault().post(LogoutSceneEvent())
        }
    }

    /**
     * Logs out on the server, then here when the server agreed; [callback] gets the outcome on
     * the main thread.
     */
    fun logoutWithCallback(from: LogoutFrom, callback: (Boolean) -> Unit) {
        postThenLogout("/v1/api/user/logout", from, callback)
    }

    /** Deletes the account on the server, then ends the session here when that worked. */
    fun logoff(callback: (Boolean) -> Unit) {
        postThenLogout("/acme-cloud/api/v1/user/delete_account", LogoutFrom.LogOff, callback)
    }

    private fun postThenLogout(path: String, from: LogoutFrom, callback: (Boolean) -> Unit) {
        val d = depend
        if (d == null) {
            callback(false)
            return
        }
        d.scope.launch(Dispatchers.IO) {
            val success = post(d, path, JsonObject(), authHeaders()) != null
            withContext(Dispatchers.Main) {
                if (success) logout(from)
                callback(success)
            }
        }
    }

    private fun authHeaders(): Map<String, String> = repository.token?.let { mapOf("token" to it) } ?: emptyMap()

    /** Posts [body]; the answer's "data" when its status code is 0, else null. */
    private fun post(d: AccountEnvironment, path: String, body: JsonObject, headers: Map<String, String>): JsonObject? {
        return try {
            val json = d.networkClient.postJsonRaw(path, emptyMap<String, Any>(), body, headers) ?: return null
            val resp = d.networkClient.gson.fromJson(json, JsonObject::class.java) ?: return null
            val code = resp.getAsJsonObject("statusInfo")?.get("code")?.takeIf { !it.isJsonNull }?.asInt
            if (code != 0) null
            else resp.get("data")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        } catch (e: Exception) {
            null
        }
    }

    fun addListener(listener: ChatLoginListener) {
        if (!loginListeners.contains(listener)) loginListeners.add(listener)
    }

    fun removeListener(listener: ChatLoginListener) {
        loginListeners.remove(listener)
    }

    fun addListener(listener: AuthStateListener) {
        if (!stateListeners.contains(listener)) stateListeners.add(listener)
    }

    fun removeListener(listener: AuthStateListener) {
        stateListeners.remove(listener)
    }

    /** The login component that implements [type], or null when the build has none. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getService(type: KClass<T>): T? = serviceOf(type.java.name) as T?

    inline fun <reified T : Any> getService(): T? = getService(T::class)

    @Synchronized
    private fun serviceOf(name: String): Any? {
        if (services.containsKey(name)) return services[name]
        val impl = serviceIndex[name]?.let { cls ->
            runCatching { Class.forName(cls).getDeclaredConstructor().newInstance() }.getOrNull()
        }
        services[name] = impl
        depend?.let { d -> (impl as? Dependent)?.attachDepend(d) }
        return impl
    }

    private fun prefs(): SharedPreferences? =
        depend?.application?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun save() {
        prefs()?.edit()
            ?.putString(KEY_TOKEN, repository.token)
            ?.putString(KEY_USER, gson.toJson(userBean))
            ?.putBoolean(KEY_ANONYMOUS, anonymous)
            ?.apply()
    }

    /** The session's token and user id, and the token renewal. */
    class AccountRepository internal constructor() {
        @Volatile
        internal var token: String? = null

        fun getToken(): String? = token

        fun getUserId(): String? = userBean?.userId

        /**
         * Renews [expiredToken] on the server unless another caller already did; the new token
         * replaces the stored one. Runs on the caller's thread.
         */
        @Synchronized
        fun tokenRenewalSync(expiredToken: String): TokenBean? {
            val current = token
            if (current != null && current != expiredToken) return TokenBean(current)
            val d = depend ?: return null
            val data = post(d, "/v1/api/user/renewal", JsonObject(), mapOf("token" to expiredToken)) ?: return null
            val newToken = data.get("token")?.takeIf { !it.isJsonNull }?.asString
            if (newToken.isNullOrEmpty()) return null
            token = newToken
            save()
            return TokenBean(newToken)
        }
    }
}
