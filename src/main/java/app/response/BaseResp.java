/*
 * Wraps one server reply: an optional StatusInfo, an optional BaseResponse and a typed payload,
 * which Gson reads from the keys statusInfo, base_resp and data. The two status sources are
 * combined. isSuccess accepts a zero StatusInfo code or a successful BaseResponse, getErrorMessage
 * prefers StatusInfo text, and getCode reads StatusInfo alone. setError can attach a Throwable
 * afterwards to carry a local failure beside the parsed fields. copy, componentN, equals and
 * hashCode are built on the three parsed fields.
 */
package app.response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.chat.model3.BaseResponse;
import app.chat.model3.BaseResponseKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import com.google.gson.annotations.SerializedName;

@SourceDebugExtension("SMAP\nResponse.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Response.kt\ncom/pelneren/yingshi/common/bean/BaseResp\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,144:1\n1#2:145\n*E\n")
public final class BaseResp<T> {

    /**
     * Fallback status source. isSuccess reaches it when the StatusInfo code is missing or nonzero,
     * and getErrorMessage reaches it when StatusInfo is absent or has no non-empty message.
     */
    @SerializedName("base_resp")
    @Nullable
    private final BaseResponse baseResp;

    @SerializedName("data")
    @Nullable
    private final T data;

    /**
     * The error field is mutable and left out of equals, hashCode, toString and copy, so a copy
     * never carries it. It is set by code, never read from or written to JSON (transient: Gson
     * skips it, and cannot reflect into Throwable on a JVM host).
     */
    @Nullable
    public transient Throwable error;

    /**
     * Primary status source. When it is null, getCode returns -1 and isSuccess and getErrorMessage
     * rely on the base response alone.
     */
    @SerializedName("statusInfo")
    @Nullable
    private final StatusInfo statusInfo;

    /**
     * Mask 7 sets bits 1, 2 and 4, so all three arguments default to null and the result is an
     * empty envelope.
     */
    public BaseResp() {
        this(null, null, null, 7, null);
    }

    public BaseResp(@Nullable StatusInfo statusInfo, @Nullable BaseResponse baseResponse, @Nullable T t) {
        this.statusInfo = statusInfo;
        this.baseResp = baseResponse;
        this.data = t;
    }

    // Default-argument constructor: each set bit in i selects the default (null) for that argument.
    public BaseResp(StatusInfo statusInfo, BaseResponse baseResponse, Object data, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: i = 5 (bits 1 and 4) keeps only baseResponse and nulls the status and payload.
        // The marker argument is not read.
        this((i & 1) != 0 ? null : statusInfo, (i & 2) != 0 ? null : baseResponse, (T) ((i & 4) != 0 ? null : data));
    }

    /**
     * Each set bit in i takes that field from baseResp instead of the passed value. For example, i
     * = 6 uses the passed statusInfo but reuses the original base response and payload. obj2 is
     * not read.
     */
    public static BaseResp copy$default(BaseResp baseResp, StatusInfo statusInfo, BaseResponse baseResponse, Object obj, int i, Object obj2) {
        if ((i & 1) != 0) {
            statusInfo = baseResp.statusInfo;
        }
        if ((i & 2) != 0) {
            baseResponse = baseResp.baseResp;
        }
        if ((i & 4) != 0) {
            obj = baseResp.data;
        }
        return baseResp.copy(statusInfo, baseResponse, obj);
    }

    @Nullable
    public final StatusInfo component1() {
        return this.statusInfo;
    }

    @Nullable
    public final BaseResponse component2() {
        return this.baseResp;
    }

    @Nullable
    public final T component3() {
        return this.data;
    }

    @NotNull
    public final BaseResp<T> copy(@Nullable StatusInfo statusInfo, @Nullable BaseResponse baseResponse, @Nullable T t) {
        return new BaseResp<>(statusInfo, baseResponse, t);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseResp)) {
            return false;
        }
        BaseResp baseResp = (BaseResp) obj;
        return Intrinsics.areEqual(this.statusInfo, baseResp.statusInfo) && Intrinsics.areEqual(this.baseResp, baseResp.baseResp) && Intrinsics.areEqual(this.data, baseResp.data);
    }

    @Nullable
    public final T getData() {
        return this.data;
    }

    /**
     * Lookup order: an unusable StatusInfo stops with "". A usable one with a non-empty message
     * returns that message. Otherwise the result is the base response's readStatusMsg value, or
     * null when there is no base response. Example: a usable status with message "" and a base
     * response whose readStatusMsg returns "busy" yields "busy".
     */
    @Nullable
    public final String getErrorMessage() {
        String readStatusMsg;
        StatusInfo statusInfo2 = this.statusInfo;
        // A status marked as not usable yields an empty message.
        if (statusInfo2 != null && !statusInfo2.isUsable()) {
            return "";
        }
        StatusInfo statusInfo3 = this.statusInfo;
        if (statusInfo3 != null) {
            String messageText = statusInfo3.getMessageText();
            if (messageText != null) {
                // An empty message counts as absent, so the base response fallback still gets a
                // chance.
                String nonEmptyMessage = messageText.length() > 0 ? messageText : null;
                if (nonEmptyMessage != null) {
                    return nonEmptyMessage;
                }
            }
        }
        BaseResponse baseResponse = this.baseResp;
        if (baseResponse != null) {
            readStatusMsg = baseResponse.readStatusMsg();
        } else {
            readStatusMsg = null;
        }
        return readStatusMsg;
    }

    @Nullable
    public final BaseResponse getBaseResp() {
        return this.baseResp;
    }

    @Nullable
    public final Throwable getError() {
        return this.error;
    }

    @Nullable
    public final StatusInfo getStatusInfo() {
        return this.statusInfo;
    }

    public final void setError(@Nullable Throwable error) {
        this.error = error;
    }

    /**
     * -1 means no code. It is returned when StatusInfo or its code is null, and a server that
     * itself sends -1 cannot be told apart from that case.
     */
    public final int getCode() {
        StatusInfo statusInfo = this.statusInfo;
        if (statusInfo != null) {
            Integer code = statusInfo.getStatusCode();
            if (code != null) {
                return code;
            }
        }
        return -1;
    }

    // Successful when the status code is 0 or the base response reports success.
    public final boolean isSuccess() {
        StatusInfo statusInfo = this.statusInfo;
        Integer code;
        // StatusInfo is checked first. BaseResponseKt.isSuccess runs, possibly with a null
        // baseResp, whenever that code is missing or nonzero, so code 5 with a successful base
        // response still counts as success.
        return statusInfo != null && (code = statusInfo.getStatusCode()) != null && code.intValue() == 0 || BaseResponseKt.isSuccess(this.baseResp);
    }

    /**
     * Folds the three fields with multiplier 31, with nulls counting as 0, consistent with equals.
     */
    public int hashCode() {
        StatusInfo statusInfo = this.statusInfo;
        int i = 0;
        int hashCode = (statusInfo == null ? 0 : statusInfo.hashCode()) * 31;
        BaseResponse baseResponse = this.baseResp;
        int hashCode2 = (hashCode + (baseResponse == null ? 0 : baseResponse.hashCode())) * 31;
        T t = this.data;
        if (t != null) {
            i = t.hashCode();
        }
        return hashCode2 + i;
    }

    @NotNull
    public String toString() {
        return "BaseResp(statusInfo=" + this.statusInfo + ", baseResp=" + this.baseResp + ", data=" + this.data + ')';
    }
}
