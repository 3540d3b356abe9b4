package app.model;

import com.google.gson.annotations.SerializedName;

import Li.l_2;
import Li.m_2;

import Tf.L_2;
import Tf.w_2;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;

/**
 * Holds base_resp and project, and both may be null. The base response goes to the superclass
 * constructor and is also kept in baseResp, which getBaseResp returns.
 */
public final class GetProjectResp extends BaseRespHolder {

    @SerializedName("base_resp")
    @m_2
    private final BaseResponse baseResp;
    @SerializedName("project")
    @m_2
    private final Project project;

    public GetProjectResp() {
        // Mask 3 sets both bits, so both fields start null.
        this(null, null, 3, null);
    }

    public GetProjectResp(@m_2 BaseResponse baseResponse, @m_2 Project project) {
        super(baseResponse);
        this.baseResp = baseResponse;
        this.project = project;
    }

    /**
     * Unlike the mask constructor, a set bit here keeps this object's current value: bit 1 keeps
     * baseResp, bit 2 keeps project.
     */
    public static GetProjectResp copy$default(GetProjectResp getProjectResp, BaseResponse baseResponse, Project project, int mask, Object obj) {
        if ((mask & 1) != 0) {
            baseResponse = getProjectResp.baseResp;
        }
        if ((mask & 2) != 0) {
            project = getProjectResp.project;
        }
        return getProjectResp.copy(baseResponse, project);
    }

    @m_2
    public final BaseResponse component1() {
        return this.baseResp;
    }

    @m_2
    public final Project component2() {
        return this.project;
    }

    @l_2
    public final GetProjectResp copy(@m_2 BaseResponse baseResp, @m_2 Project project) {
        // No argument checks, so null is accepted for both fields.
        return new GetProjectResp(baseResp, project);
    }

    @Override
    public boolean equals(@m_2 Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetProjectResp)) {
            return false;
        }
        GetProjectResp getProjectResp = (GetProjectResp) other;
        return L_2.g(this.baseResp, getProjectResp.baseResp) && L_2.g(this.project, getProjectResp.project);
    }

    @Override
    @m_2
    public BaseResponse getBaseResp() {
        return this.baseResp;
    }

    @m_2
    public final Project getProject() {
        return this.project;
    }

    @Override
    public int hashCode() {
        BaseResponse baseResponse = this.baseResp;
        // Null fields hash as 0. For example, both null gives 0 * 31 + 0 = 0.
        int hash = (baseResponse == null ? 0 : baseResponse.hashCode()) * 31;
        Project project = this.project;
        return hash + (project != null ? project.hashCode() : 0);
    }

    @Override
    @l_2
    public String toString() {
        BaseResponse baseResponse = this.baseResp;
        Project project = this.project;
        return "GetProjectResp(baseResp=" + baseResponse + ", project=" + project + ")";
    }

    // Each bit set in mask replaces the matching argument with null.
    public GetProjectResp(BaseResponse baseResponse, Project project, int mask, w_2 defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : baseResponse, (mask & 2) != 0 ? null : project);
    }
}
