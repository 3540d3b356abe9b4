package app.wallet2;

import Li.m_2;

import Tf.w_2;

/**
 * The text goes to the superclass too, so getMessage and getErrorMessage agree. Both may be null.
 */
public final class ApiException extends IllegalStateException {
    public final int code;

    @m_2
    public final String errorMessage;
    public final boolean retryable;

    /**
     * Bit 4 defaults retryable to false.
     */
    public ApiException(int code, String errorMessage, boolean retryable, int mask, w_2 marker) {
        this(code, errorMessage, (mask & 4) != 0 ? false : retryable);
    }

    public final int getCode() {
        return this.code;
    }

    @m_2
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final boolean getRetryable() {
        return this.retryable;
    }

    public ApiException(int code, @m_2 String errorMessage, boolean retryable) {
        super(errorMessage);
        this.code = code;
        this.errorMessage = errorMessage;
        this.retryable = retryable;
    }
}
