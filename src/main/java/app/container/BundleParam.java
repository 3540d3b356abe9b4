/*
 * Pairs a string key with the runtime class of its value, so the bundle helpers can pick the
 * matching typed get or put call. Both parts are checked non-null when the object is built and
 * never change after that.
 */
package app.container;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class BundleParam<T> {
    @NotNull
    public final String key;
    @NotNull
    public final Class<T> type;

    public BundleParam(@NotNull String key, @NotNull Class<T> type) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(type, "type");
        this.key = key;
        this.type = type;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }

    @NotNull
    public final Class<T> getType() {
        return this.type;
    }
}
