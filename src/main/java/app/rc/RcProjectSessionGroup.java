/*
 * Pairs a project's RcProjectDetail with a page of its RcSessionTreeNode sessions, plus a
 * hasMoreSessions flag and a nextSessionCursor string; RcProjectListResp carries a list of these
 * groups. Gson maps the snake_case keys onto the final fields. Unlike RcProjectDetail, the class
 * is not Parcelable. It offers the same mask constructor, copy$default, equals and hashCode over
 * all four fields as the other data classes.
 */
package app.rc;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RcProjectSessionGroup {

    @SerializedName("has_more_sessions")
    private final boolean hasMoreSessions;

    @SerializedName("next_session_cursor")
    @Nullable
    private final String nextSessionCursor;

    /**
     * May be null; when present, equals and hashCode call into RcProjectDetail's own equals and
     * hashCode.
     */
    @SerializedName("project")
    @Nullable
    private final RcProjectDetail project;

    @SerializedName("sessions")
    @Nullable
    private final List<RcSessionTreeNode> sessions;

    /**
     * Mask 15 sets all four bits, so every field takes its default of null or false.
     */
    public RcProjectSessionGroup() {
        this(null, null, false, null, 15, null);
    }

    /**
     * Stores the references as given without copying the list, so later changes to that list show
     * through this group.
     */
    public RcProjectSessionGroup(@Nullable RcProjectDetail rcProjectDetail, @Nullable List<RcSessionTreeNode> list, boolean z, @Nullable String str) {
        this.project = rcProjectDetail;
        this.sessions = list;
        this.hasMoreSessions = z;
        this.nextSessionCursor = str;
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public RcProjectSessionGroup(RcProjectDetail rcProjectDetail, List list, boolean z, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is project, 2 sessions, 4 hasMoreSessions and 8 nextSessionCursor; mask 4, for
        // example, forces hasMoreSessions to false and keeps the other three arguments.
        this((i & 1) != 0 ? null : rcProjectDetail, (i & 2) != 0 ? null : list, (i & 4) != 0 ? false : z, (i & 8) != 0 ? null : str);
    }

    // Copies the group, keeping the current value for every argument whose bit is set in the mask.
    public static RcProjectSessionGroup copy$default(RcProjectSessionGroup rcProjectSessionGroup, RcProjectDetail rcProjectDetail, List list, boolean z, String str, int i, Object obj) {
        // For example, mask 7 (1 + 2 + 4) with a new cursor in str keeps project, sessions and
        // hasMoreSessions from the source and replaces only the cursor.
        if ((i & 1) != 0) {
            rcProjectDetail = rcProjectSessionGroup.project;
        }
        if ((i & 2) != 0) {
            list = rcProjectSessionGroup.sessions;
        }
        if ((i & 4) != 0) {
            z = rcProjectSessionGroup.hasMoreSessions;
        }
        if ((i & 8) != 0) {
            str = rcProjectSessionGroup.nextSessionCursor;
        }
        return rcProjectSessionGroup.copy(rcProjectDetail, list, z, str);
    }

    @Nullable
    public final RcProjectDetail component1() {
        return this.project;
    }

    @Nullable
    public final List<RcSessionTreeNode> component2() {
        return this.sessions;
    }

    public final boolean component3() {
        return this.hasMoreSessions;
    }

    @Nullable
    public final String component4() {
        return this.nextSessionCursor;
    }

    @NotNull
    public final RcProjectSessionGroup copy(@Nullable RcProjectDetail project, @Nullable List<RcSessionTreeNode> sessions, boolean hasMoreSessions, @Nullable String nextSessionCursor) {
        return new RcProjectSessionGroup(project, sessions, hasMoreSessions, nextSessionCursor);
    }

    /**
     * The sessions check relies on List.equals, which compares size and each element in order.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RcProjectSessionGroup)) {
            return false;
        }
        RcProjectSessionGroup rcProjectSessionGroup = (RcProjectSessionGroup) other;
        if (!Intrinsics.areEqual(this.project, rcProjectSessionGroup.project)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessions, rcProjectSessionGroup.sessions)) {
            return false;
        }
        if (this.hasMoreSessions != rcProjectSessionGroup.hasMoreSessions) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextSessionCursor, rcProjectSessionGroup.nextSessionCursor)) {
            return false;
        }
        return true;
    }

    public final boolean getHasMoreSessions() {
        return this.hasMoreSessions;
    }

    @Nullable
    public final String getNextSessionCursor() {
        return this.nextSessionCursor;
    }

    /**
     * Folds the fields with multiplier 31 in the same order as equals, with nulls adding 0, so
     * equal groups hash equally.
     */
    @Override
    public int hashCode() {
        RcProjectDetail rcProjectDetail = this.project;
        int iHashCode = (rcProjectDetail == null ? 0 : rcProjectDetail.hashCode()) * 31;
        List<RcSessionTreeNode> list = this.sessions;
        int iHashCode2 = (((iHashCode + (list == null ? 0 : list.hashCode())) * 31) + Boolean.hashCode(this.hasMoreSessions)) * 31;
        String str = this.nextSessionCursor;
        return iHashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Nullable
    public final RcProjectDetail getProject() {
        return this.project;
    }

    @Nullable
    public final List<RcSessionTreeNode> getSessions() {
        return this.sessions;
    }

    @Override
    @NotNull
    public String toString() {
        return "RcProjectSessionGroup(project=" + this.project + ", sessions=" + this.sessions + ", hasMoreSessions=" + this.hasMoreSessions + ", nextSessionCursor=" + this.nextSessionCursor + ")";
    }
}
