/*
 * Holds the decoded reply to a project-creation request: a status block under JSON key base_resp
 * and the created project under key project, both possibly null. The no-arg constructor goes
 * through the mask constructor into the two-argument one. That constructor also hands baseResp to
 * the BaseRespHolder superclass. Instances are immutable: copy and copy$default build new objects,
 * and equals, hashCode and toString cover both fields in the same order.
 */
package app.model;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreateProjectResp extends BaseRespHolder {

    @SerializedName("base_resp")
    @Nullable
    private final BaseResponse baseResp;

    @SerializedName("project")
    @Nullable
    private final ProjectInfo project;

    public CreateProjectResp() {
        // Mask 3 sets bits 1 and 2, so both baseResp and project fall back to null.
        this(null, null, 3, null);
    }

    // Constructor with default arguments: each set bit in mask selects the default value.
    public CreateProjectResp(BaseResponse baseResp, ProjectInfo project, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : baseResp, (mask & 2) != 0 ? null : project);
    }

    // Copy with default arguments: each set bit in mask keeps the value of the given instance.
    public static CreateProjectResp copy$default(CreateProjectResp resp, BaseResponse baseResp, ProjectInfo project, int mask, Object marker) {
        if ((mask & 1) != 0) {
            baseResp = resp.baseResp;
        }
        if ((mask & 2) != 0) {
            project = resp.project;
        }
        // Example: mask 2 with a new baseResp yields a copy that carries that baseResp and the
        // original project.
        return resp.copy(baseResp, project);
    }

    public final BaseResponse component1() {
        return this.baseResp;
    }

    public final ProjectInfo component2() {
        return this.project;
    }

    @NotNull
    public final CreateProjectResp copy(BaseResponse baseResp, ProjectInfo project) {
        return new CreateProjectResp(baseResp, project);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateProjectResp)) {
            return false;
        }
        CreateProjectResp createProjectResp = (CreateProjectResp) other;
        // Intrinsics.areEqual is null-safe, so two instances whose fields are both null compare
        // equal.
        if (!Intrinsics.areEqual(this.baseResp, createProjectResp.baseResp) || !Intrinsics.areEqual(this.project, createProjectResp.project)) {
            return false;
        }
        return true;
    }

    @Override
    public BaseResponse getBaseResp() {
        return this.baseResp;
    }

    public final ProjectInfo getProject() {
        return this.project;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier chain over the same two fields that equals compares, so equal
        // objects hash alike; with both fields null the result is 0.
        int result = (this.baseResp == null ? 0 : this.baseResp.hashCode()) * 31;
        ProjectInfo project = this.project;
        return result + (project != null ? project.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "CreateProjectResp(baseResp=" + this.baseResp + ", project=" + this.project + ")";
    }

    public CreateProjectResp(BaseResponse baseResp, ProjectInfo project) {
        // The status object is passed to the superclass constructor as well as stored here, and
        // getBaseResp overrides the superclass accessor to return this field.
        super(baseResp);
        this.baseResp = baseResp;
        this.project = project;
    }
}
