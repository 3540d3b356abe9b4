/*
 * Serves chat-related settings through a layered lookup and keeps them current from remote pushes.
 * Each getter checks the in-memory values map first, then the JSON text saved in the MMKV store,
 * then the raw settings of the registry's common_config category, and finally a provider default
 * or null. Parsed results are stored in the map, so later calls skip the slower steps. update
 * writes incoming values to both the map and MMKV. For any given key, every getter read and every
 * update write runs under that key's monitor from obtainLock, so a read and an update of the same
 * key never interleave.
 */
package com.pelneren.yingshi.business.setting.api.bean

import app.bean.BannerItemBean
import app.bean.ChatModelInfo
import app.bean.ChatModelInfoListProvider
import app.bean.EmptyBannerItemListProvider
import app.bean.LegacyChatUrl
import app.bean.LegacyChatUrlProvider
import app.bean.UiTextConfig
import app.config2.MaxClawConfig
import app.ultron.core.UltronRegistry
import com.tencent.mmkv.MMKV
import json.gson.GsonHolder
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class ChatSettingUltron : ChatSetting {
    /**
     * Persistent store: update saves each setting here as the JSON text it received, except
     * deepThinkEnabled, which is saved as a boolean, and getters read these back on a cold start.
     */
    private val repo = MMKV.mmkvWithID("_ChatSetting")

    /**
     * In-memory cache keyed by the same names as repo; a present entry lets a getter return before
     * any disk or JSON work.
     */
    private val values = ConcurrentHashMap<String, Any?>()
    private val stickyValues = ConcurrentHashMap<String, Any?>()

    /**
     * One monitor object per setting key, created on first use and kept for the object's lifetime.
     */
    private val locks = ConcurrentHashMap<String, Any>()
    /**
     * The outer synchronized makes the lookup-or-create step atomic, so two threads asking for the
     * same key get the same object, while different keys lock independently.
     */
    private fun obtainLock(key: String) = synchronized(locks) { locks.getOrPut(key) { Any() } }
    /**
     * Lookup order is cache, MMKV JSON, common_config raw settings, then
     * ChatModelInfoListProvider. Any exception, such as malformed JSON or a cached value of the
     * wrong type, is printed and the provider value is returned without being cached, so the next
     * call tries again.
     */
    override fun getChatModelList(): List<ChatModelInfo>
        {
            val defaultProvider = ChatModelInfoListProvider()
            return try {
                synchronized(obtainLock("chat_model_list")) {
                    val nonNullValue = values["chat_model_list"]
                    // This return exits the whole function from inside the inline synchronized
                    // block and releases the monitor on the way out.
                    if (nonNullValue != null) return nonNullValue as List<ChatModelInfo>

                    if (repo.containsKey("chat_model_list")) {
                        val v = repo.decodeString("chat_model_list")
                        val realValue =
                            GsonHolder.getGson().fromJson<List<ChatModelInfo>>(v, ChatModelListToken().type)
                        values["chat_model_list"] = realValue
                        realValue
                    } else {
                        // JSONObject.optString gives an empty string for a missing key, so
                        // defValue is null only when the category or its rawSettings is absent.
                        val defValue = UltronRegistry.instance.getUltronByCategory("common_config")
                            ?.rawSettings?.optString("chat_model_list")
                        if (defValue == null) {
                            val defaultValue = defaultProvider.getValue()
                            values["chat_model_list"] = defaultValue
                            defaultValue
                        } else {
                            val realValue = GsonHolder.getGson().fromJson<List<ChatModelInfo>>(
                                defValue,
                                ChatModelListDefaultToken().type
                            )
                            values["chat_model_list"] = realValue
                            realValue
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                defaultProvider.getValue()
            }
        }
    /**
     * Uses the same lookup order as the list getters but reads a plain boolean. A missing category
     * or key caches false, while an exception returns false without caching it.
     */
    override fun deepThinkEnabled(): Boolean {
        return try {
            synchronized(obtainLock("deepThinkEnabled")) {
                val nonNullValue = values["deepThinkEnabled"]
                if (nonNullValue != null) return nonNullValue as Boolean

                if (repo.containsKey("deepThinkEnabled")) {
                    val realValue = repo.decodeBool("deepThinkEnabled")
                    values["deepThinkEnabled"] = realValue
                    realValue
                } else {
                    // opt returns the value untyped; the run block caches false and returns it
                    // when the category, its rawSettings or the key is missing.
                    val defValue = UltronRegistry.instance.getUltronByCategory("common_config")
                        ?.rawSettings?.opt("deepThinkEnabled") ?: run { values["deepThinkEnabled"] = false
                        return false }
                    // A JSON boolean is used as is; anything else is compared as text to "true"
                    // ignoring case, so "TRUE" gives true and 1 or "yes" gives false.
                    val realValue = defValue as? Boolean ?: defValue.toString().toBoolean()
                    values["deepThinkEnabled"] = realValue
                    realValue
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Same flow as getChatModelList for the banner key, with EmptyBannerItemListProvider supplying
     * both the final fallback and the error result.
     */
    override fun getBannerList(): List<BannerItemBean>
        {
            val defaultProvider = EmptyBannerItemListProvider()
            return try {
                synchronized(obtainLock("bannerList")) {
                    val nonNullValue = values["bannerList"]
                    if (nonNullValue != null) return nonNullValue as List<BannerItemBean>

                    if (repo.containsKey("bannerList")) {
                        val v = repo.decodeString("bannerList")
                        val realValue = GsonHolder.getGson().fromJson<List<BannerItemBean>>(v, BannerListToken().type)
                        values["bannerList"] = realValue
                        realValue
                    } else {
                        val defValue = UltronRegistry.instance.getUltronByCategory("common_config")
                            ?.rawSettings?.optString("bannerList")
                        if (defValue == null) {
                            val defaultValue = defaultProvider.getValue()
                            values["bannerList"] = defaultValue
                            defaultValue
                        } else {
                            val realValue = GsonHolder.getGson().fromJson<List<BannerItemBean>>(
                                defValue,
                                BannerListDefaultToken().type
                            )
                            values["bannerList"] = realValue
                            realValue
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                defaultProvider.getValue()
            }
        }

    /**
     * Same flow for a single LegacyChatUrl object parsed from JSON text, with
     * LegacyChatUrlProvider supplying the fallback and error value.
     */
    override fun getLegacyChatUrl(): LegacyChatUrl
        {
            val defaultProvider = LegacyChatUrlProvider()
            return try {
                synchronized(obtainLock("legacyChatUrl")) {
                    val nonNullValue = values["legacyChatUrl"]
                    if (nonNullValue != null) return nonNullValue as LegacyChatUrl

                    if (repo.containsKey("legacyChatUrl")) {
                        val v = repo.decodeString("legacyChatUrl")
                        val realValue = GsonHolder.getGson().fromJson<LegacyChatUrl>(v, LegacyChatUrlToken().type)
                        values["legacyChatUrl"] = realValue
                        realValue
                    } else {
                        val defValue = UltronRegistry.instance.getUltronByCategory("common_config")
                            ?.rawSettings?.optString("legacyChatUrl")
                        if (defValue == null) {
                            val defaultValue = defaultProvider.getValue()
                            values["legacyChatUrl"] = defaultValue
                            defaultValue
                        } else {
                            val realValue = GsonHolder.getGson().fromJson<LegacyChatUrl>(
                                defValue,
                                LegacyChatUrlDefaultToken().type
                            )
                            values["legacyChatUrl"] = realValue
                            realValue
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                defaultProvider.getValue()
            }
        }

    /**
     * Same flow but without a provider. When no common_config settings exist it returns null
     * without caching it, so every later call repeats the MMKV and registry lookups until a value
     * appears.
     */
    override fun getMaxClawConfig(): MaxClawConfig?
        {
            // Declared as null, so both the no-config branch and the error path return null and
            // the result type stays nullable.
            val defaultValue = null
            return try {
                synchronized(obtainLock("maxClawConfig")) {
                    val nonNullValue = values["maxClawConfig"]
                    if (nonNullValue != null) return nonNullValue as MaxClawConfig

                    if (repo.containsKey("maxClawConfig")) {
                        val v = repo.decodeString("maxClawConfig")
                        val realValue = GsonHolder.getGson().fromJson<MaxClawConfig>(v, MaxClawConfigToken().type)
                        values["maxClawConfig"] = realValue
                        realValue
                    } else {
                        val defValue = UltronRegistry.instance.getUltronByCategory("common_config")
                            ?.rawSettings?.optString("maxClawConfig")
                        if (defValue == null) {
                            defaultValue
                        } else {
                            val realValue = GsonHolder.getGson().fromJson<MaxClawConfig>(
                                defValue,
                                MaxClawConfigDefaultToken().type
                            )
                            values["maxClawConfig"] = realValue
                            realValue
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                defaultValue
            }
        }

    /**
     * Same nullable flow as getMaxClawConfig, applied to the UiTextConfig key.
     */
    override fun getUiTextConfig(): UiTextConfig?
        {
            val defaultValue = null
            return try {
                synchronized(obtainLock("uiTextConfig")) {
                    val nonNullValue = values["uiTextConfig"]
                    if (nonNullValue != null) return nonNullValue as UiTextConfig

                    if (repo.containsKey("uiTextConfig")) {
                        val v = repo.decodeString("uiTextConfig")
                        val realValue = GsonHolder.getGson().fromJson<UiTextConfig>(v, UiTextConfigToken().type)
                        values["uiTextConfig"] = realValue
                        realValue
                    } else {
                        val defValue = UltronRegistry.instance.getUltronByCategory("common_config")
                            ?.rawSettings?.optString("uiTextConfig")
                        if (defValue == null) {
                            defaultValue
                        } else {
                            val realValue = GsonHolder.getGson().fromJson<UiTextConfig>(
                                defValue,
                                UiTextConfigDefaultToken().type
                            )
                            values["uiTextConfig"] = realValue
                            realValue
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                defaultValue
            }
        }

    /**
     * Applies a remote settings object key by key. Keys absent from remoteSettings leave their
     * cached and stored values untouched. Each key has its own try, so a malformed value for one
     * key does not stop the others.
     */
    override fun update(remoteSettings: JSONObject) {
        try {
            synchronized(obtainLock("chat_model_list")) {
                if (remoteSettings.has("chat_model_list")) {
                    // get(...).toString() turns a JSON array or object back into text; for example
                    // {"chat_model_list":[{...}]} yields "[{...}]". That text is parsed here and
                    // also stored unchanged.
                    val value = remoteSettings["chat_model_list"].toString()
                    values["chat_model_list"] = GsonHolder.getGson().fromJson<List<ChatModelInfo>>(
                        value,
                        ChatModelListUpdateToken().type
                    )
                    // Persisting comes after parsing, so a parse exception reaches the catch
                    // before either the cache or the disk changes, leaving both at their old
                    // values.
                    repo.encode("chat_model_list", value)
                }
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("bannerList")) {
                if (remoteSettings.has("bannerList")) {
                    val value = remoteSettings["bannerList"].toString()
                    values["bannerList"] =
                        GsonHolder.getGson().fromJson<List<BannerItemBean>>(
                            value,
                            BannerListUpdateToken().type
                        )
                    repo.encode("bannerList", value)
                }
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("deepThinkEnabled")) {
                if (remoteSettings.has("deepThinkEnabled")) {
                    // getBoolean accepts a boolean or the strings "true" and "false" in any case
                    // and throws for anything else; the catch below swallows that error.
                    val value = remoteSettings.getBoolean("deepThinkEnabled")
                    values["deepThinkEnabled"] = value
                    // Stored with MMKV's boolean encoding, which matches the decodeBool call in
                    // deepThinkEnabled.
                    repo.encode("deepThinkEnabled", value)
                }
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("legacyChatUrl")) {
                if (remoteSettings.has("legacyChatUrl")) {
                    // Object settings follow the same path as the lists: parse the text into the
                    // cache, then store the same text on disk.
                    val value = remoteSettings["legacyChatUrl"].toString()
                    values["legacyChatUrl"] =
                        GsonHolder.getGson().fromJson<LegacyChatUrl>(
                            value,
                            LegacyChatUrlUpdateToken().type
                        )
                    repo.encode("legacyChatUrl", value)
                }
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("uiTextConfig")) {
                if (remoteSettings.has("uiTextConfig")) {
                    val value = remoteSettings["uiTextConfig"].toString()
                    values["uiTextConfig"] =
                        GsonHolder.getGson().fromJson<UiTextConfig>(
                            value,
                            UiTextConfigUpdateToken().type
                        )
                    repo.encode("uiTextConfig", value)
                }
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("maxClawConfig")) {
                if (remoteSettings.has("maxClawConfig")) {
                    // The text saved below is what getMaxClawConfig decodes with
                    // MaxClawConfigToken when the cache is empty.
                    val value = remoteSettings["maxClawConfig"].toString()
                    values["maxClawConfig"] =
                        GsonHolder.getGson().fromJson<MaxClawConfig>(
                            value,
                            MaxClawConfigUpdateToken().type
                        )
                    repo.encode("maxClawConfig", value)
                }
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
