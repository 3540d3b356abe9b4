/*
 * Keeps remote-control binding state in step with login, app foregrounding and device-id
 * availability, and publishes whether the desktop remote-control entry should show.
 * syncBindingStateIfReady is the shared gate: it starts a background sync only when the user is
 * logged in and a device id exists. Login start and logout both clear the binding, and login start
 * and foregrounding then request a sync. Once the device id is ready, a coroutine waits for one
 * settings delivery, detaches its listener and posts the config flag.
 */
package app.remote

import robot.LoginStateProvider
import android.app.Activity
import android.app.Application
import app.session.LoginFrom
import app.session.LogoutFrom
import binding.RcBindingManager
import com.pelneren.yingshi.business.setting.api.SettingApi
import app.coroutine.AppDispatchers
import app.json.JsonCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import login.LoginListener
import app.model2.UserBean
import org.json.JSONObject
import privacy.PrivacyController
import app.remote.api.RemoteService
import app.util.seq.ClassValue
import app.util.seq.ServiceLocator
import init.InitTask
import app.util.AppFrontBackHelper
import app.util.ThreadUtilKt.mainHandler

@ClassValue(InitTask::class)
class RcInitTask : InitTask {
    override fun onApplicationCreateMainThread(application: Application) {
        ServiceLocator.get(LoginStateProvider::class.java).addLoginListener(object : LoginListener {
            override fun onLoginStart(loginFrom: LoginFrom, user: UserBean) {
                // Clearing first means that if the following sync is skipped because its
                // conditions are not yet met, no binding from the previous account remains.
                RcBindingManager.resetBinding()
                syncBindingStateIfReady()
            }

            override fun onLoginSuccess(loginFrom: LoginFrom, user: UserBean) {
                // Only the interface's default behaviour runs on login success.
                LoginListener.DefaultImpls.onLoginSuccess(this, loginFrom, user)
            }

            override fun onLogout(logoutFrom: LogoutFrom, user: UserBean) {
                RcBindingManager.resetBinding()
            }
        })
        AppFrontBackHelper.addListener(object : AppFrontBackHelper.FrontBackListener {
            override fun onFront(activity: Activity) {
                syncBindingStateIfReady()
            }

            override fun onBack(activity: Activity) {
                AppFrontBackHelper.FrontBackListener.DefaultImpls.onBack(this, activity)
            }
        })
        // Syncing here covers a user who was already logged in before the device id became
        // available.
        PrivacyController.doOnDeviceIdReady { _, _ ->
            syncBindingStateIfReady()
            CoroutineScope(AppDispatchers.background()).launch {
                var settingCallback: JsonCallback? = null
                // Wait up to 5 seconds for the settings to be delivered.
                withTimeoutOrNull(5000) {
                    suspendCancellableCoroutine<Boolean> { con ->
                        val callback = object : JsonCallback {
                            override fun onJsonReceived(json: JSONObject?) {
                                // Every later settings delivery also reaches this callback, and
                                // resuming a finished or timed-out continuation would throw.
                                if (con.isActive) {
                                    con.resume(true)
                                }
                            }
                        }
                        // The callback is assigned synchronously inside the block, so it is
                        // non-null by the time the removal below runs.
                        settingCallback = callback
                        ServiceLocator.get(SettingApi::class.java).addChangeListener(callback)
                    }
                }
                // Runs after the settings arrived or after the 5-second timeout, and the
                // removal is posted to the main thread.
                mainHandler.post {
                    settingCallback?.let {
                        ServiceLocator.get(SettingApi::class.java).removeChangeListener(it)
                    }
                }
                // This read happens even after a timeout, so it may return the settings held
                // before any update.
                val setting = ServiceLocator.get(SettingApi::class.java).appSetting
                // The flag is false when the remote-control config is null or its show field is
                // not true.
                RcBindingManager.desktopOnlineLive.postValue(setting.getRemoteControlConfig()?.show == true)
            }
        }
    }

    override fun onApplicationCreate(application: Application) {
        super.onApplicationCreate(application)
    }

    override fun onApplicationCreateAsync(application: Application) {
        super.onApplicationCreateAsync(application)
    }

    fun syncBindingStateIfReady() {
        val loginStateProvider = ServiceLocator.get(LoginStateProvider::class.java)
        if (loginStateProvider.isLoggedIn() && PrivacyController.getDeviceIdOrEmpty()
                .isNotEmpty()
        ) {
            // Each call launches an independent coroutine, so repeated foregrounding can start
            // overlapping syncs.
            CoroutineScope(AppDispatchers.background()).launch {
                ServiceLocator.get(RemoteService::class.java).syncRcBindingState()
            }
        }
    }
}
