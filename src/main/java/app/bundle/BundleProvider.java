/*
 * Declares how callers look up a bundle's resources or its version info by name, and how they ask
 * for remote bundle info with an optional listener that takes a Boolean.
 */
package app.bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Bundle SDK provider to query and obtain bundle resources.
 */
public interface BundleProvider {

    @Nullable
    BundleResources getBundle(@NotNull String bundleName);

    /** 查询指定 bundle 的版本信息；拿不到返回 null。 */
    @Nullable
    BundleInfo getBundleInfo(@NotNull String bundleName);

    /**
     * 拉取远端 bundle 信息
     */
    void fetchRemoteBundleInfo(@Nullable Function1<? super Boolean, Unit> listener);

    public static final class BundleProviderDefaults {
        /**
         * Does nothing, and the listener is never called.
         */
        public static void fetchRemoteBundleInfo(@NotNull BundleProvider _this, @Nullable Function1<? super Boolean, Unit> listener) {
        }

        /**
         * Throws when marker is non-null. Otherwise bit 1 of mask replaces listener with null, so
         * mask 1 calls fetchRemoteBundleInfo with no listener.
         */
        public static void fetchRemoteBundleInfo$default(BundleProvider _this, Function1 listener, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchRemoteBundleInfo");
            }
            _this.fetchRemoteBundleInfo((mask & 1) != 0 ? null : listener);
        }
    }
}
