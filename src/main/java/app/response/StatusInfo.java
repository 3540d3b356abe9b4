/*
 * Status block of a server reply, which Gson reads from the keys code, message, requestID,
 * serviceTime and debugInfo, plus a mutable usable flag set to true on construction. BaseResp and
 * ListResp read the code for their success checks and the message for error text.
 * BaseResp.getErrorMessage returns "" when usable is false. The five parsed fields are immutable
 * and drive copy, equals, hashCode and toString, and usable is left out of all four.
 */
package app.response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class StatusInfo {

    /**
     * Null means no code was sent. BaseResp.getCode turns that into -1, and both isSuccess checks
     * treat it as failure.
     */
    @SerializedName("code")
    @Nullable
    private final Integer code;

    @SerializedName("message")
    @Nullable
    private final String message;

    @SerializedName("requestID")
    @Nullable
    private final String requestId;

    @SerializedName("serviceTime")
    @Nullable
    private final String serviceTime;

    @SerializedName("debugInfo")
    @Nullable
    private final String debugInfo;

    /**
     * Left out of equals and hashCode, so instances that differ only here compare equal. copy does
     * not carry it either, so a copy starts at true.
     */
    public boolean usable;

    /**
     * Mask 31 gives a null code and "" for the four strings, so the message is empty rather than
     * null. Both getErrorMessage variants treat that message as missing.
     */
    public StatusInfo() {
        this(null, null, null, null, null, 31, null);
    }

    /**
     * Argument order is code, message, serviceTime, requestId, debugInfo. This swaps serviceTime
     * and requestId relative to the field declarations, so positional callers must follow this
     * order.
     */
    public StatusInfo(@Nullable Integer code, @Nullable String message, @Nullable String serviceTime, @Nullable String requestId, @Nullable String debugInfo) {
        this.code = code;
        this.message = message;
        this.serviceTime = serviceTime;
        this.requestId = requestId;
        this.debugInfo = debugInfo;
        this.usable = true;
    }

    // Default-argument constructor: each set bit in i selects the default for that argument.
    public StatusInfo(Integer code, String message, String serviceTime, String requestId, String debugInfo, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: i = 30 keeps only the code, so passing 5 yields code 5 with "" for the four
        // strings.
        this((i & 1) != 0 ? null : code, (i & 2) != 0 ? "" : message, (i & 4) != 0 ? "" : serviceTime, (i & 8) != 0 ? "" : requestId, (i & 16) != 0 ? "" : debugInfo);
    }

    /**
     * Each set bit in i reuses that field from statusInfo. For example, i = 29 replaces only the
     * message. obj is not read.
     */
    public static StatusInfo copy$default(StatusInfo statusInfo, Integer code, String message, String serviceTime, String requestId, String debugInfo, int i, Object obj) {
        if ((i & 1) != 0) {
            code = statusInfo.code;
        }
        if ((i & 2) != 0) {
            message = statusInfo.message;
        }
        if ((i & 4) != 0) {
            serviceTime = statusInfo.serviceTime;
        }
        if ((i & 8) != 0) {
            requestId = statusInfo.requestId;
        }
        if ((i & 16) != 0) {
            debugInfo = statusInfo.debugInfo;
        }
        return statusInfo.copy(code, message, serviceTime, requestId, debugInfo);
    }

    @Nullable
    public final Integer component1() {
        return this.code;
    }

    @Nullable
    public final String component2() {
        return this.message;
    }

    @Nullable
    public final String component3() {
        return this.serviceTime;
    }

    @Nullable
    public final String component4() {
        return this.requestId;
    }

    @Nullable
    public final String component5() {
        return this.debugInfo;
    }

    @NotNull
    public final StatusInfo copy(@Nullable Integer code, @Nullable String message, @Nullable String serviceTime, @Nullable String requestId, @Nullable String debugInfo) {
        return new StatusInfo(code, message, serviceTime, requestId, debugInfo);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusInfo)) {
            return false;
        }
        StatusInfo statusInfo = (StatusInfo) obj;
        return Intrinsics.areEqual(this.code, statusInfo.code) && Intrinsics.areEqual(this.message, statusInfo.message) && Intrinsics.areEqual(this.serviceTime, statusInfo.serviceTime) && Intrinsics.areEqual(this.requestId, statusInfo.requestId) && Intrinsics.areEqual(this.debugInfo, statusInfo.debugInfo);
    }

    @Nullable
    public final String getDebugDetail() {
        return this.debugInfo;
    }

    @Nullable
    public final String getMessageText() {
        return this.message;
    }

    @Nullable
    public final String getRequestIdValue() {
        return this.requestId;
    }

    @Nullable
    public final Integer getStatusCode() {
        return this.code;
    }

    @Nullable
    public final String getServiceTime() {
        return this.serviceTime;
    }

    public int hashCode() {
        Integer num = this.code;
        int i = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.message;
        int hashCode1 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String serviceTime = this.serviceTime;
        int hashCode2 = (hashCode1 + (serviceTime == null ? 0 : serviceTime.hashCode())) * 31;
        String str2 = this.requestId;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.debugInfo;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode3 + i;
    }

    public final boolean isUsable() {
        return this.usable;
    }

    public final void setUsable(boolean z) {
        this.usable = z;
    }

    @NotNull
    public String toString() {
        // The request id is labelled requestID, matching its JSON key.
        return "StatusInfo(code=" + this.code + ", message=" + this.message + ", serviceTime=" + this.serviceTime + ", requestID=" + this.requestId + ", debugInfo=" + this.debugInfo + ')';
    }
}
