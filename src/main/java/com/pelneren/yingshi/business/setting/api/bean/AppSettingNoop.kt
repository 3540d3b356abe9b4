package com.pelneren.yingshi.business.setting.api.bean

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
import app.bean.RewriteConfigLoader
import app.bean.ShowConfig
import app.bean.ShowConfigFactory
import app.bean.StringFlagConfigProvider
import app.bean.StringPairConfigProvider
import app.bean.VersionIntroBean
import app.bean.VersionIntroBeanProvider
import app.bean.WebDownloadExtensionsProvider
import chat2.ChatFilePreloadConfig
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
import org.json.JSONObject
import app.annotation.ProviderBinding
import app.annotation.SettingKey

/**
 * An AppSetting that ignores remote data. Each value is either a fixed literal or whatever the
 * interface default returns through super.
 */
class AppSettingNoop : AppSetting {

    /**
     * The annotations are written before get(), so Kotlin attaches them to the getter method and
     * not to the property. Anything that reads them by reflection has to look at the accessor.
     */
    override val enableSensorData: Boolean
        @SettingKey(key = "enableSensorData", defaultBoolean = false)
        get() = super.enableSensorData

    override val serverAgreementUrl: String
        @SettingKey(key = "serverAgreementUrl")
        get() = super.serverAgreementUrl
    override val rsaPublicKey: String
        get() = ""
    override val docsUrl: String
        @SettingKey(key = "docsUrl")
        get() = super.docsUrl
    /**
     * This builds a new MultimodalConfig on every read, so two reads are equal only if the class
     * defines equality. They are never the same instance.
     */
    override val multimodalConfig: MultimodalConfig
        get() = MultimodalConfig()
    override val supportOfflineUpdate: Boolean
        @SettingKey(key = "support_offline_update")
        get() = super.supportOfflineUpdate
    override val mobileQRCodeURL: String
        @SettingKey(key = "mobileQRCodeURL", defaultString = "")
        get() = super.mobileQRCodeURL
    override val rewriteConfigList: List<RewriteConfig>
        @ProviderBinding(provider = RewriteConfigLoader::class)
        @SettingKey(key = "rewriteConfig")
        get() = super.rewriteConfigList

    /**
     * The defaultInt and defaultString values on these annotations are only metadata. This getter
     * returns super.inputMaxCount, so the 100000 takes effect only if whatever reads the
     * annotation applies it.
     */
    override val inputMaxCount: Int
        @SettingKey(key = "inputMaxCount", defaultInt = 100000)
        get() = super.inputMaxCount
    override val checkClzList: List<String>
        get() = emptyList()
    override val rulesLink: String
        @SettingKey(key = "app_rules", defaultString = "https://wiki.example/rules")
        get() = super.rulesLink

    @ProviderBinding(provider = StringFlagConfigProvider::class)
    @SettingKey(key = "looog_config")
    override fun geLooogConfig(): CipherConfig = super.geLooogConfig()

    override val chatFilePreloadConfig: ChatFilePreloadConfig
        @ProviderBinding(provider = LongConfigProvider::class)
        @SettingKey(key = "preload_url_config")
        get() = super.chatFilePreloadConfig

    override val wordSpreadRate: Int
        @SettingKey(key = "wordSpreadRate", defaultInt = 40)
        get() = super.wordSpreadRate

    override val serverVersion: String
        get() = ""
    override val creditRulesUrl: String
        @SettingKey(key = "creditRulesUrl")
        get() = super.creditRulesUrl
    override val settingsAboutMinimaxUrl: String
        @SettingKey(key = "settings_about_minimax_url", defaultString = "https://about.example/")
        get() = super.settingsAboutMinimaxUrl
    /**
     * The report URL is hardcoded and not tied to a key, unlike rulesLink and creditRulesUrl,
     * which go through super.
     */
    override val reportUrl: String
        get() = "https://forms.example/web/formview/report"
    override val sentryConfig: SentryConfig
        @ProviderBinding(provider = DefaultSettingsFactory::class)
        @SettingKey(key = "sentry_config")
        get() = super.sentryConfig

    /**
     * This is nullable, and the super result is passed through unchanged, so a null from the
     * interface default reaches callers as is.
     */
    override val remoteControlConfig: ShowConfig?
        @ProviderBinding(provider = ShowConfigFactory::class)
        @SettingKey(key = "remoteControlConfig")
        get() = super.remoteControlConfig

    override val newVersionInstruction: NewVersionInstruction?
        @ProviderBinding(provider = DefaultRechargeStateFactory::class)
        @SettingKey(key = "newVersionInstruction")
        @Deprecated(message = "too old")
        get() = super.newVersionInstruction

    override val imageQuality: Double
        @SettingKey(key = "imageQuality", defaultDouble = 0.6)
        get() = super.imageQuality

    override val purchaseTimeoutValue: Int
        @SettingKey(key = "purchaseTimeoutValue", defaultInt = 60)
        get() = super.purchaseTimeoutValue

    override val feedbackConfig: FeedbackConfig
        @ProviderBinding(provider = FeedbackOptionsProvider::class)
        @SettingKey(key = "negative_reviews_list")
        get() = super.feedbackConfig

    override val feedbackToPmEnable: Int
        get() = 1

    override val apmConfig: ApmConfig
        @ProviderBinding(provider = FlagsConfigProvider::class)
        @SettingKey(key = "apm_config")
        get() = super.apmConfig

    override val vadStrategy: String
        @SettingKey(key = "vad_strategy", defaultString = "")
        get() = super.vadStrategy

    override val modelName: String
        @SettingKey(key = "modelName", defaultString = "abab")
        get() = super.modelName

    override val audioPlayerConfig: AudioPlayerConfig
        @ProviderBinding(provider = IntQuadConfigProvider::class)
        @SettingKey(key = "audio_player_config")
        get() = super.audioPlayerConfig

    override val versionIntro: VersionIntroBean?
        @ProviderBinding(provider = VersionIntroBeanProvider::class)
        @SettingKey(key = "newFeatureIntroduction")
        get() = super.versionIntro

    override val recordNumber: String
        @SettingKey(key = "modelRecordNumber", defaultString = "Shanghai-Abab-20230821")
        get() = super.recordNumber

    /**
     * This is a fixed literal with no SettingKey, so no remote key can change it. The same holds
     * for every other getter here that returns a literal.
     */
    override val maxSelectionCount: Int
        get() = 0

    /**
     * This is always false, and it does not depend on phoneModeConfig, which still goes through
     * super.
     */
    override fun enablePhoneMode(): Boolean {
        return false
    }

    override val appInReview: AppInReviewConfig?
        @ProviderBinding(provider = StringPairConfigProvider::class)
        @SettingKey(key = "appInReview")
        get() = super.appInReview

    override val yingshiWebUrl: String
        get() = ""

    override val phoneModeConfig: PhoneModeConfig
        @ProviderBinding(provider = DefaultRechargeInfoFactory::class)
        @SettingKey(key = "phone_mode_config")
        get() = super.phoneModeConfig

    override val settingsGetApiUrl: String
        @SettingKey(key = "settings_get_api_url", defaultString = "")
        get() = super.settingsGetApiUrl

    override val reportPhoneNumber: String
        @SettingKey(key = "reportPhoneNumber", defaultString = "10000000000")
        get() = super.reportPhoneNumber

    override val regexpUrl: String
        @SettingKey(key = "regexp_url")
        get() = super.regexpUrl

    override val forceUseAssetsBundleList: List<String>
        @ProviderBinding(provider = EmptyTextListProvider::class)
        @SettingKey(key = "forceUseAssets")
        get() = super.forceUseAssetsBundleList

    override val appSceneConfig: AppSceneConfig
        @ProviderBinding(provider = IntPairConfigProvider::class)
        @SettingKey(key = "scene")
        get() = super.appSceneConfig

    override val webDownloadExtensions: List<String>
        @ProviderBinding(provider = WebDownloadExtensionsProvider::class)
        @SettingKey(key = "web_download_extensions")
        get() = super.webDownloadExtensions

    override val asgardWhiteList: List<String>
        @ProviderBinding(provider = EmptyStringListProvider::class)
        @SettingKey(key = "asgard_white_list")
        get() = super.asgardWhiteList

    override val modelSelectGuide: ModelSelectGuideBean?
        @ProviderBinding(provider = ModelSelectGuideBeanProvider::class)
        @SettingKey(key = "modelSelectGuide")
        get() = super.modelSelectGuide

    /**
     * The remote JSON is dropped and this class keeps no state, so a call here never changes what
     * any getter below returns.
     */
    override fun update(remoteSettings: JSONObject) {
        // no-op
    }
}
