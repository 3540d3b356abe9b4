/*
 * Declares the settings storage contract keyed by IASetting classes: lookups for keys, versions,
 * storage names and times, maps of default, cached and override values, groups, load callbacks,
 * saving, flush and reset. Its default methods keep lifecycle observers in getObserverMap, keyed
 * first by getSettingKey and then by weak owner references. Implementations must return one
 * mutable map on every call for registrations to last. observeSticky registers through
 * registerObserver, then may run the callback at once.
 */
package com.zalmevel.app.abthoard.core.setting

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zalmevel.app.abthoard.SettingStore
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

internal interface HoardInterface {

    /**
     * 配置版本号
     */
    @Throws(NoSuchFieldException::class)
    fun getSettingVersion(kClass: KClass<out IASetting>): Int

    /**
     * 当前声明的group的所有的key
     */
    fun getGroupKeys(groupName: String): List<String>

    fun clearGroup(groupName: String)
    /**
     * 属性-default类型映射
     */
    fun getPropertyMap(): HashMap<KClass<out IASetting>, Pair<String, KClass<*>>>

    /**
     * 存入单个setting
     */
    fun saveSetting(key: String, value: String?)
    /**
     * 属性-default值映射
     */
    fun getDefaultValues(): HashMap<String, Any>

    /**
     * 已经加载了的值
     */
    fun getCachedValues(): HashMap<String, Any>

    /**
     * 增加加载结果监听
     */
    fun addLoadCallback(load: (Boolean) -> Unit)

    fun flush()

    fun reset()

    fun getOverrideValues(): HashMap<String, Any>

    fun hasKey(key: String): Boolean
    /**
     * 所有的key
     */
    fun getAllKeys(): List<String>

    /**
     * 存下的key
     */
    @Throws(NoSuchFieldException::class)
    fun getSettingKey(kClass: KClass<out IASetting>): String
    /**
     * 当前声明的回调
     */
    fun getObserverMap(): HashMap<String, HashMap<WeakReference<LifecycleOwner>, () -> Unit>>

    @Throws(NoSuchFieldException::class)
    fun getPreferenceName(kClass: KClass<out IASetting>): String
    /**
     * 存储名
     */
    @Throws(NoSuchFieldException::class)
    fun getStorageKey(kClass: KClass<out IASetting>): String
    /**
     * 最终生效时间
     */
    @Throws(NoSuchFieldException::class)
    fun getLastUpdatedTime(kClass: KClass<out IASetting>): Long

    @Throws(NoSuchFieldException::class)
    fun isRegistered(kClass: KClass<out IASetting>): Boolean

    /**
     * 当前声明的group Map
     */
    fun getSettingGroups(): HashMap<String, List<String>>


    @Throws(NoSuchFieldException::class)
    fun observeSticky(
        kClass: KClass<out IASetting>,
        lifecycleOwner: LifecycleOwner,
        onChanged: () -> Unit
    ) {
        SettingStore.manager.getLogger()
            ?.log(3, "AbsHoard", "observeSticky进来了")
        // A false result means this owner is already registered for the key, so the callback is
        // neither added again nor called.
        if (!registerObserver(kClass, lifecycleOwner, onChanged)) {
            SettingStore.manager.getLogger()
                ?.log(3, "AbsHoard", "observeSticky 结束了？？？")
            return
        }
        SettingStore.manager.getLogger()
            ?.log(3, "AbsHoard", "observeSticky准备call onChange()")
        // isAtLeast(INITIALIZED) is false only for DESTROYED, so the immediate call is skipped for
        // a destroyed owner even though it was just registered.
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)
        ) {
            SettingStore.manager.getLogger()
                ?.log(3, "AbsHoard", "observeSticky调用onChange")
            onChanged()
        }
    }

    @Throws(NoSuchFieldException::class)
    fun registerObserver(
        kClass: KClass<out IASetting>,
        lifecycleOwner: LifecycleOwner,
        onChanged: () -> Unit
    ): Boolean {
        val value = WeakReference(lifecycleOwner)
        val key = getSettingKey(kClass)
        if (!getObserverMap().containsKey(key)) {
            getObserverMap()[key] = hashMapOf()
        }
        // WeakReference 没有重写 equals，需按持有的对象比较
        if (getObserverMap()[key]?.keys?.any { it.get() === lifecycleOwner } == true) {
            // For a duplicate owner the first callback is kept and false is returned, so a second
            // callback for the same owner and key is dropped.
            return false
        }
        // The owner is held only weakly, so this map does not keep it from being garbage
        // collected.
        getObserverMap()[key]?.put(value, onChanged)
        return true
    }

    @Throws(NoSuchFieldException::class)
    fun removeObserver(
        kClass: KClass<out IASetting>,
        lifecycleOwner: LifecycleOwner,
    ) {
        val key = getSettingKey(kClass)
        // Matches by identity for the same reason as registerObserver, and an unknown key or owner
        // leaves the map unchanged.
        getObserverMap()[key]?.keys?.removeAll { it.get() === lifecycleOwner }
    }


    }
