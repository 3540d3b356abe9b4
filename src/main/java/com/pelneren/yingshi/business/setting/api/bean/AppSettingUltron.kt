/*
 * Serves app-wide settings through AppSetting getters, each resolving one key of the
 * "common_config" category in a fixed order: the in-memory map, then the MMKV store "_AppSetting",
 * then the Ultron raw settings, then a literal default or a provider's value. Whatever a getter
 * resolves is cached in values, so later calls return it without consulting MMKV or Ultron again.
 * update() is the only method here that writes MMKV: for each key present in a remote JSONObject
 * it replaces the cached value and persists it, keeping structured settings as JSON text that the
 * getters re-parse with Gson. Reads and writes of one key are serialized on a per-key lock from
 * obtainLock, and any exception inside a getter ends in that getter's fallback value.
 */
package com.pelneren.yingshi.business.setting.api.bean

import app.bean.ShowConfig
import app.bean.ShowConfigFactory
import app.bean.RewriteConfigLoader
import app.bean.DefaultSettingsFactory
import app.bean.VersionIntroBean
import app.bean.VersionIntroBeanProvider
import app.bean.WebDownloadExtensionsProvider
import app.bean.EmptyStringListProvider
import app.bean.IntQuadConfigProvider
import app.bean.FeedbackOptionsProvider
import app.bean.EmptyTextListProvider
import app.bean.StringFlagConfigProvider
import app.bean.ModelSelectGuideBean
import app.bean.ModelSelectGuideBeanProvider
import app.bean.VersionRangeProvider
import app.bean.NewVersionInstruction
import app.bean.DefaultRechargeStateFactory
import app.bean.DefaultRechargeInfoFactory
import app.bean.FlagsConfigProvider
import app.bean.StringPairConfigProvider
import app.bean.IntPairConfigProvider
import app.bean.LongConfigProvider
import app.bean.OnlineDialogKeysProvider
import app.config2.ApmConfig
import app.config2.AppInReviewConfig
import app.config2.AppSceneConfig
import app.config2.AudioPlayerConfig
import app.config2.FeedbackConfig
import app.config2.CipherConfig
import app.config2.MultimodalConfig
import app.config2.PhoneModeConfig
import app.config2.RewriteConfig
import app.config2.SentryConfig
import app.ultron.core.UltronRegistry
import chat2.ChatFilePreloadConfig
import json.gson.GsonHolder
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Every getter repeats one template keyed by a string literal, and the same literal appears again
 * in the matching block of update(). Renaming a key means changing it in the lock, the cache, the
 * MMKV and Ultron lookups and the update() block together; otherwise the getter and update() read
 * and write different entries.
 */
class AppSettingUltron : AppSetting {
    /**
     * Persistent copy written only by update(). A key present here takes priority over Ultron in
     * every later process, because each getter checks containsKey before it asks Ultron.
     */
    private val repo: MMKV = MMKV.mmkvWithID("_AppSetting")

    /**
     * Cache for the life of the object, keyed by setting key, holding a Boolean, Int, Double,
     * String or a Gson-built object. ConcurrentHashMap does not accept null values, so putting a
     * null throws, and the surrounding catch handles it.
     */
    private val values = ConcurrentHashMap<String, Any>()
    private val stickyValues = ConcurrentHashMap<String, Any>()
    /**
     * One monitor object per setting key, created on first use and kept for the life of the
     * object. Getters and update() synchronize on it, so a read and a write of the same key cannot
     * interleave, while different keys proceed in parallel.
     */
    private val locks = ConcurrentHashMap<String, Any>()

    /**
     * 按key获取对应的锁对象，同一个key始终返回同一把锁
     */
    private fun obtainLock(key: String): Any = synchronized(locks) {
        // On a ConcurrentHashMap, Kotlin's getOrPut is a get followed by a put, not one atomic
        // step. The outer synchronized(locks) stops two threads from each creating a different
        // lock for the same new key and then entering that key's critical section together.
        locks.getOrPut(key) { Any() }
    }

    /**
     * Subclassing TypeToken keeps the generic argument List<RewriteConfig>, which erasure would
     * otherwise drop. Gson needs it to build RewriteConfig elements rather than generic maps.
     * Tokens with the same type argument produce the same Type, so which one a method uses makes
     * no difference. Each is named for the setting it reads: XToken parses the MMKV copy,
     * XDefaultToken the Ultron value and XUpdateToken the value update() stores.
     */
    private class RewriteConfigListToken : TypeToken<List<RewriteConfig>>()
    private class RewriteConfigListDefaultToken : TypeToken<List<RewriteConfig>>()
    private class RewriteConfigListUpdateToken : TypeToken<List<RewriteConfig>>()

    /**
     * Tokens with the same type argument, such as PhoneModeConfigToken, PhoneModeConfigDefaultToken
     * and PhoneModeConfigUpdateToken, are interchangeable. Each exists
     * only to carry its type argument into Gson.
     */
    private class PhoneModeConfigToken : TypeToken<PhoneModeConfig>()
    private class PhoneModeConfigDefaultToken : TypeToken<PhoneModeConfig>()
    /**
     * ShowConfig is the type of the remoteControlConfig setting; these two tokens and
     * RemoteControlConfigUpdateToken serve getRemoteControlConfig() and its block in update().
     */
    private class RemoteControlConfigToken : TypeToken<ShowConfig>()
    private class RemoteControlConfigDefaultToken : TypeToken<ShowConfig>()
    private class SentryConfigToken : TypeToken<SentryConfig>()
    private class SentryConfigDefaultToken : TypeToken<SentryConfig>()
    private class VersionIntroToken : TypeToken<VersionIntroBean>()
    private class VersionIntroDefaultToken : TypeToken<VersionIntroBean>()
    private class MultimodalConfigUpdateToken : TypeToken<MultimodalConfig>()
    private class ApmConfigUpdateToken : TypeToken<ApmConfig>()
    /**
     * CipherConfig tokens serve the looog_config key, which geLooogConfig() reads and update()
     * writes.
     */
    private class LooogConfigUpdateToken : TypeToken<CipherConfig>()
    private class AudioPlayerConfigUpdateToken : TypeToken<AudioPlayerConfig>()
    private class PhoneModeConfigUpdateToken : TypeToken<PhoneModeConfig>()
    private class AppSceneConfigUpdateToken : TypeToken<AppSceneConfig>()
    private class ChatFilePreloadConfigUpdateToken : TypeToken<ChatFilePreloadConfig>()
    private class SentryConfigUpdateToken : TypeToken<SentryConfig>()
    private class FeedbackConfigUpdateToken : TypeToken<FeedbackConfig>()
    private class NewVersionInstructionUpdateToken : TypeToken<NewVersionInstruction>()
    private class LooogConfigToken : TypeToken<CipherConfig>()
    private class VersionIntroUpdateToken : TypeToken<VersionIntroBean>()
    private class LooogConfigDefaultToken : TypeToken<CipherConfig>()
    private class ApmConfigToken : TypeToken<ApmConfig>()
    private class ModelSelectGuideUpdateToken : TypeToken<ModelSelectGuideBean>()
    private class ApmConfigDefaultToken : TypeToken<ApmConfig>()
    private class AppInReviewUpdateToken : TypeToken<AppInReviewConfig>()
    private class AppInReviewToken : TypeToken<AppInReviewConfig>()
    private class RemoteControlConfigUpdateToken : TypeToken<ShowConfig>()
    private class AppInReviewDefaultToken : TypeToken<AppInReviewConfig>()
    private class AppSceneConfigToken : TypeToken<AppSceneConfig>()
    private class AppSceneConfigDefaultToken : TypeToken<AppSceneConfig>()
    private class AudioPlayerConfigToken : TypeToken<AudioPlayerConfig>()
    private class AudioPlayerConfigDefaultToken : TypeToken<AudioPlayerConfig>()
    private class ChatFilePreloadConfigToken : TypeToken<ChatFilePreloadConfig>()
    private class ChatFilePreloadConfigDefaultToken : TypeToken<ChatFilePreloadConfig>()
    private class FeedbackConfigToken : TypeToken<FeedbackConfig>()
    private class FeedbackConfigDefaultToken : TypeToken<FeedbackConfig>()
    private class ModelSelectGuideToken : TypeToken<ModelSelectGuideBean>()
    private class ModelSelectGuideDefaultToken : TypeToken<ModelSelectGuideBean>()
    private class MultimodalConfigToken : TypeToken<MultimodalConfig>()
    private class MultimodalConfigDefaultToken : TypeToken<MultimodalConfig>()
    private class NewVersionInstructionToken : TypeToken<NewVersionInstruction>()
    private class NewVersionInstructionDefaultToken : TypeToken<NewVersionInstruction>()
    /**
     * List<String> tokens back four keys: web_download_extensions, check_clz_list,
     * asgard_white_list and forceUseAssets.
     */
    private class WebDownloadExtensionsToken : TypeToken<List<String>>()
    private class WebDownloadExtensionsDefaultToken : TypeToken<List<String>>()
    private class CheckClzListUpdateToken : TypeToken<List<String>>()
    private class AsgardWhiteListUpdateToken : TypeToken<List<String>>()
    private class WebDownloadExtensionsUpdateToken : TypeToken<List<String>>()
    private class ForceUseAssetsBundleListUpdateToken : TypeToken<List<String>>()
    private class AsgardWhiteListToken : TypeToken<List<String>>()
    private class AsgardWhiteListDefaultToken : TypeToken<List<String>>()
    private class CheckClzListToken : TypeToken<List<String>>()
    private class CheckClzListDefaultToken : TypeToken<List<String>>()
    private class ForceUseAssetsBundleListToken : TypeToken<List<String>>()
    private class ForceUseAssetsBundleListDefaultToken : TypeToken<List<String>>()

    /**
     * 是否启用手机模式
     */
    override fun enablePhoneMode(): Boolean {
        // Resolution order is the cache, then MMKV, then Ultron, then the literal true. The try
        // wraps the lock, so an exception thrown while the monitor is held releases it before the
        // catch runs.
        return try {
            synchronized(obtainLock("enable_phone_mode")) {
                // The return inside let is a non-local return from the whole method, allowed
                // because synchronized and let are inline. It leaves the synchronized block and
                // releases its monitor on the way out.
                values["enable_phone_mode"]?.let { return it as Boolean }
                if (!repo.containsKey("enable_phone_mode")) {
                    // getUltronByCategory may return null, and so may getRawSettings; the safe
                    // calls then give a null newValue and the default is cached. That answer stays
                    // until update() writes the key, because the cache is checked first.
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.opt("enable_phone_mode")
                    if (newValue == null) {
                        values["enable_phone_mode"] = true
                        return true
                    }
                    // opt() returns the JSON value with its own type: a JSON true or false arrives
                    // as a Boolean and passes the cast. A quoted "true" arrives as a String, the
                    // cast throws, and the catch returns true.
                    values["enable_phone_mode"] = newValue
                    newValue as Boolean
                } else {
                    // The containsKey check above ensures the key exists, so decodeBool returns
                    // the value update() stored with encode and not MMKV's value for a missing
                    // key.
                    repo.decodeBool("enable_phone_mode").apply {
                        values["enable_phone_mode"] = this
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, whether a cast, an MMKV error or a lock problem, yields the same true
            // as the no-value path, so callers never see an exception.
            e.printStackTrace()
            true
        }
    }

    /**
     * Resolves the CipherConfig stored under looog_config. It follows the order of
     * enablePhoneMode(), but the value is structured: Ultron's entry is read with optString and
     * parsed by Gson, and MMKV holds the JSON text update() saved. The StringFlagConfigProvider is
     * created before the lock on every call, so its value is available to both the no-Ultron path
     * and the catch.
     */
    override fun geLooogConfig(): CipherConfig {
        val defaultProvider = StringFlagConfigProvider()
        return try {
            synchronized(obtainLock("looog_config")) {
                values["looog_config"]?.let { return it as CipherConfig }
                // MMKV wins over Ultron here, so once update() has persisted this key, Ultron's
                // looog_config no longer affects this getter in this process or later ones.
                if (!repo.containsKey("looog_config")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    // On Android, optString turns a nested JSON object into its JSON text, which
                    // Gson then parses with the token's Type.
                    val newValue = ultron?.getRawSettings()?.optString("looog_config")
                    if (newValue == null) {
                        defaultProvider.getValue().apply {
                            values["looog_config"] = this
                        }
                    } else {
                        // The Gson result is cached inside apply and also returned as the value of
                        // the if expression, and so of the synchronized block.
                        GsonHolder.getGson().fromJson<CipherConfig>(
                            newValue,
                            LooogConfigDefaultToken().type
                        ).apply {
                            values["looog_config"] = this
                        }
                    }
                } else {
                    // The !! expects update() to have stored text under this key. A null from MMKV
                    // throws NullPointerException and malformed text makes Gson throw; either way
                    // the catch returns the provider's value.
                    GsonHolder.getGson().fromJson<CipherConfig>(
                        repo.decodeString("looog_config")!!,
                        LooogConfigToken().type
                    ).apply {
                        values["looog_config"] = this
                    }
                }
            }
        } catch (e: Exception) {
            // A fresh getValue() call supplies the fallback, and nothing is cached on this path,
            // so the next call tries the full resolution again.
            e.printStackTrace()
            defaultProvider.getValue()
        }
    }

    /**
     * app性能采集配置
     */
    override fun getApmConfig(): ApmConfig {
        // FlagsConfigProvider supplies the ApmConfig used when no Ultron instance is available or
        // any step throws.
        val defaultProvider = FlagsConfigProvider()
        return try {
            synchronized(obtainLock("apm_config")) {
                values["apm_config"]?.let { return it as ApmConfig }
                // This check is made once per process for the key, because the first resolved
                // value is kept in values. After that, a change to Ultron's raw settings reaches
                // this getter only through update(), or in a new process that has no MMKV entry
                // for apm_config.
                if (!repo.containsKey("apm_config")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.optString("apm_config")
                    if (newValue == null) {
                        defaultProvider.getValue().apply {
                            values["apm_config"] = this
                        }
                    } else {
                        GsonHolder.getGson().fromJson<ApmConfig>(
                            newValue,
                            ApmConfigDefaultToken().type
                        ).apply {
                            values["apm_config"] = this
                        }
                    }
                } else {
                    // The text parsed here is exactly what update() passed to repo.encode after
                    // Gson had already accepted it once.
                    GsonHolder.getGson().fromJson<ApmConfig>(
                        repo.decodeString("apm_config")!!,
                        ApmConfigToken().type
                    ).apply {
                        values["apm_config"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            defaultProvider.getValue()
        }
    }

    /**
     * app在审的配置信息
     */
    override fun getAppInReview(): AppInReviewConfig {
        // StringPairConfigProvider supplies the fallback AppInReviewConfig; the key is
        // appInReview.
        val defaultProvider = StringPairConfigProvider()
        return try {
            synchronized(obtainLock("appInReview")) {
                values["appInReview"]?.let { return it as AppInReviewConfig }
                // For example, on a first launch with no MMKV entry and Ultron holding appInReview
                // as a JSON object, its text is parsed and cached. After update() later receives
                // appInReview, MMKV holds the new text, and from then on this branch is skipped in
                // every process.
                if (!repo.containsKey("appInReview")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.optString("appInReview")
                    if (newValue == null) {
                        defaultProvider.getValue().apply {
                            values["appInReview"] = this
                        }
                    } else {
                        GsonHolder.getGson().fromJson<AppInReviewConfig>(
                            newValue,
                            AppInReviewDefaultToken().type
                        ).apply {
                            values["appInReview"] = this
                        }
                    }
                } else {
                    // Both branches parse to the same type with interchangeable tokens; only the
                    // source of the text differs, MMKV here and Ultron above.
                    GsonHolder.getGson().fromJson<AppInReviewConfig>(
                        repo.decodeString("appInReview")!!,
                        AppInReviewToken().type
                    ).apply {
                        values["appInReview"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            defaultProvider.getValue()
        }
    }

    /**
     * app页面场景配置
     */
    override fun getAppSceneConfig(): AppSceneConfig {
        // IntPairConfigProvider supplies the fallback AppSceneConfig. The storage key is "scene",
        // not the method name, and update() writes that same key.
        val defaultProvider = IntPairConfigProvider()
        return try {
            synchronized(obtainLock("scene")) {
                values["scene"]?.let { return it as AppSceneConfig }
                if (!repo.containsKey("scene")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    // Every getter reads Ultron through the category "common_config"; this key
                    // does not have a category of its own.
                    val newValue = ultron?.getRawSettings()?.optString("scene")
                    if (newValue == null) {
                        defaultProvider.getValue().apply {
                            values["scene"] = this
                        }
                    } else {
                        GsonHolder.getGson().fromJson<AppSceneConfig>(
                            newValue,
                            AppSceneConfigDefaultToken().type
                        ).apply {
                            values["scene"] = this
                        }
                    }
                } else {
                    GsonHolder.getGson().fromJson<AppSceneConfig>(
                        repo.decodeString("scene")!!,
                        AppSceneConfigToken().type
                    ).apply {
                        values["scene"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            defaultProvider.getValue()
        }
    }

    /**
     * asgard 白名单
     */
    override fun getAsgardWhiteList(): List<String> {
        // EmptyStringListProvider supplies the fallback list for asgard_white_list.
        val defaultProvider = EmptyStringListProvider()
        return try {
            synchronized(obtainLock("asgard_white_list")) {
                // The cast to List<String> is unchecked, since element types are erased at
                // runtime. In this class, values under this key come only from Gson with a
                // List<String> token or from the provider.
                values["asgard_white_list"]?.let { return it as List<String> }
                if (!repo.containsKey("asgard_white_list")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.optString("asgard_white_list")
                    if (newValue == null) {
                        defaultProvider.getValue().apply {
                            values["asgard_white_list"] = this
                        }
                    } else {
                        // Gson accepts a JSON array of strings here, for example ["a","b"] becomes
                        // a two-element list; a JSON object makes Gson throw and the catch returns
                        // the provider's list.
                        GsonHolder.getGson().fromJson<List<String>>(
                            newValue,
                            AsgardWhiteListDefaultToken().type
                        ).apply {
                            values["asgard_white_list"] = this
                        }
                    }
                } else {
                    GsonHolder.getGson().fromJson<List<String>>(
                        repo.decodeString("asgard_white_list")!!,
                        AsgardWhiteListToken().type
                    ).apply {
                        values["asgard_white_list"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            defaultProvider.getValue()
        }
    }

    /**
     * 音频播放器配置
     */
    override fun getAudioPlayerConfig(): AudioPlayerConfig {
        // IntQuadConfigProvider supplies the fallback AudioPlayerConfig for audio_player_config.
        val defaultProvider = IntQuadConfigProvider()
        return try {
            synchronized(obtainLock("audio_player_config")) {
                values["audio_player_config"]?.let { return it as AudioPlayerConfig }
                // MMKV is consulted before Ultron, so a value pushed through update() in an
                // earlier process wins over whatever Ultron holds at startup.
                if (!repo.containsKey("audio_player_config")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.optString("audio_player_config")
                    if (newValue == null) {
                        defaultProvider.getValue().apply {
                            values["audio_player_config"] = this
                        }
                    } else {
                        GsonHolder.getGson().fromJson<AudioPlayerConfig>(
                            newValue,
                            AudioPlayerConfigDefaultToken().type
                        ).apply {
                            values["audio_player_config"] = this
                        }
                    }
                } else {
                    GsonHolder.getGson().fromJson<AudioPlayerConfig>(
                        repo.decodeString("audio_player_config")!!,
                        AudioPlayerConfigToken().type
                    ).apply {
                        values["audio_player_config"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            defaultProvider.getValue()
        }
    }

    /**
     * 文件预加载配置
     */
    override fun getChatFilePreloadConfig(): ChatFilePreloadConfig {
        // LongConfigProvider supplies the fallback ChatFilePreloadConfig. The key is
        // preload_url_config, which update() uses as well.
        val defaultProvider = LongConfigProvider()
        return try {
            // The lock and every map and MMKV access in this method use the same literal. A lock
            // on a different string would not exclude update() writing this key.
            synchronized(obtainLock("preload_url_config")) {
                values["preload_url_config"]?.let { return it as ChatFilePreloadConfig }
                if (!repo.containsKey("preload_url_config")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.optString("preload_url_config")
                    if (newValue == null) {
                        defaultProvider.getValue().apply {
                            values["preload_url_config"] = this
                        }
                    } else {
                        GsonHolder.getGson().fromJson<ChatFilePreloadConfig>(
                            newValue,
                            ChatFilePreloadConfigDefaultToken().type
                        ).apply {
                            values["preload_url_config"] = this
                        }
                    }
                } else {
                    GsonHolder.getGson().fromJson<ChatFilePreloadConfig>(
                        repo.decodeString("preload_url_config")!!,
                        ChatFilePreloadConfigToken().type
                    ).apply {
                        values["preload_url_config"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            defaultProvider.getValue()
        }
    }

    /**
     * 需要检测的类名列表
     */
    override fun getCheckClzList(): List<String> {
        // OnlineDialogKeysProvider supplies the fallback list for check_clz_list.
        val defaultProvider = OnlineDialogKeysProvider()
        return try {
            synchronized(obtainLock("check_clz_list")) {
                values["check_clz_list"]?.let { return it as List<String> }
                if (!repo.containsKey("check_clz_list")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.optString("check_clz_list")
                    if (newValue == null) {
                        defaultProvider.getValue().apply {
                            values["check_clz_list"] = this
                        }
                    } else {
                        GsonHolder.getGson().fromJson<List<String>>(
                            newValue,
                            CheckClzListDefaultToken().type
                        ).apply {
                            values["check_clz_list"] = this
                        }
                    }
                } else {
                    // update() stores this key as the text of a JSON array, so decodeString
                    // returns text that Gson maps straight back to a List<String>.
                    GsonHolder.getGson().fromJson<List<String>>(
                        repo.decodeString("check_clz_list")!!,
                        CheckClzListToken().type
                    ).apply {
                        values["check_clz_list"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            defaultProvider.getValue()
        }
    }

    /**
     * 点击积分跳转到的链接
     */
    override fun getCreditRulesUrl(): String {
        // Plain-string getter: the value comes from the cache, MMKV or Ultron, and is an empty
        // string when none of them supplies one or a step throws.
        return try {
            synchronized(obtainLock("creditRulesUrl")) {
                values["creditRulesUrl"]?.let { return it as String }
                if (!repo.containsKey("creditRulesUrl")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    // Primitive keys use opt, not optString, so the value keeps its JSON type. A
                    // JSON string passes the String cast; a number makes the cast throw, and the
                    // catch returns an empty string.
                    val newValue = ultron?.getRawSettings()?.opt("creditRulesUrl")
                    if (newValue == null) {
                        "".apply {
                            values["creditRulesUrl"] = this
                        }
                    } else {
                        values["creditRulesUrl"] = newValue
                        newValue as String
                    }
                } else {
                    // Key presence was just checked, so a null from decodeString is unexpected;
                    // the !! turns it into an exception, and the catch returns an empty string.
                    repo.decodeString("creditRulesUrl")!!.apply {
                        values["creditRulesUrl"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 文档链接
     */
    override fun getDocsUrl(): String {
        // Same resolution as getCreditRulesUrl(), for the docsUrl key, with an empty string as the
        // fallback.
        return try {
            synchronized(obtainLock("docsUrl")) {
                // A cached hit skips MMKV and Ultron entirely. Until update() runs, this is why
                // changes to either store are not seen during the process.
                values["docsUrl"]?.let { return it as String }
                if (!repo.containsKey("docsUrl")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.opt("docsUrl")
                    if (newValue == null) {
                        "".apply {
                            values["docsUrl"] = this
                        }
                    } else {
                        values["docsUrl"] = newValue
                        newValue as String
                    }
                } else {
                    repo.decodeString("docsUrl")!!.apply {
                        values["docsUrl"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Boolean getter for enableSensorData, defaulting to false on the no-value path and on any
     * exception, unlike enablePhoneMode(), which defaults to true.
     */
    override fun getEnableSensorData(): Boolean {
        return try {
            synchronized(obtainLock("enableSensorData")) {
                values["enableSensorData"]?.let { return it as Boolean }
                if (!repo.containsKey("enableSensorData")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    // A JSON true or false arrives as a Boolean and passes the cast below; any
                    // other JSON type makes it throw, and the method returns false.
                    val newValue = ultron?.getRawSettings()?.opt("enableSensorData")
                    if (newValue == null) {
                        false.apply {
                            values["enableSensorData"] = this
                        }
                    } else {
                        values["enableSensorData"] = newValue
                        newValue as Boolean
                    }
                } else {
                    // update() writes this key with getBoolean, so MMKV holds a real boolean for
                    // decodeBool to read.
                    repo.decodeBool("enableSensorData").apply {
                        values["enableSensorData"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 差评的反馈选项
     */
    override fun getFeedbackConfig(): FeedbackConfig {
        // FeedbackOptionsProvider supplies the fallback FeedbackConfig. The key is
        // negative_reviews_list, not a name derived from the method.
        val defaultProvider = FeedbackOptionsProvider()
        return try {
            // update() locks and writes negative_reviews_list too, so a read here and an update of
            // this key never overlap.
            synchronized(obtainLock("negative_reviews_list")) {
                values["negative_reviews_list"]?.let { return it as FeedbackConfig }
                if (!repo.containsKey("negative_reviews_list")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.optString("negative_reviews_list")
                    if (newValue == null) {
                        defaultProvider.getValue().apply {
                            values["negative_reviews_list"] = this
                        }
                    } else {
                        GsonHolder.getGson().fromJson<FeedbackConfig>(
                            newValue,
                            FeedbackConfigDefaultToken().type
                        ).apply {
                            values["negative_reviews_list"] = this
                        }
                    }
                } else {
                    GsonHolder.getGson().fromJson<FeedbackConfig>(
                        repo.decodeString("negative_reviews_list")!!,
                        FeedbackConfigToken().type
                    ).apply {
                        values["negative_reviews_list"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            defaultProvider.getValue()
        }
    }

    /**
     * 是否可提交反馈到pm
     * 0: disable
     * 1: enable
     */
    override fun getFeedbackToPmEnable(): Int {
        // Int getter for feedback_to_pm. Both the no-value path and the catch return 1, which the
        // KDoc above lists as enabled.
        return try {
            synchronized(obtainLock("feedback_to_pm")) {
                values["feedback_to_pm"]?.let { return it as Int }
                if (!repo.containsKey("feedback_to_pm")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    // Example: a raw 0 arrives from opt as an Integer and is cached and returned
                    // as 0. A raw 0.0 is parsed by JSONObject as a Double, the Int cast throws,
                    // and the catch returns 1.
                    val newValue = ultron?.getRawSettings()?.opt("feedback_to_pm")
                    if (newValue == null) {
                        1.apply {
                            values["feedback_to_pm"] = this
                        }
                    } else {
                        values["feedback_to_pm"] = newValue
                        newValue as Int
                    }
                } else {
                    // update() stores this key with getInt, which has already coerced the remote
                    // value to an Int, so decodeInt reads back that exact number.
                    repo.decodeInt("feedback_to_pm").apply {
                        values["feedback_to_pm"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            1
        }
    }

    /**
     * 强制使用assets的bundle列表
     */
    override fun getForceUseAssetsBundleList(): List<String> {
        // EmptyTextListProvider supplies the fallback list. The storage key is forceUseAssets,
        // shorter than the method name.
        val defaultProvider = EmptyTextListProvider()
        return try {
            // Locks are keyed by the setting key string, so this method and update()'s
            // forceUseAssets block share a monitor.
            synchronized(obtainLock("forceUseAssets")) {
                values["forceUseAssets"]?.let { return it as List<String> }
                if (!repo.containsKey("forceUseAssets")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.optString("forceUseAssets")
                    if (newValue == null) {
                        defaultProvider.getValue().apply {
                            values["forceUseAssets"] = this
                        }
                    } else {
                        GsonHolder.getGson().fromJson<List<String>>(
                            newValue,
                            ForceUseAssetsBundleListDefaultToken().type
                        ).apply {
                            values["forceUseAssets"] = this
                        }
                    }
                } else {
                    GsonHolder.getGson().fromJson<List<String>>(
                        repo.decodeString("forceUseAssets")!!,
                        ForceUseAssetsBundleListToken().type
                    ).apply {
                        values["forceUseAssets"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            defaultProvider.getValue()
        }
    }

    /**
     * Double getter for imageQuality, defaulting to 0.6 when no value is found or any step throws.
     */
    override fun getImageQuality(): Double {
        return try {
            synchronized(obtainLock("imageQuality")) {
                values["imageQuality"]?.let { return it as Double }
                if (!repo.containsKey("imageQuality")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    // A raw 0.8 is a Double and passes the cast below. A whole number such as 1 is
                    // parsed by JSONObject as an Integer, so that cast throws and 0.6 is returned.
                    val newValue = ultron?.getRawSettings()?.opt("imageQuality")
                    if (newValue == null) {
                        0.6.apply {
                            values["imageQuality"] = this
                        }
                    } else {
                        values["imageQuality"] = newValue
                        newValue as Double
                    }
                } else {
                    // update() stores this key with getDouble, which converts both numbers and
                    // numeric strings, so a remote 1 is stored as 1.0 and decodeDouble reads it
                    // without a type problem.
                    repo.decodeDouble("imageQuality").apply {
                        values["imageQuality"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0.6
        }
    }

    /**
     * 输入时文本最大限制
     */
    override fun getInputMaxCount(): Int {
        // Int getter for inputMaxCount, with 100000 as the default on the no-value and failure
        // paths.
        return try {
            synchronized(obtainLock("inputMaxCount")) {
                values["inputMaxCount"]?.let { return it as Int }
                if (!repo.containsKey("inputMaxCount")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    // Example: Ultron value 5000 is an Integer from opt, so 5000 is cached and
                    // returned; a quoted "5000" is a String, and the cast throws, giving 100000.
                    val newValue = ultron?.getRawSettings()?.opt("inputMaxCount")
                    if (newValue == null) {
                        100000.apply {
                            values["inputMaxCount"] = this
                        }
                    } else {
                        values["inputMaxCount"] = newValue
                        newValue as Int
                    }
                } else {
                    repo.decodeInt("inputMaxCount").apply {
                        values["inputMaxCount"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            100000
        }
    }

    /**
     * 分享内容时，最大共享删除消息数
     */
    override fun getMaxSelectionCount(): Int {
        // Int getter whose storage key is share_delete_msg_count, not the method name; 10 is
        // returned when no value is found or a step throws.
        return try {
            // update() writes share_delete_msg_count under the same lock name, so getter and
            // writer exclude each other for this key.
            synchronized(obtainLock("share_delete_msg_count")) {
                values["share_delete_msg_count"]?.let { return it as Int }
                if (!repo.containsKey("share_delete_msg_count")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.opt("share_delete_msg_count")
                    if (newValue == null) {
                        10.apply {
                            values["share_delete_msg_count"] = this
                        }
                    } else {
                        values["share_delete_msg_count"] = newValue
                        newValue as Int
                    }
                } else {
                    repo.decodeInt("share_delete_msg_count").apply {
                        values["share_delete_msg_count"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            10
        }
    }

    /**
     * 移动端二维码链接
     */
    override fun getMobileQRCodeURL(): String {
        // Plain-string getter for mobileQRCodeURL, resolved like getCreditRulesUrl() with an
        // empty-string fallback.
        return try {
            synchronized(obtainLock("mobileQRCodeURL")) {
                values["mobileQRCodeURL"]?.let { return it as String }
                if (!repo.containsKey("mobileQRCodeURL")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.opt("mobileQRCodeURL")
                    if (newValue == null) {
                        "".apply {
                            values["mobileQRCodeURL"] = this
                        }
                    } else {
                        values["mobileQRCodeURL"] = newValue
                        newValue as String
                    }
                } else {
                    repo.decodeString("mobileQRCodeURL")!!.apply {
                        values["mobileQRCodeURL"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * String getter for modelName; the same literal is returned on the no-value path and from the
     * catch.
     */
    override fun getModelName(): String {
        return try {
            synchronized(obtainLock("modelName")) {
                values["modelName"]?.let { return it as String }
                if (!repo.containsKey("modelName")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.opt("modelName")
                    if (newValue == null) {
                        "abab".apply {
                            values["modelName"] = this
                        }
                    } else {
                        values["modelName"] = newValue
                        newValue as String
                    }
                } else {
                    // Once update() has stored modelName, this branch supplies the value in every
                    // later process, and the literal default is reached only when MMKV has no
                    // entry and Ultron yields nothing.
                    repo.decodeString("modelName")!!.apply {
                        values["modelName"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "abab"
        }
    }

    /**
     * 模型选择指南配置信息
     */
    override fun getModelSelectGuide(): ModelSelectGuideBean {
        // ModelSelectGuideBeanProvider supplies the fallback ModelSelectGuideBean for
        // modelSelectGuide.
        val defaultProvider = ModelSelectGuideBeanProvider()
        return try {
            synchronized(obtainLock("modelSelectGuide")) {
                values["modelSelectGuide"]?.let { return it as ModelSelectGuideBean }
                if (!repo.containsKey("modelSelectGuide")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.optString("modelSelectGuide")
                    if (newValue == null) {
                        defaultProvider.getValue().apply {
                            values["modelSelectGuide"] = this
                        }
                    } else {
                        // Gson builds the bean from Ultron's JSON text; a parse failure skips
                        // caching and the catch returns the provider's value, so the next call
                        // tries again.
                        GsonHolder.getGson().fromJson<ModelSelectGuideBean>(
                            newValue,
                            ModelSelectGuideDefaultToken().type
                        ).apply {
                            values["modelSelectGuide"] = this
                        }
                    }
                } else {
                    GsonHolder.getGson().fromJson<ModelSelectGuideBean>(
                        repo.decodeString("modelSelectGuide")!!,
                        ModelSelectGuideToken().type
                    ).apply {
                        values["modelSelectGuide"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            defaultProvider.getValue()
        }
    }

    /**
     * 多模态输入配置
     */
    override fun getMultimodalConfig(): MultimodalConfig {
        // VersionRangeProvider supplies the fallback MultimodalConfig for multimodalConfig.
        val defaultProvider = VersionRangeProvider()
        return try {
            synchronized(obtainLock("multimodalConfig")) {
                values["multimodalConfig"]?.let { return it as MultimodalConfig }
                if (!repo.containsKey("multimodalConfig")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.optString("multimodalConfig")
                    if (newValue == null) {
                        defaultProvider.getValue().apply {
                            values["multimodalConfig"] = this
                        }
                    } else {
                        GsonHolder.getGson().fromJson<MultimodalConfig>(
                            newValue,
                            MultimodalConfigDefaultToken().type
                        ).apply {
                            values["multimodalConfig"] = this
                        }
                    }
                } else {
                    // This text was written by update() after Gson had parsed it once, so a parse
                    // failure here comes only from a change to MultimodalConfig between writing
                    // and reading, or from a damaged store.
                    GsonHolder.getGson().fromJson<MultimodalConfig>(
                        repo.decodeString("multimodalConfig")!!,
                        MultimodalConfigToken().type
                    ).apply {
                        values["multimodalConfig"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            defaultProvider.getValue()
        }
    }

    /**
     * 新版本说明
     */
    override fun getNewVersionInstruction(): NewVersionInstruction {
        // DefaultRechargeStateFactory supplies the fallback NewVersionInstruction for
        // newVersionInstruction.
        val defaultProvider = DefaultRechargeStateFactory()
        return try {
            synchronized(obtainLock("newVersionInstruction")) {
                values["newVersionInstruction"]?.let { return it as NewVersionInstruction }
                if (!repo.containsKey("newVersionInstruction")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.optString("newVersionInstruction")
                    if (newValue == null) {
                        defaultProvider.getValue().apply {
                            values["newVersionInstruction"] = this
                        }
                    } else {
                        GsonHolder.getGson().fromJson<NewVersionInstruction>(
                            newValue,
                            NewVersionInstructionDefaultToken().type
                        ).apply {
                            values["newVersionInstruction"] = this
                        }
                    }
                } else {
                    GsonHolder.getGson().fromJson<NewVersionInstruction>(
                        repo.decodeString("newVersionInstruction")!!,
                        NewVersionInstructionToken().type
                    ).apply {
                        values["newVersionInstruction"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            defaultProvider.getValue()
        }
    }

    /**
     * phone mode 配置
     */
    override fun getPhoneModeConfig(): PhoneModeConfig {
        // DefaultRechargeInfoFactory supplies the fallback PhoneModeConfig for phone_mode_config.
        val defaultProvider = DefaultRechargeInfoFactory()
        return try {
            // phone_mode_config and enable_phone_mode are separate keys with separate locks.
            // update() handles them one at a time, so another thread can see one of them updated
            // and the other not yet.
            synchronized(obtainLock("phone_mode_config")) {
                values["phone_mode_config"]?.let { return it as PhoneModeConfig }
                if (!repo.containsKey("phone_mode_config")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.optString("phone_mode_config")
                    if (newValue == null) {
                        defaultProvider.getValue().apply {
                            values["phone_mode_config"] = this
                        }
                    } else {
                        GsonHolder.getGson().fromJson<PhoneModeConfig>(
                            newValue,
                            PhoneModeConfigDefaultToken().type
                        ).apply {
                            values["phone_mode_config"] = this
                        }
                    }
                } else {
                    GsonHolder.getGson().fromJson<PhoneModeConfig>(
                        repo.decodeString("phone_mode_config")!!,
                        PhoneModeConfigToken().type
                    ).apply {
                        values["phone_mode_config"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            defaultProvider.getValue()
        }
    }

    /**
     * 购买超时时间
     */
    override fun getPurchaseTimeoutValue(): Int {
        // Int getter for purchaseTimeoutValue, returning 60 when no value is found or a step
        // throws.
        return try {
            synchronized(obtainLock("purchaseTimeoutValue")) {
                values["purchaseTimeoutValue"]?.let { return it as Int }
                if (!repo.containsKey("purchaseTimeoutValue")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    // The value must be a JSON integer to pass the Int cast: 90 gives 90, while
                    // 90.0 or "90" makes the cast throw and gives 60.
                    val newValue = ultron?.getRawSettings()?.opt("purchaseTimeoutValue")
                    if (newValue == null) {
                        60.apply {
                            values["purchaseTimeoutValue"] = this
                        }
                    } else {
                        values["purchaseTimeoutValue"] = newValue
                        newValue as Int
                    }
                } else {
                    repo.decodeInt("purchaseTimeoutValue").apply {
                        values["purchaseTimeoutValue"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            60
        }
    }

    /**
     * 备案号
     */
    override fun getRecordNumber(): String {
        // String getter whose storage key is modelRecordNumber; the literal is returned on the
        // no-value path and from the catch.
        return try {
            // update() writes modelRecordNumber, so that key, not the method name, is what both
            // sides share.
            synchronized(obtainLock("modelRecordNumber")) {
                values["modelRecordNumber"]?.let { return it as String }
                if (!repo.containsKey("modelRecordNumber")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.opt("modelRecordNumber")
                    if (newValue == null) {
                        "Shanghai-Abab-20230821".apply {
                            values["modelRecordNumber"] = this
                        }
                    } else {
                        values["modelRecordNumber"] = newValue
                        newValue as String
                    }
                } else {
                    repo.decodeString("modelRecordNumber")!!.apply {
                        values["modelRecordNumber"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "Shanghai-Abab-20230821"
        }
    }

    /**
     * Plain-string getter for regexp_url with an empty-string fallback, resolved in the same order
     * as the other string getters.
     */
    override fun getRegexpUrl(): String {
        return try {
            synchronized(obtainLock("regexp_url")) {
                values["regexp_url"]?.let { return it as String }
                if (!repo.containsKey("regexp_url")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.opt("regexp_url")
                    if (newValue == null) {
                        "".apply {
                            values["regexp_url"] = this
                        }
                    } else {
                        values["regexp_url"] = newValue
                        newValue as String
                    }
                } else {
                    repo.decodeString("regexp_url")!!.apply {
                        values["regexp_url"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 远程控制配置
     */
    override fun getRemoteControlConfig(): ShowConfig {
        // ShowConfigFactory supplies the fallback ShowConfig; the storage key is
        // remoteControlConfig.
        val defaultProvider = ShowConfigFactory()
        return try {
            synchronized(obtainLock("remoteControlConfig")) {
                values["remoteControlConfig"]?.let { return it as ShowConfig }
                if (!repo.containsKey("remoteControlConfig")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    // optString gives the JSON text of a nested object, and Gson builds a
                    // ShowConfig from it with RemoteControlConfigDefaultToken.
                    val newValue = ultron?.getRawSettings()?.optString("remoteControlConfig")
                    if (newValue == null) {
                        defaultProvider.getValue().apply {
                            values["remoteControlConfig"] = this
                        }
                    } else {
                        GsonHolder.getGson().fromJson<ShowConfig>(
                            newValue,
                            RemoteControlConfigDefaultToken().type
                        ).apply {
                            values["remoteControlConfig"] = this
                        }
                    }
                } else {
                    GsonHolder.getGson().fromJson<ShowConfig>(
                        repo.decodeString("remoteControlConfig")!!,
                        RemoteControlConfigToken().type
                    ).apply {
                        values["remoteControlConfig"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            defaultProvider.getValue()
        }
    }

    /**
     * String getter for reportPhoneNumber; the value is kept as a String throughout, and update()
     * reads it with getString.
     */
    override fun getReportPhoneNumber(): String {
        return try {
            synchronized(obtainLock("reportPhoneNumber")) {
                values["reportPhoneNumber"]?.let { return it as String }
                if (!repo.containsKey("reportPhoneNumber")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.opt("reportPhoneNumber")
                    if (newValue == null) {
                        "00000000000".apply {
                            values["reportPhoneNumber"] = this
                        }
                    } else {
                        values["reportPhoneNumber"] = newValue
                        newValue as String
                    }
                } else {
                    // MMKV holds whatever text update() received, so the stored form is exactly
                    // the remote string.
                    repo.decodeString("reportPhoneNumber")!!.apply {
                        values["reportPhoneNumber"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "00000000000"
        }
    }

    /**
     * app上的举报链接
     */
    override fun getReportUrl(): String {
        // String getter for the key reportURL, with its capital letters; update() uses the same
        // spelling, and a different case would be a different key.
        return try {
            // The lock name matches update()'s first block, which also writes reportURL.
            synchronized(obtainLock("reportURL")) {
                values["reportURL"]?.let { return it as String }
                if (!repo.containsKey("reportURL")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.opt("reportURL")
                    if (newValue == null) {
                        "https://forms.example/report".apply {
                            values["reportURL"] = this
                        }
                    } else {
                        values["reportURL"] = newValue
                        newValue as String
                    }
                } else {
                    repo.decodeString("reportURL")!!.apply {
                        values["reportURL"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "https://forms.example/report"
        }
    }

    /**
     * 改写配置
     */
    override fun getRewriteConfigList(): List<RewriteConfig> {
        // RewriteConfigLoader supplies the fallback list of RewriteConfig for rewriteConfig.
        val defaultProvider = RewriteConfigLoader()
        return try {
            synchronized(obtainLock("rewriteConfig")) {
                // The cached list is the instance Gson produced or the loader returned, and every
                // later caller receives that same object until update() replaces it.
                values["rewriteConfig"]?.let { return it as List<RewriteConfig> }
                if (!repo.containsKey("rewriteConfig")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.optString("rewriteConfig")
                    if (newValue == null) {
                        defaultProvider.getValue().apply {
                            values["rewriteConfig"] = this
                        }
                    } else {
                        GsonHolder.getGson().fromJson<List<RewriteConfig>>(
                            newValue,
                            RewriteConfigListDefaultToken().type
                        ).apply {
                            values["rewriteConfig"] = this
                        }
                    }
                } else {
                    // RewriteConfigListToken carries the element type, so Gson fills the list with
                    // RewriteConfig objects, and the unchecked cast on the cached path holds for
                    // values set here.
                    GsonHolder.getGson().fromJson<List<RewriteConfig>>(
                        repo.decodeString("rewriteConfig")!!,
                        RewriteConfigListToken().type
                    ).apply {
                        values["rewriteConfig"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            defaultProvider.getValue()
        }
    }

    /**
     * Rsa公钥
     */
    override fun getRsaPublicKey(): String {
        // Plain-string getter for rsaPublicKey, resolved like the other string getters, with an
        // empty-string fallback.
        return try {
            synchronized(obtainLock("rsaPublicKey")) {
                values["rsaPublicKey"]?.let { return it as String }
                if (!repo.containsKey("rsaPublicKey")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.opt("rsaPublicKey")
                    if (newValue == null) {
                        "".apply {
                            values["rsaPublicKey"] = this
                        }
                    } else {
                        values["rsaPublicKey"] = newValue
                        newValue as String
                    }
                } else {
                    // The stored text is whatever update() received through getString, with no
                    // change on the way in or out.
                    repo.decodeString("rsaPublicKey")!!.apply {
                        values["rsaPublicKey"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * String getter whose storage key is app_rules; the literal default is used on the no-value
     * and failure paths.
     */
    override fun getRulesLink(): String {
        return try {
            synchronized(obtainLock("app_rules")) {
                values["app_rules"]?.let { return it as String }
                if (!repo.containsKey("app_rules")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.opt("app_rules")
                    if (newValue == null) {
                        "https://docs.example/wiki/rules".apply {
                            values["app_rules"] = this
                        }
                    } else {
                        values["app_rules"] = newValue
                        newValue as String
                    }
                } else {
                    repo.decodeString("app_rules")!!.apply {
                        values["app_rules"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "https://docs.example/wiki/rules"
        }
    }

    /**
     * sentry采集配置
     */
    override fun getSentryConfig(): SentryConfig {
        // DefaultSettingsFactory supplies the fallback SentryConfig for sentry_config.
        val defaultProvider = DefaultSettingsFactory()
        return try {
            // Each structured getter creates its default provider before taking the lock, so the
            // constructor runs even when the cache already has the value.
            synchronized(obtainLock("sentry_config")) {
                values["sentry_config"]?.let { return it as SentryConfig }
                if (!repo.containsKey("sentry_config")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.optString("sentry_config")
                    if (newValue == null) {
                        defaultProvider.getValue().apply {
                            values["sentry_config"] = this
                        }
                    } else {
                        GsonHolder.getGson().fromJson<SentryConfig>(
                            newValue,
                            SentryConfigDefaultToken().type
                        ).apply {
                            values["sentry_config"] = this
                        }
                    }
                } else {
                    GsonHolder.getGson().fromJson<SentryConfig>(
                        repo.decodeString("sentry_config")!!,
                        SentryConfigToken().type
                    ).apply {
                        values["sentry_config"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            defaultProvider.getValue()
        }
    }

    /**
     * Plain-string getter for serverAgreementUrl with an empty-string fallback.
     */
    override fun getServerAgreementUrl(): String {
        return try {
            synchronized(obtainLock("serverAgreementUrl")) {
                values["serverAgreementUrl"]?.let { return it as String }
                if (!repo.containsKey("serverAgreementUrl")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.opt("serverAgreementUrl")
                    if (newValue == null) {
                        "".apply {
                            values["serverAgreementUrl"] = this
                        }
                    } else {
                        values["serverAgreementUrl"] = newValue
                        newValue as String
                    }
                } else {
                    repo.decodeString("serverAgreementUrl")!!.apply {
                        values["serverAgreementUrl"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Plain-string getter for server_version, kept as a String exactly as received, with an
     * empty-string fallback.
     */
    override fun getServerVersion(): String {
        return try {
            synchronized(obtainLock("server_version")) {
                values["server_version"]?.let { return it as String }
                if (!repo.containsKey("server_version")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    // A JSON number here arrives from opt as a number, not a String, so the cast
                    // throws and an empty string is returned; update() instead coerces numbers
                    // through getString.
                    val newValue = ultron?.getRawSettings()?.opt("server_version")
                    if (newValue == null) {
                        "".apply {
                            values["server_version"] = this
                        }
                    } else {
                        values["server_version"] = newValue
                        newValue as String
                    }
                } else {
                    repo.decodeString("server_version")!!.apply {
                        values["server_version"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Plain-string getter for its own key, with the literal shown as the fallback on the no-value
     * and failure paths.
     */
    override fun getSettingsAboutMinimaxUrl(): String {
        return try {
            synchronized(obtainLock("settings_about_minimax_url")) {
                values["settings_about_minimax_url"]?.let { return it as String }
                if (!repo.containsKey("settings_about_minimax_url")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.opt("settings_about_minimax_url")
                    if (newValue == null) {
                        "https://company.example/".apply {
                            values["settings_about_minimax_url"] = this
                        }
                    } else {
                        values["settings_about_minimax_url"] = newValue
                        newValue as String
                    }
                } else {
                    repo.decodeString("settings_about_minimax_url")!!.apply {
                        values["settings_about_minimax_url"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "https://company.example/"
        }
    }

    /**
     * Plain-string getter for settings_get_api_url with an empty-string fallback.
     */
    override fun getSettingsGetApiUrl(): String {
        return try {
            synchronized(obtainLock("settings_get_api_url")) {
                values["settings_get_api_url"]?.let { return it as String }
                if (!repo.containsKey("settings_get_api_url")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.opt("settings_get_api_url")
                    if (newValue == null) {
                        "".apply {
                            values["settings_get_api_url"] = this
                        }
                    } else {
                        values["settings_get_api_url"] = newValue
                        newValue as String
                    }
                } else {
                    repo.decodeString("settings_get_api_url")!!.apply {
                        values["settings_get_api_url"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 是否支持离线更新
     */
    override fun getSupportOfflineUpdate(): Boolean {
        // Boolean getter for support_offline_update, defaulting to false when no value is found or
        // a step throws.
        return try {
            synchronized(obtainLock("support_offline_update")) {
                values["support_offline_update"]?.let { return it as Boolean }
                if (!repo.containsKey("support_offline_update")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    // Only a JSON boolean passes the cast below; for example a raw 1 arrives as an
                    // Integer and the catch returns false.
                    val newValue = ultron?.getRawSettings()?.opt("support_offline_update")
                    if (newValue == null) {
                        false.apply {
                            values["support_offline_update"] = this
                        }
                    } else {
                        values["support_offline_update"] = newValue
                        newValue as Boolean
                    }
                } else {
                    repo.decodeBool("support_offline_update").apply {
                        values["support_offline_update"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Plain-string getter for vad_strategy with an empty-string fallback.
     */
    override fun getVadStrategy(): String {
        return try {
            synchronized(obtainLock("vad_strategy")) {
                values["vad_strategy"]?.let { return it as String }
                if (!repo.containsKey("vad_strategy")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.opt("vad_strategy")
                    if (newValue == null) {
                        "".apply {
                            values["vad_strategy"] = this
                        }
                    } else {
                        values["vad_strategy"] = newValue
                        newValue as String
                    }
                } else {
                    repo.decodeString("vad_strategy")!!.apply {
                        values["vad_strategy"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 版本更新的提示语说明
     */
    override fun getVersionIntro(): VersionIntroBean {
        // VersionIntroBeanProvider supplies the fallback VersionIntroBean. The storage key is
        // newFeatureIntroduction, not a name derived from the method.
        val defaultProvider = VersionIntroBeanProvider()
        return try {
            // update() writes newFeatureIntroduction under the same lock name, so this getter and
            // that block exclude each other.
            synchronized(obtainLock("newFeatureIntroduction")) {
                values["newFeatureIntroduction"]?.let { return it as VersionIntroBean }
                if (!repo.containsKey("newFeatureIntroduction")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.optString("newFeatureIntroduction")
                    if (newValue == null) {
                        defaultProvider.getValue().apply {
                            values["newFeatureIntroduction"] = this
                        }
                    } else {
                        GsonHolder.getGson().fromJson<VersionIntroBean>(
                            newValue,
                            VersionIntroDefaultToken().type
                        ).apply {
                            values["newFeatureIntroduction"] = this
                        }
                    }
                } else {
                    GsonHolder.getGson().fromJson<VersionIntroBean>(
                        repo.decodeString("newFeatureIntroduction")!!,
                        VersionIntroToken().type
                    ).apply {
                        values["newFeatureIntroduction"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            defaultProvider.getValue()
        }
    }

    /**
     * web下载的文件后缀名
     */
    override fun getWebDownloadExtensions(): List<String> {
        // WebDownloadExtensionsProvider supplies the fallback list for web_download_extensions.
        val defaultProvider = WebDownloadExtensionsProvider()
        return try {
            synchronized(obtainLock("web_download_extensions")) {
                values["web_download_extensions"]?.let { return it as List<String> }
                if (!repo.containsKey("web_download_extensions")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.optString("web_download_extensions")
                    if (newValue == null) {
                        defaultProvider.getValue().apply {
                            values["web_download_extensions"] = this
                        }
                    } else {
                        GsonHolder.getGson().fromJson<List<String>>(
                            newValue,
                            WebDownloadExtensionsDefaultToken().type
                        ).apply {
                            values["web_download_extensions"] = this
                        }
                    }
                } else {
                    // update() persisted this key as JSON array text, for example ["pdf","zip"],
                    // which parses back to a two-element list.
                    GsonHolder.getGson().fromJson<List<String>>(
                        repo.decodeString("web_download_extensions")!!,
                        WebDownloadExtensionsToken().type
                    ).apply {
                        values["web_download_extensions"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            defaultProvider.getValue()
        }
    }

    /**
     * app字数传播率
     */
    override fun getWordSpreadRate(): Int {
        // Int getter for wordSpreadRate, returning 40 when no value is found or a step throws.
        return try {
            synchronized(obtainLock("wordSpreadRate")) {
                values["wordSpreadRate"]?.let { return it as Int }
                if (!repo.containsKey("wordSpreadRate")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    // Example: a raw 55 is an Integer and is returned as 55; a raw 55.5 is a
                    // Double, the Int cast throws, and 40 is returned.
                    val newValue = ultron?.getRawSettings()?.opt("wordSpreadRate")
                    if (newValue == null) {
                        40.apply {
                            values["wordSpreadRate"] = this
                        }
                    } else {
                        values["wordSpreadRate"] = newValue
                        newValue as Int
                    }
                } else {
                    repo.decodeInt("wordSpreadRate").apply {
                        values["wordSpreadRate"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            40
        }
    }

    /**
     * 网页版地址
     */
    override fun getYingshiWebUrl(): String {
        // String getter for yingshi_web_url; the literal default is used on the no-value and
        // failure paths.
        return try {
            synchronized(obtainLock("yingshi_web_url")) {
                values["yingshi_web_url"]?.let { return it as String }
                if (!repo.containsKey("yingshi_web_url")) {
                    val ultron = UltronRegistry.instance.getUltronByCategory("common_config")
                    val newValue = ultron?.getRawSettings()?.opt("yingshi_web_url")
                    if (newValue == null) {
                        "https://web.example".apply {
                            values["yingshi_web_url"] = this
                        }
                    } else {
                        values["yingshi_web_url"] = newValue
                        newValue as String
                    }
                } else {
                    // A stored value from update() takes priority over both Ultron and the literal
                    // default from then on.
                    repo.decodeString("yingshi_web_url")!!.apply {
                        values["yingshi_web_url"] = this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "https://web.example"
        }
    }

    /**
     * Applies a remote settings object key by key. For each key it finds, it converts the value,
     * caches it in values and writes it to MMKV under the same key the getter reads, holding that
     * key's lock. Each key has its own try, so a bad value is logged and skipped without stopping
     * the rest, and keys absent from remoteSettings keep their current cached and stored values.
     * Because keys are handled one after another with separate locks, other threads may see some
     * keys updated and others not yet.
     */
    override fun update(remoteSettings: JSONObject) {
        try {
            // Taking the key's lock makes a concurrent getReportUrl() see either the whole old
            // value or the whole new one, never an entry present in one store and missing from the
            // other.
            synchronized(obtainLock("reportURL")) {
                // has() is checked first because getString throws on a missing key; without the
                // check, every absent key would print a stack trace.
                if (remoteSettings.has("reportURL")) {
                    // Android's JSONObject.getString converts a non-string value to its text, so a
                    // remote number is stored as its digits, which the getter's String cast
                    // accepts.
                    remoteSettings.getString("reportURL").apply {
                        values["reportURL"] = this
                        // The cache is set before MMKV. If encode throws, the new value serves
                        // this process while the old stored value returns in the next one.
                        repo.encode("reportURL", this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Blocks run in the order written; the order matters only for what a concurrent reader can
        // observe, since each key is independent.
        try {
            synchronized(obtainLock("app_rules")) {
                if (remoteSettings.has("app_rules")) {
                    remoteSettings.getString("app_rules").apply {
                        values["app_rules"] = this
                        repo.encode("app_rules", this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("imageQuality")) {
                if (remoteSettings.has("imageQuality")) {
                    // getDouble accepts numbers and numeric strings, for example 1 or "0.8", so
                    // getImageQuality() reads a Double from either the cache or decodeDouble.
                    remoteSettings.getDouble("imageQuality").apply {
                        values["imageQuality"] = this
                        repo.encode("imageQuality", this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("inputMaxCount")) {
                if (remoteSettings.has("inputMaxCount")) {
                    // getInt truncates a fractional number, so a remote 5000.9 becomes 5000; a
                    // non-numeric string throws, and the previous value stays.
                    remoteSettings.getInt("inputMaxCount").apply {
                        values["inputMaxCount"] = this
                        repo.encode("inputMaxCount", this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // modelName is stored as plain text; getModelName() reads it back with decodeString.
            synchronized(obtainLock("modelName")) {
                if (remoteSettings.has("modelName")) {
                    remoteSettings.getString("modelName").apply {
                        values["modelName"] = this
                        repo.encode("modelName", this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("modelRecordNumber")) {
                if (remoteSettings.has("modelRecordNumber")) {
                    remoteSettings.getString("modelRecordNumber").apply {
                        values["modelRecordNumber"] = this
                        repo.encode("modelRecordNumber", this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // server_version is taken through getString here, so a remote number is stored as
            // text, while getServerVersion()'s Ultron path would not accept a number.
            synchronized(obtainLock("server_version")) {
                if (remoteSettings.has("server_version")) {
                    remoteSettings.getString("server_version").apply {
                        values["server_version"] = this
                        repo.encode("server_version", this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("reportPhoneNumber")) {
                if (remoteSettings.has("reportPhoneNumber")) {
                    remoteSettings.getString("reportPhoneNumber").apply {
                        values["reportPhoneNumber"] = this
                        repo.encode("reportPhoneNumber", this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("feedback_to_pm")) {
                if (remoteSettings.has("feedback_to_pm")) {
                    // feedback_to_pm goes through getInt, so "0" and 0 both store 0, the value
                    // getFeedbackToPmEnable() returns for disabled.
                    remoteSettings.getInt("feedback_to_pm").apply {
                        values["feedback_to_pm"] = this
                        repo.encode("feedback_to_pm", this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // rsaPublicKey is stored exactly as the remote string; no parsing or validation takes
            // place here.
            synchronized(obtainLock("rsaPublicKey")) {
                if (remoteSettings.has("rsaPublicKey")) {
                    remoteSettings.getString("rsaPublicKey").apply {
                        values["rsaPublicKey"] = this
                        repo.encode("rsaPublicKey", this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("share_delete_msg_count")) {
                if (remoteSettings.has("share_delete_msg_count")) {
                    // Writes share_delete_msg_count, the key getMaxSelectionCount() reads; getInt
                    // makes the stored value an Int.
                    remoteSettings.getInt("share_delete_msg_count").apply {
                        values["share_delete_msg_count"] = this
                        repo.encode("share_delete_msg_count", this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Structured keys follow a different pattern: take the raw value as text, let Gson
            // parse it, and only then cache the object and persist the text.
            synchronized(obtainLock("multimodalConfig")) {
                if (remoteSettings.has("multimodalConfig")) {
                    // get() returns a JSONObject or JSONArray whose toString is compact JSON text.
                    // Parsing before any write means nothing is cached or stored unless Gson
                    // accepts the text.
                    val jsonObjectStr = remoteSettings.get("multimodalConfig").toString()
                    GsonHolder.getGson().fromJson<MultimodalConfig>(
                        jsonObjectStr,
                        MultimodalConfigUpdateToken().type
                    ).apply {
                        values["multimodalConfig"] = this
                        // MMKV keeps the text, not the object, so getMultimodalConfig() rebuilds
                        // the object from the same text in a later process.
                        repo.encode("multimodalConfig", jsonObjectStr)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("purchaseTimeoutValue")) {
                if (remoteSettings.has("purchaseTimeoutValue")) {
                    // purchaseTimeoutValue is coerced by getInt; a remote "90" is stored as 90.
                    remoteSettings.getInt("purchaseTimeoutValue").apply {
                        values["purchaseTimeoutValue"] = this
                        repo.encode("purchaseTimeoutValue", this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("apm_config")) {
                if (remoteSettings.has("apm_config")) {
                    // apm_config follows the structured pattern; the stored text is later parsed
                    // by getApmConfig() with ApmConfigToken.
                    val jsonObjectStr = remoteSettings.get("apm_config").toString()
                    GsonHolder.getGson().fromJson<ApmConfig>(
                        jsonObjectStr,
                        ApmConfigUpdateToken().type
                    ).apply {
                        values["apm_config"] = this
                        repo.encode("apm_config", jsonObjectStr)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("check_clz_list")) {
                if (remoteSettings.has("check_clz_list")) {
                    // A JSONArray's toString gives text such as ["a","b"], which Gson maps to a
                    // List<String>; a non-array value makes Gson throw, and the key is skipped.
                    val jsonObjectStr = remoteSettings.get("check_clz_list").toString()
                    GsonHolder.getGson().fromJson<List<String>>(
                        jsonObjectStr,
                        CheckClzListUpdateToken().type
                    ).apply {
                        values["check_clz_list"] = this
                        repo.encode("check_clz_list", jsonObjectStr)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("yingshi_web_url")) {
                if (remoteSettings.has("yingshi_web_url")) {
                    // yingshi_web_url is stored as plain text and overrides the getter's literal
                    // default from then on.
                    remoteSettings.getString("yingshi_web_url").apply {
                        values["yingshi_web_url"] = this
                        repo.encode("yingshi_web_url", this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("looog_config")) {
                if (remoteSettings.has("looog_config")) {
                    // looog_config is parsed into CipherConfig before anything is written, so
                    // invalid text leaves the previous cached and stored value in place.
                    val jsonObjectStr = remoteSettings.get("looog_config").toString()
                    GsonHolder.getGson().fromJson<CipherConfig>(
                        jsonObjectStr,
                        LooogConfigUpdateToken().type
                    ).apply {
                        values["looog_config"] = this
                        repo.encode("looog_config", jsonObjectStr)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("enable_phone_mode")) {
                if (remoteSettings.has("enable_phone_mode")) {
                    // Android's getBoolean accepts true or false and the strings "true" or "false"
                    // in any case; anything else throws, and the previous value stays.
                    remoteSettings.getBoolean("enable_phone_mode").apply {
                        values["enable_phone_mode"] = this
                        repo.encode("enable_phone_mode", this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("audio_player_config")) {
                if (remoteSettings.has("audio_player_config")) {
                    // audio_player_config is stored as JSON text and rebuilt by
                    // getAudioPlayerConfig() with AudioPlayerConfigToken.
                    val jsonObjectStr = remoteSettings.get("audio_player_config").toString()
                    GsonHolder.getGson().fromJson<AudioPlayerConfig>(
                        jsonObjectStr,
                        AudioPlayerConfigUpdateToken().type
                    ).apply {
                        values["audio_player_config"] = this
                        repo.encode("audio_player_config", jsonObjectStr)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("phone_mode_config")) {
                if (remoteSettings.has("phone_mode_config")) {
                    // Writes phone_mode_config only; enable_phone_mode is updated in its own block
                    // above, under its own lock.
                    val jsonObjectStr = remoteSettings.get("phone_mode_config").toString()
                    GsonHolder.getGson().fromJson<PhoneModeConfig>(
                        jsonObjectStr,
                        PhoneModeConfigUpdateToken().type
                    ).apply {
                        values["phone_mode_config"] = this
                        repo.encode("phone_mode_config", jsonObjectStr)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("wordSpreadRate")) {
                if (remoteSettings.has("wordSpreadRate")) {
                    // wordSpreadRate goes through getInt, so a remote 55.5 is stored as 55.
                    remoteSettings.getInt("wordSpreadRate").apply {
                        values["wordSpreadRate"] = this
                        repo.encode("wordSpreadRate", this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("scene")) {
                if (remoteSettings.has("scene")) {
                    // Writes the "scene" key that getAppSceneConfig() reads, as parsed object and
                    // JSON text.
                    val jsonObjectStr = remoteSettings.get("scene").toString()
                    GsonHolder.getGson().fromJson<AppSceneConfig>(
                        jsonObjectStr,
                        AppSceneConfigUpdateToken().type
                    ).apply {
                        values["scene"] = this
                        repo.encode("scene", jsonObjectStr)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("asgard_white_list")) {
                if (remoteSettings.has("asgard_white_list")) {
                    // asgard_white_list must be a JSON array of strings for Gson to accept it;
                    // otherwise the block is skipped.
                    val jsonObjectStr = remoteSettings.get("asgard_white_list").toString()
                    GsonHolder.getGson().fromJson<List<String>>(
                        jsonObjectStr,
                        AsgardWhiteListUpdateToken().type
                    ).apply {
                        values["asgard_white_list"] = this
                        repo.encode("asgard_white_list", jsonObjectStr)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("preload_url_config")) {
                if (remoteSettings.has("preload_url_config")) {
                    // Writes preload_url_config, the key behind getChatFilePreloadConfig().
                    val jsonObjectStr = remoteSettings.get("preload_url_config").toString()
                    GsonHolder.getGson().fromJson<ChatFilePreloadConfig>(
                        jsonObjectStr,
                        ChatFilePreloadConfigUpdateToken().type
                    ).apply {
                        values["preload_url_config"] = this
                        repo.encode("preload_url_config", jsonObjectStr)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("regexp_url")) {
                if (remoteSettings.has("regexp_url")) {
                    // regexp_url is stored as plain text and returned by getRegexpUrl() without a
                    // cast problem, since getString always yields a String.
                    remoteSettings.getString("regexp_url").apply {
                        values["regexp_url"] = this
                        repo.encode("regexp_url", this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("settings_about_minimax_url")) {
                if (remoteSettings.has("settings_about_minimax_url")) {
                    // Stores the string for getSettingsAboutMinimaxUrl(), replacing its literal
                    // default once present.
                    remoteSettings.getString("settings_about_minimax_url").apply {
                        values["settings_about_minimax_url"] = this
                        repo.encode("settings_about_minimax_url", this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("settings_get_api_url")) {
                if (remoteSettings.has("settings_get_api_url")) {
                    // settings_get_api_url is stored as plain text for getSettingsGetApiUrl().
                    remoteSettings.getString("settings_get_api_url").apply {
                        values["settings_get_api_url"] = this
                        repo.encode("settings_get_api_url", this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("enableSensorData")) {
                if (remoteSettings.has("enableSensorData")) {
                    // enableSensorData is coerced by getBoolean, so "TRUE" is stored as true.
                    remoteSettings.getBoolean("enableSensorData").apply {
                        values["enableSensorData"] = this
                        repo.encode("enableSensorData", this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("vad_strategy")) {
                if (remoteSettings.has("vad_strategy")) {
                    // vad_strategy is stored as plain text for getVadStrategy().
                    remoteSettings.getString("vad_strategy").apply {
                        values["vad_strategy"] = this
                        repo.encode("vad_strategy", this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("mobileQRCodeURL")) {
                if (remoteSettings.has("mobileQRCodeURL")) {
                    // mobileQRCodeURL is stored as plain text; the key's capitalization matches
                    // the getter's.
                    remoteSettings.getString("mobileQRCodeURL").apply {
                        values["mobileQRCodeURL"] = this
                        repo.encode("mobileQRCodeURL", this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("rewriteConfig")) {
                if (remoteSettings.has("rewriteConfig")) {
                    // RewriteConfigListUpdateToken keeps the element type, so the cached list
                    // holds RewriteConfig objects, matching what getRewriteConfigList() casts to.
                    val jsonObjectStr = remoteSettings.get("rewriteConfig").toString()
                    GsonHolder.getGson().fromJson<List<RewriteConfig>>(
                        jsonObjectStr,
                        RewriteConfigListUpdateToken().type
                    ).apply {
                        values["rewriteConfig"] = this
                        repo.encode("rewriteConfig", jsonObjectStr)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("sentry_config")) {
                if (remoteSettings.has("sentry_config")) {
                    // sentry_config is parsed into SentryConfig and persisted as its JSON text.
                    val jsonObjectStr = remoteSettings.get("sentry_config").toString()
                    GsonHolder.getGson().fromJson<SentryConfig>(
                        jsonObjectStr,
                        SentryConfigUpdateToken().type
                    ).apply {
                        values["sentry_config"] = this
                        repo.encode("sentry_config", jsonObjectStr)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("web_download_extensions")) {
                if (remoteSettings.has("web_download_extensions")) {
                    // web_download_extensions must be a JSON array of strings; a parsed list is
                    // cached, and its text is stored.
                    val jsonObjectStr = remoteSettings.get("web_download_extensions").toString()
                    GsonHolder.getGson().fromJson<List<String>>(
                        jsonObjectStr,
                        WebDownloadExtensionsUpdateToken().type
                    ).apply {
                        values["web_download_extensions"] = this
                        repo.encode("web_download_extensions", jsonObjectStr)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("support_offline_update")) {
                if (remoteSettings.has("support_offline_update")) {
                    // support_offline_update is coerced by getBoolean and stored as a boolean for
                    // decodeBool.
                    remoteSettings.getBoolean("support_offline_update").apply {
                        values["support_offline_update"] = this
                        repo.encode("support_offline_update", this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("negative_reviews_list")) {
                if (remoteSettings.has("negative_reviews_list")) {
                    // Writes negative_reviews_list, the key getFeedbackConfig() reads, as parsed
                    // FeedbackConfig and JSON text.
                    val jsonObjectStr = remoteSettings.get("negative_reviews_list").toString()
                    GsonHolder.getGson().fromJson<FeedbackConfig>(
                        jsonObjectStr,
                        FeedbackConfigUpdateToken().type
                    ).apply {
                        values["negative_reviews_list"] = this
                        repo.encode("negative_reviews_list", jsonObjectStr)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("newVersionInstruction")) {
                if (remoteSettings.has("newVersionInstruction")) {
                    // newVersionInstruction is parsed into NewVersionInstruction before it is
                    // cached and stored.
                    val jsonObjectStr = remoteSettings.get("newVersionInstruction").toString()
                    GsonHolder.getGson().fromJson<NewVersionInstruction>(
                        jsonObjectStr,
                        NewVersionInstructionUpdateToken().type
                    ).apply {
                        values["newVersionInstruction"] = this
                        repo.encode("newVersionInstruction", jsonObjectStr)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("newFeatureIntroduction")) {
                if (remoteSettings.has("newFeatureIntroduction")) {
                    // Writes newFeatureIntroduction, the key behind getVersionIntro().
                    val jsonObjectStr = remoteSettings.get("newFeatureIntroduction").toString()
                    GsonHolder.getGson().fromJson<VersionIntroBean>(
                        jsonObjectStr,
                        VersionIntroUpdateToken().type
                    ).apply {
                        values["newFeatureIntroduction"] = this
                        repo.encode("newFeatureIntroduction", jsonObjectStr)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("forceUseAssets")) {
                if (remoteSettings.has("forceUseAssets")) {
                    // Writes forceUseAssets, the key behind getForceUseAssetsBundleList(), as a
                    // parsed list and its JSON array text.
                    val jsonObjectStr = remoteSettings.get("forceUseAssets").toString()
                    GsonHolder.getGson().fromJson<List<String>>(
                        jsonObjectStr,
                        ForceUseAssetsBundleListUpdateToken().type
                    ).apply {
                        values["forceUseAssets"] = this
                        repo.encode("forceUseAssets", jsonObjectStr)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("modelSelectGuide")) {
                if (remoteSettings.has("modelSelectGuide")) {
                    // modelSelectGuide is parsed into ModelSelectGuideBean before it is cached and
                    // stored.
                    val jsonObjectStr = remoteSettings.get("modelSelectGuide").toString()
                    GsonHolder.getGson().fromJson<ModelSelectGuideBean>(
                        jsonObjectStr,
                        ModelSelectGuideUpdateToken().type
                    ).apply {
                        values["modelSelectGuide"] = this
                        repo.encode("modelSelectGuide", jsonObjectStr)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("creditRulesUrl")) {
                if (remoteSettings.has("creditRulesUrl")) {
                    // creditRulesUrl is stored as plain text for getCreditRulesUrl().
                    remoteSettings.getString("creditRulesUrl").apply {
                        values["creditRulesUrl"] = this
                        repo.encode("creditRulesUrl", this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("docsUrl")) {
                if (remoteSettings.has("docsUrl")) {
                    // docsUrl is stored as plain text for getDocsUrl().
                    remoteSettings.getString("docsUrl").apply {
                        values["docsUrl"] = this
                        repo.encode("docsUrl", this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("serverAgreementUrl")) {
                if (remoteSettings.has("serverAgreementUrl")) {
                    // serverAgreementUrl is stored as plain text for getServerAgreementUrl().
                    remoteSettings.getString("serverAgreementUrl").apply {
                        values["serverAgreementUrl"] = this
                        repo.encode("serverAgreementUrl", this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("appInReview")) {
                if (remoteSettings.has("appInReview")) {
                    // appInReview is parsed into AppInReviewConfig and persisted as JSON text,
                    // which getAppInReview() then prefers over Ultron.
                    val jsonObjectStr = remoteSettings.get("appInReview").toString()
                    GsonHolder.getGson().fromJson<AppInReviewConfig>(
                        jsonObjectStr,
                        AppInReviewUpdateToken().type
                    ).apply {
                        values["appInReview"] = this
                        repo.encode("appInReview", jsonObjectStr)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("remoteControlConfig")) {
                if (remoteSettings.has("remoteControlConfig")) {
                    // remoteControlConfig is parsed into ShowConfig, the same type
                    // getRemoteControlConfig() returns, and its text is stored for later
                    // processes.
                    val jsonObjectStr = remoteSettings.get("remoteControlConfig").toString()
                    GsonHolder.getGson().fromJson<ShowConfig>(
                        jsonObjectStr,
                        RemoteControlConfigUpdateToken().type
                    ).apply {
                        values["remoteControlConfig"] = this
                        repo.encode("remoteControlConfig", jsonObjectStr)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
