/*
 * Holds a response with two nullable fields, base_resp and project, which Gson maps through
 * @SerializedName. The constructors pass the base response to BaseRespHolder and also keep it in a
 * local field, and getBaseResp overrides the superclass getter to return that local field. copy
 * builds a new instance from explicit values. copy$default takes any field whose mask bit is set
 * from an existing instance. equals, hashCode and toString cover both fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;

public final class GetProjectResp extends BaseRespHolder {

    @SerializedName("base_resp")
    @Nullable
    private final BaseResponse baseResp;
    @SerializedName("project")
    @Nullable
    private final ProjectInfo project;

    public GetProjectResp() {
        // Mask 3 sets both bits, so the masked constructor passes null for both fields.
        this(null, null, 3, null);
    }

    public GetProjectResp(@Nullable BaseResponse baseResponse, @Nullable ProjectInfo project) {
        // The superclass receives the same base response that is stored below, so both views of it
        // start out equal.
        super(baseResponse);
        this.baseResp = baseResponse;
        this.project = project;
    }

    /**
     * Bit 1 keeps this instance's baseResp and bit 2 keeps its project. For example, mask 2 with a
     * new base response copies the project unchanged. The last argument is never read.
     */
    public static GetProjectResp copy$default(GetProjectResp getProjectResp, BaseResponse baseResponse, ProjectInfo project, int mask, Object obj) {
        if ((mask & 1) != 0) {
            baseResponse = getProjectResp.baseResp;
        }
        if ((mask & 2) != 0) {
            project = getProjectResp.project;
        }
        return getProjectResp.copy(baseResponse, project);
    }

    @Nullable
    public final BaseResponse component1() {
        return this.baseResp;
    }

    @Nullable
    public final ProjectInfo component2() {
        return this.project;
    }

    @NotNull
    public final GetProjectResp copy(@Nullable BaseResponse baseResp, @Nullable ProjectInfo project) {
        return new GetProjectResp(baseResp, project);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // A same-reference check short-circuits before any field comparison; Intrinsics.areEqual
        // then treats two null fields as equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetProjectResp)) {
            return false;
        }
        GetProjectResp getProjectResp = (GetProjectResp) other;
        return Intrinsics.areEqual(this.baseResp, getProjectResp.baseResp) && Intrinsics.areEqual(this.project, getProjectResp.project);
    }

    @Override
    @Nullable
    public BaseResponse getBaseResp() {
        return this.baseResp;
    }

    @Nullable
    public final ProjectInfo getProject() {
        return this.project;
    }

    @Override
    public int hashCode() {
        BaseResponse baseResponse = this.baseResp;
        // A null field hashes as 0. The first field's hash is multiplied by 31 before the second
        // is added, so swapping the values changes the result.
        int hash = (baseResponse == null ? 0 : baseResponse.hashCode()) * 31;
        ProjectInfo project = this.project;
        return hash + (project != null ? project.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        BaseResponse baseResponse = this.baseResp;
        ProjectInfo project = this.project;
        // Null fields print as the text null.
        return "GetProjectResp(baseResp=" + baseResponse + ", project=" + project + ")";
    }

    // Each bit set in mask replaces the matching argument with null.
    public GetProjectResp(BaseResponse baseResponse, ProjectInfo project, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : baseResponse, (mask & 2) != 0 ? null : project);
    }
}
