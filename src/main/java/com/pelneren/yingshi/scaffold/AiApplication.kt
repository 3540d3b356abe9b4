/*
 * Application subclass that hands an AppInfo object to AppContext while it is constructed and
 * times start-up through WatchdogApi. The info object is built before the init block passes it on,
 * so AppContext holds it before attachBaseContext or onCreate run. Most AppInfo answers are read
 * fresh on each call from ServiceLocator services, setting state or PrivacyController; only the
 * channel is cached. Start-up timing opens a phase in attachBaseContext, closes it after
 * AppHelper.init in onCreate, and then opens a home-screen phase that this class leaves open.
 */
package com.pelneren.yingshi.scaffold

import log.Logger
import app.context.AppContext
import app.context.AppInfo
import startup.AppHelper
import app.util.LocaleUtilsKt
import app.util.WebViewUtilKt
import app.util.seq.ServiceLocator
import app.web2.WebNavigator
import app.util.AppFrontBackHelper
import android.app.Application
import android.content.Context
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.pelneren.yingshi.business.setting.api.SettingApi
import com.pelneren.yingshi.common.util.runSafely
import privacy.PrivacyController
import robot.LoginStateProvider
import watchdog.WatchdogApi
import app.event2.TimeOffsetHolder

class AiApplication : Application() {
    private var ready: Boolean = false
    val onlineEnv: Boolean = true
    private val appHelper = AppHelper()
    /**
     * Lazy, so the channel is read once, on the first getChannel call, not while the application
     * is constructed.
     */
    private val channelLazy = lazy { readChannel(this) }
    /**
     * Captured when the object is constructed, so getLaunchTime reports that moment rather than
     * when it is asked.
     */
    private val startTime: Long = System.currentTimeMillis()


    // Channel written into the APK, "default_channel" when missing or blank.
    private fun readChannel(application: Application): String =
        runSafely { ChannelReaderUtil.getChannel(application) }.takeIf { !it.isNullOrBlank() } ?: "default_channel"


    override fun attachBaseContext(base: Context?) {
        // Runs before super, so the offset records the current time before any other start-up work
        // here.
        TimeOffsetHolder.INSTANCE.setOffset(System.currentTimeMillis())
        super.attachBaseContext(base)
        // The suffix is only set when the system passes a non-null base context.
        base?.let { WebViewUtilKt.setWebViewDataSuffix(it) }
        WatchdogApi.INSTANCE.resolveEventName("tech_app_launch")
        // This phase ends in onCreate right after AppHelper.init, so it spans attachBaseContext
        // through AppHelper's setup.
        WatchdogApi.INSTANCE.startPhase("tech_app_launch", "application_init_duration")
    }

    override fun onCreate() {
        super.onCreate()
        // Reading info here is fine because property initializers, including info, finished during
        // construction.
        Logger.log("AiApplication") {
            "onCreate=> onlineEnv:${info.isPrivacyAgreed()} ch:${info.getChannel()}"
        }
        appHelper.init(this)
        WatchdogApi.INSTANCE.endPhase("tech_app_launch", "application_init_duration")
        WatchdogApi.INSTANCE.startPhase("tech_app_launch", "home_show_duration")
    }

    /**
     * What AppContext tells the rest of the app about it. A separate object because two of its
     * members (getDeviceId, getUserId) share names, not types, with Context's own.
     */
    private val info = object : AppInfo {
        override fun isDebugBuild(): Boolean {
            return ServiceLocator.get(SettingApi::class.java).networkLiveData.value == true
        }

        override fun getLaunchTime(): Long {
            return startTime
        }

        override fun getDeviceId(): String {
            return PrivacyController.getDeviceIdOrEmpty()
        }

        override fun getChannel(): String {
            return channelLazy.value
        }

        override fun getAnonymousId(): String {
            return ServiceLocator.get(LoginStateProvider::class.java).getToken().orEmpty()
        }

        override fun getUserId(): String {
            // Gives an empty string when nobody is logged in, when there is no current user, or
            // when its userId is null.
            return ServiceLocator.get(LoginStateProvider::class.java).takeIf { it.isLoggedIn() }?.getCurrentUser()?.userId
                ?: ""
        }

        override fun getVersionName(): String {
            // Same chain as getUserId, but it returns the current user's realUserId, with an empty
            // string in the same cases.
            return ServiceLocator.get(LoginStateProvider::class.java).takeIf { it.isLoggedIn() }
                ?.getCurrentUser()?.realUserId ?: ""
        }

        override fun getRegion(): String {
            return "zh"
        }

        override fun isWatermarkEnabled(): Boolean {
            return app.setting.repository.SettingRepository.watermarkState.value == true
        }

        override fun getApplication(): Application {
            return this@AiApplication
        }

        fun getCountry(): String {
            return LocaleUtilsKt.getCountryCode() ?: ""
        }

        override fun getPackageName(): String = this@AiApplication.packageName

        override fun isLoggedIn(): Boolean {
            return ServiceLocator.get(LoginStateProvider::class.java).isLoggedIn()
        }

        override fun isVip(): Boolean {
            return ServiceLocator.get(LoginStateProvider::class.java).isLoggingIn()
        }

        override fun setSessionId(url: String) {
            // Nothing is opened when no activity is current.
            ServiceLocator.get(WebNavigator::class.java).also { webNavigator ->
                AppFrontBackHelper.getCurrentActivity()?.let { activity ->
                    webNavigator.openWebPage(activity, url, "", true, false)
                }
            }
        }

        override fun isFirstLaunch(): Boolean = ready

        override fun isPrivacyAgreed(): Boolean = onlineEnv
    }

    init {
        // Must stay below the info declaration, because Kotlin runs initializers and init blocks
        // in textual order and info would still be unassigned above it.
        AppContext.instance.setAppInfo(info)
    }

}
