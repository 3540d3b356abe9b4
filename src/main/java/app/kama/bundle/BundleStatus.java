/*
 * Immutable value record of one bundle's reported state: its name, version, md5, download url, and
 * whether its unpacked directory and its zip file exist, with each existence flag stored as a
 * string. EventExtKt builds one of these for each entry of the bundle map and serializes the list,
 * and the SerializedName keys name the fields when Gson serializes it. Construction and copy
 * reject null strings through Intrinsics.checkNotNullParameter. Equality and hashing cover all six
 * fields, and the componentN and copy methods give positional destructuring and modified copies.
 */
package app.kama.bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Bundle 的状态
 */
public final class BundleStatus {
    @SerializedName("bundle_name")
    private final @NotNull String bundleName;
    @SerializedName("bundle_version")
    private final long bundleVersion;
    @SerializedName("bundle_md5")
    private final @NotNull String bundleMd5;
    @SerializedName("bundle_url")
    private final @NotNull String bundleUrl;
    /**
     * Holds the string that BridgeJson.boolToString returns for the directory's exists() check
     * rather than a boolean; bundleZipExist does the same for the zip file.
     */
    @SerializedName("bundle_dir_exist")
    private final @NotNull String bundleDirExist;
    @SerializedName("bundle_zip_exist")
    private final @NotNull String bundleZipExist;

    public BundleStatus(@NotNull String bundleName,
                        long bundleVersion,
                        @NotNull String bundleMd5,
                        @NotNull String bundleUrl,
                        @NotNull String bundleDirExist,
                        @NotNull String bundleZipExist) {
        Intrinsics.checkNotNullParameter(bundleName, "bundleName");
        Intrinsics.checkNotNullParameter(bundleMd5, "bundleMd5");
        Intrinsics.checkNotNullParameter(bundleUrl, "bundleUrl");
        Intrinsics.checkNotNullParameter(bundleDirExist, "bundleDirExist");
        Intrinsics.checkNotNullParameter(bundleZipExist, "bundleZipExist");
        this.bundleName = bundleName;
        this.bundleVersion = bundleVersion;
        this.bundleMd5 = bundleMd5;
        this.bundleUrl = bundleUrl;
        this.bundleDirExist = bundleDirExist;
        this.bundleZipExist = bundleZipExist;

    }

    /**
     * Fills in Kotlin default arguments: each set bit in mask keeps the receiver's field instead
     * of the passed value, from bit 1 for the name through bit 32 for zipExist. For mask 6 (2|4),
     * the version and md5 come from bundleStatus and the other four fields come from the
     * arguments.
     */
    public static BundleStatus copy$default(BundleStatus bundleStatus, String bundleName, long bundleVersion, String bundleMd5, String bundleUrl, String bundleDirExist, String bundleZipExist, int mask, Object marker) {
        return bundleStatus.copy(
                (mask & 1) != 0 ? bundleStatus.bundleName : bundleName,
                (mask & 2) != 0 ? bundleStatus.bundleVersion : bundleVersion,
                (mask & 4) != 0 ? bundleStatus.bundleMd5 : bundleMd5,
                (mask & 8) != 0 ? bundleStatus.bundleUrl : bundleUrl,
                (mask & 16) != 0 ? bundleStatus.bundleDirExist : bundleDirExist,
                (mask & 32) != 0 ? bundleStatus.bundleZipExist : bundleZipExist
        );
    }

    public @NotNull String getName() {
        return this.bundleName;
    }

    public long getVersion() {
        return this.bundleVersion;
    }

    public @NotNull String getMd5() {
        return this.bundleMd5;
    }

    public @NotNull String getUrl() {
        return this.bundleUrl;
    }

    public @NotNull String getDirExist() {
        return this.bundleDirExist;
    }

    public @NotNull String getZipExist() {
        return this.bundleZipExist;
    }

    public @NotNull String component1() {
        return this.bundleName;
    }

    public long component2() {
        return this.bundleVersion;
    }

    public @NotNull String component3() {
        return this.bundleMd5;
    }

    public @NotNull String component4() {
        return this.bundleUrl;
    }

    public @NotNull String component5() {
        return this.bundleDirExist;
    }

    public @NotNull String component6() {
        return this.bundleZipExist;
    }

    /**
     * Builds a new instance instead of changing this one; the null checks here run before the
     * constructor's identical checks.
     */
    public @NotNull BundleStatus copy(@NotNull String bundleName, long bundleVersion, @NotNull String bundleMd5, @NotNull String bundleUrl, @NotNull String bundleDirExist, @NotNull String bundleZipExist) {
        Intrinsics.checkNotNullParameter(bundleName, "bundleName");
        Intrinsics.checkNotNullParameter(bundleMd5, "bundleMd5");
        Intrinsics.checkNotNullParameter(bundleUrl, "bundleUrl");
        Intrinsics.checkNotNullParameter(bundleDirExist, "bundleDirExist");
        Intrinsics.checkNotNullParameter(bundleZipExist, "bundleZipExist");
        return new BundleStatus(bundleName, bundleVersion, bundleMd5, bundleUrl, bundleDirExist, bundleZipExist);
    }

    /**
     * Checks identity first, then type, then compares the fields in declaration order and returns
     * false at the first mismatch; the version is compared as a primitive long.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BundleStatus)) {
            return false;
        }
        BundleStatus bundleStatus = (BundleStatus) other;
        if (!Intrinsics.areEqual(this.bundleName, bundleStatus.bundleName)) {
            return false;
        }
        if (this.bundleVersion != bundleStatus.bundleVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bundleMd5, bundleStatus.bundleMd5)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bundleUrl, bundleStatus.bundleUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bundleDirExist, bundleStatus.bundleDirExist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bundleZipExist, bundleStatus.bundleZipExist)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the six fields with a multiplier of 31 in declaration order, over the same fields that
     * equals compares. Long.hashCode XORs the high and low 32 bits, so a version of 3 contributes
     * 3, while a version at or above 2^32 mixes both halves.
     */
    public int hashCode() {
        int result = this.bundleName.hashCode();
        return (((((((((result * 31) + Long.hashCode(this.bundleVersion)) * 31) + this.bundleMd5.hashCode()) * 31) + this.bundleUrl.hashCode()) * 31) + this.bundleDirExist.hashCode()) * 31) + this.bundleZipExist.hashCode();
    }

    /**
     * Lists the fields by their Java names, not by the SerializedName keys.
     */
    public @NotNull String toString() {
        return "BundleStatus(bundleName=" + this.bundleName + ", bundleVersion=" + this.bundleVersion + ", bundleMd5=" + this.bundleMd5 + ", bundleUrl=" + this.bundleUrl + ", bundleDirExist=" + this.bundleDirExist + ", bundleZipExist=" + this.bundleZipExist + ")";
    }
}
