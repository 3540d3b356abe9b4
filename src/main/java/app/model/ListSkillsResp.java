/*
 * Holds a nullable list of SkillInfo and a nullable base response read from the JSON keys skills
 * and base_resp, and hands the base response to BaseRespHolder as well. Besides the copy, equality
 * and accessor members, isSuccess turns the base response into a yes-or-no result by reading its
 * status code.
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

public final class ListSkillsResp extends BaseRespHolder {
    @Nullable
    @SerializedName("base_resp")
    private final BaseResponse baseResp;
    @Nullable
    @SerializedName("skills")
    private final List<SkillInfo> skills;

    public ListSkillsResp() {
        // Mask 3 sets both bits, so both fields start null.
        this(null, null, 3, null);
    }

    /**
     * Bit 1 keeps the source base response and bit 2 its skills list. The trailing Object is not
     * read.
     */
    public static ListSkillsResp copy$default(ListSkillsResp listSkillsResp, BaseResponse baseResponse, List skills, int mask, Object marker) {
        if ((mask & 1) != 0) {
            baseResponse = listSkillsResp.baseResp;
        }
        if ((mask & 2) != 0) {
            skills = listSkillsResp.skills;
        }
        return listSkillsResp.copy(baseResponse, skills);
    }

    @Override
    @Nullable
    public BaseResponse getBaseResp() {
        return this.baseResp;
    }

    @Nullable
    public final List<SkillInfo> getSkills() {
        return this.skills;
    }

    public ListSkillsResp(@Nullable BaseResponse baseResponse, @Nullable List<SkillInfo> skills) {
        super(baseResponse);
        this.baseResp = baseResponse;
        this.skills = skills;
    }

    public ListSkillsResp(BaseResponse baseResponse, List skills, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // A set bit replaces the matching argument with null.
        this((mask & 1) != 0 ? null : baseResponse, (mask & 2) != 0 ? null : skills);
    }

    @Nullable
    public final BaseResponse component1() {
        return this.baseResp;
    }

    @Nullable
    public final List<SkillInfo> component2() {
        return this.skills;
    }

    @NotNull
    public final ListSkillsResp copy(@Nullable BaseResponse base_resp, @Nullable List<SkillInfo> skills) {
        return new ListSkillsResp(base_resp, skills);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListSkillsResp)) {
            return false;
        }
        ListSkillsResp listSkillsResp = (ListSkillsResp) obj;
        // Both fields compare null-safely, and the skills lists compare element by element.
        if (Intrinsics.areEqual(this.baseResp, listSkillsResp.baseResp) && Intrinsics.areEqual(this.skills, listSkillsResp.skills)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        BaseResponse baseResponse = this.baseResp;
        // A default instance hashes to 0, since each null field contributes 0.
        int hashCode = (baseResponse != null ? baseResponse.hashCode() : 0) * 31;
        List<SkillInfo> list = this.skills;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    // A missing base response or a status code of 0 counts as success
    public final boolean isSuccess() {
        // getBaseResp is read twice but returns the same final field, so the null check guards the
        // second call. Any other status code, for example 1, gives false.
        if (getBaseResp() == null || getBaseResp().readStatusCode() == 0) {
            return true;
        }
        return false;
    }

    @Override
    @NotNull
    public String toString() {
        return "ListSkillsResp(baseResp=" + this.baseResp + ", skills=" + this.skills + ')';
    }
}
