/*
 * Holds one page of a session listing parsed from JSON: the session summaries, whether more exist,
 * the cursor for the next page, a desktop-online flag and a response envelope that is also handed
 * to BaseRespHolder. Instances are immutable. copy and copy$default build new ones, and the
 * mask-taking constructor fills defaults so that a no-arg constructor exists for reflective
 * builders such as Gson. Equality and hashing cover all five fields in declaration order.
 */
package app.rc;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final /* data */ class RcSessionListResp extends BaseRespHolder {

    /**
     * Never null after construction: the constructor checks it, and the defaults path substitutes
     * an empty list.
     */
    @SerializedName(value = "sessions")
    @NotNull
    private final List<RcSessionSummary> sessions;

    @SerializedName(value = "has_more")
    private final boolean hasMore;
    /**
     * Left null by the no-arg defaults, so a JSON reply without next_cursor keeps it null.
     */
    @SerializedName(value = "next_cursor")
    @Nullable
    private final String nextCursor;
    /**
     * Defaults to true, not false, through the no-arg constructor, so a reply without
     * desktop_online reads as online.
     */
    @SerializedName(value = "desktop_online")
    private final boolean desktopOnline;
    @SerializedName(value = "base_resp")
    @Nullable
    private final BaseResponse baseResp29;

    public RcSessionListResp(@NotNull List<RcSessionSummary> sessions,  boolean hasMore, @Nullable String nextCursor,  boolean desktopOnline, @Nullable BaseResponse baseResp29) {
        // Java requires super first, so the base response reaches BaseRespHolder before sessions
        // is checked for null.
        super(baseResp29);
        Intrinsics.checkNotNullParameter(sessions, "sessions");
        this.sessions = sessions;
        this.hasMore = hasMore;
        this.nextCursor = nextCursor;
        this.desktopOnline = desktopOnline;
        this.baseResp29 = baseResp29;
    }

    public RcSessionListResp() {
        // Mask 31 sets all five bits: the null list becomes an empty list, hasMore false, cursor
        // null, desktopOnline true and baseResp null.
        this(null, false, null, false, null, 31, null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public RcSessionListResp(List sessionList, boolean hasMoreValue, String cursor, boolean online, BaseResponse baseResponse, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (bits 1 and 4) passes an empty list and a null cursor but keeps
        // hasMoreValue, online and baseResponse as given.
        this(((mask & 1) != 0)?CollectionsKt.emptyList():sessionList, ((mask & 2) != 0)?false:hasMoreValue, ((mask & 4) != 0)?null:cursor, ((mask & 8) != 0)?true:online, ((mask & 16) != 0)?null:baseResponse);
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static RcSessionListResp copy$default(RcSessionListResp resp, List sessionList, boolean hasMoreValue, String cursor, boolean online, BaseResponse baseResponse, int mask, Object marker) {
        // Example: copy$default(r, null, true, null, false, null, 29, null) keeps every field of r
        // except hasMore, which becomes true.
        return resp.copy(((mask & 1) != 0)?resp.sessions:sessionList, ((mask & 2) != 0)?resp.hasMore:hasMoreValue, ((mask & 4) != 0)?resp.nextCursor:cursor, ((mask & 8) != 0)?resp.desktopOnline:online, ((mask & 16) != 0)?resp.baseResp29:baseResponse);
    }

    @Override
    @Nullable
    public BaseResponse getBaseResp() {
        // Returns this class's own field; the value given to the superclass constructor is the
        // same reference.
        return this.baseResp29;
    }
    @NotNull
    public final List<RcSessionSummary> component1() {
        return this.sessions;
    }

    public final boolean component2() {
        return this.hasMore;
    }

    @Nullable
    public final String component3() {
        return this.nextCursor;
    }

    public final boolean component4() {
        return this.desktopOnline;
    }


    @Nullable
    public final BaseResponse component5() {
        return this.baseResp29;
    }

    @NotNull
    public final RcSessionListResp copy(@NotNull List<RcSessionSummary> sessions,  boolean hasMore, @Nullable String nextCursor,  boolean desktopOnline, @Nullable BaseResponse baseResp29) {
        // copy repeats the constructor's null check, so a null list fails here rather than
        // producing an instance.
        Intrinsics.checkNotNullParameter(sessions, "sessions");
        return new RcSessionListResp(sessions,hasMore,nextCursor,desktopOnline,baseResp29);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RcSessionListResp)) {
            return false;
        }
        RcSessionListResp that = (RcSessionListResp) other;
        // List equality is element by element in order, so the same summaries in another order
        // make the responses unequal.
        if (!Intrinsics.areEqual(this.sessions, that.sessions)) {
            return false;
        }
        if (this.hasMore != that.hasMore) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextCursor, that.nextCursor)) {
            return false;
        }
        if (this.desktopOnline != that.desktopOnline) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseResp29, that.baseResp29)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in declaration order. Boolean.hashCode adds 1231 for
        // true and 1237 for false, a null cursor or baseResp adds 0, and overflow wraps.
        int result = ((this.sessions.hashCode() * 31) + Boolean.hashCode(this.hasMore)) * 31;
        String cursor = this.nextCursor;
        int result2 = (((result + (cursor == null ? 0 : cursor.hashCode())) * 31) + Boolean.hashCode(this.desktopOnline)) * 31;
        BaseResponse baseResponse = this.baseResp29;
        return result2 + (baseResponse != null ? baseResponse.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        List list = this.sessions;
        boolean more = this.hasMore;
        String cursor = this.nextCursor;
        boolean online = this.desktopOnline;
        BaseResponse baseResponse = this.baseResp29;
        return "RcSessionListResp(sessions=" + list + ", hasMore=" + more + ", nextCursor=" + cursor + ", desktopOnline=" + online + ", baseResp=" + baseResponse + ")";
    }

    public final boolean getDesktopOnline() {
        return this.desktopOnline;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    @Nullable
    public final String getNextCursor() {
        return this.nextCursor;
    }

    @NotNull
    public final List<RcSessionSummary> getSessions() {
        return this.sessions;
    }
}
