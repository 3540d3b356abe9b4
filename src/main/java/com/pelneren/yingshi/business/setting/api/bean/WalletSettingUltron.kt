/*
 * Serves the two wallet recharge settings by looking first in an in-memory cache, then in the MMKV
 * store, then in the raw settings of the "common_config" ultron, and finally in a factory default.
 * Whatever a getter resolves is cached in values. Each key has its own monitor from obtainLock, so
 * reads and updates of the same key never interleave. update parses remote JSON, replaces the
 * cached object and saves the raw string, so later reads from a fresh cache use that copy.
 */
package com.pelneren.yingshi.business.setting.api.bean

import app.bean.RechargeConfig
import app.bean.RechargeConfigFactory
import app.bean.RechargeUrlConfig
import app.bean.RechargeUrlConfigFactory
import app.ultron.core.UltronRegistry
import com.tencent.mmkv.MMKV
import java.util.concurrent.ConcurrentHashMap
import json.gson.GsonHolder
import org.json.JSONObject

class WalletSettingUltron : WalletSetting {
    // 存储基本数据
    private val repo: MMKV = MMKV.mmkvWithID("_WalletSetting")

    // 内存缓存
    private val values = ConcurrentHashMap<String, Any?>()

    private val stickyValues = ConcurrentHashMap<String, Any>()

    /**
     * Holds one monitor object per setting key, created on first use and kept for the life of this
     * object.
     */
    private val locks = ConcurrentHashMap<String, Any>()

    private fun obtainLock(key: String): Any {
        // Locking the whole map makes sure that two threads asking for the same key receive the
        // same monitor.
        synchronized(locks) {
            return locks.getOrPut(key) { Any() }
        }
    }

    override fun rechargeConfig(): RechargeConfig? {
        // The factory is built outside the try so that the catch block can still return its value.
        val defaultValue = RechargeConfigFactory()
        return try {
            synchronized(obtainLock("rechargeConfig")) {
                // This return leaves rechargeConfig itself, not just the lambda, so a cache hit
                // skips all parsing.
                values["rechargeConfig"]?.let { return it as RechargeConfig }
                if (!repo.containsKey("rechargeConfig")) {
                    // The safe calls give null when the ultron, its settings or the key is
                    // missing, and the elvis operator then returns and caches the default.
                    val commonSetting = UltronRegistry.instance.getUltronByCategory("common_config")?.getRawSettings()?.optString("rechargeConfig", null)
                        ?: return defaultValue.value.also { values["rechargeConfig"] = it }
                    return GsonHolder.getGson().fromJson<RechargeConfig>(commonSetting, CommonRechargeConfigToken().type)
                        .also { values["rechargeConfig"] = it }
                }
                // containsKey was true here, so a null from decodeString or malformed JSON throws,
                // and the catch returns the default without caching it.
                GsonHolder.getGson().fromJson<RechargeConfig>(
                    repo.decodeString("rechargeConfig")!!,
                    RepoRechargeConfigToken().type
                ).also { values["rechargeConfig"] = it }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            defaultValue.value
        }
    }

    /**
     * Works the same way as rechargeConfig, but for the URL config key and under its own lock.
     */
    override fun rechargeUrlConfig(): RechargeUrlConfig? {
        val defaultValue = RechargeUrlConfigFactory()
        return try {
            synchronized(obtainLock("rechargeUrlConfig")) {
                values["rechargeUrlConfig"]?.let { return it as RechargeUrlConfig }
                if (!repo.containsKey("rechargeUrlConfig")) {
                    val commonSetting = UltronRegistry.instance.getUltronByCategory("common_config")?.getRawSettings()?.optString("rechargeUrlConfig", null)
                        ?: return defaultValue.value.also { values["rechargeUrlConfig"] = it }
                    return GsonHolder.getGson().fromJson<RechargeUrlConfig>(commonSetting, CommonRechargeUrlConfigToken().type)
                        .also { values["rechargeUrlConfig"] = it }
                }
                GsonHolder.getGson().fromJson<RechargeUrlConfig>(
                    repo.decodeString("rechargeUrlConfig")!!,
                    RepoRechargeUrlConfigToken().type
                ).also { values["rechargeUrlConfig"] = it }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            defaultValue.value
        }
    }

    override fun update(remoteSettings: JSONObject) {
        try {
            synchronized(obtainLock("rechargeConfig")) {
                if (remoteSettings.has("rechargeConfig")) {
                    // Calling toString on a nested JSONObject gives its JSON text, so the same
                    // string is parsed now and stored for later reads.
                    val value = remoteSettings.get("rechargeConfig").toString()
                    val it = GsonHolder.getGson().fromJson<RechargeConfig>(value, UpdateRechargeConfigToken().type)
                    values["rechargeConfig"] = it
                    // Saving happens only after a successful parse, so invalid JSON is neither
                    // cached nor stored.
                    repo.encode("rechargeConfig", value)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A separate try block lets the URL config still update when the recharge config fails to
        // parse.
        try {
            synchronized(obtainLock("rechargeUrlConfig")) {
                if (remoteSettings.has("rechargeUrlConfig")) {
                    val value = remoteSettings.get("rechargeUrlConfig").toString()
                    val it = GsonHolder.getGson().fromJson<RechargeUrlConfig>(value, UpdateRechargeUrlConfigToken().type)
                    values["rechargeUrlConfig"] = it
                    repo.encode("rechargeUrlConfig", value)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
