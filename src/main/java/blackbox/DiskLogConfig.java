/*
 * Holds four fixed values: an app version string, a cache directory and two strings named as a key
 * and an IV. It follows the Kotlin data class shape: componentN methods for destructuring, copy
 * with a bit-mask default helper, and equals and hashCode over all four fields. The get methods
 * return the same fields as the components under other names.
 */
package blackbox;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class DiskLogConfig {
    @NotNull
    public final String appVersion;
    @NotNull
    public final File cacheDir;
    @NotNull
    public final String encryptKey16;
    @NotNull
    public final String encryptIV16;

    /**
     * A null argument throws before any field is assigned, so an instance always holds four
     * non-null values.
     */
    public DiskLogConfig(@NotNull String appVersion, @NotNull File cacheDir, @NotNull String encryptKey16, @NotNull String encryptIV16) {
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        Intrinsics.checkNotNullParameter(encryptKey16, "encryptKey16");
        Intrinsics.checkNotNullParameter(encryptIV16, "encryptIV16");
        this.appVersion = appVersion;
        this.cacheDir = cacheDir;
        this.encryptKey16 = encryptKey16;
        this.encryptIV16 = encryptIV16;
    }

    @NotNull
    public final String component1() {
        return appVersion;
    }

    @NotNull
    public final File component2() {
        return cacheDir;
    }

    @NotNull
    public final String component3() {
        return encryptKey16;
    }

    @NotNull
    public final String component4() {
        return encryptIV16;
    }

    @NotNull
    public final DiskLogConfig copy(@NotNull String appVersion, @NotNull File cacheDir, @NotNull String encryptKey16, @NotNull String encryptIV16) {
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        Intrinsics.checkNotNullParameter(encryptKey16, "encryptKey16");
        Intrinsics.checkNotNullParameter(encryptIV16, "encryptIV16");
        return new DiskLogConfig(appVersion, cacheDir, encryptKey16, encryptIV16);
    }

    /**
     * Each mask bit keeps the current value of one field: 1 appVersion, 2 cacheDir, 4
     * encryptKey16, 8 encryptIV16. For example, mask 6 keeps cacheDir and encryptKey16 and takes
     * appVersion and encryptIV16 from the arguments; marker is not read.
     */
    public static DiskLogConfig copy$default(DiskLogConfig diskLogConfig, String appVersion, File cacheDir, String encryptKey16, String encryptIV16, int mask, Object marker) {
        if ((mask & 1) != 0) {
            appVersion = diskLogConfig.appVersion;
        }

        if ((mask & 2) != 0) {
            cacheDir = diskLogConfig.cacheDir;
        }

        if ((mask & 4) != 0) {
            encryptKey16 = diskLogConfig.encryptKey16;
        }

        if ((mask & 8) != 0) {
            encryptIV16 = diskLogConfig.encryptIV16;
        }

        return diskLogConfig.copy(appVersion, cacheDir, encryptKey16, encryptIV16);
    }

    @Override
    @NotNull
    public String toString() {
        return "DiskLogConfig(appVersion=" + this.appVersion + ", cacheDir=" + this.cacheDir + ", encryptKey16=" + this.encryptKey16 + ", encryptIV16=" + this.encryptIV16 + ')';
    }

    @Override
    public int hashCode() {
        int result = this.appVersion.hashCode();
        // Fields are folded in declaration order as ((a*31+b)*31+c)*31+d, with int overflow
        // wrapping silently. It uses the same four fields as equals, so equal configs hash alike.
        result = (result * 31 + this.cacheDir.hashCode()) * 31 + this.encryptKey16.hashCode();
        return result * 31 + this.encryptIV16.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DiskLogConfig)) {
            return false;
        } else {
            DiskLogConfig otherConfig = (DiskLogConfig)other;
            // Compares fields in order and stops at the first difference. Strings compare by
            // content, and the File compares through File.equals, which compares abstract paths
            // and does not resolve them on disk.
            if (!Intrinsics.areEqual((Object)this.appVersion, (Object)otherConfig.appVersion)) {
                return false;

            } else if (!Intrinsics.areEqual((Object)this.cacheDir, (Object)otherConfig.cacheDir)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.encryptKey16, (Object)otherConfig.encryptKey16)) {
                return false;
            } else {
                return Intrinsics.areEqual((Object)this.encryptIV16, (Object)otherConfig.encryptIV16);
            }
        }
    }

    @NotNull
    public final String getVersion() {

        // Same value as component1.
        return this.appVersion;
    }

    @NotNull
    public final File getCacheFile() {
        return this.cacheDir;
    }

    @NotNull
    public final String getKey() {
        return this.encryptKey16;
    }

    @NotNull
    public final String getIv() {
        return this.encryptIV16;
    }
}
