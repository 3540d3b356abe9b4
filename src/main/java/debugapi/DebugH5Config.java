/*
 * Immutable H5 debug setting made of an online flag plus a URL and a lane string, neither of which
 * may be null. Every path (the no-argument constructor, the mask constructor, copy and
 * copy$default) ends in the null-checking three-argument constructor. equals and hashCode cover
 * all three fields.
 */
package debugapi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DebugH5Config {

    public final boolean enableH5Online;

    @NotNull
    public final String h5Url;

    @NotNull
    public final String h5Lane;

    /**
     * Mask 7 sets every default bit, giving false, "" and "".
     */
    public DebugH5Config() {
        this(false, null, null, 7, null);
    }

    public DebugH5Config(boolean enableH5Online, @NotNull String h5Url, @NotNull String h5Lane) {
        Intrinsics.checkNotNullParameter(h5Url, "h5Url");
        Intrinsics.checkNotNullParameter(h5Lane, "h5Lane");
        this.enableH5Online = enableH5Online;
        this.h5Url = h5Url;
        this.h5Lane = h5Lane;
    }

    /**
     * Each set mask bit keeps that field from config instead of the argument. For example, mask 5
     * keeps enableH5Online and h5Lane and takes only the new h5Url.
     */
    public static DebugH5Config copy$default(DebugH5Config config, boolean enableH5Online, String h5Url, String h5Lane, int mask, Object marker) {
        if ((mask & 1) != 0) {
            enableH5Online = config.enableH5Online;
        }
        if ((mask & 2) != 0) {
            h5Url = config.h5Url;
        }
        if ((mask & 4) != 0) {
            h5Lane = config.h5Lane;
        }
        return config.copy(enableH5Online, h5Url, h5Lane);
    }

    public final boolean component1() {
        return this.enableH5Online;
    }

    @NotNull
    public final String component2() {
        return this.h5Url;
    }

    @NotNull
    public final String component3() {
        return this.h5Lane;
    }

    @NotNull
    public final DebugH5Config copy(boolean enableH5Online, @NotNull String h5Url, @NotNull String h5Lane) {
        Intrinsics.checkNotNullParameter(h5Url, "h5Url");
        Intrinsics.checkNotNullParameter(h5Lane, "h5Lane");
        return new DebugH5Config(enableH5Online, h5Url, h5Lane);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DebugH5Config)) {
            return false;
        }
        DebugH5Config debugH5Config = (DebugH5Config) object;
        if (this.enableH5Online != debugH5Config.enableH5Online) {
            return false;
        }
        if (!Intrinsics.areEqual(this.h5Url, debugH5Config.h5Url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.h5Lane, debugH5Config.h5Lane)) {
            return false;
        }
        return true;
    }

    public final boolean getEnableH5Online() {
        return this.enableH5Online;
    }

    /**
     * The getter names differ from the fields: getLane returns h5Lane and getUrl returns h5Url.
     */
    @NotNull
    public final String getLane() {
        return this.h5Lane;
    }

    @NotNull
    public final String getUrl() {
        return this.h5Url;
    }

    @Override
    public int hashCode() {
        // Follows equals over the same three fields. Both strings are non-null, so no null branch
        // is needed.
        return (((Boolean.hashCode(this.enableH5Online) * 31) + this.h5Url.hashCode()) * 31) + this.h5Lane.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "DebugH5Config(enableH5Online=" + this.enableH5Online + ", h5Url=" + this.h5Url + ", h5Lane=" + this.h5Lane + ")";
    }

    /**
     * Bit 1 defaults the flag to false, and bits 2 and 4 default the URL and lane to empty
     * strings. A mask of 6 therefore keeps only the passed flag.
     */
    public DebugH5Config(boolean enableH5Online, String h5Url, String h5Lane, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : enableH5Online, (mask & 2) != 0 ? "" : h5Url, (mask & 4) != 0 ? "" : h5Lane);
    }
}
