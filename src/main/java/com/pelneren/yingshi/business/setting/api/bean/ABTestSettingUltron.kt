/*
 * Backs the AB-test settings with a per-key lookup chain: an in-memory map, then the MMKV store
 * "_ABTestSetting", then the raw settings of the "abtest" provider, and finally 0, caching what it
 * finds. update writes remote values into both the map and MMKV. A lock object per key serializes
 * reads and updates of one key while different keys proceed independently. Any exception in a
 * getter is printed and turned into 0.
 */
package com.pelneren.yingshi.business.setting.api.bean

import app.ultron.core.UltronRegistry
import com.tencent.mmkv.MMKV
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class ABTestSettingUltron : ABTestSetting {

    private val repo: MMKV = MMKV.mmkvWithID("_ABTestSetting")
    /**
     * A present entry short-circuits every later lookup, so once a getter caches 0 the provider is
     * not asked again until update overwrites that key.
     */
    private val values: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()
    private val stickyValues: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()
    private val locks = ConcurrentHashMap<String, Any>()
    /**
     * The outer synchronized block and putIfAbsent together make every caller asking for the same
     * key receive the same lock object.
     */
    private fun obtainLock(config: String): Any {
        return synchronized(locks) {
            var result = locks[config]
            if (result == null) {
                result = Any()
                val oldValue = locks.putIfAbsent(config, result)
                if (oldValue != null) {
                    result = oldValue
                }
            }
            result
        }
    }


    override fun getRegisterABResult(): Int {
        return try {
            return synchronized(obtainLock("registerABResult")) {
                var logicResult = values["registerABResult"]
                if (logicResult != null) {
                    return@synchronized logicResult as Int
                }
                // The provider is consulted only when MMKV has never stored the key; a missing
                // provider or a key absent from its settings makes opt yield null and falls
                // through to 0.
                if (!repo.containsKey("registerABResult")) {
                    val provider = UltronRegistry.instance.getUltronByCategory("abtest")
                    val rawSettings = provider?.getRawSettings()
                    logicResult = rawSettings?.opt("registerABResult")
                    if (logicResult != null) {
                        // getInt also accepts a numeric string; a non-numeric value throws, and
                        // the outer catch returns 0 without caching anything.
                        val intResult = rawSettings!!.getInt("registerABResult")
                        // The provider's value is cached only in memory, not written to MMKV, so a
                        // fresh process asks the provider again until update persists the key.
                        values["registerABResult"] = intResult
                        return@synchronized intResult
                    }
                    values["registerABResult"] = 0 as Int
                    return@synchronized 0 as Int
                }
                val result = repo.decodeInt("registerABResult")
                values["registerABResult"] = result

                return@synchronized result
            }

        }catch (e : Exception){
            e.printStackTrace()
            0
        }

    }

    override fun enableUnLoginPhone(): Int {
        return try {
            return synchronized(obtainLock("enable_unlogin_phone")) {
                var logicResult = values["enable_unlogin_phone"]
                if (logicResult != null) {
                    return@synchronized logicResult as Int
                }
                if (!repo.containsKey("enable_unlogin_phone")) {
                    val provider = UltronRegistry.instance.getUltronByCategory("abtest")
                    val rawSettings = provider?.getRawSettings()
                    logicResult = rawSettings?.opt("enable_unlogin_phone")
                    if (logicResult != null) {
                        val intResult = rawSettings!!.getInt("enable_unlogin_phone")
                        values["enable_unlogin_phone"] = intResult
                        return@synchronized intResult
                    }
                    values["enable_unlogin_phone"] = 0 as Int
                    return@synchronized 0 as Int
                }
                val result = repo.decodeInt("enable_unlogin_phone")
                values["enable_unlogin_phone"] = result
                return@synchronized result
            }

        }catch (e : Exception){
            e.printStackTrace()
            0
        }
    }

    /**
     * Each key has its own try block, so a bad registerABResult value does not stop
     * enable_unlogin_phone from updating; keys absent from remoteSettings keep their cached and
     * stored values.
     */
    override fun update(remoteSettings: JSONObject) {
        try {
            synchronized(obtainLock("registerABResult")) {
                if (remoteSettings.has("registerABResult")) {
                    val value = remoteSettings.getInt("registerABResult")
                    values["registerABResult"] = value
                    repo.encode("registerABResult", value)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            synchronized(obtainLock("enable_unlogin_phone")) {
                if (remoteSettings.has("enable_unlogin_phone")) {
                    val value = remoteSettings.getInt("enable_unlogin_phone")
                    values["enable_unlogin_phone"] = value
                    repo.encode("enable_unlogin_phone", value)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
