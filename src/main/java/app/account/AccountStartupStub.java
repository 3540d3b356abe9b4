package app.account;

import app.util.seq.ClassRef;

/**
 * {@link RobotKey} implementation registered through {@link ClassRef}.
 */
@ClassRef(RobotKey.class)
public final class AccountStartupStub implements RobotKey {
    /**
     * Startup has no work here: init returns at once, and only the ClassRef registration matters.
     */
    @Override
    public void init() {
        // Intentionally no-op.
    }
}
