/*
 * Backs a multiplatform Repository with one MMKV instance opened under the repository name, so
 * differently named repositories use separate stores. createStore hands that instance, the key,
 * the class and the default value to MmkvDelegates to build a property delegate.
 */
package app.startup2;

import app.kv.MmkvDelegates;
import app.multiplatform.Repository;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ReadWriteProperty;

import com.tencent.mmkv.MMKV;

public final class MmkvRepo
extends Repository {
    @NotNull
    public final MMKV mmkv;

    public MmkvRepo(@NotNull String repoName) {
        super(repoName);
        MMKV mMKV = MMKV.mmkvWithID(repoName);
        // A null from mmkvWithID fails here with an exception rather than leaving the field null.
        Intrinsics.checkNotNullExpressionValue(mMKV, "mmkvWithID(...)");
        this.mmkv = mMKV;
    }

    @Override
    @NotNull
    public <T> ReadWriteProperty<Object, T> createStore(@NotNull String key, @NotNull Class<T> clazz, @NotNull T defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        return MmkvDelegates.FACTORY.createDelegateForClass(this.mmkv, key, clazz, defaultValue);
    }
}
