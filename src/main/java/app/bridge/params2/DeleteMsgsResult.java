/*
 * Carries a response as a status code, an error message and an optional DeleteMsgsParams payload.
 * The no-argument constructor goes through the masked constructor to fill defaults. Both copy
 * methods end in the checking constructor, so errMsg is never stored as null. equals, hashCode and
 * toString cover all three fields in the same order.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

/**
 * @property statusCode 状态码
 * @property data 返回数据
 */
public final class DeleteMsgsResult {

    @SerializedName("statusCode")
    private final int statusCode;

    @SerializedName("errMsg")
    @org.jetbrains.annotations.NotNull
    private final String errMsg;

    @SerializedName("data")
    @org.jetbrains.annotations.Nullable
    private final DeleteMsgsParams data;

    /**
     * Mask 7 sets bits 1, 2 and 4, so every argument is replaced: statusCode becomes -1, errMsg
     * becomes the empty string and data stays null.
     */
    public DeleteMsgsResult() {
        this(0, null, null, 7, null);
    }

    /**
     * Bits 1, 2 and 4 of mask keep the source object's statusCode, errMsg and data in place of the
     * arguments, and obj is not read. With mask 6, only the statusCode argument is used and the
     * other two fields are carried over.
     */
    public static DeleteMsgsResult copy(DeleteMsgsResult deleteMsgsResult, int statusCode, String errMsg, DeleteMsgsParams deleteMsgsParams, int mask, Object obj) {
        if ((mask & 1) != 0) {
            statusCode = deleteMsgsResult.statusCode;
        }
        if ((mask & 2) != 0) {
            errMsg = deleteMsgsResult.errMsg;
        }
        if ((mask & 4) != 0) {
            deleteMsgsParams = deleteMsgsResult.data;
        }
        return deleteMsgsResult.copy(statusCode, errMsg, deleteMsgsParams);
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    @org.jetbrains.annotations.NotNull
    public final String getErrMsg() {
        return this.errMsg;
    }

    @org.jetbrains.annotations.Nullable
    public final DeleteMsgsParams getData() {
        return this.data;
    }

    @org.jetbrains.annotations.NotNull
    public final DeleteMsgsResult copy(int statusCode, @org.jetbrains.annotations.NotNull String errMsg, @org.jetbrains.annotations.Nullable DeleteMsgsParams deleteMsgsParams) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        return new DeleteMsgsResult(statusCode, errMsg, deleteMsgsParams);
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteMsgsResult)) {
            return false;
        }
        DeleteMsgsResult deleteMsgsResult = (DeleteMsgsResult) obj;
        return this.statusCode == deleteMsgsResult.statusCode && kotlin.jvm.internal.Intrinsics.areEqual(this.errMsg, deleteMsgsResult.errMsg) && kotlin.jvm.internal.Intrinsics.areEqual(this.data, deleteMsgsResult.data);
    }

    @org.jetbrains.annotations.Nullable
    public final DeleteMsgsParams getDataValue() {
        return this.data;
    }

    @org.jetbrains.annotations.NotNull
    public final String getErrMsgValue() {
        return this.errMsg;
    }

    public final int getStatusCodeValue() {
        return this.statusCode;
    }

    @Override
    public int hashCode() {
        // Combines the fields as ((statusCode hash * 31) + errMsg hash) * 31 + data hash, where
        // null data counts as 0. For the default object, -1 * 31 = -31, plus the empty string's 0,
        // times 31 gives -961, plus 0 gives -961.
        int hashCode = ((Integer.hashCode(this.statusCode) * 31) + this.errMsg.hashCode()) * 31;
        DeleteMsgsParams deleteMsgsParams = this.data;
        return hashCode + (deleteMsgsParams == null ? 0 : deleteMsgsParams.hashCode());
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "DeleteMsgsResult(statusCode=" + this.statusCode + ", errMsg=" + this.errMsg + ", data=" + this.data + ')';
    }

    public DeleteMsgsResult(int statusCode, String errMsg, DeleteMsgsParams deleteMsgsParams, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? -1 : statusCode, (mask & 2) != 0 ? "" : errMsg, (mask & 4) != 0 ? null : deleteMsgsParams);
    }

    public DeleteMsgsResult(int statusCode, @org.jetbrains.annotations.NotNull String errMsg, @org.jetbrains.annotations.Nullable DeleteMsgsParams deleteMsgsParams) {
        // Throws before any field is set when errMsg is null, which is what keeps getErrMsg
        // non-null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        this.statusCode = statusCode;
        this.errMsg = errMsg;
        this.data = deleteMsgsParams;
    }
}
