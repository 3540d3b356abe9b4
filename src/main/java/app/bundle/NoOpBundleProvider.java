/*
 * Provides no bundles at all: both lookups check the name and return null. The class is tagged
 * with ClassRef naming BundleProvider.
 */
package app.bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.util.seq.ClassRef;

import kotlin.Unit;

@ClassRef(BundleProvider.class)
public final class NoOpBundleProvider implements BundleProvider {
    @Nullable
    @Override
    public BundleInfo getBundleInfo(@NotNull String bundleName) {
        Intrinsics.checkNotNullParameter(bundleName, "bundleName");
        return null;
    }

    @Nullable
    @Override
    public BundleResources getBundle(@NotNull String bundleName) {
        Intrinsics.checkNotNullParameter(bundleName, "bundleName");
        return null;
    }

    /**
     * Returns at once without invoking the listener, so a caller waiting for the Boolean gets no
     * callback.
     */
    @Override
    public void fetchRemoteBundleInfo(@Nullable Function1<? super Boolean, Unit> listener) {}
}
