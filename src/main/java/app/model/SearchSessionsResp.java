/*
 * Holds one reply to a session search: a status block, a list of SessionInfo entries, a has_more
 * flag and a next_cursor string, each mapped from the JSON key named in its @SerializedName. Every
 * reference field may be null, and hasMore defaults to false. The no-arg constructor passes mask
 * 15 to the mask constructor, which substitutes defaults and calls the primary constructor. That
 * constructor forwards the status block to the BaseRespHolder superclass before storing the
 * fields. copy$default, copy, equals, hashCode and toString all cover the same four fields in the
 * same order.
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

public final class SearchSessionsResp extends BaseRespHolder {

    @SerializedName("base_resp")
    @Nullable
    private final BaseResponse baseResp;

    @SerializedName("sessions")
    @Nullable
    private final List<SessionInfo> sessions;

    @SerializedName("has_more")
    private final boolean hasMore;

    @SerializedName("next_cursor")
    @Nullable
    private final String nextCursor;

    public SearchSessionsResp() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four fields take their defaults: three nulls and
        // false.
        this(null, null, false, null, 15, null);
    }

    // Copy with default arguments: each set bit in mask keeps the value of the given instance.
    public static SearchSessionsResp copy$default(SearchSessionsResp resp, BaseResponse baseResp, List sessions, boolean hasMore, String nextCursor, int mask, Object marker) {
        if ((mask & 1) != 0) {
            baseResp = resp.baseResp;
        }
        if ((mask & 2) != 0) {
            sessions = resp.sessions;
        }
        if ((mask & 4) != 0) {
            // hasMore is a primitive and is copied by value, while a kept sessions list is the
            // same List reference as in the original.
            hasMore = resp.hasMore;
        }
        if ((mask & 8) != 0) {
            nextCursor = resp.nextCursor;
        }
        return resp.copy(baseResp, sessions, hasMore, nextCursor);
    }

    public final BaseResponse component1() {
        return this.baseResp;
    }

    public final List<SessionInfo> component2() {
        return this.sessions;
    }

    public final boolean component3() {
        return this.hasMore;
    }

    public final String component4() {
        return this.nextCursor;
    }

    @NotNull
    public final SearchSessionsResp copy(BaseResponse baseResp, List<SessionInfo> sessions, boolean hasMore, String nextCursor) {
        return new SearchSessionsResp(baseResp, sessions, hasMore, nextCursor);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchSessionsResp)) {
            return false;
        }
        SearchSessionsResp searchSessionsResp = (SearchSessionsResp) other;
        // hasMore is compared with != as a primitive and the reference fields through null-safe
        // Intrinsics.areEqual; List equality compares elements in order.
        if (!Intrinsics.areEqual(this.baseResp, searchSessionsResp.baseResp) || !Intrinsics.areEqual(this.sessions, searchSessionsResp.sessions) || this.hasMore != searchSessionsResp.hasMore || !Intrinsics.areEqual(this.nextCursor, searchSessionsResp.nextCursor)) {
            return false;
        }
        return true;
    }

    @Override
    public BaseResponse getBaseResp() {
        return this.baseResp;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final List<SessionInfo> getSessions() {
        return this.sessions;
    }

    public final String getNextCursor() {
        return this.nextCursor;
    }

    @Override
    public int hashCode() {
        int result = (this.baseResp == null ? 0 : this.baseResp.hashCode()) * 31;
        List<SessionInfo> list = this.sessions;
        // Boolean.hashCode gives 1231 for true and 1237 for false; with every reference null and
        // hasMore false the result is 1237 times 31, which is 38347.
        int combined = (((result + (list == null ? 0 : list.hashCode())) * 31) + Boolean.hashCode(this.hasMore)) * 31;
        String str = this.nextCursor;
        return combined + (str != null ? str.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "SearchSessionsResp(baseResp=" + this.baseResp + ", sessions=" + this.sessions + ", hasMore=" + this.hasMore + ", nextCursor=" + this.nextCursor + ")";
    }

    public SearchSessionsResp(BaseResponse baseResp, List<SessionInfo> sessions, boolean hasMore, String nextCursor) {
        // The status object goes to the superclass constructor before the fields are assigned, and
        // getBaseResp overrides the superclass accessor to return the field stored here.
        super(baseResp);
        this.baseResp = baseResp;
        this.sessions = sessions;
        this.hasMore = hasMore;
        this.nextCursor = nextCursor;
    }

    // Constructor with default arguments: each set bit in mask selects the default value.
    public SearchSessionsResp(BaseResponse baseResp, List sessions, boolean hasMore, String nextCursor, int mask, DefaultConstructorMarker marker) {
        // The defaults match the no-arg constructor: null for references and false for hasMore.
        // For mask 6, sessions and hasMore take the default while baseResp and nextCursor keep the
        // passed values.
        this((mask & 1) != 0 ? null : baseResp, (mask & 2) != 0 ? null : sessions, (mask & 4) != 0 ? false : hasMore, (mask & 8) != 0 ? null : nextCursor);
    }
}
