/*
 * Unchecked exception that carries a numeric code, a nullable message and a retry flag. The
 * message is also passed to the superclass, so getMessage returns the same text. The five-argument
 * constructor settles the retryable default before delegating to the three-argument constructor.
 */
package app.wallet2;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiException extends IllegalStateException {
    public final int code;

    @Nullable
    public final String errorMessage;
    public final boolean retryable;

    public ApiException(int code, String errorMessage, boolean retryable, int mask, DefaultConstructorMarker marker) {
        // Bit 4 of mask marks retryable as omitted and forces it to false. For example, mask 4
        // with retryable true still gives false.
        this(code, errorMessage, (mask & 4) != 0 ? false : retryable);
    }

    public final int getCode() {
        return this.code;
    }

    @Nullable
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final boolean getRetryable() {
        return this.retryable;
    }

    public ApiException(int code, @Nullable String errorMessage, boolean retryable) {
        super(errorMessage);
        this.code = code;
        this.errorMessage = errorMessage;
        this.retryable = retryable;
    }
}
