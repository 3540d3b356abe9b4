/*
 * Holds one optional status code that Gson reads from the JSON key statusCode. The code may be
 * null, and equals, hashCode and toString all handle that case.
 */
package chat;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class StatusResult {

    @SerializedName("statusCode")
    @Nullable
    private final Integer statusCode;

    /**
     * Goes through the mask constructor with bit 0x1 set, so the result equals new
     * StatusResult(null).
     */
    public StatusResult() {
        this(null, 1, null);
    }

    public StatusResult(@Nullable final Integer statusCode) {
        this.statusCode = statusCode;
    }

    // synthetic method
    public StatusResult(final Integer statusCode, final int mask, final DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0x1 discards statusCode and uses null.
        this(((mask & 0x1) != 0x0) ? null : statusCode);
    }

    /**
     * Bit 0x1 keeps result's own code; with the bit clear the given statusCode, even null, is
     * used.
     */
    public static StatusResult copy$default(final StatusResult result, final Integer statusCode, final int mask, final Object marker) {
        return result.copy((mask & 0x1) != 0x0 ? result.statusCode : statusCode);
    }

    @Nullable
    public final Integer component1() {
        return statusCode;
    }

    /**
     * Always a new instance; this one is left unchanged.
     */
    @NonNull
    public final StatusResult copy(@Nullable final Integer statusCode) {
        return new StatusResult(statusCode);
    }

    @Nullable
    public final Integer getStatusCode() {
        return statusCode;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StatusResult)) {
            return false;
        }
        final StatusResult other = (StatusResult) o;
        if (!Intrinsics.areEqual(statusCode, other.statusCode)) {
            return false;
        }
        return true;
    }

    /**
     * A null code hashes to 0, matching equals where two null codes count as equal.
     */
    @Override
    public int hashCode() {
        final Integer statusCode = this.statusCode;
        return statusCode == null ? 0 : statusCode.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "StatusResult(statusCode=" + statusCode + ")";
    }
}
