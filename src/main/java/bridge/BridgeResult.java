/*
 * Immutable result envelope holding a status code, an error message and an optional payload,
 * serialized under the JSON keys statusCode, errMsg and data. A no-argument constructor and a
 * mask-based constructor supply defaults. The copy variants rebuild it while keeping selected
 * fields. Equality and hashing cover all three fields.
 */
package bridge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * h5调Native 或者 Native调h5，结构体。
 */
public final class BridgeResult<T> {
    @SerializedName("statusCode")
    private final int statusCode;

    @SerializedName("errMsg")
    @NotNull
    private final String errMsg;

    @SerializedName("data")
    @Nullable
    private final T data;

    public BridgeResult(int statusCode, @NotNull String errMsg, @Nullable T data) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        this.statusCode = statusCode;
        this.errMsg = errMsg;
        this.data = data;
    }

    public BridgeResult() {
        // Mask 7 selects every default, so the result has statusCode -1, an empty errMsg and null
        // data, even though 0 is passed for the code.
        this(0, null, null, 7, null);
    }

    // 按 mask 位选用默认值：statusCode 为 -1，errMsg 为空串，data 为 null
    public BridgeResult(int statusCode, String errMsg, Object data, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 with statusCode 200 still yields -1, while errMsg and data come from
        // the arguments.
        this((mask & 1) != 0 ? -1 : statusCode, (mask & 2) != 0 ? "" : errMsg, (T) ((mask & 4) != 0 ? null : data));
    }

    public final int component1() {
        return this.statusCode;
    }

    @NotNull
    public final String component2() {
        return this.errMsg;
    }

    @Nullable
    public final T component3() {
        return this.data;
    }

    @NotNull
    public final BridgeResult<T> copy(int statusCode, @NotNull String errMsg, @Nullable T data) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        return new BridgeResult<>(statusCode, errMsg, data);
    }

    // 按 mask 位沿用当前对象的字段值
    public static BridgeResult copy$default(BridgeResult source, int statusCode, String errMsg, Object data, int mask, Object handler) {
        // With mask 3, for instance, the status and message come from source and only data is
        // replaced.
        if ((mask & 1) != 0) {
            statusCode = source.statusCode;
        }

        if ((mask & 2) != 0) {
            errMsg = source.errMsg;
        }

        if ((mask & 4) != 0) {
            data = source.data;
        }

        return source.copy(statusCode, errMsg, data);
    }

    @Nullable
    public final T getData() {
        return this.data;
    }

    @NotNull
    public final String getErrMsg() {
        return this.errMsg;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    @NotNull
    public String toString() {
        return "BridgeResult(statusCode=" + this.statusCode + ", errMsg=" + this.errMsg + ", data=" + this.data + ')';
    }

    public int hashCode() {
        // Standard 31-multiplier combination; a null payload contributes 0.
        int result = Integer.hashCode(this.statusCode);
        result = result * 31 + this.errMsg.hashCode();
        result = result * 31 + (this.data == null ? 0 : this.data.hashCode());
        return result;
    }

    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BridgeResult)) {
            return false;
        } else {
            BridgeResult that = (BridgeResult)o;
            // The status codes compare first, so a mismatch there returns before the string and
            // payload checks.
            if (this.statusCode != that.statusCode) {
                return false;
            } else if (!Intrinsics.areEqual(this.errMsg, that.errMsg)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.data, that.data);
            }
        }
    }

}
