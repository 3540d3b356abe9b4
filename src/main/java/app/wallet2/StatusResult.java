package app.wallet2;

import Li.l_2;
import Li.m_2;

import Tf.L_2;
import Tf.w_2;

/**
 * status is required and message is optional.
 */
public final class StatusResult {

    @m_2
    public final String message;

    @l_2
    public final ResultStatus status;

    /**
     * Bit 2 makes an omitted message "" rather than null. Null still passes through the
     * two-argument constructor.
     */
    public StatusResult(ResultStatus status, String message, int mask, w_2 marker) {
        this(status, (mask & 2) != 0 ? "" : message);
    }

    @m_2
    public final String getMessage() {
        return this.message;
    }

    @l_2
    public final ResultStatus getStatus() {
        return this.status;
    }

    public StatusResult(@l_2 ResultStatus status, @m_2 String message) {
        L_2.p(status, "status");
        this.status = status;
        this.message = message;
    }
}
