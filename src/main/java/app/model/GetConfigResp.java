/*
 * Immutable response holder carrying a BaseResponse and two nullable lists, one of GuidanceItem
 * and one of ModelListItem, each bound to a JSON key by Gson. The BaseResponse is handed to the
 * BaseRespHolder superclass and also kept in this class's own field, which the getBaseResp
 * override returns. Every field may be null, so no constructor checks its arguments. equals and
 * hashCode treat null as an ordinary value.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetConfigResp extends BaseRespHolder {

    @SerializedName("base_resp")
    @Nullable
    private final BaseResponse baseResp;

    @SerializedName("guidances")
    @Nullable
    private final List<GuidanceItem> guidances;

    @SerializedName("models")
    @Nullable
    private final List<ModelListItem> models;

    /**
     * Mask 7 sets bits 1, 2 and 4, so all three fields start null.
     */
    public GetConfigResp() {
        this(null, null, null, 7, null);
    }

    public GetConfigResp(@Nullable BaseResponse baseResp, @Nullable List<GuidanceItem> guidances, @Nullable List<ModelListItem> models) {
        // Java requires the super call first, so the BaseResponse is passed up before this class's
        // own fields are assigned.
        super(baseResp);
        this.baseResp = baseResp;
        this.guidances = guidances;
        this.models = models;
    }

    /**
     * Bit 1 nulls baseResponse, bit 2 guidances and bit 4 models. The default is null rather than
     * an empty list, so callers of getGuidances and getModels must handle null.
     */
    public GetConfigResp(BaseResponse baseResponse, List guidances, List models, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(
            (mask & 1) != 0 ? null : baseResponse,
            (mask & 2) != 0 ? null : guidances,
            (mask & 4) != 0 ? null : models);
    }

    /**
     * Overrides the BaseRespHolder accessor with this class's own field; getBaseResponse below
     * returns the same reference.
     */
    @Override // app.response.BaseRespHolder
    @Nullable
    public BaseResponse getBaseResp() {
        return this.baseResp;
    }

    @Nullable
    public final BaseResponse getBaseResponse() {
        return this.baseResp;
    }

    @Nullable
    public final List<GuidanceItem> getGuidances() {
        return this.guidances;
    }

    @Nullable
    public final List<GuidanceItem> getGuidanceList() {
        return this.guidances;
    }

    @Nullable
    public final List<ModelListItem> getModels() {
        return this.models;
    }

    @Nullable
    public final List<ModelListItem> getModelList() {
        return this.models;
    }

    @NotNull
    public final GetConfigResp copy(@Nullable BaseResponse baseResp, @Nullable List<GuidanceItem> guidances, @Nullable List<ModelListItem> models) {
        return new GetConfigResp(baseResp, guidances, models);
    }

    /**
     * A set bit keeps the source's field; for example, mask 6 replaces only baseResponse and keeps
     * the original lists. The lists are passed as references, so the copy shares the same list
     * objects with the source.
     */
    public static GetConfigResp copy$default(GetConfigResp getConfigResp, BaseResponse baseResponse, List guidances, List models, int mask, Object marker) {
        if ((mask & 1) != 0) {
            baseResponse = getConfigResp.baseResp;
        }
        if ((mask & 2) != 0) {
            guidances = getConfigResp.guidances;
        }
        if ((mask & 4) != 0) {
            models = getConfigResp.models;
        }
        return getConfigResp.copy(baseResponse, guidances, models);
    }

    @NotNull
    public String toString() {
        return "GetConfigResp(baseResp=" + this.baseResp + ", guidances=" + this.guidances + ", models=" + this.models + ")";
    }

    /**
     * Null fields contribute 0, so an all-null instance hashes to (0*31+0)*31+0 = 0. The list
     * terms follow List.hashCode, so reordering elements changes the result.
     */
    @Override
    public int hashCode() {
        int result = this.baseResp == null ? 0 : this.baseResp.hashCode();
        return ((result * 31) + (this.guidances == null ? 0 : this.guidances.hashCode())) * 31 + (this.models != null ? this.models.hashCode() : 0);
    }

    /**
     * Lists compare through Intrinsics.areEqual using List.equals, which works element by element
     * and depends on order. Two nulls count as equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetConfigResp)) {
            return false;
        }
        GetConfigResp other = (GetConfigResp) obj;
        if (!Intrinsics.areEqual(this.baseResp, other.baseResp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guidances, other.guidances)) {
            return false;
        }
        return Intrinsics.areEqual(this.models, other.models);
    }

}
