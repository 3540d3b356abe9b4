/*
 * Declares the app-wide remote configuration in the "common_config" category, one getter per key.
 * Each @SettingKey names the remote key and, for scalar values, a default; structured values also
 * carry a @ProviderBinding naming a class tied to that key. Getters with a body are Kotlin
 * interface default methods, so an implementation that does not override them returns that body's
 * value. Getters without a body, such as the RSA key, the phone-mode switch and the report URL,
 * must be implemented. The companion constant supplies the report-URL default.
 */
package com.pelneren.yingshi.business.setting.api.bean

import app.annotation.ModuleInfo
import app.annotation.ProviderBinding
import app.annotation.SettingKey
import app.bean.DefaultRechargeInfoFactory
import app.bean.DefaultRechargeStateFactory
import app.bean.DefaultSettingsFactory
import app.bean.EmptyStringListProvider
import app.bean.EmptyTextListProvider
import app.bean.FeedbackOptionsProvider
import app.bean.FlagsConfigProvider
import app.bean.IntPairConfigProvider
import app.bean.IntQuadConfigProvider
import app.bean.LongConfigProvider
import app.bean.ModelSelectGuideBean
import app.bean.ModelSelectGuideBeanProvider
import app.bean.NewVersionInstruction
import app.bean.OnlineDialogKeysProvider
import app.bean.RewriteConfigLoader
import app.bean.ShowConfig
import app.bean.ShowConfigFactory
import app.bean.StringFlagConfigProvider
import app.bean.StringPairConfigProvider
import app.bean.VersionIntroBean
import app.bean.VersionIntroBeanProvider
import app.bean.VersionRangeProvider
import app.bean.WebDownloadExtensionsProvider
import app.config2.ApmConfig
import app.config2.AppInReviewConfig
import app.config2.AppSceneConfig
import app.config2.AudioPlayerConfig
import app.config2.CipherConfig
import app.config2.FeedbackConfig
import app.config2.MultimodalConfig
import app.config2.PhoneModeConfig
import app.config2.RewriteConfig
import app.config2.SentryConfig
import chat2.ChatFilePreloadConfig
import com.zalmevel.app.ultron.core.setting.IUltronSetting

@ModuleInfo(name = "_AppSetting", category = "common_config")
interface AppSetting : IUltronSetting {

    /**
     * Nullable with a null default body, so callers must handle null.
     */
    @ProviderBinding(provider = ShowConfigFactory::class)
    @SettingKey(key = "remoteControlConfig")
    fun getRemoteControlConfig(): ShowConfig? {
        return null
    }

    /**
     * Abstract and non-null, so every implementation has to return a MultimodalConfig instance.
     */
    @ProviderBinding(provider = VersionRangeProvider::class)
    @SettingKey(key = "multimodalConfig")
    fun getMultimodalConfig(): MultimodalConfig

    /**
     * Like the remote-control and model-select guide getters, this is nullable and returns null
     * unless overridden.
     */
    @ProviderBinding(provider = VersionIntroBeanProvider::class)
    @SettingKey(key = "newFeatureIntroduction")
    fun getVersionIntro(): VersionIntroBean? {
        return null
    }

    @ProviderBinding(provider = OnlineDialogKeysProvider::class)
    @SettingKey(key = "check_clz_list")
    fun getCheckClzList(): List<String>


    /**
     * 模型选择蒙层信息
     */
    @ProviderBinding(provider = ModelSelectGuideBeanProvider::class)
    @SettingKey(key = "modelSelectGuide")
    fun getModelSelectGuide(): ModelSelectGuideBean? {
        return null
    }

    /**
     * 获取feedback配置
     */
    @ProviderBinding(provider = FeedbackOptionsProvider::class)
    @SettingKey(key = "negative_reviews_list")
    fun getFeedbackConfig(): FeedbackConfig {
        return FeedbackConfig()
    }


    /**
     * Defaults to true, unlike enableSensorData, which defaults to false.
     */
    @SettingKey(key = "enable_phone_mode", defaultBoolean = true)
    fun enablePhoneMode(): Boolean

    /**
     * Modelled as an Int flag rather than a Boolean, with 1 as the default.
     */
    @SettingKey(key = "feedback_to_pm", defaultInt = 1)
    fun getFeedbackToPmEnable(): Int

    @SettingKey(key = "docsUrl")
    fun getDocsUrl(): String {
        return ""
    }

    @SettingKey(key = "creditRulesUrl")
    fun getCreditRulesUrl(): String {
        return ""
    }

    /**
     * The annotation default and the body both give 100000.
     */
    @SettingKey(key = "inputMaxCount", defaultInt = 100000)
    fun getInputMaxCount(): Int {
        return 100000
    }

    @ProviderBinding(provider = StringFlagConfigProvider::class)
    @SettingKey(key = "looog_config")
    fun geLooogConfig(): CipherConfig {
        return CipherConfig()
    }



    @ProviderBinding(provider = FlagsConfigProvider::class)
    @SettingKey(key = "apm_config")
    fun getApmConfig(): ApmConfig {
        return ApmConfig()
    }

    @SettingKey(key = "serverAgreementUrl")
    fun getServerAgreementUrl(): String {
        return ""
    }

    /**
     * Abstract with no declared default, so each implementation must supply the key itself.
     */
    @SettingKey(key = "rsaPublicKey")
    fun getRsaPublicKey(): String

    @ProviderBinding(provider = StringPairConfigProvider::class)
    @SettingKey(key = "appInReview")
    fun getAppInReview(): AppInReviewConfig? {
        return null
    }

    @ProviderBinding(provider = DefaultSettingsFactory::class)
    @SettingKey(key = "sentry_config")
    fun getSentryConfig(): SentryConfig {
        return SentryConfig()
    }

    @ProviderBinding(provider = EmptyTextListProvider::class)
    @SettingKey(key = "forceUseAssets")
    fun getForceUseAssetsBundleList(): List<String> {
        return emptyList()
    }

    @SettingKey(key = "enableSensorData", defaultBoolean = false)
    fun getEnableSensorData(): Boolean {
        return false
    }

    /**
     * imageQuality
     */
    @SettingKey(key = "imageQuality", defaultDouble = 0.6)
    fun getImageQuality(): Double {
        return 0.6
    }

    /**
     * 基于场景进行配置和定义
     */
    @ProviderBinding(provider = IntPairConfigProvider::class)
    @SettingKey(key = "scene")
    fun getAppSceneConfig(): AppSceneConfig {
        return AppSceneConfig()
    }


    /**
     * Unlike enableSensorData, declares no defaultBoolean; only the body's false applies when not
     * overridden.
     */
    @SettingKey(key = "support_offline_update")
    fun getSupportOfflineUpdate(): Boolean {
        return false
    }

    /**
     * 语音断句策略
     */
    @SettingKey(key = "vad_strategy", defaultString = "")
    fun getVadStrategy(): String {
        return ""
    }

    @SettingKey(key = "regexp_url")
    fun getRegexpUrl():String {
        return ""
    }

    /**
     * REPORT_URL is a compile-time constant, which lets getReportUrl use it as an annotation
     * argument, since Kotlin annotation arguments must be constants.
     */
    companion object{
        const val REPORT_URL = "https://report.example/web/formview/feedback"
    }
    @SettingKey(key = "reportURL", defaultString = REPORT_URL)
    fun getReportUrl(): String

    @SettingKey(key = "mobileQRCodeURL", defaultString = "")
    fun getMobileQRCodeURL(): String {
        return ""
    }

    @ProviderBinding(provider = IntQuadConfigProvider::class)
    @SettingKey(key = "audio_player_config")
    fun getAudioPlayerConfig(): AudioPlayerConfig {
        return AudioPlayerConfig()
    }

    @ProviderBinding(provider = LongConfigProvider::class)
    @SettingKey(key = "preload_url_config")
    fun getChatFilePreloadConfig(): ChatFilePreloadConfig {
        return ChatFilePreloadConfig()
    }

    @SettingKey(key = "modelName", defaultString = "abab")
    fun getModelName(): String {
        return ""
    }

    @SettingKey(key = "modelRecordNumber", defaultString = "Shanghai-Abab-20230821")
    fun getRecordNumber(): String {
        return ""
    }

    @SettingKey(key = "reportPhoneNumber", defaultString = "12300000000")
    fun getReportPhoneNumber(): String {
        return "12300000000"
    }

    /**
     * An Int that is 60 in both the annotation default and the body.
     */
    @SettingKey(key = "purchaseTimeoutValue", defaultInt = 60)
    fun getPurchaseTimeoutValue(): Int {
        return 60
    }

    /**
     * 分享对话时，最大可分享的对话条数
     */
    @SettingKey(key = "share_delete_msg_count", defaultInt = 10)
    fun getMaxSelectionCount(): Int

    @SettingKey(key = "yingshi_web_url", defaultString = "https://web.example")
    fun getYingshiWebUrl(): String

    /**
     * Abstract with an empty-string default, so every implementation must provide it.
     */
    @SettingKey(key = "server_version", defaultString = "")
    fun getServerVersion(): String

    @SettingKey(key = "settings_about_minimax_url", defaultString = "https://about.example/")
    fun getSettingsAboutMinimaxUrl(): String {
        return ""
    }

    @SettingKey(key = "settings_get_api_url", defaultString = "")
    fun getSettingsGetApiUrl(): String {
        return ""
    }

    @ProviderBinding(provider = DefaultRechargeStateFactory::class)
    @SettingKey(key = "newVersionInstruction")
    @Deprecated("too old")
    fun getNewVersionInstruction(): NewVersionInstruction? {
        return null
    }

    @ProviderBinding(provider = DefaultRechargeInfoFactory::class)
    @SettingKey(key = "phone_mode_config")
    fun getPhoneModeConfig(): PhoneModeConfig {
        return PhoneModeConfig()
    }

    @ProviderBinding(provider = EmptyStringListProvider::class)
    @SettingKey(key = "asgard_white_list")
    fun getAsgardWhiteList(): List<String> {
        return ArrayList()
    }

    @ProviderBinding(provider = WebDownloadExtensionsProvider::class)
    @SettingKey(key = "web_download_extensions")
    fun getWebDownloadExtensions(): List<String> {
        return emptyList()
    }

    /**
     * The only list getter here whose elements are not Strings.
     */
    @ProviderBinding(provider = RewriteConfigLoader::class)
    @SettingKey(key = "rewriteConfig")
    fun getRewriteConfigList(): List<RewriteConfig> {
        return emptyList()
    }

    @SettingKey(key = "app_rules", defaultString = "https://docs.example/wiki/app-rules")
    fun getRulesLink(): String {
        return ""
    }

    /**
     * An Int that is 40 in both the annotation default and the body.
     */
    @SettingKey(key = "wordSpreadRate", defaultInt = 40)
    fun getWordSpreadRate(): Int {
        return 40
    }
}
