/*
 * Holds remotely configured settings in two cache levels: an in-memory ConcurrentHashMap in front
 * of the MMKV store with ID "test". Both property getters take a per-key lock, return the
 * in-memory value if present, and otherwise load from MMKV or a default and cache the result.
 * update writes values from a JSONObject into both levels under the same lock.
 */
package com.zalmevel.app.ultron.core.setting

import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import json.gson.GsonHolder
import org.json.JSONObject
import app.provider.ValueProvider
import java.util.concurrent.ConcurrentHashMap

class DemoSettings : IUltronSetting {

    private val repo: MMKV = MMKV.mmkvWithID(
        "test"
    )

    private val values = ConcurrentHashMap<String, Any>()
    private val stickyValues = ConcurrentHashMap<String, Any>()
    private val locks = ConcurrentHashMap<String, Any>()

    /**
     * Lazily creates one lock object per key; the outer synchronized makes getOrPut atomic, so two
     * threads asking for the same key receive the same object.
     */
    private fun obtainLock(key: String): Any {
        return synchronized(locks) {
            locks.getOrPut(key) { Any() }
        }
    }

    // 测试开关：先读内存缓存，再读 MMKV
    val enableTest: String
        get() = synchronized(obtainLock("tt")) {
            val memCached = values["tt"] as? String
            if (memCached != null) memCached else {
                // A key absent from MMKV yields an empty string, which is cached so later reads
                // skip MMKV.
                if (!repo.containsKey("tt")) {
                    values["tt"] = ""
                    ""
                } else {
                    val value = repo.decodeString("tt")!!
                    values["tt"] = value
                    value
                }
            }
        }

    // 用户列表：以 JSON 字符串保存，读取时解析
    val user: List<Any>
        get() {
            val defaultValue = object : ValueProvider<List<Any>> {
                override fun getValue(): List<Any> {
                    return emptyList()
                }
            }
            return synchronized(obtainLock("tt")) {
                (values["tt"] as? String)?.let {
                    // A cached string is parsed on every read, and the non-local return leaves the
                    // getter directly with the parsed list.
                    return GsonHolder.getGson().fromJson<List<Any>>(
                        it,
                        object : TypeToken<List<Any>>() {}.type
                    )
                }

                if (!repo.containsKey("tt")) {
                    // Gson returns null for empty input, so this falls back to defaultValue's
                    // empty list and caches it.
                    val value = GsonHolder.getGson().fromJson<List<Any>>(
                        "",
                        object : TypeToken<List<Any>?>() {}.type
                    ) ?: defaultValue.getValue()
                    values["tt"] = value
                    value!!
                } else {
                    val value = repo.decodeString("tt")!!
                    val parsedValue = GsonHolder.getGson().fromJson<List<Any>>(
                        value,
                        object : TypeToken<List<Any>>() {}.type
                    )
                    values["tt"] = parsedValue
                    parsedValue!!
                }
            }
        }

    // 根据远程配置更新内存缓存与 MMKV 中的设置
    override fun update(remoteSettings: JSONObject) {
        synchronized(obtainLock("tt")) {
            if (remoteSettings.has("tt")) {
                val newValue = remoteSettings.getString("tt")
                values["tt"] = newValue
                repo.encode("tt", newValue)
            }
        }
        synchronized(obtainLock("tt")) {
            if (remoteSettings.has("tt")) {
                // A nested JSON object value is stored as its serialized JSON text, and any other
                // value is read through getString.
                val newValue = (remoteSettings.optJSONObject("tt") ?: remoteSettings.getString("tt")).toString()
                values["tt"] = newValue
                repo.encode("tt", newValue)
            }
        }
    }
}
