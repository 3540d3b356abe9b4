/*
 * Wraps a nullable list of SessionInfo and a nullable base response from the JSON keys sessions
 * and base_resp. The constructor hands the base response to BaseRespHolder and keeps its own
 * reference, which the overriding getBaseResp returns. copy, copy$default and the two componentN
 * accessors rebuild or expose the pair in the order base response, then sessions.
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
 * SessionInfo list response with no has_more or next_cursor field, so it carries no paging state.
 */
public final class ListSessionsResp extends BaseRespHolder {
    @Nullable
    @SerializedName("base_resp")
    private final BaseResponse baseResp;
    @Nullable
    @SerializedName("sessions")
    private final List<SessionInfo> sessions;

    public ListSessionsResp() {
        // Mask 3 (binary 11) sets both bits, so both fields start null.
        this(null, null, 3, null);
    }

    /**
     * Bit 1 keeps the source's base response and bit 2 its sessions list. With mask 2, only the
     * base response comes from the caller. The trailing Object is ignored.
     */
    public static ListSessionsResp copy$default(ListSessionsResp listSessionsResp, BaseResponse baseResponse, List sessions, int mask, Object marker) {
        if ((mask & 1) != 0) {
            baseResponse = listSessionsResp.baseResp;
        }
        if ((mask & 2) != 0) {
            sessions = listSessionsResp.sessions;
        }
        return listSessionsResp.copy(baseResponse, sessions);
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

    public ListSessionsResp(@Nullable BaseResponse baseResponse, @Nullable List<SessionInfo> sessions) {
        // The same reference goes to the superclass and to this class's field.
        super(baseResponse);
        this.baseResp = baseResponse;
        this.sessions = sessions;
    }

    public ListSessionsResp(BaseResponse baseResponse, List sessions, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // A set bit replaces the matching argument with null before the call reaches the
        // two-argument constructor.
        this((mask & 1) != 0 ? null : baseResponse, (mask & 2) != 0 ? null : sessions);
    }

    @Nullable
    public final BaseResponse component1() {
        return this.baseResp;
    }

    @Nullable
    public final List<SessionInfo> component2() {
        return this.sessions;
    }

    @NotNull
    public final ListSessionsResp copy(@Nullable BaseResponse baseResponse, @Nullable List<SessionInfo> sessions) {
        return new ListSessionsResp(baseResponse, sessions);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListSessionsResp)) {
            return false;
        }
        ListSessionsResp listSessionsResp = (ListSessionsResp) obj;
        // Both comparisons are null-safe, and the sessions lists compare element by element
        // through List.equals.
        if (Intrinsics.areEqual(this.baseResp, listSessionsResp.baseResp) && Intrinsics.areEqual(this.sessions, listSessionsResp.sessions)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        BaseResponse baseResponse = this.baseResp;
        // A null field contributes 0, so a default instance hashes to 0·31 + 0 = 0.
        int hashCode = (baseResponse != null ? baseResponse.hashCode() : 0) * 31;
        List<SessionInfo> list = this.sessions;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "ListSessionsResp(baseResp=" + this.baseResp + ", sessions=" + this.sessions + ')';
    }
}
