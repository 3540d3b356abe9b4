/*
 * Immutable message that carries a method name, a callback id and an optional payload between
 * native code and page script. The SerializedName annotations fix the JSON keys params, callbackId
 * and methodName used in serialization. Besides the three-argument constructor, it has a
 * no-argument constructor and copy variants that take omitted fields from a bit mask. Equality
 * covers all three fields.
 */
package bridge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class BridgeParams<T> {
    @SerializedName("params")
    @Nullable
    private final T params;

    @SerializedName("callbackId")
    @NotNull
    private final String callbackId;

    @SerializedName("methodName")
    @NotNull
    private final String methodName;

    public BridgeParams(@Nullable T params, @NotNull String callbackId, @NotNull String methodName) {
        Intrinsics.checkNotNullParameter(callbackId, "callbackId");
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        this.params = params;
        this.callbackId = callbackId;
        this.methodName = methodName;
    }

    @Nullable
    public final T getParams() {
        return this.params;
    }

    @NotNull
    public final String getCallbackId() {
        return this.callbackId;
    }

    @NotNull
    public final String getMethodName() {
        return this.methodName;
    }

    @Nullable
    public final T component1() {
        return this.params;
    }

    @NotNull
    public final String component2() {
        return this.callbackId;
    }

    @NotNull
    public final String component3() {
        return this.methodName;
    }

    public BridgeParams() {
        // Mask 7 sets bits 1, 2 and 4, so every field takes its default: params is null, and
        // callbackId and methodName are empty strings.
        this(null, null, null, 7, null);
    }

    // 按 mask 位选用默认值：params 为 null，其余为空串
    public BridgeParams(Object params, String callbackId, String methodName, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 keeps the given params and replaces both strings with empty ones.
        // The cast to T is unchecked and not verified at runtime.
        this((T) ((mask & 1) != 0 ? null : params), (mask & 2) != 0 ? "" : callbackId, (mask & 4) != 0 ? "" : methodName);
    }

    @NotNull
    public final BridgeParams<T> copy(@Nullable T params, @NotNull String callbackId, @NotNull String methodName) {
        Intrinsics.checkNotNullParameter(callbackId, "callbackId");
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        return new BridgeParams<>(params, callbackId, methodName);
    }

    // 按 mask 位沿用当前对象的字段值
    public static BridgeParams copy$default(BridgeParams source, Object params, String callbackId, String methodName, int mask, Object handler) {
        // For example, mask 2 copies the source's callbackId while params and methodName come from
        // the arguments. A null string whose bit is clear would fail the not-null check inside
        // copy.
        if ((mask & 1) != 0) {
            params = source.params;
        }

        if ((mask & 2) != 0) {
            callbackId = source.callbackId;
        }

        if ((mask & 4) != 0) {
            methodName = source.methodName;
        }

        return source.copy(params, callbackId, methodName);
    }

    @NotNull
    public String toString() {
        return "BridgeParams(params=" + this.params + ", callbackId=" + this.callbackId + ", methodName=" + this.methodName + ')';
    }

    public int hashCode() {
        // A null payload hashes as 0; the two strings are never null, so they are hashed directly.
        int result = this.params == null ? 0 : this.params.hashCode();
        result = result * 31 + this.callbackId.hashCode();
        result = result * 31 + this.methodName.hashCode();
        return result;
    }

    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BridgeParams)) {
            return false;
        } else {
            BridgeParams that = (BridgeParams)o;
            // Intrinsics.areEqual treats two nulls as equal, so two messages with no payload and
            // identical strings compare equal.
            if (!Intrinsics.areEqual(this.params, that.params)) {
                return false;
            } else if (!Intrinsics.areEqual(this.callbackId, that.callbackId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.methodName, that.methodName);
            }
        }
    }

}
