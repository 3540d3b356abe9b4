/*
 * Holds the immutable version record of one update bundle: an int type, a name, an int version and
 * an MD5 string, all set once in the constructor. The getters and componentN accessors return
 * those same four fields. copy builds a new instance, and copy$default fills in each argument
 * whose mask bit is set from an existing record. equals and hashCode both use all four fields, so
 * records with equal fields act as the same map key or set entry.
 */
package app.bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 一个更新包的版本信息。
 */
public final class BundleInfo {
    @NotNull
    public final String bundleName;
    public final int bundleType;
    public final int bundleVersion;
    @NotNull
    public final String bundleMd5;

    /**
     * Rejects a null name or MD5 before any field is assigned, so every instance holds non-null
     * strings; type and version accept any int.
     */
    public BundleInfo(int type, @NotNull String bundleName, int version, @NotNull String bundleMd5) {
        Intrinsics.checkNotNullParameter(bundleName, "bundleName");
        Intrinsics.checkNotNullParameter(bundleMd5, "bundleMd5");
        this.bundleType = type;
        this.bundleName = bundleName;
        this.bundleVersion = version;
        this.bundleMd5 = bundleMd5;
    }

    @NotNull
    public final String getMd5() {
        return bundleMd5;
    }

    @NotNull
    public final String getName() {
        return bundleName;
    }

    public final int getType() {
        return bundleType;
    }

    public final int getVersion() {
        return bundleVersion;
    }

    @NotNull
    @Override
    public String toString() {
        return "BundleInfo(bundleType=" + bundleType + ", bundleName=" + bundleName + ", bundleVersion=" + bundleVersion + ", bundleMd5=" + bundleMd5 + ")";
    }

    public final int component1() {
        return this.bundleType;
    }

    @NotNull
    public final String component2() {
        return this.bundleName;
    }

    public final int component3() {
        return this.bundleVersion;
    }

    @NotNull
    public final String component4() {
        return this.bundleMd5;
    }

    @NotNull
    public final BundleInfo copy(int type, @NotNull String bundleName, int version, @NotNull String bundleMd5) {
        Intrinsics.checkNotNullParameter(bundleName, "bundleName");
        Intrinsics.checkNotNullParameter(bundleMd5, "bundleMd5");
        return new BundleInfo(type, bundleName, version, bundleMd5);
    }

    /**
     * Each set bit in mask keeps one field of bundleInfo in place of the passed value: 1 type, 2
     * name, 4 version, 8 MD5. For example, mask 5 keeps the original type and version and takes
     * the new name and MD5. The result is always a fresh instance built through copy.
     */
    public static BundleInfo copy$default(BundleInfo bundleInfo, int type, String bundleName, int version, String bundleMd5, int mask, Object marker) {
        if ((mask & 1) != 0) {
            type = bundleInfo.bundleType;
        }

        if ((mask & 2) != 0) {
            bundleName = bundleInfo.bundleName;
        }

        if ((mask & 4) != 0) {
            version = bundleInfo.bundleVersion;
        }

        if ((mask & 8) != 0) {
            bundleMd5 = bundleInfo.bundleMd5;
        }

        return bundleInfo.copy(type, bundleName, version, bundleMd5);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying by 31 at each step,
        // so records that are equal hash alike.
        int result = Integer.hashCode(this.bundleType);
        return ((result * 31 + this.bundleName.hashCode()) * 31 + Integer.hashCode(this.bundleVersion)) * 31 + this.bundleMd5.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BundleInfo)) {
            return false;
        } else {
            BundleInfo that = (BundleInfo)other;
            if (this.bundleType != that.bundleType) {
                return false;
            } else if (!Intrinsics.areEqual(this.bundleName, that.bundleName)) {
                return false;
            } else if (this.bundleVersion != that.bundleVersion) {
                return false;
            } else {
                return Intrinsics.areEqual(this.bundleMd5, that.bundleMd5);
            }
        }
    }
}
