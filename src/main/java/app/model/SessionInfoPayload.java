/*
 * Bundles a session id with an optional title, model, team-mode flag, status and query text into
 * one immutable value. That value is compared, hashed and copied by content. Only sessionId is
 * required; the other five may be null and stay null unless supplied. This class has no no-arg
 * constructor and no JSON key annotations, and its fields are public as well as exposed through
 * getters.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SessionInfoPayload {
    /**
     * Public final field, read directly or through getSessionId and getSessionIdValue; all three
     * give the same reference.
     */
    @NotNull
    public final String sessionId;

    @Nullable
    public final String title;

    @Nullable
    public final ModelListItem model;

    /**
     * A boxed Boolean, so null is a third state distinct from true and false.
     */
    @Nullable
    public final Boolean teamMode;

    @Nullable
    public final SessionStatusInfo status;

    /**
     * Optional text; toString prints it as "null" when it is absent.
     */
    @Nullable
    public final String query;

    public SessionInfoPayload(@NotNull String sessionId, @Nullable String title, @Nullable ModelListItem model, @Nullable Boolean teamMode, @Nullable SessionStatusInfo status, @Nullable String query) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
        this.title = title;
        this.model = model;
        this.teamMode = teamMode;
        this.status = status;
        this.query = query;
    }

    /**
     * Only bits 2 through 32 of mask are honored, and each one nulls title, model, teamMode,
     * status or query. sessionId is always passed through, so a null there fails the check in the
     * primary constructor. Mask 62 (2+4+8+16+32) keeps only sessionId.
     */
    public SessionInfoPayload(String sessionId, String title, ModelListItem model, Boolean teamMode, SessionStatusInfo status, String query, int mask, DefaultConstructorMarker marker) {
        this(sessionId, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : model, (mask & 8) != 0 ? null : teamMode, (mask & 16) != 0 ? null : status, (mask & 32) != 0 ? null : query);
    }

    @NotNull
    public final String getSessionId() {
        return this.sessionId;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final ModelListItem getModel() {
        return this.model;
    }

    @Nullable
    public final Boolean getTeamMode() {
        return this.teamMode;
    }

    @Nullable
    public final SessionStatusInfo getStatus() {
        return this.status;
    }

    @Nullable
    public final String getQuery() {
        return this.query;
    }

    @NotNull
    public final SessionInfoPayload copy(@NotNull String sessionId, @Nullable String title, @Nullable ModelListItem model, @Nullable Boolean teamMode, @Nullable SessionStatusInfo status, @Nullable String query) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        return new SessionInfoPayload(sessionId, title, model, teamMode, status, query);
    }

    /**
     * Unlike the defaulting constructor, bit 1 is honored here and keeps the existing sessionId.
     * For example, mask 1 takes the other five from the arguments, nulls included.
     */
    public static SessionInfoPayload copy$default(SessionInfoPayload sessionInfoPayload, String sessionId, String title, ModelListItem model, Boolean teamMode, SessionStatusInfo status, String query, int mask, Object unused) {
        return sessionInfoPayload.copy((mask & 1) != 0 ? sessionInfoPayload.sessionId : sessionId, (mask & 2) != 0 ? sessionInfoPayload.title : title, (mask & 4) != 0 ? sessionInfoPayload.model : model, (mask & 8) != 0 ? sessionInfoPayload.teamMode : teamMode, (mask & 16) != 0 ? sessionInfoPayload.status : status, (mask & 32) != 0 ? sessionInfoPayload.query : query);
    }

    /**
     * These Value accessors duplicate the plain getters field for field.
     */
    @Nullable
    public final ModelListItem getModelValue() {
        return this.model;
    }

    @Nullable
    public final String getQueryValue() {
        return this.query;
    }

    @NotNull
    public final String getSessionIdValue() {
        return this.sessionId;
    }

    @Nullable
    public final SessionStatusInfo getStatusValue() {
        return this.status;
    }

    @Nullable
    public final Boolean getTeamModeValue() {
        return this.teamMode;
    }

    @Nullable
    public final String getTitleValue() {
        return this.title;
    }

    @Override
    @NotNull
    public String toString() {
        return "SessionInfoPayload(sessionId=" + this.sessionId + ", title=" + this.title + ", model=" + this.model + ", teamMode=" + this.teamMode + ", status=" + this.status + ", query=" + this.query + ")";
    }

    @Override
    public int hashCode() {
        // Hashes with the 31-multiplier fold, substituting 0 for each null field. An instance with
        // sessionId "" and every other field null hashes to 0.
        return (((((((((this.sessionId.hashCode() * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31) + (this.model == null ? 0 : this.model.hashCode())) * 31) + (this.teamMode == null ? 0 : this.teamMode.hashCode())) * 31) + (this.status == null ? 0 : this.status.hashCode())) * 31) + (this.query != null ? this.query.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionInfoPayload)) {
            return false;
        }
        SessionInfoPayload sessionInfoPayload = (SessionInfoPayload) other;
        // Intrinsics.areEqual is null-safe, so two payloads with the same sessionId and nulls in
        // the same places compare equal.
        return Intrinsics.areEqual(this.sessionId, sessionInfoPayload.sessionId) && Intrinsics.areEqual(this.title, sessionInfoPayload.title) && Intrinsics.areEqual(this.model, sessionInfoPayload.model) && Intrinsics.areEqual(this.teamMode, sessionInfoPayload.teamMode) && Intrinsics.areEqual(this.status, sessionInfoPayload.status) && Intrinsics.areEqual(this.query, sessionInfoPayload.query);
    }
}
