/*
 * Supplies an AppSetting whose values never change at runtime. Most getters just return the
 * interface's own default through super and carry @SettingKey and @ProviderBinding annotations
 * that name a settings key and a provider class. A few getters skip super and return fixed
 * constants instead. The class holds no fields, and update discards its input, so every instance
 * returns the same values no matter what is called or in what order.
 */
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
 * Each getter here either forwards to super or returns a literal, and nothing is cached. Changing
 * a super-delegating getter into a literal therefore changes only this implementation's answer,
 * while the annotation above it stays in place as metadata.
 */
class AppSettingNoop : AppSetting {

    /**
     * The annotations sit on the overriding getter functions, so anything that reads them by
     * reflection finds them on these methods.
     */
    @SettingKey(key = "enableSensorData", defaultBoolean = false)
    override fun getEnableSensorData(): Boolean = super.getEnableSensorData()

    @SettingKey(key = "serverAgreementUrl")
    override fun getServerAgreementUrl(): String = super.getServerAgreementUrl()
    override fun getRsaPublicKey(): String = ""
    @SettingKey(key = "docsUrl")
    override fun getDocsUrl(): String = super.getDocsUrl()
    /**
     * Builds a new MultimodalConfig with its no-argument constructor on every call, so two callers
     * never get the same instance from this getter.
     */
    override fun getMultimodalConfig(): MultimodalConfig = MultimodalConfig()
    @SettingKey(key = "support_offline_update")
    override fun getSupportOfflineUpdate(): Boolean = super.getSupportOfflineUpdate()
    @SettingKey(key = "mobileQRCodeURL", defaultString = "")
    override fun getMobileQRCodeURL(): String = super.getMobileQRCodeURL()
    @ProviderBinding(provider = RewriteConfigLoader::class)
    @SettingKey(key = "rewriteConfig")
    override fun getRewriteConfigList(): List<RewriteConfig> = super.getRewriteConfigList()

    /**
     * The defaultInt and defaultString values on these annotations are only metadata. This getter
     * returns super.getInputMaxCount(), so the 100000 takes effect only if whatever reads the
     * annotation applies it.
     */
    @SettingKey(key = "inputMaxCount", defaultInt = 100000)
    override fun getInputMaxCount(): Int = super.getInputMaxCount()
    /**
     * Always an empty list, with no annotation, so nothing ties it to a remote key.
     */
    override fun getCheckClzList(): List<String> = emptyList()
    @SettingKey(key = "app_rules", defaultString = "https://wiki.example/rules")
    override fun getRulesLink(): String = super.getRulesLink()

    /**
     * The method name, key and provider are used as they stand. The getter returns super's
     * CipherConfig, and the provider named here is not called in this body.
     */
    @ProviderBinding(provider = StringFlagConfigProvider::class)
    @SettingKey(key = "looog_config")
    override fun geLooogConfig(): CipherConfig = super.geLooogConfig()

    @ProviderBinding(provider = LongConfigProvider::class)
    @SettingKey(key = "preload_url_config")
    override fun getChatFilePreloadConfig(): ChatFilePreloadConfig = super.getChatFilePreloadConfig()

    /**
     * As with inputMaxCount, 40 is only annotation metadata. The returned value is whatever
     * super.getWordSpreadRate() gives.
     */
    @SettingKey(key = "wordSpreadRate", defaultInt = 40)
    override fun getWordSpreadRate(): Int = super.getWordSpreadRate()

    override fun getServerVersion(): String = ""
    @SettingKey(key = "creditRulesUrl")
    override fun getCreditRulesUrl(): String = super.getCreditRulesUrl()
    @SettingKey(key = "settings_about_minimax_url", defaultString = "https://about.example/")
    override fun getSettingsAboutMinimaxUrl(): String = super.getSettingsAboutMinimaxUrl()
    override fun getReportUrl(): String = "https://forms.example/web/formview/report"
    @ProviderBinding(provider = DefaultSettingsFactory::class)
    @SettingKey(key = "sentry_config")
    override fun getSentryConfig(): SentryConfig = super.getSentryConfig()

    @ProviderBinding(provider = ShowConfigFactory::class)
    @SettingKey(key = "remoteControlConfig")
    override fun getRemoteControlConfig(): ShowConfig? = super.getRemoteControlConfig()

    @ProviderBinding(provider = DefaultRechargeStateFactory::class)
    @SettingKey(key = "newVersionInstruction")
    @Deprecated(message = "too old")
    override fun getNewVersionInstruction(): NewVersionInstruction? = super.getNewVersionInstruction()

    /**
     * The 0.6 on defaultDouble is metadata only. The getter returns super.getImageQuality()
     * unchanged.
     */
    @SettingKey(key = "imageQuality", defaultDouble = 0.6)
    override fun getImageQuality(): Double = super.getImageQuality()

    @SettingKey(key = "purchaseTimeoutValue", defaultInt = 60)
    override fun getPurchaseTimeoutValue(): Int = super.getPurchaseTimeoutValue()

    @ProviderBinding(provider = FeedbackOptionsProvider::class)
    @SettingKey(key = "negative_reviews_list")
    override fun getFeedbackConfig(): FeedbackConfig = super.getFeedbackConfig()

    /**
     * Always 1. The return type is Int, not Boolean, so callers compare it as a number.
     */
    override fun getFeedbackToPmEnable(): Int = 1

    @ProviderBinding(provider = FlagsConfigProvider::class)
    @SettingKey(key = "apm_config")
    override fun getApmConfig(): ApmConfig = super.getApmConfig()

    @SettingKey(key = "vad_strategy", defaultString = "")
    override fun getVadStrategy(): String = super.getVadStrategy()

    @SettingKey(key = "modelName", defaultString = "abab")
    override fun getModelName(): String = super.getModelName()

    @ProviderBinding(provider = IntQuadConfigProvider::class)
    @SettingKey(key = "audio_player_config")
    override fun getAudioPlayerConfig(): AudioPlayerConfig = super.getAudioPlayerConfig()

    @ProviderBinding(provider = VersionIntroBeanProvider::class)
    @SettingKey(key = "newFeatureIntroduction")
    override fun getVersionIntro(): VersionIntroBean? = super.getVersionIntro()

    @SettingKey(key = "modelRecordNumber", defaultString = "Shanghai-Abab-20230821")
    override fun getRecordNumber(): String = super.getRecordNumber()

    /**
     * Always 0, and there is no annotation, so no settings key can change it.
     */
    override fun getMaxSelectionCount(): Int = 0

    /**
     * Always false. It never looks at getPhoneModeConfig(), so the two can disagree.
     */
    override fun enablePhoneMode(): Boolean {
        return false
    }

    @ProviderBinding(provider = StringPairConfigProvider::class)
    @SettingKey(key = "appInReview")
    override fun getAppInReview(): AppInReviewConfig? = super.getAppInReview()

    /**
     * A constant with no annotation, like getServerVersion.
     */
    override fun getYingshiWebUrl(): String = ""

    @ProviderBinding(provider = DefaultRechargeInfoFactory::class)
    @SettingKey(key = "phone_mode_config")
    override fun getPhoneModeConfig(): PhoneModeConfig = super.getPhoneModeConfig()

    @SettingKey(key = "settings_get_api_url", defaultString = "")
    override fun getSettingsGetApiUrl(): String = super.getSettingsGetApiUrl()

    /**
     * The defaultString is annotation metadata. The returned value comes from
     * super.getReportPhoneNumber().
     */
    @SettingKey(key = "reportPhoneNumber", defaultString = "10000000000")
    override fun getReportPhoneNumber(): String = super.getReportPhoneNumber()

    @SettingKey(key = "regexp_url")
    override fun getRegexpUrl(): String = super.getRegexpUrl()

    /**
     * The key string and the provider class both come from the annotations. The list returned is
     * super's default.
     */
    @ProviderBinding(provider = EmptyTextListProvider::class)
    @SettingKey(key = "forceUseAssets")
    override fun getForceUseAssetsBundleList(): List<String> = super.getForceUseAssetsBundleList()

    @ProviderBinding(provider = IntPairConfigProvider::class)
    @SettingKey(key = "scene")
    override fun getAppSceneConfig(): AppSceneConfig = super.getAppSceneConfig()

    @ProviderBinding(provider = WebDownloadExtensionsProvider::class)
    @SettingKey(key = "web_download_extensions")
    override fun getWebDownloadExtensions(): List<String> = super.getWebDownloadExtensions()

    @ProviderBinding(provider = EmptyStringListProvider::class)
    @SettingKey(key = "asgard_white_list")
    override fun getAsgardWhiteList(): List<String> = super.getAsgardWhiteList()

    /**
     * Nullable like the other bean getters here. It passes on whatever super returns, including
     * null.
     */
    @ProviderBinding(provider = ModelSelectGuideBeanProvider::class)
    @SettingKey(key = "modelSelectGuide")
    override fun getModelSelectGuide(): ModelSelectGuideBean? = super.getModelSelectGuide()

    /**
     * Ignores remoteSettings entirely. No getter reads state that this method could set, so
     * calling update, or never calling it, leaves every returned value the same.
     */
    override fun update(remoteSettings: JSONObject) {
        // no-op
    }
}
