/*
 * Keeps AB experiment settings in layered in-memory maps, and resolves each read in this order: a
 * debug override, then the last fetched remote value, then a registered default. update fetches
 * the settings JSON off the main thread through SettingStore. Then, on the UI thread, it walks
 * every registered category, writes each item present to a multi-process MMKV store and its map,
 * drops absent items, and calls the lifecycle-keyed observers. saveSetting and clearGroup maintain
 * a second MMKV store for debug overrides, and flush rebuilds the remote map from disk. Values are
 * keyed by setting key string, which settingKeyMap links to a setting class and a value type.
 */
package com.zalmevel.app.abthoard.core.setting

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.tencent.mmkv.MMKV
import com.zalmevel.app.abthoard.store.SettingStore
import com.pelneren.yingshi.common.util.ThreadUtil
import java.lang.ref.WeakReference
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * [AbsHoard] 是一个用于管理 AB 配置的抽象基类，
 * 负责拉取并缓存配置项的值，以及保存本地调试修改的配置值
 */
abstract class AbsHoard : HoardInterface {
    companion object {
        const val TAG = "AbsHoard"
        /**
         * Both MMKV ids are opened in MULTI_PROCESS_MODE, so every process that creates a subclass
         * reads and writes the same remote and debug files.
         */
        private const val remoteRepoName = "abthRemoteRepository"
        private const val mockRepoName = "abthMockRepository"
    }

    // 存储所有配置项的内存缓存
    private val settingKeyMap =
        HashMap<KClass<out IASetting>, Pair<String, KClass<out Any>>>() // KClass 表示配置类，Pair 中 String 为配置项的key，KClass 为配置值的类型
    /**
     * A key listed here but missing from settingKeyMap is deleted when absent from a response, but
     * is otherwise ignored by processSettingsByCategory.
     */
    private val settingCategories = HashMap<String, List<String>>() // String 表示配置组的key，List<String>表示该组下配置项的key集合
    private val settingDefaultValues = HashMap<String, Any>() // String 表示配置项的key，Any 表示配置项的默认值, 值类型为 Any

    // 存储AB返回的缓存映射的内存
    private val settingRemoteValues =
        HashMap<String, Any>() // String 表示配置项的key，Any 表示配置项的最新值, 值类型为 Any

    // 调试修改的值优先级最高，所以额外存一份，通过 clearGroup 接口来清理
    private val settingMockedValues = HashMap<String, Any>()

    // 用于存储数据变化的观察者
    private val observerMap = HashMap<String, HashMap<WeakReference<LifecycleOwner>, () -> Unit>>() // String 表示配置项的key

    // AB result最新值的存储
    // 基于 MMKV 的本地数据存储
    private val remoteValueRepo: MMKV =
        MMKV.mmkvWithID(
            remoteRepoName,
            MMKV.MULTI_PROCESS_MODE,
        )

    // 基于 MMKV 的本地数据存储
    private val mockedValueRepo: MMKV =
        MMKV.mmkvWithID(
            mockRepoName,
            MMKV.MULTI_PROCESS_MODE,
        )

    /**
     * 获取设定组
     */
    override fun getSettingGroups(): HashMap<String, List<String>> {
        // The live map is returned, not a copy, so a caller that edits it changes which categories
        // and keys update will process.
        return settingCategories
    }

    /**
     * 获取ab配置项的映射，key为 工程内设置项的类类型，value为 AB的 setting key 和配置值的类型
     */
    override fun getPropertyMap() =
        this.settingKeyMap

    /**
     * 获取默认的ab配置项的值，key为 AB的 setting key，value为 工程内设置项的默认值
     */
    override fun getCachedValues() = this.settingDefaultValues

    /**
     * 获取需要远程获取的ab配置项的值，key为 AB的 setting key，value为 远程获取的值
     */
    override fun getDefaultValues() = this.settingRemoteValues

    /**
     * 获取需要调试覆盖默认值的ab配置项的值，key为 AB的 setting key，value为 本地覆盖的值
     */
    override fun getOverrideValues() = this.settingMockedValues

    /**
     * 获取配置项的观察者，key为 AB的 setting key，value为 观察者集合
     */
    override fun getObserverMap() = this.observerMap

    /**
     * 异步获取最新的配置项值，
     * 再使用[callback]回调通知调用方
     */
    override fun update(callback: ((Boolean) -> Unit)?) {
        // The fetch runs on the store's executor when one is set, otherwise on Dispatchers.g(). A
        // fresh scope is created on each call and nothing here cancels it.
        val dispatcher = SettingStore.current()?.executor?.asCoroutineDispatcher()
            ?: Dispatchers.g()
        val scope = CoroutineScope(dispatcher)
        scope.launch {
            // 如果请求成功
            val settingsJson = runCatching { SettingStore.current()?.settingsJson() }
            // Map updates and callbacks for an update all happen on the UI thread, so the HashMaps
            // are touched from that one thread during the update.
            ThreadUtil.runOnUiThread {
            try {
                val json = JSONObject(settingsJson.getOrThrow())
                // Processing finishes before the callback, so callback(true) sees the new values.
                // A NumberFormatException from encodeValue also lands in the catch and yields
                // callback(false).
                processSettingsByCategory(json)
                // The callback runs on the UI thread, where the settings maps are changed.
                callback?.invoke(true) // 调用成功回调
                SettingStore.current()?.log(Log.DEBUG, TAG, "AB数据请求成功")
            } catch (e: Exception) {
                e.printStackTrace()
                // 如果请求失败
                callback?.invoke(false) // 调用失败回调
                SettingStore.current()?.log(Log.ERROR, TAG, "AB数据请求失败 :$e")
                // 通知仍然存活的监听器
                for (value in observerMap.values) {
                    // On failure, every observer whose owner is still alive is called so it can
                    // re-read its value. Dead references are left here and pruned only in
                    // processSettingsByCategory.
                    for ((ref, callback) in value.entries) {
                        if (ref.get() != null) {
                            ThreadUtil.runOnUiThread { callback() }
                        }
                    }
                }
            }
            }
        }
    }

    /**
     * Syncs the remote layer with a parsed response. With categories {"feed": ["a","b"]} and the
     * response {"feed":{"a":1}}, "a" is stored and its observers called, while "b" is deleted from
     * MMKV and memory. A missing category object makes categoryJson null, so all of its items are
     * deleted.
     */
    private fun processSettingsByCategory(json: JSONObject) {
        // 用于删除无效的key
        val removeKeys = LinkedHashSet<String>()
        // 遍历各自集合。查看各自需要关注的属性
        for ((category, group) in settingCategories) {
            // 得到该类别的所有属性
            val categoryJson = json.optJSONObject(category)
            for (item in group) {
                // opt returns null when the item is absent, and only such items are queued for
                // deletion.
                val itemResult = categoryJson?.opt(item)
                // 找不到相应数据，后面内存和本地数据需要清理
                if (itemResult == null) {
                    removeKeys.add(item)
                    continue
                }
                // Items are matched by key string through a linear scan of settingKeyMap. An item
                // with no registered class is neither stored nor notified.
                val foundEntry = settingKeyMap.entries.find { it.value.first == item }
                if (foundEntry != null) {
                    // 缓存并且更新集合数值
                    val clazz = foundEntry.value.second
                    // The value goes to MMKV before memory. Text that cannot be parsed for its
                    // type throws here, which stops the walk and skips the deletions below.
                    val lastValue = encodeValue(remoteValueRepo, item, itemResult, clazz)
                    // 只有当数据发生变化时才记录变化
                    if (settingRemoteValues[item]?.toString() != lastValue.toString()) {
                        // 更新内存缓存
                        settingRemoteValues[item] = lastValue
                    }
                    // 得到该配置项需要通知的所有监听器
                    val deleteSet = LinkedHashSet<WeakReference<LifecycleOwner>>()
                    // Observers are called for every item present in the response, whether or not
                    // its value changed, and each call is posted to the UI thread.
                    for ((key, value) in observerMap[item] ?: mapOf()) {
                        // 引用已被回收的监听器需要删除，否则通知数据变化
                        if (key.get() == null) {
                            deleteSet.add(key)
                        } else {
                            ThreadUtil.runOnUiThread { value.invoke() }
                        }
                    }
                    // Dead references are collected during the loop and removed afterwards,
                    // because removing them while iterating the map would throw
                    // ConcurrentModificationException.
                    observerMap[item]?.keys?.removeAll(deleteSet)
                }
            }
        }
        // 删除无效的key
        for (key in removeKeys) {
            // Deletions run after the whole walk, so a key listed in two categories is removed if
            // it is absent from either one, even if it was just stored.
            remoteValueRepo.removeValueForKey(key)
            settingRemoteValues.remove(key)
        }
    }


    /**
     * 设置 [key] 的调试值为 [value]
     */
    override fun saveSetting(key: String, value: String) {
        // 找到相应属性
        val miniStore = settingKeyMap.entries.find { it.value.first == key }
        // Unregistered keys are ignored without notice. For a registered key the string is parsed
        // for its type, so "abc" for an Int key throws NumberFormatException to the caller and
        // nothing is stored.
        if (miniStore != null) {
            // 对应修改数值
            settingMockedValues[key] = encodeValue(mockedValueRepo, key, value, miniStore.value.second)
        }
    }

    /**
     * 清空 [key] 对应的用户调试数据，恢复默认值
     */
    override fun clearGroup(key: String) {
        // Only this one key's override is removed from memory and MMKV, after which reads fall
        // back to the remote value and then the default.
        settingMockedValues.remove(key)
        mockedValueRepo.removeValueForKey(key)
    }

    /**
     * 重置方法，默认为空实现
     */
    override fun reset() {

    }

    /**
     * 清空内存中的AB数据，并从本地存储重新读取
     */
    override fun flush() {
        // Debug overrides are not reloaded here. Only the remote layer is rebuilt, from keys
        // registered in settingKeyMap that exist in remoteValueRepo.
        settingRemoteValues.clear()
        settingKeyMap.forEach {
            // 找到key
            val gaiaKey = it.value.first
            // 如果包含
            if (remoteValueRepo.containsKey(gaiaKey)) {
                // 获取该对象的类类型
                val clazz = it.value.second
                // 得到具体类型的值
                settingRemoteValues[gaiaKey] = when (clazz) {
                    Boolean::class -> remoteValueRepo.decodeBool(gaiaKey)
                    Int::class -> remoteValueRepo.decodeInt(gaiaKey)
                    Long::class -> remoteValueRepo.decodeLong(gaiaKey)
                    Float::class -> remoteValueRepo.decodeFloat(gaiaKey)
                    Double::class -> remoteValueRepo.decodeDouble(gaiaKey)
                    // String and object types both decode as strings, since encodeValue stored
                    // objects as JSON text; a null decode becomes an empty string.
                    String::class -> remoteValueRepo.decodeString(gaiaKey) ?: ""
                    else -> remoteValueRepo.decodeString(gaiaKey) ?: ""
                }
            }
        }
    }


    /**
     * Stores value under key in the given MMKV by its registered type and returns what the
     * in-memory map should keep. For the six primitive types the input is returned as given, so an
     * Int key fed "5" is stored in MMKV as 5 but kept in memory as "5", and the getters handle
     * that by parsing toString(). toBoolean turns anything but a case-insensitive "true" into
     * false.
     */
    private fun encodeValue(
        mmkv: MMKV,
        key: String,
        value: Any,
        clazz: KClass<out Any>
    ): Any {
        var lastValue: Any = value
        when (clazz) {
            Boolean::class -> mmkv.encode(
                key,
                value as? Boolean ?: value.toString().toBoolean()
            )

            String::class -> mmkv.encode(key, value as? String ?: value.toString())
            Int::class -> mmkv.encode(key, value as? Int ?: value.toString().toInt())
            Long::class -> mmkv.encode(key, value as? Long ?: value.toString().toLong())
            Float::class -> mmkv.encode(key, value as? Float ?: value.toString().toFloat())
            Double::class -> mmkv.encode(key, value as? Double ?: value.toString().toDouble())
            else -> {
                // Other types are round-tripped through the SettingStore converter, so the stored
                // and returned value is the converter's JSON rather than the raw input text.
                val jsonLastValue =
                    SettingStore.converter().fromJson(value.toString(), clazz.java)
                val jsonString = SettingStore.converter().toJson(jsonLastValue)
                lastValue = jsonString
                mmkv.encode(key, jsonString)
            }
        }
        return lastValue
    }

    /**
     * 判断 [key] 是否对应一个非基础类型（对象类型）的配置项。
     * - 如果 [key] 存在且配置值不是基础类型，则返回 true。
     * - 否则返回 false。
     * @param key 需要判断的key。
     * @return 是否为对象类型的配置项。
     */
    override fun hasKey(key: String): Boolean {
        // Returns true only for a registered key whose value type is an object type. An unknown
        // key leaves miniStore null, fails every comparison and reaches the false result below.
        val miniStore = settingKeyMap.entries.find { it.value.first == key }
        if (miniStore?.value?.second == Boolean::class ||
            miniStore?.value?.second == String::class ||
            miniStore?.value?.second == Int::class ||
            miniStore?.value?.second == Long::class ||
            miniStore?.value?.second == Float::class ||
            miniStore?.value?.second == Double::class
        ) {
            return false
        }

        return miniStore != null
    }


    /**
     * 获取 [clazz] 类型配置项的 Boolean 值。
     *
     * 优先使用调试值，其次是 AB 返回的值，最后是默认值。
     *
     * @param clazz 配置类，指定需要获取的配置项。
     * @return 配置项的 Boolean 值。
     */
    override fun isRegistered(clazz: KClass<out IASetting>): Boolean {
        // Returns the setting's Boolean value. An override is parsed from its string form; a
        // remote value that is not a Boolean object is skipped in favour of the default; a missing
        // default reads as "null" and so gives false.
        val key = getSettingKey(clazz)
        return if (settingMockedValues.containsKey(key)) {
            settingMockedValues[key] as? Boolean ?: settingMockedValues[key].toString()
                .toBoolean()
        } else {
            settingRemoteValues[key] as? Boolean
                ?: settingDefaultValues[key].toString().toBoolean()
        }
    }

    /**
     * 获取 [clazz] 类型配置项的 Long 值。
     *
     * 优先使用调试值，其次是 AB 返回的值，最后是默认值。
     * 如果值无法解析，则返回 0。
     *
     * @param clazz 配置类，指定需要获取的配置项。
     * @return 配置项的 Long 值。
     */
    override fun getLastUpdatedTime(clazz: KClass<out IASetting>): Long {
        // Overrides saved through saveSetting are kept as their input strings, so this branch
        // parses them. This parse sits outside the try, and saveSetting stores only text that
        // already parsed.
        val key = getSettingKey(clazz)
        return if (settingMockedValues.containsKey(key)) {
            settingMockedValues[key] as? Long ?: settingMockedValues[key]?.toString()
                ?.toLong() ?: 0
        } else {
            try {
                // An AB value that is not a Long or an Int is skipped. A missing default becomes
                // "null", which fails to parse and yields 0.
                settingRemoteValues[key] as? Long ?: (settingRemoteValues[key] as? Int)?.toLong()
                ?: settingDefaultValues[key] as? Long
                ?: settingDefaultValues[key].toString().toLong()
            } catch (_: NumberFormatException) {
                0
            }
        }
    }

    /**
     * 获取 [clazz] 类型配置项的 Int 值。
     *
     * 优先使用调试值，其次是 AB 返回的值，最后是默认值。
     * 如果值无法解析，则返回 0。
     *
     * @param clazz 配置类，指定需要获取的配置项。
     * @return 配置项的 Int 值。
     */
    override fun getSettingVersion(clazz: KClass<out IASetting>): Int {
        // Uses the same order as the Long getter, but a remote value that is not an Int object is
        // skipped for the default. For example, a remote string "7" with default 3 returns 3 until
        // flush decodes the stored Int 7.
        val key = getSettingKey(clazz)
        return if (settingMockedValues.containsKey(key)) {
            settingMockedValues[key] as? Int ?: settingMockedValues[key]?.toString()?.toInt()
            ?: 0
        } else {
            try {
                settingRemoteValues[key] as? Int ?: settingDefaultValues[key] as? Int
                ?: settingDefaultValues[key].toString().toInt()
            } catch (_: NumberFormatException) {
                0
            }
        }
    }

    /**
     * 根据 [clazz] 指定的配置类，获取 AB中对应的设置项的键 (key)。
     * @param clazz 配置类的实例，用于获取对应的 AB 设置项key。
     * @return 与 [clazz] 对应的 AB 设置项的键字符串。
     * @throws NoSuchFieldException 如果未找到对应的key。
     */
    override fun getSettingKey(clazz: KClass<out IASetting>) =
        settingKeyMap[clazz]?.first ?: throw NoSuchFieldException(
            "No key found for in class: ${clazz.bj_()}"
        )

    /**
     * 根据 [category] 指定的组别键，获取该组别下的所有键。
     * @param category 组别的键值字符串。
     * @return 与 [category] 对应的所有键的 List，未找到时返回空列表。
     */
    override fun getGroupKeys(category: String) = settingCategories[category] ?: listOf()

    /**
     * 获取所有组别的键列表。
     * @return 所有组别键的 ArrayList。
     */
    override fun getAllKeys(): List<String> = settingCategories.keys.toMutableList()

    /**
     * 通过 [clazz] 指定的配置类获取其 String 类型值。
     * @param clazz 配置类的实例，用于获取其对应的值。
     * @return 配置项的 String 值。
     * @throws NoSuchFieldException 如果未找到指定的配置类。
     */
    private fun <T> getValue(clazz: KClass<out IASetting>): String {
        // Values stored by saveSetting are strings for every type (input text for primitives, JSON
        // for objects), so the cast holds for them. Remote values go through toString, and a
        // missing default yields "null".
        val key = getSettingKey(clazz)
        return if (settingMockedValues.containsKey(key)) {
            settingMockedValues[key] as String
        } else if (settingRemoteValues.containsKey(key)) {
            settingRemoteValues[key].toString()
        } else {
            settingDefaultValues[key] as? String ?: settingDefaultValues[key].toString()
        }
    }

    /**
     * 获取 [clazz] 类型配置项的 String 值
     */
    override fun getStorageKey(clazz: KClass<out IASetting>): String {
        // Uses the same lookup order and string conversion as getValue.
        val key = getSettingKey(clazz)
        return if (settingMockedValues.containsKey(key)) {
            settingMockedValues[key] as String
        } else if (settingRemoteValues.containsKey(key)) {
            settingRemoteValues[key].toString()
        } else {
            settingDefaultValues[key] as? String ?: settingDefaultValues[key].toString()
        }
    }

    /**
     * 获取 [clazz] 类型配置项的 String 值
     */
    override fun getPreferenceName(clazz: KClass<out IASetting>): String {
        // Uses the same lookup order and string conversion as getValue, so a missing default also
        // yields "null".
        val key = getSettingKey(clazz)
        return if (settingMockedValues.containsKey(key)) {
            settingMockedValues[key] as String
        } else if (settingRemoteValues.containsKey(key)) {
            settingRemoteValues[key].toString()
        } else {
            settingDefaultValues[key] as? String ?: settingDefaultValues[key].toString()
        }
    }
}
