package app.chat.bridge;

import org.jetbrains.annotations.Nullable;

/**
 * Hands out at most one token at a time. Each acquire takes the next number from sequence, so the
 * first token is 1.
 */
public final class RemoteComposerSubmissionGate {
    public long sequence = 0;
    @Nullable()
    public java.lang.Long token;
    
    public RemoteComposerSubmissionGate() {
        super();
    }
    
    /**
     * Hands out a new token, or null while the previous token has not been released.
     */
    @Nullable()
    public final synchronized java.lang.Long acquire() {
        // A second acquire before release returns null instead of blocking.
        if (token != null) {
            return null;
        }
        java.lang.Long next = sequence += 1L;
        token = next;
        return next;
    }
    
    /**
     * Frees the gate only if the given token is the one currently held.
     */
    public final synchronized boolean release(long token) {
        java.lang.Long current = this.token;
        // A stale or foreign token leaves the gate held, so only the current holder can free it.
        if (current == null || current.longValue() != token) {
            return false;
        }
        this.token = null;
        return true;
    }
}
