package app.setting.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callback2.ConversationListener
import app.config2.DeviceRegisterBean
import app.response.BaseResp
import download.DownloadTask
import network.NetworkManager
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The settings the app keeps on this device (night mode, colour theme, chat mode, the toggles of
 * the settings screen) and the shared state of the settings jobs (APK download, watermark, data
 * contribution, listeners). Remote calls stand in the *Coroutine.kt files beside it.
 */
object SettingRepository {
    private const val PREFS = "setting_repository"
    private const val KEY_NIGHT_MODE = "night_mode"
    private const val KEY_COLOR_THEME = "color_theme"
    private const val KEY_CHAT_MODE = "chat_mode"
    private const val KEY_WECHAT_NOTIFY = "wechat_notify"
    private const val KEY_AUTO_PLAY = "auto_play"
    private const val KEY_AI_PERSONALIZED = "ai_personalized"

    val downloadState = MutableLiveData<DownloadTask>()
    val watermarkState = MutableLiveData<Boolean>()
    val dataContributionState = MutableLiveData<Boolean>()

    private val agreementLiveData = MutableLiveData(true)
    private val listeners = CopyOnWriteArrayList<ConversationListener>()

    private fun context(): Context = NetworkManager.context

    private fun prefs(): SharedPreferences = context().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Where the APK of [url] is saved: one file a URL, in the app's own download folder. */
    fun apkPath(url: String): String {
        val dir = File(context().cacheDir, "apk")
        return File(dir, "update_" + Integer.toHexString(url.hashCode()) + ".apk").absolutePath
    }

    /**
     * Whether the desktop-agent side of the app is on: the code names no source of this flag other
     * than the version code 1 switch (HomeDrawer's projects sidebar, ChatWebOfflineLoader's bundle),
     * so it follows that, read on each call as SettingApiNoop gives a new object each call.
     */
    fun getNetworkLiveData(): LiveData<Boolean> = MutableLiveData(getVersionCode() == 1)

    fun getAgreementLiveData(): LiveData<Boolean> = agreementLiveData

    fun addListener(listener: ConversationListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: ConversationListener) {
        listeners.remove(listener)
    }

    fun isFeatureSupported(): Boolean = true

    /** As SettingApi's default: the app checks for updates. */
    fun isUpdateRequired(): Boolean = true

    fun isAnalyticsEnabled(): Boolean = isAiPersonalized()

    @Suppress("DEPRECATION")
    fun getVersionCode(): Int = context().packageManager.getPackageInfo(context().packageName, 0).versionCode

    /** 0 follows the system, 1 dark, 2 light. */
    fun getNightMode(): Int = prefs().getInt(KEY_NIGHT_MODE, 0)

    fun setNightMode(mode: Int) = prefs().edit().putInt(KEY_NIGHT_MODE, mode).apply()

    fun getColorTheme(): Int = prefs().getInt(KEY_COLOR_THEME, 0)

    fun setColorTheme(mode: Int) = prefs().edit().putInt(KEY_COLOR_THEME, mode).apply()

    /** 0 the new chat page, 1 the classic one. */
    fun getChatMode(): Int = prefs().getInt(KEY_CHAT_MODE, 0)

    fun setChatMode(mode: Int) = prefs().edit().putInt(KEY_CHAT_MODE, mode).apply()

    fun getWechatNotify(): Boolean = prefs().getBoolean(KEY_WECHAT_NOTIFY, false)

    fun setWechatNotifyEnabled(enabled: Boolean?) = prefs().edit().putBoolean(KEY_WECHAT_NOTIFY, enabled == true).apply()

    fun isAutoPlayEnabled(): Boolean = prefs().getBoolean(KEY_AUTO_PLAY, true)

    fun setAutoPlayEnabled(enabled: Boolean?) = prefs().edit().putBoolean(KEY_AUTO_PLAY, enabled != false).apply()

    fun isAiPersonalized(): Boolean = prefs().getBoolean(KEY_AI_PERSONALIZED, true)

    fun setAiPersonalized(enabled: Boolean?) = prefs().edit().putBoolean(KEY_AI_PERSONALIZED, enabled != false).apply()

    /**
     * Registers this device with the server (POST /v1/api/device/register with its android id and
     * uuid): the id the server gives it and whether it is new, or null when the call fails.
     */
    fun registerDevice(androidId: String, uuid: String): DeviceRegisterBean? =
        NetworkManager.request<BaseResp<DeviceRegisterBean>>("/v1/api/device/register") {
            addProperty("android_id", androidId)
            addProperty("uuid", uuid)
        }?.data

    /** The third-party accounts a user can bind; [type] is the server's code. */
    enum class ThirdPartyType(val type: Int) {
        Wechat(1),
    }

    private val feedbackToPm by lazy {
        MutableLiveData(if (app.util.seq.ServiceLocator.get(com.pelneren.yingshi.business.setting.api.SettingApi::class.java).getAppSetting().getFeedbackToPmEnable() == 1) "feedback_to_pm" else null)
    }

    /** The feedback-to-PM entry key while the remote config enables it, else null. */
    fun isFeedbackToPm(): LiveData<String?> = feedbackToPm

    /** Switches one kind of push on or off for this user (POST /v1/api/user/push_config). */
    fun submitPushConfig(type: push.PushConfigType, status: push.PushConfigStatus): app.response.BaseRespValue? =
        NetworkManager.request<app.response.BaseRespValue>("/v1/api/user/push_config") {
            addProperty("type", type.key)
            addProperty("status", status.value)
        }

    /** Whether the user's profile is under review (GET /v1/api/user/info/check_status). */
    suspend fun fetchAuditStatus(userId: String) = getUserCheckStatusCoroutine(userId)

    suspend fun unbindWechatAuth() = unbindThirdPartyUserInfoCoroutine(ThirdPartyType.Wechat)

    suspend fun requestWechatBind(authInfo: app.model2.WechatAuthInfoBean) =
        bindThirdPartyUserInfoCoroutine(authInfo, ThirdPartyType.Wechat)

    /** Fetches the daily check-in panel (see [SigninRepository.fetchPanel]). */
    suspend fun fetchSigninPanel() = SigninRepository.fetchPanel()

    /** What the share-app action shares: the app's download page from the remote settings. */
    data class ShareConfig(val shareUrlText: String)

    fun getShareConfig(): ShareConfig? =
        app.util.seq.ServiceLocator.get(com.pelneren.yingshi.business.setting.api.SettingApi::class.java)
            .getShareSetting().webDownloadUrl().takeIf { it.isNotEmpty() }?.let { ShareConfig(it) }
}
