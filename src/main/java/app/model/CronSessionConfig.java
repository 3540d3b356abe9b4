/*
 * Stores a JSON-mapped session setting made of a mode string, a session id string and an integer
 * keep_sessions count. Instances are immutable and are compared and hashed by all three values.
 * The no-arg constructor passes mask 7 to the defaulting constructor, so a fresh instance holds
 * "", "" and 0. Those values remain for any key Gson finds missing. copy and copy$default return
 * changed instances and leave the original untouched.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CronSessionConfig {
    @SerializedName("mode")
    @NotNull
    private final String mode;

    @SerializedName("session_id")
    @NotNull
    private final String sessionId;

    /**
     * Stored as given: no range is checked, so zero or negative counts are kept unchanged.
     */
    @SerializedName("keep_sessions")
    private final int keepSessions;

    public CronSessionConfig(@NotNull String mode, @NotNull String sessionId, int keepSessions) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.mode = mode;
        this.sessionId = sessionId;
        this.keepSessions = keepSessions;
    }

    /**
     * Bits 1, 2 and 4 of mask swap in "", "" and 0 for mode, sessionId and keepSessions. For
     * example, mask 5 keeps only the passed sessionId.
     */
    public CronSessionConfig(String mode, String sessionId, int keepSessions, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : mode, (mask & 2) != 0 ? "" : sessionId, (mask & 4) != 0 ? 0 : keepSessions);
    }

    @NotNull
    public final String getMode() {
        return this.mode;
    }

    @NotNull
    public final String getSessionId() {
        return this.sessionId;
    }

    public final int getKeepSessions() {
        return this.keepSessions;
    }

    @NotNull
    public final CronSessionConfig copy(@NotNull String mode, @NotNull String sessionId, int keepSessions) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        return new CronSessionConfig(mode, sessionId, keepSessions);
    }

    /**
     * Each argument whose mask bit is set is reassigned from the existing object before delegating
     * to copy. For example, copy$default(c, null, "s2", 0, 5, null) yields c's mode, "s2" and c's
     * keepSessions.
     */
    public static CronSessionConfig copy$default(CronSessionConfig cronSessionConfig, String mode, String sessionId, int keepSessions, int mask, Object unused) {
        if ((mask & 1) != 0) {
            mode = cronSessionConfig.mode;
        }
        if ((mask & 2) != 0) {
            sessionId = cronSessionConfig.sessionId;
        }
        if ((mask & 4) != 0) {
            keepSessions = cronSessionConfig.keepSessions;
        }
        return cronSessionConfig.copy(mode, sessionId, keepSessions);
    }

    public final int getKeepSessionsValue() {
        return this.keepSessions;
    }

    @NotNull
    public final String getModeValue() {
        return this.mode;
    }

    @NotNull
    public final String getSessionIdValue() {
        return this.sessionId;
    }

    @Override
    @NotNull
    public String toString() {
        return "CronSessionConfig(mode=" + this.mode + ", sessionId=" + this.sessionId + ", keepSessions=" + this.keepSessions + ")";
    }

    @Override
    public int hashCode() {
        // Applies the 31-multiplier fold in field order. Integer.hashCode returns the int itself,
        // so the default values "", "" and 0 hash to 0.
        return (((this.mode.hashCode() * 31) + this.sessionId.hashCode()) * 31) + Integer.hashCode(this.keepSessions);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CronSessionConfig)) {
            return false;
        }
        CronSessionConfig cronSessionConfig = (CronSessionConfig) other;
        return Intrinsics.areEqual(this.mode, cronSessionConfig.mode) && Intrinsics.areEqual(this.sessionId, cronSessionConfig.sessionId) && this.keepSessions == cronSessionConfig.keepSessions;
    }

    public CronSessionConfig() {
        this(null, null, 0, 7, null);
    }
}
