/*
 * Models one page of a project list response parsed by Gson: a list of RcProjectSessionGroup
 * entries, a hasMore flag, a nextCursor string and the base_resp status block. The status block
 * goes to the BaseRespHolder parent constructor and is also kept in a field of this class.
 * getBaseResp is overridden to return that field. Like the other data classes here, it has a
 * bit-mask constructor and copy$default for omitted arguments, plus equals and hashCode over its
 * four fields.
 */
package app.rc;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.response.BaseRespHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.chat.model3.BaseResponse;

public final class RcProjectListResp extends BaseRespHolder {

    /**
     * Serialized under base_resp; getBaseResp returns this field, not anything held by the parent.
     */
    @Nullable
    @SerializedName("base_resp")
    private final BaseResponse baseResp2;

    @SerializedName("has_more")
    private final boolean hasMore;

    @Nullable
    @SerializedName("next_cursor")
    private final String nextCursor;

    /**
     * Null when the JSON omits projects, so callers must check before iterating.
     */
    @Nullable
    @SerializedName("projects")
    private final List<RcProjectSessionGroup> projects;

    public RcProjectListResp() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four arguments fall back: a null list, hasMore
        // false, a null cursor and a null base response.
        this(null, false, null, null, 15, null);
    }

    public RcProjectListResp(@Nullable List<RcProjectSessionGroup> list, boolean z, @Nullable String str, @Nullable BaseResponse baseResponse) {
        // The parent receives the same BaseResponse instance that baseResp2 keeps.
        super(baseResponse);
        this.projects = list;
        this.hasMore = z;
        this.nextCursor = str;
        this.baseResp2 = baseResponse;
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public RcProjectListResp(List list, boolean z, String str, BaseResponse baseResponse, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is projects, 2 hasMore, 4 nextCursor and 8 baseResponse; mask 12 (4 + 8), for
        // example, keeps the given list and flag and nulls the cursor and base response.
        this((i & 1) != 0 ? null : list, (i & 2) != 0 ? false : z, (i & 4) != 0 ? null : str, (i & 8) != 0 ? null : baseResponse);
    }

    // Copies the response, keeping the current value for every argument whose bit is set in the mask.
    public static RcProjectListResp copy$default(RcProjectListResp rcProjectListResp, List list, boolean z, String str, BaseResponse baseResponse, int i, Object obj) {
        // For example, mask 14 (2 + 4 + 8) with a new list copies hasMore, nextCursor and
        // baseResp2 from the source and takes only the new list.
        if ((i & 1) != 0) {
            list = rcProjectListResp.projects;
        }
        if ((i & 2) != 0) {
            z = rcProjectListResp.hasMore;
        }
        if ((i & 4) != 0) {
            str = rcProjectListResp.nextCursor;
        }
        if ((i & 8) != 0) {
            baseResponse = rcProjectListResp.baseResp2;
        }
        return rcProjectListResp.copy(list, z, str, baseResponse);
    }

    @Nullable
    public final List<RcProjectSessionGroup> component1() {
        return this.projects;
    }

    public final boolean component2() {
        return this.hasMore;
    }

    @Nullable
    public final String component3() {
        return this.nextCursor;
    }

    @Nullable
    public final BaseResponse component4() {
        return this.baseResp2;
    }

    @NotNull
    public final RcProjectListResp copy(@Nullable List<RcProjectSessionGroup> projects, boolean hasMore, @Nullable String nextCursor, @Nullable BaseResponse base_resp) {
        return new RcProjectListResp(projects, hasMore, nextCursor, base_resp);
    }

    /**
     * Only the four fields of this class are compared; the projects check relies on the list's
     * element-wise equals.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RcProjectListResp)) {
            return false;
        }
        RcProjectListResp rcProjectListResp = (RcProjectListResp) other;
        if (!Intrinsics.areEqual(this.projects, rcProjectListResp.projects)) {
            return false;
        }
        if (this.hasMore != rcProjectListResp.hasMore) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextCursor, rcProjectListResp.nextCursor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseResp2, rcProjectListResp.baseResp2)) {
            return false;
        }
        return true;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    @Nullable
    public final String getNextCursor() {
        return this.nextCursor;
    }

    @Nullable
    public final List<RcProjectSessionGroup> getProjects() {
        return this.projects;
    }

    /**
     * Uses the same 31-based fold in the same field order as equals, with nulls adding 0, so equal
     * responses hash equally.
     */
    @Override
    public int hashCode() {
        List<RcProjectSessionGroup> list = this.projects;
        int iHashCode = (((list == null ? 0 : list.hashCode()) * 31) + Boolean.hashCode(this.hasMore)) * 31;
        String str = this.nextCursor;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        BaseResponse baseResponse = this.baseResp2;
        return iHashCode2 + (baseResponse != null ? baseResponse.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "RcProjectListResp(projects=" + this.projects + ", hasMore=" + this.hasMore + ", nextCursor=" + this.nextCursor + ", baseResp=" + this.baseResp2 + ")";
    }

    /**
     * Overrides the parent accessor to return baseResp2, the field Gson fills under base_resp.
     */
    @Override
    @Nullable
    public BaseResponse getBaseResp() {
        return this.baseResp2;
    }
}
