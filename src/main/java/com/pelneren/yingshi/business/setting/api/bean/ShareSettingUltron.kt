/*
 * Serves twelve share and legal-page settings as strings, each read through three tiers: an
 * in-memory map, then the persistent MMKV store with ID "_AppSetting", then the "common_config"
 * settings object from UltronRegistry, with an empty string as the last resort. Every getter and
 * the matching block in update take the same per-key monitor from obtainLock. Because of that, a
 * read and a write of one key never interleave, while different keys proceed independently. update
 * copies remote values into both the memory map and MMKV, so they win over the registry on every
 * later read, including after a process restart. Any exception inside a getter is printed and
 * turned into an empty string.
 */
package com.pelneren.yingshi.business.setting.api.bean

import app.ultron.core.UltronRegistry
import com.tencent.mmkv.MMKV
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * Implements ShareSetting with hand-written per-key getters. Each key string appears several times
 * in its getter (lock, cache, store and registry lookups) and again in update, so renaming a
 * setting means changing every occurrence together.
 */
internal class ShareSettingUltron : ShareSetting {
    /**
     * Persistent store that survives process restarts; only update writes it, and getters read it
     * when the memory map misses.
     */
    private val repo: MMKV = MMKV.mmkvWithID("_AppSetting")
    /**
     * Memory cache keyed by setting name. ConcurrentHashMap rejects null values, which is why
     * getters store an empty string rather than null when nothing is found.
     */
    private val values = ConcurrentHashMap<String, Any>()
    private val stickyValues = ConcurrentHashMap<String, Any>()
    /**
     * Lock objects per key, created on demand and never removed; with the keys used in this class
     * it holds at most twelve entries.
     */
    private val locks = ConcurrentHashMap<String, Any>()

    // One shared lock object per setting key.
    private fun obtainLock(key: String): Any {
        // Synchronizing on the map makes the check-then-create step atomic, so two threads asking
        // for the same key at once cannot end up with different lock objects and bypass each
        // other.
        synchronized(locks) {
            var lock = locks[key]

            if (lock == null) {
                lock = Any()
                // If an object is already mapped for the key, it is adopted instead of the new
                // one, so every caller gets the identical instance.
                val existing = locks.putIfAbsent(key, lock)

                if (existing != null) {
                    lock = existing
                }
            }

            return lock
        }
    }

    /**
     * Returns the value for aPersonalInfoUrl. Example: on a cold start with nothing in MMKV and
     * the registry holding "x", the first call returns "x" and caches it in memory only. The next
     * call returns "x" from the memory map without touching the registry.
     */
    override fun getPersonalInfoUrl(): String {
        try {
            val values = values

            // The per-key lock covers the whole lookup, so update cannot write this key between
            // the cache miss and the cache fill.
            synchronized(obtainLock("aPersonalInfoUrl")) {
                // A cache hit returns straight out of the function, skipping MMKV and the
                // registry.
                values["aPersonalInfoUrl"]?.let { return it as String }

                return if (repo.containsKey("aPersonalInfoUrl")) {
                    // The MMKV value is copied into the memory map so later calls skip the store.
                    // If decodeString yields null, the !! throws and the catch below returns an
                    // empty string.
                    repo.decodeString("aPersonalInfoUrl")!!.also { values["aPersonalInfoUrl"] = it }
                } else {
                    // Registry fallback: a found value is cached in memory but not written to
                    // MMKV. If the category, its rawSettings or the key is missing, the chain
                    // yields null and run caches an empty string. After that, the registry is not
                    // asked again for this key until update supplies a value.
                    UltronRegistry.instance.getUltronByCategory(
                        "common_config"
                    )?.rawSettings?.opt("aPersonalInfoUrl")?.also { values["aPersonalInfoUrl"] = it } ?.let { it as String } ?: run { values["aPersonalInfoUrl"] = ""; "" }
                }
            }
        } catch (e: Exception) {
            // Errors, including a failed String cast, are printed and reported as an empty string,
            // the same result as a missing setting.
            e.printStackTrace()

            return ""
        }
    }

    /**
     * Same three-tier lookup as getPersonalInfoUrl, under the key minimaxPrivacyPolicyURL. This
     * key is separate from mmPrivacyPolicyUrl, which mmPrivacyPolicyUrl() reads with its own cache
     * entry and lock.
     */
    override fun getPrivacyPolicyUrl(): String {
        try {
            val values = values

            synchronized(obtainLock("minimaxPrivacyPolicyURL")) {
                values["minimaxPrivacyPolicyURL"]?.let { return it as String }

                return if (repo.containsKey("minimaxPrivacyPolicyURL")) {
                    repo.decodeString("minimaxPrivacyPolicyURL")!!.also { values["minimaxPrivacyPolicyURL"] = it }
                } else {
                    UltronRegistry.instance.getUltronByCategory(
                        "common_config"
                    )?.rawSettings?.opt("minimaxPrivacyPolicyURL")?.also { values["minimaxPrivacyPolicyURL"] = it } ?.let { it as String } ?: run { values["minimaxPrivacyPolicyURL"] = ""; "" }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

            return ""
        }
    }

    /**
     * Same lookup for shareAppContent; update writes this key first, under this same lock.
     */
    override fun getShareAppContent(): String {
        try {
            val values = values

            synchronized(obtainLock("shareAppContent")) {
                values["shareAppContent"]?.let { return it as String }

                return if (repo.containsKey("shareAppContent")) {
                    repo.decodeString("shareAppContent")!!.also { values["shareAppContent"] = it }
                } else {
                    UltronRegistry.instance.getUltronByCategory(
                        "common_config"
                    )?.rawSettings?.opt("shareAppContent")?.also { values["shareAppContent"] = it } ?.let { it as String } ?: run { values["shareAppContent"] = ""; "" }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

            return ""
        }
    }

    /**
     * Reads the key shareAppDescription, not a name matching the method; update uses the same
     * string, and the two must stay in step for remote values to reach this getter.
     */
    override fun getShareAppDes(): String {
        try {
            val values = values

            synchronized(obtainLock("shareAppDescription")) {
                values["shareAppDescription"]?.let { return it as String }

                return if (repo.containsKey("shareAppDescription")) {
                    repo.decodeString("shareAppDescription")!!.also { values["shareAppDescription"] = it }
                } else {
                    UltronRegistry.instance.getUltronByCategory(
                        "common_config"
                    )?.rawSettings?.opt("shareAppDescription")?.also { values["shareAppDescription"] = it } ?.let { it as String } ?: run { values["shareAppDescription"] = ""; "" }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

            return ""
        }
    }

    /**
     * Same lookup for shareAppTitle.
     */
    override fun getShareAppTitle(): String {
        try {
            val values = values

            synchronized(obtainLock("shareAppTitle")) {
                values["shareAppTitle"]?.let { return it as String }

                return if (repo.containsKey("shareAppTitle")) {
                    repo.decodeString("shareAppTitle")!!.also { values["shareAppTitle"] = it }
                } else {
                    UltronRegistry.instance.getUltronByCategory(
                        "common_config"
                    )?.rawSettings?.opt("shareAppTitle")?.also { values["shareAppTitle"] = it } ?.let { it as String } ?: run { values["shareAppTitle"] = ""; "" }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

            return ""
        }
    }

    /**
     * Reads aThirdPartInfoURL, whose suffix is upper-case unlike mmThirdPartInfoUrl; lookups in
     * MMKV, the map and JSON are case-sensitive, so the exact spelling matters.
     */
    override fun getThirdPartInfoUrl(): String {
        try {
            val values = values

            synchronized(obtainLock("aThirdPartInfoURL")) {
                values["aThirdPartInfoURL"]?.let { return it as String }

                return if (repo.containsKey("aThirdPartInfoURL")) {
                    repo.decodeString("aThirdPartInfoURL")!!.also { values["aThirdPartInfoURL"] = it }
                } else {
                    UltronRegistry.instance.getUltronByCategory(
                        "common_config"
                    )?.rawSettings?.opt("aThirdPartInfoURL")?.also { values["aThirdPartInfoURL"] = it } ?.let { it as String } ?: run { values["aThirdPartInfoURL"] = ""; "" }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

            return ""
        }
    }

    /**
     * Same lookup for minimaxUserAgreementURL. An empty result cannot tell apart a missing
     * setting, an explicitly empty value and a caught error.
     */
    override fun getUserAgreementUrl(): String {
        try {
            val values = values

            synchronized(obtainLock("minimaxUserAgreementURL")) {
                values["minimaxUserAgreementURL"]?.let { return it as String }

                return if (repo.containsKey("minimaxUserAgreementURL")) {
                    repo.decodeString("minimaxUserAgreementURL")!!.also { values["minimaxUserAgreementURL"] = it }
                } else {
                    UltronRegistry.instance.getUltronByCategory(
                        "common_config"
                    )?.rawSettings?.opt("minimaxUserAgreementURL")?.also { values["minimaxUserAgreementURL"] = it } ?.let { it as String } ?: run { values["minimaxUserAgreementURL"] = ""; "" }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

            return ""
        }
    }

    /**
     * Same lookup for mmPersonalInfoUrl, independent of aPersonalInfoUrl: each has its own cache
     * entry, store entry and lock.
     */
    override fun mmPersonalInfoUrl(): String {
        try {
            val values = values

            synchronized(obtainLock("mmPersonalInfoUrl")) {
                values["mmPersonalInfoUrl"]?.let { return it as String }

                return if (repo.containsKey("mmPersonalInfoUrl")) {
                    repo.decodeString("mmPersonalInfoUrl")!!.also { values["mmPersonalInfoUrl"] = it }
                } else {
                    UltronRegistry.instance.getUltronByCategory(
                        "common_config"
                    )?.rawSettings?.opt("mmPersonalInfoUrl")?.also { values["mmPersonalInfoUrl"] = it } ?.let { it as String } ?: run { values["mmPersonalInfoUrl"] = ""; "" }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

            return ""
        }
    }

    /**
     * Same lookup for mmPrivacyPolicyUrl.
     */
    override fun mmPrivacyPolicyUrl(): String {
        try {
            val values = values

            synchronized(obtainLock("mmPrivacyPolicyUrl")) {
                values["mmPrivacyPolicyUrl"]?.let { return it as String }

                return if (repo.containsKey("mmPrivacyPolicyUrl")) {
                    repo.decodeString("mmPrivacyPolicyUrl")!!.also { values["mmPrivacyPolicyUrl"] = it }
                } else {
                    UltronRegistry.instance.getUltronByCategory(
                        "common_config"
                    )?.rawSettings?.opt("mmPrivacyPolicyUrl")?.also { values["mmPrivacyPolicyUrl"] = it } ?.let { it as String } ?: run { values["mmPrivacyPolicyUrl"] = ""; "" }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

            return ""
        }
    }

    /**
     * Same lookup for mmThirdPartInfoUrl.
     */
    override fun mmThirdPartInfoUrl(): String {
        try {
            val values = values

            synchronized(obtainLock("mmThirdPartInfoUrl")) {
                values["mmThirdPartInfoUrl"]?.let { return it as String }

                return if (repo.containsKey("mmThirdPartInfoUrl")) {
                    repo.decodeString("mmThirdPartInfoUrl")!!.also { values["mmThirdPartInfoUrl"] = it }
                } else {
                    UltronRegistry.instance.getUltronByCategory(
                        "common_config"
                    )?.rawSettings?.opt("mmThirdPartInfoUrl")?.also { values["mmThirdPartInfoUrl"] = it } ?.let { it as String } ?: run { values["mmThirdPartInfoUrl"] = ""; "" }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

            return ""
        }
    }

    /**
     * Same lookup for mmUserAgreementUrl.
     */
    override fun mmUserAgreementUrl(): String {
        try {
            val values = values

            synchronized(obtainLock("mmUserAgreementUrl")) {
                values["mmUserAgreementUrl"]?.let { return it as String }

                return if (repo.containsKey("mmUserAgreementUrl")) {
                    repo.decodeString("mmUserAgreementUrl")!!.also { values["mmUserAgreementUrl"] = it }
                } else {
                    UltronRegistry.instance.getUltronByCategory(
                        "common_config"
                    )?.rawSettings?.opt("mmUserAgreementUrl")?.also { values["mmUserAgreementUrl"] = it } ?.let { it as String } ?: run { values["mmUserAgreementUrl"] = ""; "" }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

            return ""
        }
    }

    /**
     * Applies remote values key by key, touching only keys present in remoteSettings. Each is
     * written to the memory map and MMKV under that key's lock, so a concurrent getter sees either
     * the old or the new value. Each key has its own try block, so a failure on one key is printed
     * and the remaining keys are still applied. Example: {"shareAppTitle":"T"} changes only
     * shareAppTitle; every other cached value stays as it was.
     */
    override fun update(remoteSettings: JSONObject) {
        try {
            synchronized(obtainLock("shareAppContent")) {
                if (remoteSettings.has("shareAppContent")) {
                    // The memory map is written before MMKV, but both writes happen inside the
                    // lock, so getters never observe the gap between them.
                    remoteSettings.getString("shareAppContent").also {
                        values["shareAppContent"] = it
                        repo.encode("shareAppContent", it)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("shareAppTitle")) {
                if (remoteSettings.has("shareAppTitle")) {
                    remoteSettings.getString("shareAppTitle").also {
                        values["shareAppTitle"] = it
                        repo.encode("shareAppTitle", it)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("shareAppDescription")) {
                if (remoteSettings.has("shareAppDescription")) {
                    remoteSettings.getString("shareAppDescription").also {
                        values["shareAppDescription"] = it
                        repo.encode("shareAppDescription", it)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("minimaxPrivacyPolicyURL")) {
                if (remoteSettings.has("minimaxPrivacyPolicyURL")) {
                    remoteSettings.getString("minimaxPrivacyPolicyURL").also {
                        values["minimaxPrivacyPolicyURL"] = it
                        repo.encode("minimaxPrivacyPolicyURL", it)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("minimaxUserAgreementURL")) {
                if (remoteSettings.has("minimaxUserAgreementURL")) {
                    remoteSettings.getString("minimaxUserAgreementURL").also {
                        values["minimaxUserAgreementURL"] = it
                        repo.encode("minimaxUserAgreementURL", it)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("aPersonalInfoUrl")) {
                if (remoteSettings.has("aPersonalInfoUrl")) {
                    remoteSettings.getString("aPersonalInfoUrl").also {
                        values["aPersonalInfoUrl"] = it
                        repo.encode("aPersonalInfoUrl", it)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("aThirdPartInfoURL")) {
                if (remoteSettings.has("aThirdPartInfoURL")) {
                    remoteSettings.getString("aThirdPartInfoURL").also {
                        values["aThirdPartInfoURL"] = it
                        repo.encode("aThirdPartInfoURL", it)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("mmPrivacyPolicyUrl")) {
                if (remoteSettings.has("mmPrivacyPolicyUrl")) {
                    remoteSettings.getString("mmPrivacyPolicyUrl").also {
                        values["mmPrivacyPolicyUrl"] = it
                        repo.encode("mmPrivacyPolicyUrl", it)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("mmUserAgreementUrl")) {
                if (remoteSettings.has("mmUserAgreementUrl")) {
                    remoteSettings.getString("mmUserAgreementUrl").also {
                        values["mmUserAgreementUrl"] = it
                        repo.encode("mmUserAgreementUrl", it)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("mmThirdPartInfoUrl")) {
                if (remoteSettings.has("mmThirdPartInfoUrl")) {
                    remoteSettings.getString("mmThirdPartInfoUrl").also {
                        values["mmThirdPartInfoUrl"] = it
                        repo.encode("mmThirdPartInfoUrl", it)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("mmPersonalInfoUrl")) {
                if (remoteSettings.has("mmPersonalInfoUrl")) {
                    remoteSettings.getString("mmPersonalInfoUrl").also {
                        values["mmPersonalInfoUrl"] = it
                        repo.encode("mmPersonalInfoUrl", it)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // webDownloadUrl is applied last; only webDownloadUrl() below reads it.
            synchronized(obtainLock("webDownloadUrl")) {
                if (remoteSettings.has("webDownloadUrl")) {
                    remoteSettings.getString("webDownloadUrl").also {
                        values["webDownloadUrl"] = it
                        repo.encode("webDownloadUrl", it)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same three-tier lookup as the other getters, for webDownloadUrl.
     */
    override fun webDownloadUrl(): String {
        try {
            val values = values

            synchronized(obtainLock("webDownloadUrl")) {
                values["webDownloadUrl"]?.let { return it as String }

                return if (repo.containsKey("webDownloadUrl")) {
                    repo.decodeString("webDownloadUrl")!!.also { values["webDownloadUrl"] = it }
                } else {
                    UltronRegistry.instance.getUltronByCategory(
                        "common_config"
                    )?.rawSettings?.opt("webDownloadUrl")?.also { values["webDownloadUrl"] = it } ?.let { it as String } ?: run { values["webDownloadUrl"] = ""; "" }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

            return ""
        }
    }
}
