/*
 * Adapts a LoadedBundle to BundleResources. The name comes straight from the bundle, the info is
 * rebuilt from its AppBundle on each call, and opening assets goes to the interface's default
 * implementation with this adapter as the receiver.
 */
package app.pelrelor;

import app.bundle.BundleInfo;
import app.bundle.BundleResources;

import app.multiplatform.AppBundle;
import app.multiplatform.BundleLocation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.SourceDebugExtension;

import loader.LoadedBundle;

import java.io.InputStream;

@SourceDebugExtension("SMAP\nPelreLorImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PelreLorImpl.kt\ncom/pelneren/yingshi/business/bundle/impl/HLBundleLoader\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,80:1\n1#2:81\n*E\n")
public final class HLBundleLoader implements BundleResources {

    @NonNull
    public final LoadedBundle bundle;

    public HLBundleLoader(@NonNull LoadedBundle load) {
        this.bundle = load;
    }

    @Override
    @NonNull
    public String getBundleName() {
        return this.bundle.getName();
    }

    @Override
    @NonNull
    public BundleInfo getBundleInfo() {
        // getInfo is called on every request, so each call builds a new BundleInfo from the
        // bundle's current AppBundle.
        AppBundle it = this.bundle.getInfo();
        // An OFFLINE location maps to type 2 and any other location to 1.
        // PelreLorImpl.getBundleInfo uses the same mapping, so keep the two in step.
        return new BundleInfo(it.getBundleType() == BundleLocation.OFFLINE ? 2 : 1, it.getBundleName(), it.getBundleVersion(), it.getMd5());
    }

    @Override
    @Nullable
    public InputStream openAsset(@NonNull String relPath) {
        // Returns whatever the shared default returns for relPath; this class adds no lookup of
        // its own.
        return BundleResources.BundleResourcesDefaults.openAsset(this, relPath);
    }
}
