/*
 * Backs one property of any type with a Gson JSON string stored under one MMKV key. The
 * constructor decodes the stored string once into the cached value, falling back to defaultValue
 * when the string is absent or empty or parsing throws; getValue only returns that cache. setValue
 * encodes first and updates the cache only if that did not throw, so a failed write leaves the
 * previous cached value in place.
 */
package app.kv;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ReadWriteProperty;

import app.util.GsonProvider;

import com.tencent.mmkv.MMKV;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

public final class MmkvValueDelegate<T> implements ReadWriteProperty<Object, T> {

    @NotNull
    public final MMKV mmkv;

    @NotNull
    public final String key;

    @Nullable
    public T value;

    public MmkvValueDelegate(@NotNull KClass<T> clz, @NotNull MMKV repo, @NotNull String key, @Nullable T defaultValue) {
        Intrinsics.checkNotNullParameter(clz, "clz");
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(key, "key");
        this.mmkv = repo;
        this.key = key;
        try {
            T localValue;
            String json = repo.decodeString(key);
            // Null or empty text, e.g. when nothing has been stored yet, selects defaultValue
            // without calling Gson.
            if (json == null || json.length() == 0) {
                localValue = defaultValue;
            } else {
                // Decodes with the raw Java class of clz, so generic type arguments are not
                // available to Gson; a List property, for instance, gets Gson's default element
                // types.
                localValue = GsonProvider.getGson().fromJson(json, JvmClassMappingKt.getJavaClass(clz));
            }
            value = localValue;
        } catch (Exception e) {
            value = defaultValue;
            e.printStackTrace();
        }
    }

    @Override
    @Nullable
    public T getValue(@Nullable Object thisRef, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return value;
    }

    @Override
    public void setValue(@Nullable Object thisRef, @NotNull KProperty<?> property, @Nullable T value) {
        Intrinsics.checkNotNullParameter(property, "property");
        try {
            // A null value skips toJson and is passed to encode as a null String.
            mmkv.encode(key, value == null ? null : GsonProvider.toJson(value));
            this.value = value;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // mask 含 8 时 defaultValue 取默认值 null
    /* synthetic */ public MmkvValueDelegate(KClass clz, MMKV repo, String key, Object defaultValue, int mask, DefaultConstructorMarker marker) {
        // Counting clz as bit 1, bit 8 is the fourth parameter; other mask bits are ignored, so
        // mask 8 passes null even when a non-null defaultValue is given.
        this(clz, repo, key, (T) ((mask & 8) != 0 ? null : defaultValue));
    }
}
