/*
 * Immutable record of a claim tied to a session: an id, a kind string, an optional list of numeric
 * tab ids and a creation-time string, mapped to JSON keys by Gson. The three strings are
 * null-checked on construction, while tabIds may be null, and the constructors, copy, equals,
 * hashCode and toString all treat that one field as optional. copyDefault merges masked fields
 * from an existing claim and hands the result to copy.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BrowserClaim {

    @SerializedName("session_id")
    @NotNull
    private final String sessionId;

    @SerializedName("session_kind")
    @NotNull
    private final String sessionKind;

    /**
     * Null means no list was given. equals and hashCode keep that distinct from an empty list.
     */
    @SerializedName("tab_ids")
    @Nullable
    private final List<Long> tabIds;

    @SerializedName("created_at")
    @NotNull
    private final String createdAt;

    /**
     * Only the three string arguments are null-checked. tabIds is stored as the reference passed
     * in, so the caller's list is the one held here.
     */
    public BrowserClaim(@NotNull String sessionId, @NotNull String sessionKind, @Nullable List<Long> tabIds, @NotNull String createdAt) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(sessionKind, "sessionKind");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");

        this.sessionId = sessionId;
        this.sessionKind = sessionKind;
        this.tabIds = tabIds;
        this.createdAt = createdAt;
    }

    // Every argument whose bit is set in mask is replaced by its default.
    public BrowserClaim(String sessionId, String sessionKind, List tabIds, String createdAt, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The string slots become "", but bit 4 turns tabIds into null. The no-argument
        // constructor's mask 15 therefore yields three empty strings and no list.
        this((mask & 1) != 0 ? "" : sessionId, (mask & 2) != 0 ? "" : sessionKind, (mask & 4) != 0 ? null : tabIds, (mask & 8) != 0 ? "" : createdAt);
    }

    // Every argument whose bit is set in mask is taken from browserClaim.
    public static BrowserClaim copyDefault(BrowserClaim browserClaim, String sessionId, String sessionKind, List tabIds, String createdAt, int mask, Object marker) {
        // Mask 15 minus bit 4, which is 11, replaces only the tab list with the tabIds argument
        // and keeps id, kind and time from browserClaim. marker is never read.
        if ((mask & 1) != 0) {
            sessionId = browserClaim.sessionId;
        }
        if ((mask & 2) != 0) {
            sessionKind = browserClaim.sessionKind;
        }
        if ((mask & 4) != 0) {
            tabIds = browserClaim.tabIds;
        }
        if ((mask & 8) != 0) {
            createdAt = browserClaim.createdAt;
        }
        return browserClaim.copy(sessionId, sessionKind, tabIds, createdAt);
    }

    @NotNull
    public final String getCreatedAt() {
        return this.createdAt;
    }

    @NotNull
    public final String getSessionId() {
        return this.sessionId;
    }

    @NotNull
    public final String getSessionKind() {
        return this.sessionKind;
    }

    @Nullable
    public final List<Long> getTabIds() {
        return this.tabIds;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowserClaim)) {
            return false;
        }
        BrowserClaim browserClaim = (BrowserClaim) obj;
        if (!Intrinsics.areEqual(this.sessionId, browserClaim.sessionId) || !Intrinsics.areEqual(this.sessionKind, browserClaim.sessionKind) || !Intrinsics.areEqual(this.tabIds, browserClaim.tabIds) || !Intrinsics.areEqual(this.createdAt, browserClaim.createdAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int iHashCode = ((this.sessionId.hashCode() * 31) + this.sessionKind.hashCode()) * 31;
        List<Long> list = this.tabIds;
        // A null tabIds adds 0 where a list would add its own hash. An empty list hashes to 1, so
        // a claim with no list and one with an empty list usually hash differently.
        return ((iHashCode + (list == null ? 0 : list.hashCode())) * 31) + this.createdAt.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "BrowserClaim(" + ("sessionId=" + this.sessionId + ", sessionKind=" + this.sessionKind + ", tabIds=" + this.tabIds + ", createdAt=" + this.createdAt) + ")";
    }

    public BrowserClaim() {
        this((String) null, (String) null, (List) null, (String) null, 15, (DefaultConstructorMarker) null);
    }

    @NotNull
    public final String getCreatedAtAlias() {
        return this.createdAt;
    }

    @NotNull
    public final String getSessionIdAlias() {
        return this.sessionId;
    }

    @NotNull
    public final String getSessionKindAlias() {
        return this.sessionKind;
    }

    @Nullable
    public final List<Long> getTabIdsAlias() {
        return this.tabIds;
    }

    @NotNull
    public final BrowserClaim copy(@NotNull String sessionId, @NotNull String sessionKind, @Nullable List<Long> tabIds, @NotNull String createdAt) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(sessionKind, "sessionKind");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        return new BrowserClaim(sessionId, sessionKind, tabIds, createdAt);
    }
}
