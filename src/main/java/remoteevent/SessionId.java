package remoteevent;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class SessionId {

    /**
     * Session id.
     */
    @NotNull
    public final String sessionId;

    /**
     * @param sessionId Session ID.
     */
    public SessionId(@NotNull String sessionId) {
        // A null id throws here, so getSessionId never returns null.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    /**
     * Returns session id.
     *
     * @return session ID
     */
    @NotNull
    public final String getSessionId() {
        return this.sessionId;
    }
}
