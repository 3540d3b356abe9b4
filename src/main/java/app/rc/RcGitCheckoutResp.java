/*
 * Holds a Gson-mapped reply to a checkout request: a success flag plus optional error and reason
 * texts. It is immutable; copy and copy$default make new instances, and equals, hashCode and
 * toString cover all three fields.
 */
package app.rc;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RcGitCheckoutResp {

    /**
     * Primitive, so it is false whenever nothing sets it, including after the no-arg constructor.
     */
    @SerializedName("success")
    private final boolean success;

    @SerializedName("error")
    @Nullable
    private final String error;

    @SerializedName("reason")
    @Nullable
    private final String reason;

    /**
     * Mask 7 sets bits 1, 2 and 4, so success starts false and both texts start null.
     */
    public RcGitCheckoutResp() {
        this(false, null, null, 7, null);
    }

    /**
     * A set bit keeps the receiver's value: 1 for success, 2 for error, 4 for reason. For example,
     * mask 6 takes success from the argument and keeps both existing texts.
     */
    public static RcGitCheckoutResp copy$default(RcGitCheckoutResp resp, boolean success, String error, String reason,
            int mask, Object unused) {
        return resp.copy((mask & 1) != 0 ? resp.success : success, (mask & 2) != 0 ? resp.error : error,
                (mask & 4) != 0 ? resp.reason : reason);
    }

    public final boolean component1() {
        return this.success;
    }

    @Nullable
    public final String component2() {
        return this.error;
    }

    @Nullable
    public final String component3() {
        return this.reason;
    }

    @NotNull
    public final RcGitCheckoutResp copy(boolean success, @Nullable String error, @Nullable String reason) {
        return new RcGitCheckoutResp(success, error, reason);
    }

    /**
     * Compares all three fields with null-safe equality, so a null text and an empty text count as
     * different.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RcGitCheckoutResp)) {
            return false;
        }
        final RcGitCheckoutResp resp = (RcGitCheckoutResp) other;
        if (this.success != resp.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, resp.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, resp.reason)) {
            return false;
        }
        return true;
    }

    @Nullable
    public final String getError() {
        return this.error;
    }

    @Nullable
    public final String getReason() {
        return this.reason;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    @Override
    public int hashCode() {
        // Starts from 1231 or 1237 for the flag, then multiplies by 31 before adding each text's
        // hash; a null text adds 0.
        int result = Boolean.hashCode(this.success) * 31;
        String error = this.error;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        String reason = this.reason;
        return result + (reason != null ? reason.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "RcGitCheckoutResp(success=" + this.success + ", error=" + this.error + ", reason=" + this.reason + ")";
    }

    public RcGitCheckoutResp(boolean success, @Nullable String error, @Nullable String reason) {
        this.success = success;
        this.error = error;
        this.reason = reason;
    }

    /**
     * Each set mask bit replaces the matching argument with its default, false or null; the marker
     * is ignored.
     */
    public RcGitCheckoutResp(boolean success, String error, String reason, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : success, (mask & 2) != 0 ? null : error, (mask & 4) != 0 ? null : reason);
    }
}
