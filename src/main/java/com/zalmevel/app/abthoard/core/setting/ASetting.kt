/*
 * Typed reads, JSON object reads and change observation for setting classes, all delegated to
 * SettingStore.manager with the instance's runtime class as the key.
 */
package com.zalmevel.app.abthoard.core.setting

import androidx.lifecycle.LifecycleOwner
import com.google.gson.reflect.TypeToken
import com.zalmevel.app.abthoard.SettingStore

/**
 * Because the key is this::class, the concrete subclass, every instance of one subclass reads and
 * observes the same stored entry.
 */
open class ASetting : IASetting {
    fun readBoolean(): Boolean {
        return SettingStore.manager.readBoolean(this::class)
    }

    fun readString(): String {
        return SettingStore.manager.readString(this::class)
    }

    fun readLong(): Long {
        return SettingStore.manager.readLong(this::class)
    }

    fun readInt(): Int {
        return SettingStore.manager.readInt(this::class)
    }

    // Falls back to a fresh instance of T when the stored JSON cannot be parsed
    inline fun <reified T> getAnything(): T? {
        return try {
            // The anonymous TypeToken subclass keeps T's full generic type, such as List<String>,
            // because T is reified at each call site.
            SettingStore.manager.gson.fromJson<T>(
                SettingStore.manager.readJson(this::class),
                object : TypeToken<T>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // T needs a public no-argument constructor; if newInstance throws, that exception
            // escapes this catch to the caller.
            T::class.java.newInstance() as T?
        }
    }

    fun observe(lifecycleOwner: LifecycleOwner, onChanged: () -> Unit) {
        SettingStore.manager.observe(this::class, lifecycleOwner, onChanged)
    }

    fun observe(lifecycleOwner: LifecycleOwner) {
        SettingStore.manager.observe(this::class, lifecycleOwner)
    }
}
