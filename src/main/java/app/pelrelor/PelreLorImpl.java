/*
 * Implements BundleProvider over the BundleRegistry singleton and is registered with @ServiceImpl.
 * Each call first fetches the registry and returns null, or does nothing, when there is none.
 * Names pass through mapBundleName, so "chatcore" and "dradavia" resolve to their _android
 * bundles. getBundle needs both registered info and a loaded bundle before it wraps the bundle in
 * HLBundleLoader. fetchRemoteBundleInfo preloads the two fixed Android bundles and reports through
 * FetchRemoteCallback.
 */
package app.pelrelor;

import app.bundle.BundleProvider;
import app.bundle.BundleResources;
import app.bundle.BundleInfo;

import app.multiplatform.AppBundle;
import app.multiplatform.BundleLocation;

import app.util.seq.ServiceImpl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kama.BundleRegistry;

import loader.LoadedBundle;

@ServiceImpl(BundleProvider.class)
@SourceDebugExtension("SMAP\nPelreLorImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PelreLorImpl.kt\ncom/pelneren/yingshi/business/bundle/impl/PelreLorImpl\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,80:1\n1#2:81\n*E\n")
public final class PelreLorImpl implements BundleProvider {

    @Override
    @Nullable
    public BundleResources getBundle(@NonNull String bundleName) {
        BundleRegistry bundleMgr = BundleRegistry.Companion.getInstance();
        if (bundleMgr == null) {
            return null;
        }
        String mappedName = mapBundleName(bundleName);
        // The info check runs first, so a name the registry does not know returns null without
        // trying to load it.
        if (bundleMgr.getBundleInfo(mappedName) == null) {
            return null;
        }
        LoadedBundle bundle = bundleMgr.getAppBundle(mappedName);

        if (bundle == null) {
            return null;
        }
        return new HLBundleLoader(bundle);
    }

    @Override
    public void fetchRemoteBundleInfo(@Nullable Function1<? super Boolean, Unit> callback) {
        // With no registry the method returns early, and the callback is never invoked, not even
        // with false.
        BundleRegistry bundleMgr = BundleRegistry.Companion.getInstance();
        if (bundleMgr == null) {
            return;
        }
        // The set keeps the two names in insertion order and drops duplicates. A null callback is
        // passed on, and FetchRemoteCallback skips it.
        bundleMgr.preloadBundles(new java.util.LinkedHashSet<>(CollectionsKt.listOf("chatcore_android", "dradavia_android")), new FetchRemoteCallback(callback));
    }

    /** Maps short bundle names to their Android bundle names. */
    public final String mapBundleName(String bundleName) {
        // "chatcore" maps to "chatcore_android". Any other name, including an already mapped
        // "chatcore_android", comes back unchanged.
        if (Intrinsics.areEqual(bundleName, "chatcore")) {
            return "chatcore_android";
        }
        if (Intrinsics.areEqual(bundleName, "dradavia")) {
            return "dradavia_android";
        }
        return bundleName;
    }

    @Override
    @Nullable
    public BundleInfo getBundleInfo(@NonNull String bundleName) {
        BundleRegistry bundleMgr = BundleRegistry.Companion.getInstance();
        if (bundleMgr == null) {
            return null;
        }
        AppBundle bundle = bundleMgr.getBundleInfo(mapBundleName(bundleName));
        if (bundle == null) {
            return null;
        }
        // Builds the type code the same way as HLBundleLoader.getBundleInfo: OFFLINE gives 2 and
        // any other location gives 1.
        return new BundleInfo(bundle.getBundleType() == BundleLocation.OFFLINE ? 2 : 1, bundle.getBundleName(), bundle.getBundleVersion(), bundle.getMd5());
    }
}
