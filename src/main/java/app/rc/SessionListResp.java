/*
 * Holds a list of session tree nodes read from JSON, together with a has-more flag, a cursor
 * string and the base response block. The base response is passed to BaseRespHolder and also kept
 * in this class's own field, which getBaseResp returns. The no-arg constructor leaves the list,
 * cursor and base response null and hasMore false, so a reader must handle a null list as well as
 * an empty one.
 */
package app.rc;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SessionListResp extends BaseRespHolder {

    @SerializedName("sessions")
    @Nullable
    private final List<RcSessionTreeNode> sessions;

    @SerializedName("has_more")
    private final boolean hasMore;

    @SerializedName("next_cursor")
    @Nullable
    private final String nextCursor;

    @SerializedName("base_resp")
    @Nullable
    private final BaseResponse baseResp;

    public SessionListResp() {
        // Mask 15 (binary 1111) replaces all four arguments with null or false.
        this(null, false, null, null, 15, null);
    }

    // Each set bit in the mask keeps the current value of the matching field.
    public static SessionListResp copyWithDefaults(SessionListResp self, List list, boolean z, String s, BaseResponse b, int i1, Object o) {
        // Example: mask 1 keeps self's list and takes hasMore, the cursor and the base response
        // from the arguments.
        return self.copy((i1 & 1) != 0 ? self.sessions : list, (i1 & 2) != 0 ? self.hasMore : z, (i1 & 4) != 0 ? self.nextCursor : s, (i1 & 8) != 0 ? self.baseResp : b);
    }

    @Override
    @Nullable
    public BaseResponse getBaseResp() {
        return this.baseResp;
    }

    @Nullable
    public final List<RcSessionTreeNode> getSessions() {
        return this.sessions;
    }

    public final boolean isHasMore() {
        return this.hasMore;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionListResp)) {
            return false;
        }
        SessionListResp that = (SessionListResp) other;
        // Any single differing field makes this false. The list is compared with its own equals,
        // so element order matters as well as content.
        if (!Intrinsics.areEqual(this.sessions, that.sessions) || this.hasMore != that.hasMore || !Intrinsics.areEqual(this.nextCursor, that.nextCursor) || !Intrinsics.areEqual(this.baseResp, that.baseResp)) {
            return false;
        }
        return true;
    }

    @Nullable
    public final String getNextCursor() {
        return this.nextCursor;
    }

    @Nullable
    public final BaseResponse getBaseRespValue() {
        return this.baseResp;
    }

    @NotNull
    public final SessionListResp copy(@Nullable List<RcSessionTreeNode> list, boolean z, @Nullable String str, @Nullable BaseResponse baseResponse) {
        return new SessionListResp(list, z, str, baseResponse);
    }

    @Override
    public int hashCode() {
        List<RcSessionTreeNode> list = this.sessions;
        // A null list or cursor adds 0, and the 31 steps follow the field order used by equals.
        int hashCode = ((((list == null ? 0 : list.hashCode()) * 31) + Boolean.hashCode(this.hasMore)) * 31) + (this.nextCursor == null ? 0 : this.nextCursor.hashCode());
        BaseResponse baseResponse = this.baseResp;
        return (hashCode * 31) + (baseResponse != null ? baseResponse.hashCode() : 0);
    }

    public final boolean isHasMoreFlag() {
        return this.hasMore;
    }

    @Nullable
    public final String getNextCursorValue() {
        return this.nextCursor;
    }

    @Nullable
    public final List<RcSessionTreeNode> getSessionList() {
        // Returns the same stored list reference as getSessions.
        return this.sessions;
    }

    @Override
    @NotNull
    public String toString() {
        List<RcSessionTreeNode> list = this.sessions;
        boolean z = this.hasMore;
        String str = this.nextCursor;
        BaseResponse baseResponse = this.baseResp;
        return "RcProjectSessionListResp(sessions=" + list + ", hasMore=" + z + ", nextCursor=" + str + ", baseResp=" + baseResponse + ")";
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public SessionListResp(List sessions, boolean hasMore, String nextCursor, BaseResponse baseResponse, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 4 keeps the given list, flag and base response but sets nextCursor to
        // null.
        this((mask & 1) != 0 ? null : sessions, (mask & 2) != 0 ? false : hasMore, (mask & 4) != 0 ? null : nextCursor, (mask & 8) != 0 ? null : baseResponse);
    }

    public SessionListResp(@Nullable List<RcSessionTreeNode> sessions, boolean hasMore, @Nullable String nextCursor, @Nullable BaseResponse baseResp) {
        // Java requires super to run first; the same baseResp is then stored in this class's field
        // as well.
        super(baseResp);
        this.sessions = sessions;
        this.hasMore = hasMore;
        this.nextCursor = nextCursor;
        this.baseResp = baseResp;
    }
}
