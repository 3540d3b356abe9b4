/*
 * Holds the payload of the session-removal bridge call: a required session id string and a long
 * project id, mapped from the JSON keys "sessionId" and "projectId" by the Gson annotations. It
 * behaves as an immutable value: copy builds a new instance, copy$default fills unselected fields
 * from an existing one, and equals and hashCode both use exactly the two fields.
 */
package app.chat.bridge2;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SessionRemoveFromProjectParams {

    @SerializedName("projectId")
    private final long projectId;

    @SerializedName("sessionId")
    @NotNull
    private final String sessionId;

    public SessionRemoveFromProjectParams(@NotNull String sessionId, long projectId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
        this.projectId = projectId;
    }

    /**
     * Bit 1 of mask keeps the current sessionId and bit 2 keeps the current projectId. For
     * example, mask 3 ignores both arguments and yields an equal copy, while mask 2 takes the new
     * sessionId and keeps projectId. The marker argument is not read.
     */
    public static SessionRemoveFromProjectParams copy$default(SessionRemoveFromProjectParams sessionRemoveFromProjectParams, String sessionId, long projectId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            sessionId = sessionRemoveFromProjectParams.sessionId;
        }
        if ((mask & 2) != 0) {
            projectId = sessionRemoveFromProjectParams.projectId;
        }
        return sessionRemoveFromProjectParams.copy(sessionId, projectId);
    }

    @NotNull
    public final String getSessionId() {
        return this.sessionId;
    }

    public final long getProjectId() {
        return this.projectId;
    }

    @NotNull
    public final SessionRemoveFromProjectParams copy(@NotNull String sessionId, long projectId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        return new SessionRemoveFromProjectParams(sessionId, projectId);
    }

    /**
     * Returns the same field as getProjectId; getSessionIdField likewise mirrors getSessionId.
     */
    public final long getProjectIdField() {
        return this.projectId;
    }

    @NotNull
    public final String getSessionIdField() {
        return this.sessionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionRemoveFromProjectParams)) {
            return false;
        }
        SessionRemoveFromProjectParams sessionRemoveFromProjectParams = (SessionRemoveFromProjectParams) other;
        if (!Intrinsics.areEqual(this.sessionId, sessionRemoveFromProjectParams.sessionId)) {
            return false;
        }
        return this.projectId == sessionRemoveFromProjectParams.projectId;
    }

    @Override
    @NotNull
    public String toString() {
        return "SessionRemoveFromProjectParams(sessionId=" + this.sessionId + ", projectId=" + this.projectId + ')';
    }

    @Override
    public int hashCode() {
        // Multiplies the sessionId hash by 31 and adds Long.hashCode of projectId. This stays
        // consistent with equals, which compares the same two fields.
        return (this.sessionId.hashCode() * 31) + Long.hashCode(this.projectId);
    }
}
