/*
 * Pairs a session id with a createdAt long; only the id is null-checked at construction, so any
 * long, including zero or negative, is stored for createdAt as given.
 */
package app.chat.model;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class SessionInfo {
    public final long createdAt;
    @NonNull
    public final String sessionId;

    public SessionInfo(@NonNull String sessionId, long createdAt) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
        this.createdAt = createdAt;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    @NonNull
    public final String getSessionId() {
        return this.sessionId;
    }
}
