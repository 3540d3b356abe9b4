package app.wallet;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Outcome of a third-party payment: isSuccess when the payment went through, else code and
 * message tell why (1000: cancelled by the user, 1004: no network, else the channel's code).
 */
public final class PaymentResult {
    private final boolean isSuccess;
    private final int code;
    @Nullable
    private final String message;

    public PaymentResult(boolean isSuccess, int code, @Nullable String message) {
        this.isSuccess = isSuccess;
        this.code = code;
        this.message = message;
    }

    /** Kotlin's default-argument constructor: bit 1 of mask leaves code 0, bit 2 leaves message null. */
    public PaymentResult(boolean isSuccess, int code, String message, int mask, DefaultConstructorMarker marker) {
        this(isSuccess, (mask & 2) != 0 ? 0 : code, (mask & 4) != 0 ? null : message);
    }

    public boolean isSuccess() { return isSuccess; }

    public int getCode() { return code; }

    @Nullable
    public String getMessage() { return message; }

    @Override
    public String toString() {
        return "PaymentResult(isSuccess=" + isSuccess + ", code=" + code + ", message=" + message + ")";
    }
}
