/*
 * Carries one page of ProjectInfo entries under the JSON keys base_resp, projects, has_more and
 * next_cursor. The base response goes both to the BaseRespHolder superclass and to this class's
 * own field, and the overriding getBaseResp returns the latter. All four values are fixed at
 * construction. copy, copy$default and the componentN accessors expose and rebuild them in the
 * order base response, projects, has_more, next_cursor, which differs from the field declaration
 * order.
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

public final class ListProjectsResp extends BaseRespHolder {
    @Nullable
    @SerializedName("base_resp")
    private final BaseResponse baseResp;
    @SerializedName("has_more")
    private final boolean has_more;
    @Nullable
    @SerializedName("next_cursor")
    private final String next_cursor;
    @Nullable
    @SerializedName("projects")
    private final List<ProjectInfo> projects;

    public ListProjectsResp() {
        // Mask 15 sets every bit, so the result holds null, null, false and null.
        this(null, null, false, null, 15, null);
    }

    /**
     * Bits follow the constructor order: 1 base response, 2 projects, 4 hasMore, 8 nextCursor. A
     * set bit keeps the source instance's value, so mask 14 (binary 1110) changes only the base
     * response. The final Object is not read.
     */
    public static ListProjectsResp copy$default(ListProjectsResp listProjectsResp, BaseResponse baseResponse, List projects, boolean hasMore, String nextCursor, int mask, Object marker) {
        if ((mask & 1) != 0) {
            baseResponse = listProjectsResp.baseResp;
        }
        if ((mask & 2) != 0) {
            projects = listProjectsResp.projects;
        }
        if ((mask & 4) != 0) {
            hasMore = listProjectsResp.has_more;
        }
        if ((mask & 8) != 0) {
            nextCursor = listProjectsResp.next_cursor;
        }
        return listProjectsResp.copy(baseResponse, projects, hasMore, nextCursor);
    }

    @Override
    @Nullable
    public BaseResponse getBaseResp() {
        return this.baseResp;
    }

    @Nullable
    public final List<ProjectInfo> getProjects() {
        return this.projects;
    }

    public ListProjectsResp(@Nullable BaseResponse baseResponse, @Nullable List<ProjectInfo> projects, boolean has_more, @Nullable String next_cursor) {
        // The superclass receives the same reference that is stored below, so both hold one
        // object.
        super(baseResponse);
        this.baseResp = baseResponse;
        this.projects = projects;
        this.has_more = has_more;
        this.next_cursor = next_cursor;
    }

    public ListProjectsResp(BaseResponse baseResponse, List projects, boolean hasMore, String nextCursor, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // A set bit swaps the argument for null, or for false in the has_more slot.
        this((mask & 1) != 0 ? null : baseResponse, (mask & 2) != 0 ? null : projects, (mask & 4) != 0 ? false : hasMore, (mask & 8) != 0 ? null : nextCursor);
    }

    @Nullable
    public final BaseResponse component1() {
        return this.baseResp;
    }

    @Nullable
    public final List<ProjectInfo> component2() {
        return this.projects;
    }

    public final boolean component3() {
        return this.has_more;
    }

    @Nullable
    public final String component4() {
        return this.next_cursor;
    }

    @NotNull
    public final ListProjectsResp copy(@Nullable BaseResponse base_resp, @Nullable List<ProjectInfo> projects, boolean has_more, @Nullable String next_cursor) {
        return new ListProjectsResp(base_resp, projects, has_more, next_cursor);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListProjectsResp)) {
            return false;
        }
        ListProjectsResp listProjectsResp = (ListProjectsResp) obj;
        // Nullable fields compare through null-safe equals and the list through its own equals.
        // has_more compares as a primitive.
        if (Intrinsics.areEqual(this.baseResp, listProjectsResp.baseResp) && Intrinsics.areEqual(this.projects, listProjectsResp.projects) && this.has_more == listProjectsResp.has_more && Intrinsics.areEqual(this.next_cursor, listProjectsResp.next_cursor)) {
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
        // Null fields add 0 to the hash. A default instance gives ((0·31 + 0)·31 + 1237)·31 + 0 =
        // 38347, where 1237 is Boolean.hashCode(false).
        int hashCode = (baseResponse != null ? baseResponse.hashCode() : 0) * 31;
        List<ProjectInfo> list = this.projects;
        int hashCode2 = (((hashCode + (list != null ? list.hashCode() : 0)) * 31) + Boolean.hashCode(this.has_more)) * 31;
        String str = this.next_cursor;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // The labels hasMore and nextCursor differ from the JSON keys has_more and next_cursor.
        return "ListProjectsResp(baseResp=" + this.baseResp + ", projects=" + this.projects + ", hasMore=" + this.has_more + ", nextCursor=" + this.next_cursor + ')';
    }
}
