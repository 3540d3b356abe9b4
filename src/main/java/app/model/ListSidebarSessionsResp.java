/*
 * Models a response holding a nullable SessionInfo list, a nullable base response, a has_more flag
 * and a nullable next_cursor string, each bound to its JSON key. The base response is passed to
 * BaseRespHolder and also stored here, where the overriding getBaseResp reads it. Every field is
 * final. copy, copy$default and component1 to component4 all use the order base response,
 * sessions, has_more, next_cursor, not the field declaration order.
 */
package app.model;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * SessionInfo list response that carries has_more and next_cursor alongside the list.
 */
public final class ListSidebarSessionsResp extends BaseRespHolder {
    @Nullable
    @SerializedName("base_resp")
    private final BaseResponse baseResp;
    @SerializedName("has_more")
    private final boolean has_more;
    @Nullable
    @SerializedName("next_cursor")
    private final String next_cursor;
    @Nullable
    @SerializedName("sessions")
    private final List<SessionInfo> sessions;

    public ListSidebarSessionsResp() {
        // Mask 15 sets all four bits, giving a null base response, null sessions, false and a null
        // cursor.
        this(null, null, false, null, 15, null);
    }

    /**
     * A set bit keeps the source value: 1 base response, 2 sessions, 4 hasMore, 8 nextCursor. For
     * mask 7 (binary 0111), only nextCursor comes from the caller, so the result differs from the
     * source in the cursor alone. The last parameter is never read.
     */
    public static ListSidebarSessionsResp copy$default(ListSidebarSessionsResp listSidebarSessionsResp, BaseResponse baseResponse, List sessions, boolean hasMore, String nextCursor, int mask, Object marker) {
        if ((mask & 1) != 0) {
            baseResponse = listSidebarSessionsResp.baseResp;
        }
        if ((mask & 2) != 0) {
            sessions = listSidebarSessionsResp.sessions;
        }
        if ((mask & 4) != 0) {
            hasMore = listSidebarSessionsResp.has_more;
        }
        if ((mask & 8) != 0) {
            nextCursor = listSidebarSessionsResp.next_cursor;
        }
        return listSidebarSessionsResp.copy(baseResponse, sessions, hasMore, nextCursor);
    }

    @Override
    @Nullable
    public BaseResponse getBaseResp() {
        return this.baseResp;
    }

    @Nullable
    public final List<SessionInfo> getSessions() {
        return this.sessions;
    }

    public ListSidebarSessionsResp(@Nullable BaseResponse baseResponse, @Nullable List<SessionInfo> sessions, boolean has_more, @Nullable String next_cursor) {
        // The superclass and this class's field receive the same base response reference.
        super(baseResponse);
        this.baseResp = baseResponse;
        this.sessions = sessions;
        this.has_more = has_more;
        this.next_cursor = next_cursor;
    }

    public ListSidebarSessionsResp(BaseResponse baseResponse, List sessions, boolean hasMore, String nextCursor, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // A set bit replaces the argument with null, except in the has_more slot, where it becomes
        // false.
        this((mask & 1) != 0 ? null : baseResponse, (mask & 2) != 0 ? null : sessions, (mask & 4) != 0 ? false : hasMore, (mask & 8) != 0 ? null : nextCursor);
    }

    @Nullable
    public final BaseResponse component1() {
        return this.baseResp;
    }

    @Nullable
    public final List<SessionInfo> component2() {
        return this.sessions;
    }

    public final boolean component3() {
        return this.has_more;
    }

    @Nullable
    public final String component4() {
        return this.next_cursor;
    }

    @NotNull
    public final ListSidebarSessionsResp copy(@Nullable BaseResponse base_resp, @Nullable List<SessionInfo> sessions, boolean has_more, @Nullable String next_cursor) {
        return new ListSidebarSessionsResp(base_resp, sessions, has_more, next_cursor);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListSidebarSessionsResp)) {
            return false;
        }
        ListSidebarSessionsResp listSidebarSessionsResp = (ListSidebarSessionsResp) obj;
        // The result is true only when all four match. The list uses its own equals, and has_more
        // is compared as a primitive boolean.
        if (Intrinsics.areEqual(this.baseResp, listSidebarSessionsResp.baseResp) && Intrinsics.areEqual(this.sessions, listSidebarSessionsResp.sessions) && this.has_more == listSidebarSessionsResp.has_more && Intrinsics.areEqual(this.next_cursor, listSidebarSessionsResp.next_cursor)) {
            return true;
        }
        return false;
    }

    public final boolean getHas_more() {
        return this.has_more;
    }

    @Nullable
    public final String getNext_cursor() {
        return this.next_cursor;
    }

    @Override
    public int hashCode() {
        BaseResponse baseResponse = this.baseResp;
        // Null fields count as 0, and has_more adds 1231 when true or 1237 when false. A default
        // instance yields 1237 × 31 = 38347, and setting has_more to true gives 1231 × 31 = 38161.
        int hashCode = (baseResponse != null ? baseResponse.hashCode() : 0) * 31;
        List<SessionInfo> list = this.sessions;
        int hashCode2 = (((hashCode + (list != null ? list.hashCode() : 0)) * 31) + Boolean.hashCode(this.has_more)) * 31;
        String str = this.next_cursor;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // Prints hasMore and nextCursor under camel-case labels rather than the JSON keys.
        return "ListSidebarSessionsResp(baseResp=" + this.baseResp + ", sessions=" + this.sessions + ", hasMore=" + this.has_more + ", nextCursor=" + this.next_cursor + ')';
    }
}
