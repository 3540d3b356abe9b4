/*
 * Carries a project-update response: a nullable base response and a nullable project record read
 * from "base_resp" and "project". The base response goes both to the BaseRespHolder constructor
 * and to a local field that getBaseResp returns. equals, hashCode and toString use both fields,
 * and copy builds a new instance rather than changing this one.
 */
package app.model;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateProjectResp extends BaseRespHolder {
    @SerializedName("base_resp")
    @Nullable
    private final BaseResponse baseRespValue;
    @SerializedName("project")
    @Nullable
    private final ProjectInfo projectValue;

    public UpdateProjectResp() {
        // Mask 3 sets both bits, so the masked constructor passes null for the base response and
        // the project.
        this(null, null, 3, null);
    }

    /**
     * Bit 1 keeps self's base response and bit 2 keeps self's project. For example, mask 1 with a
     * new project yields a copy in which only the project is replaced. The last argument is
     * unused.
     */
    public static UpdateProjectResp copy$default(UpdateProjectResp self, BaseResponse baseResp, ProjectInfo project, int mask, Object obj) {
        BaseResponse baseResponse = baseResp;
        ProjectInfo projectInfo = project;
        if ((mask & 1) != 0) { baseResponse = self.baseRespValue; }
        if ((mask & 2) != 0) { projectInfo = self.projectValue; }
        return self.copy(baseResponse, projectInfo);
    }

    @Override
    @Nullable
    public BaseResponse getBaseResp() { return this.baseRespValue; }

    @Nullable
    public final BaseResponse component1() { return this.baseRespValue; }

    @Nullable
    public final ProjectInfo component2() { return this.projectValue; }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateProjectResp)) return false;
        UpdateProjectResp o = (UpdateProjectResp) other;
        // Intrinsics.areEqual counts two null fields as equal, so two default instances compare
        // equal.
        if (!Intrinsics.areEqual(this.baseRespValue, o.baseRespValue)) return false;
        if (!Intrinsics.areEqual(this.projectValue, o.projectValue)) return false;
        return true;
    }

    @NotNull
    public final UpdateProjectResp copy(@Nullable BaseResponse baseResp, @Nullable ProjectInfo project) {
        return new UpdateProjectResp(baseResp, project);
    }

    @Nullable
    public final ProjectInfo getProject() { return this.projectValue; }

    @Override
    public int hashCode() {
        int result = 0;
        // Folds as baseHash*31 + projectHash, with null counting as 0, so a response with both
        // fields null hashes to 0.
        result = result * 31 + (this.baseRespValue == null ? 0 : this.baseRespValue.hashCode());
        result = result * 31 + (this.projectValue == null ? 0 : this.projectValue.hashCode());
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "UpdateProjectResp(baseResp=" + this.baseRespValue + ", project=" + this.projectValue + ")";
    }

    public UpdateProjectResp(BaseResponse baseResp, ProjectInfo project, int mask, DefaultConstructorMarker marker) {
        // A set bit turns the matching argument into null before delegating; the marker argument
        // is not read.
        this((mask & 1) != 0 ? null : baseResp, (mask & 2) != 0 ? null : project);
    }

    public UpdateProjectResp(@Nullable BaseResponse baseResp, @Nullable ProjectInfo project) {
        // The same value goes to the superclass and is kept here, and getBaseResp reads the local
        // field.
        super(baseResp);
        this.baseRespValue = baseResp;
        this.projectValue = project;
    }
}
