/*
 * Immutable status record parsed from JSON: an integer status type, a non-null message, and an
 * optional error code and error source. The mask-taking constructor supplies defaults so that a
 * no-arg constructor exists, and equality, hashing and copy all cover the four fields in
 * declaration order.
 */
package app.rc;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final /* data */ class RcSessionStatusInfoView {

    /**
     * Defaults to 0 through the no-arg constructor; no range check is applied to it.
     */
    @SerializedName(value = "status_type")
    private final int statusType;

    @SerializedName(value = "message")
    @NotNull
    private final String message;

    /**
     * Boxed Integer, so an absent code is null and stays distinct from a code of 0 in equals.
     */
    @SerializedName(value = "error_code")
    @Nullable
    private final Integer errorCode;

    @SerializedName(value = "error_source")
    @Nullable
    private final String errorSource;

    public RcSessionStatusInfoView(int statusType, @NotNull String message, @Nullable Integer errorCode, @Nullable String errorSource) {

        Intrinsics.checkNotNullParameter(message, "message");
        this.statusType = statusType;
        this.message = message;
        this.errorCode = errorCode;
        this.errorSource = errorSource;
    }
    

    public RcSessionStatusInfoView() {
        // Mask 15 sets all four bits: type 0, empty message, null code and null source. The empty
        // message is what lets the non-null check pass.
        this(0, null, null, null, 15, null);
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static RcSessionStatusInfoView copy$default(RcSessionStatusInfoView view, int type, String text, Integer code, String source, int mask, Object marker) {
        // Example: mask 14 keeps message, code and source from view and takes only the type from
        // the argument.
        return view.copy(((mask & 1) != 0)?view.statusType:type, ((mask & 2) != 0)?view.message:text, ((mask & 4) != 0)?view.errorCode:code, ((mask & 8) != 0)?view.errorSource:source);
    }

    @Override
    @NotNull
    public String toString() {
        return "RcSessionStatusInfoView(statusType=" + this.statusType + ", message=" + this.message + ", errorCode=" + this.errorCode + ", errorSource=" + this.errorSource + ")";
    }
    public final int component1() {
        return this.statusType;
    }

    @NotNull
    public final String component2() {
        return this.message;
    }

    @Nullable
    public final Integer component3() {
        return this.errorCode;
    }

    @Nullable
    public final String component4() {
        return this.errorSource;
    }

    @NotNull
    public final RcSessionStatusInfoView copy(int statusType, @NotNull String message, @Nullable Integer errorCode, @Nullable String errorSource) {
        // Same non-null check on message as the constructor, so a null message fails before any
        // instance is built.
        Intrinsics.checkNotNullParameter(message, "message");
        return new RcSessionStatusInfoView(statusType, message, errorCode, errorSource);
    }

    @Override
    public int hashCode() {
        // Nulls contribute 0, and a default instance hashes to 0, since Integer.hashCode(0) and
        // the empty string's hash are both 0.
        int result = ((Integer.hashCode(this.statusType) * 31) + this.message.hashCode()) * 31;
        Integer code = this.errorCode;
        int result2 = (result + (code == null ? 0 : code.hashCode())) * 31;
        String source = this.errorSource;
        return result2 + (source != null ? source.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RcSessionStatusInfoView)) {
            return false;
        }
        RcSessionStatusInfoView that = (RcSessionStatusInfoView) obj;
        if (this.statusType != that.statusType) {
            return false;
        }
        // Message is compared by content, and a null code or source on both sides counts as equal.
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, that.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorSource, that.errorSource)) {
            return false;
        }
        return true;
    }

    @Nullable
    public final Integer getErrorCode() {
        return this.errorCode;
    }

    @Nullable
    public final String getErrorSource() {
        return this.errorSource;
    }

    @NotNull
    public final String getMessage() {
        return this.message;
    }

    public final int getStatusType() {
        return this.statusType;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public RcSessionStatusInfoView(int type, String text, Integer code, String source, int mask, DefaultConstructorMarker marker) {
        // Bit 8 is tested with == 0 and its branches swapped, which still yields null for source
        // when the bit is set.
        this(((mask & 1) != 0)?0:type, ((mask & 2) != 0)?"":text, ((mask & 4) != 0)?null:code, ((mask & 8) == 0)?source:null);
    }
}
