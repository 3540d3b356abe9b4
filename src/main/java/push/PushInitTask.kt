package push

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import app.account.AccountManager
import app.chat.listener.ChatLoginListener
import app.model2.UserBean
import app.session.LoginFrom
import app.session.LogoutFrom
import app.util.seq.ClassValue
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback
import init.InitTask
import log.Logger
import privacy.PrivacyController

/**
 * The push start. Once the user has agreed to the privacy policy, [PushAliasCoordinator] keeps the
 * signed-in user's id as this device's push alias through the push agent: set on start and on
 * login, removed on logout. The alias is bound once the device has registered with the push
 * service (which waits for the device id, see [PushInitHelper.shouldRegister]) and while the app's
 * notifications are on.
 */
@ClassValue(InitTask::class)
class PushInitTask : InitTask {
    override fun onStart(application: Application) {
        PrivacyController.doOnPrivacyGranted {
            val agent = PushAgent.getInstance(application)
            val coordinator = PushAliasCoordinator(object : AliasDriver {
                override fun bindAlias(alias: String, onResult: (Boolean) -> Unit) =
                    agent.setAlias(alias, ALIAS_TYPE) { ok, _ -> onResult(ok) }

                override fun unbindAlias(alias: String, onResult: (Boolean) -> Unit) =
                    agent.deleteAlias(alias, ALIAS_TYPE) { ok, _ -> onResult(ok) }
            })
            val enabled = { NotificationManagerCompat.from(application).areNotificationsEnabled() }
            val follow = { userId: String? ->
                coordinator.setUserAlias(userId)
                coordinator.setPushEnabled(enabled())
            }
            AccountManager.addListener(object : ChatLoginListener {
                override fun onLogin(loginFrom: LoginFrom, user: UserBean) = follow(user.userId)
                override fun onRelogin(loginFrom: LoginFrom, user: UserBean) = follow(user.userId)
                override fun onLogout(logoutFrom: LogoutFrom, user: UserBean) = follow(null)
            })
            follow(AccountManager.userBean?.userId)
            PrivacyController.doOnDeviceIdReady { deviceId, _ ->
                if (PushInitHelper.shouldRegister(enabled(), deviceId)) {
                    agent.register(object : UPushRegisterCallback {
                        override fun onSuccess(deviceToken: String) = coordinator.resetAlias()
                        override fun onFailure(errCode: String, errDesc: String) =
                            Logger.w(TAG) { "register failed: " + PushInitHelper.classifyError("$errCode $errDesc", false) }
                    })
                }
            }
        }
    }

    companion object {
        const val TAG = "Push"

        /** The alias type the user's id is bound under. */
        const val ALIAS_TYPE = "user_id"
    }
}
