package app.chat.listener

import android.app.Activity
import android.content.Context
import app.model2.LoginResultBean

/**
 * What a login component ([app.login.ActivityAuthenticator], the one-key login) tells the login
 * page: which method the user picked, when to show the app's own login screens, a third-party
 * login to run, and the result.
 */
interface LoginListener {
    /** The user picked a login method ("onekey", "mobile", "wechat"). */
    fun onLoginClick(loginType: String)

    /**
     * The component cannot finish the login itself: show the app's login screen, the phone
     * login when [firstPlatform] is [Platform.PHONE], else the method selection.
     */
    fun onLoginStart(onLogin: Boolean, context: Context, firstPlatform: Platform?, checkBoxState: Boolean, phoneLength: Int)

    /** Run a third-party login on [activity]; [listener] hears when it starts and ends. */
    fun onThirdPartyLogin(activity: Activity, platform: Platform, listener: Listener)

    fun onLoginResult(result: Boolean, code: Int, errorMsg: String, loginInfo: LoginResultBean?)

    enum class Platform {
        PHONE,
        WECHAT,
    }

    interface Listener {
        fun onLoginAttached()

        fun onLoginFinished()
    }
}
