/*
 * Holds one permission mode string under the JSON key "mode", and equals, hashCode and toString
 * use that string alone.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 权限模式参数
 */
public final class ApplyPermissionModeParams {

    @SerializedName(value = "mode")
    @org.jetbrains.annotations.NotNull
    private final java.lang.String mode;

    /**
     * mode must not be null, because hashCode calls mode.hashCode() directly.
     */
    public ApplyPermissionModeParams(@org.jetbrains.annotations.NotNull
    java.lang.String mode) {
        super();
        this.mode = mode;
    }

    @org.jetbrains.annotations.NotNull
    public final java.lang.String component1() {
        return mode;
    }

    @NotNull
    public final java.lang.String getMode() {
        return mode;
    }

    /**
     * Returns a fresh instance built from the argument; the receiver's own mode is not reused.
     */
    @org.jetbrains.annotations.NotNull
    public final app.bridge.params2.ApplyPermissionModeParams copy(@org.jetbrains.annotations.NotNull
    java.lang.String mode) {
        return new ApplyPermissionModeParams(mode);
    }

    @java.lang.Override()
    public boolean equals(@Nullable()
    java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplyPermissionModeParams)) {
            return false;
        }
        ApplyPermissionModeParams other = (ApplyPermissionModeParams) obj;
        if (!java.util.Objects.equals(mode, other.mode)) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public int hashCode() {
        // Equal modes give equal hashes, which keeps the equals and hashCode contract.
        return mode.hashCode();
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return "ApplyPermissionModeParams(mode=" + mode + ")";
    }

    /**
     * Defaults mode to the empty string, which Gson keeps when the "mode" key is missing from the
     * JSON.
     */
    public ApplyPermissionModeParams() {
        this("");
    }
}
