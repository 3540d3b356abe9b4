package app.kama.bundle;

import util.BridgeJson;
import kama.PatchError;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 带错误码及可选 patch 拒绝信息的 Kama 异常。
 */
public final class KamaPatchException extends IllegalStateException {

    public final int errorCode;
    public final @NotNull Map<String, Object> details;
    public final @Nullable Throwable cause;
    public final @Nullable PatchError patchReject;

    /**
     * Default-argument constructor: mask bit 4 sets patchReject to null and bit 8 sets cause to
     * null. Mask 12 drops both.
     */
    public KamaPatchException(int errorCode, String message, PatchError patchReject, Throwable cause, int mask, DefaultConstructorMarker marker) {
        this(errorCode, message, (mask & 4) != 0 ? null : patchReject, (mask & 8) != 0 ? null : cause);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public @NotNull Map<String, Object> getDetails() {
        return details;
    }

    public @NotNull String getDetailsJson() {
        final class DetailsJsonAction extends Lambda<String> implements Function0<String> {

            DetailsJsonAction() {
                super(0);
            }

            @Override
            public @NotNull String invoke() {
                return BridgeJson.toJson(getDetails());
            }
        }

        // Returns an empty string when serialization yields null.
        String json = BridgeJson.runSafely(new DetailsJsonAction());
        return json == null ? "" : json;
    }

    public @Nullable Throwable getOriginalCause() {
        return cause;
    }

    public @Nullable PatchError getPatchReject() {
        return patchReject;
    }

    /**
     * Falls back to this exception when there is no cause.
     */
    public @NotNull Throwable getRootCause() {
        Throwable throwable = cause;
        return throwable == null ? this : throwable;
    }

    /**
     * Prefers the cause's message, then this exception's own, then an empty string.
     */
    public @NotNull String getErrorMessage() {
        String message;
        if (cause != null && (message = cause.getMessage()) != null) {
            return message;
        }
        String message2 = getMessage();
        return message2 == null ? "" : message2;
    }

    public KamaPatchException(int errorCode, @NotNull String message, @Nullable PatchError patchReject, @Nullable Throwable cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
        this.errorCode = errorCode;
        this.patchReject = patchReject;
        this.cause = cause;
        // details is built once, in insertion order: error_code, patch_reject_scene (null without
        // a reject), patch_reject.
        Map linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("error_code", errorCode);
        linkedHashMap.put("patch_reject_scene", patchReject != null ? patchReject.getCode() : null);
        linkedHashMap.put("patch_reject", BridgeJson.boolToString(patchReject != null));
        this.details = linkedHashMap;
    }


}
