/*
 * Holds a single non-null openUrl string, which Gson binds to the openUrl key, as an immutable
 * value. The no-argument and mask constructors fall back to an empty string. The primary
 * constructor and copy reject null through Kotlin parameter checks.
 */
package app.bridge.params;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

/**
 * js跳转的参数
 *
 * @property openUrl 跳转的地址
 */
public final class JumpPageParams {

    @SerializedName("openUrl")
    @NotNull
    private final String openUrl;

    public JumpPageParams(@NotNull String openUrl) {
        Intrinsics.checkNotNullParameter(openUrl, "openUrl");
        this.openUrl = openUrl;
    }

    /**
     * Bit 1 swaps the given URL for an empty string, so a null argument does not reach the null
     * check in that case.
     */
    public JumpPageParams(String openUrl, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : openUrl);
    }

    public JumpPageParams() {
        this(null, 1, null);
    }

    @NotNull
    public final String getOpenUrl() {
        return this.openUrl;
    }

    @NotNull
    public final String component1() {
        return this.openUrl;
    }

    @NotNull
    public final JumpPageParams copy(@NotNull String openUrl) {
        Intrinsics.checkNotNullParameter(openUrl, "openUrl");
        return new JumpPageParams(openUrl);
    }

    /**
     * With bit 1 set the source's URL is reused; otherwise openUrl goes to copy, which throws if
     * it is null.
     */
    public static JumpPageParams copyWithDefaults(JumpPageParams source, String openUrl, int mask, Object obj) {
        if ((mask & 1) != 0) {
            openUrl = source.openUrl;
        }

        return source.copy(openUrl);
    }


    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof JumpPageParams)) {
            return false;
        } else {
            JumpPageParams that = (JumpPageParams)other;
            return Intrinsics.areEqual(this.openUrl, that.openUrl);
        }
    }


    /**
     * Equal URLs give equal hashes, consistent with equals.
     */
    public int hashCode() {
        return this.openUrl.hashCode();
    }

    @NotNull
    public String toString() {
        return "JumpPageParams(openUrl=" + this.openUrl + ")";
    }
}
