/*
 * Declares the view of one bundle: its name, its BundleInfo, and a stream for an asset path, which
 * may be null.
 */
package app.bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;

/**
 * Assets provider for a specific bundle instance.
 */
public interface BundleResources {
    @NotNull
    java.lang.String getBundleName();

    @NotNull
    BundleInfo getBundleInfo();

    @Nullable
    InputStream openAsset(@NotNull java.lang.String path);

    public static final class BundleResourcesDefaults {
        /**
         * Checks that path is non-null, then returns null, so this fallback reports no asset for
         * any path.
         */
        @Nullable
        public static InputStream openAsset(@NotNull BundleResources _this, @NotNull java.lang.String path) {
            Intrinsics.checkNotNullParameter(path, "path");
            return null;
        }
    }
}
