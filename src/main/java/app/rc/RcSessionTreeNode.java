/*
 * Pairs one parent SessionInfo with its list of child session views parsed from JSON, and carries
 * a transient expanded flag for display state. Only session and childSessions take part in equals,
 * hashCode, toString and copy. Two nodes that differ only in expanded are therefore equal, and a
 * copy starts with expanded false.
 */
package app.rc;

import app.model.SessionInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final /* data */ class RcSessionTreeNode {

    @SerializedName(value = "session")
    @Nullable
    private final SessionInfo session;

    @SerializedName(value = "child_sessions")
    @Nullable
    private final List<RcSessionTreeChildView> childSessions;

    /**
     * Accepts null for both parts without any check, so callers must handle a missing session or
     * child list.
     */
    public RcSessionTreeNode(@Nullable SessionInfo session, @Nullable List<RcSessionTreeChildView> childSessions) {
        this.session = session;
        this.childSessions = childSessions;
    }
    public RcSessionTreeNode() {
        // Mask 3 defaults both parts to null, so a default node has no session and a null, not
        // empty, child list.
        this((SessionInfo) null, (List<RcSessionTreeChildView>) null, 3, (DefaultConstructorMarker) null);
    }

    // Carries the deprecation note of the expanded flag.
    @kotlin.Deprecated(message = "not usage yet")
    public static void getExpanded$annotations() {
    }

    /**
     * transient, so Gson skips it and it is never read from or written to JSON; it starts as
     * false.
     */
    public transient boolean expanded;

    // Each set bit in mask keeps the current value of the matching field.
    public static RcSessionTreeNode copy$default(RcSessionTreeNode node, SessionInfo sessionInfo, List children, int mask, Object marker) {
        // Example: mask 2 takes the session from sessionInfo and keeps node's child list; expanded
        // is not carried over.
        return node.copy(((mask & 1) != 0)?node.session:sessionInfo, ((mask & 2) != 0)?node.childSessions:children);
    }

    @Nullable
    public final SessionInfo component1() {
        return this.session;
    }

    @Nullable
    public final List<RcSessionTreeChildView> component2() {
        return this.childSessions;
    }


    @NotNull
    public final RcSessionTreeNode copy(@Nullable SessionInfo session, @Nullable List<RcSessionTreeChildView> childSessions) {
        return new RcSessionTreeNode(session, childSessions);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RcSessionTreeNode)) {
            return false;
        }
        RcSessionTreeNode that = (RcSessionTreeNode) other;
        if (!Intrinsics.areEqual(this.session, that.session)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.childSessions, that.childSessions)) {
            return false;
        }
        return true;
    }

    /**
     * Plain read of the mutable flag, with no synchronization around expanded.
     */
    public final boolean expanded() {
        return expanded;
    }

    @Override
    public int hashCode() {
        SessionInfo sessionInfo = this.session;
        // A node with both parts null hashes to 0.
        int result = (sessionInfo == null ? 0 : sessionInfo.hashCode()) * 31;
        List<RcSessionTreeChildView> list = this.childSessions;
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        SessionInfo sessionInfo = this.session;
        List<RcSessionTreeChildView> list = this.childSessions;
        return "RcSessionTreeNode(session=" + sessionInfo + ", childSessions=" + list + ")";
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public RcSessionTreeNode(SessionInfo session, List childSessions, int mask, DefaultConstructorMarker marker) {
        this(((mask & 1) == 0)?session:null, ((mask & 2) == 0)?childSessions:null);
    }

    @Nullable
    public final SessionInfo getSession() {
        return this.session;
    }

    @Nullable
    public final List<RcSessionTreeChildView> getChildSessions() {
        return this.childSessions;
    }

    /**
     * Mutates the node in place. Because expanded is outside equals and hashCode, toggling it does
     * not change the node's place in a hash set.
     */
    public final void setExpanded(boolean value) {
        this.expanded = value;
    }


}
