/*
 * Backs a Set<String> property with one MMKV key, reading the stored set once in the constructor
 * and then serving every getValue from that cached field. setValue replaces the cache and writes
 * the new set through encode, so changes made to the same key by other code after construction are
 * not seen here.
 */
package app.kv;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ReadWriteProperty;

import com.tencent.mmkv.MMKV;

import kotlin.reflect.KProperty;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class MmkvStringSetDelegate implements ReadWriteProperty<Object, Set<String>> {

    @NotNull
    public final MMKV mmkv;

    @NotNull
    public final String key;

    @NotNull
    public Set<String> value;

    public MmkvStringSetDelegate(@NotNull MMKV repo, @NotNull String key) {
        Set<String> strSetData;
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(key, "key");
        this.mmkv = repo;
        this.key = key;
        // A missing key yields the supplied empty default, and the null check also covers a null
        // return, so value is never null.
        strSetData = repo.decodeStringSet(key, SetsKt.emptySet());
        this.value = strSetData == null ? SetsKt.emptySet() : strSetData;
    }

    @NotNull
    public Set<String> getValue(@NotNull Object thisRef, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // Returns the cached set itself, so changing it in place does not reach MMKV; only
        // setValue persists.
        return this.value;
    }

    public void setValue(@NotNull Object thisRef, @NotNull KProperty<?> property, @NotNull Set<String> value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.mmkv.encode(this.key, value);
    }
}
