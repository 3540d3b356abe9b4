/*
 * Immutable, parcelable description of one app bundle: its BundleLocation, name, integer version
 * and MD5 string. The instance copy builds a new bundle from four values, and the static copy
 * fills the masked arguments from an existing bundle before delegating to it. equals, hashCode and
 * toString cover all four fields, so two bundles are equal only when type, name, version and MD5
 * all match. writeToParcel and BundleCreator.createFromParcel must use the same field order for a
 * parcel round trip to work.
 */
package app.multiplatform;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.os.Parcel;
import android.os.Parcelable;

@kotlinx.parcelize.Parcelize
public final class AppBundle implements Parcelable {

    /**
     * Parcelable requires this public static CREATOR field to rebuild bundles from a Parcel;
     * BundleCreator does the reading.
     */
    @NotNull
    public static final Parcelable.Creator<AppBundle> CREATOR = new BundleCreator();

    @NotNull
    public final BundleLocation bundleType;

    @NotNull
    public final String bundleName;

    public final int bundleVersion;

    @NotNull
    public final String bundleMd5;


    public AppBundle(@NotNull BundleLocation bundleType, @NotNull String bundleName, int bundleVersion, @NotNull String bundleMd5) {
        Intrinsics.checkNotNullParameter(bundleType, "bundleType");
        Intrinsics.checkNotNullParameter(bundleName, "bundleName");
        Intrinsics.checkNotNullParameter(bundleMd5, "bundleMd5");
        this.bundleType = bundleType;
        this.bundleName = bundleName;
        this.bundleVersion = bundleVersion;
        this.bundleMd5 = bundleMd5;
    }

    // Every field whose bit is set in mask is taken from the given bundle instead of the argument.
    public static AppBundle copy(AppBundle bundle, BundleLocation bundleType, String bundleName, int bundleVersion, String bundleMd5, int mask, Object unused) {
        // Bits follow parameter order: 1 type, 2 name, 4 version, 8 MD5. Example: mask 5 keeps the
        // bundle's type and version and takes the name and MD5 arguments. The last parameter is
        // never read.
        if ((mask & 1) != 0) {
            bundleType = bundle.bundleType;
        }

        if ((mask & 2) != 0) {
            bundleName = bundle.bundleName;
        }

        if ((mask & 4) != 0) {
            bundleVersion = bundle.bundleVersion;
        }

        if ((mask & 8) != 0) {
            bundleMd5 = bundle.bundleMd5;
        }

        return bundle.copy(bundleType, bundleName, bundleVersion, bundleMd5);
    }

    @NotNull
    public final BundleLocation getBundleType() {
        return this.bundleType;
    }

    @NotNull
    public final String getBundleName() {
        return this.bundleName;
    }

    public final int getBundleVersion() {
        return this.bundleVersion;
    }

    /**
     * 0 declares that the parceled data holds no special contents such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppBundle)) {
            return false;
        } else {
            AppBundle bundle = (AppBundle) other;
            if (this.bundleType != bundle.bundleType) {
                return false;
            } else if (!Intrinsics.areEqual(this.bundleName, bundle.bundleName)) {
                return false;
            } else if (this.bundleVersion != bundle.bundleVersion) {
                return false;
            } else {
                return Intrinsics.areEqual(this.bundleMd5, bundle.bundleMd5);
            }
        }
    }

    @NotNull
    public final String getBundleMd5() {
        return this.bundleMd5;
    }

    @NotNull
    public final AppBundle copy(@NotNull BundleLocation bundleType, @NotNull String bundleName, int bundleVersion, @NotNull String bundleMd5) {
        Intrinsics.checkNotNullParameter(bundleType, "bundleType");
        Intrinsics.checkNotNullParameter(bundleName, "bundleName");
        Intrinsics.checkNotNullParameter(bundleMd5, "bundleMd5");
        return new AppBundle(bundleType, bundleName, bundleVersion, bundleMd5);
    }

    /**
     * Folds the field hashes in equals' order with multiplier 31, and Integer.hashCode of the
     * version is the version itself. Example: if type, name and MD5 all hashed to 0 and the
     * version were 3, the result would be 3 × 31 = 93.
     */
    public int hashCode() {
        return ((this.bundleType.hashCode() * 31 + this.bundleName.hashCode()) * 31 + Integer.hashCode(this.bundleVersion)) * 31 + this.bundleMd5.hashCode();
    }

    /**
     * Returns the same field as getBundleMd5; getName, getType and getVersion mirror the other
     * getBundle getters in the same way.
     */
    @NotNull
    public final String getMd5() {
        return this.bundleMd5;
    }

    @NotNull
    public final String getName() {
        return this.bundleName;
    }

    @NotNull
    public final BundleLocation getType() {
        return this.bundleType;
    }

    public final int getVersion() {
        return this.bundleVersion;
    }

    @NotNull
    public String toString() {
        return "AppBundle(bundleType=" + this.bundleType + ", bundleName=" + this.bundleName + ", bundleVersion=" + this.bundleVersion + ", bundleMd5=" + this.bundleMd5 + ")";
    }

    /**
     * Writes the type as its enum name rather than its ordinal, then name, version and MD5.
     * createFromParcel reads in exactly this order, so reordering either side scrambles the
     * fields. flags is not used.
     */
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.bundleType.name());
        out.writeString(this.bundleName);
        out.writeInt(this.bundleVersion);
        out.writeString(this.bundleMd5);
    }

    public static final class BundleCreator implements Parcelable.Creator<AppBundle> {
        @NotNull
        public final AppBundle createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, which matches the write order. valueOf throws
            // when the stored name matches no BundleLocation constant, for example after a
            // constant is renamed.
            return new AppBundle(BundleLocation.valueOf(parcel.readString()), parcel.readString(), parcel.readInt(), parcel.readString());
        }

        @NotNull
        public final AppBundle[] newArray(int size) {
            return new AppBundle[size];
        }
    }
}
