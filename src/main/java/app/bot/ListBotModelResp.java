/*
 * Wraps a list of ModelListItem entries and a BaseResponse, read from the JSON keys models and
 * base_resp. The base response goes both to the BaseRespHolder constructor and into this class's
 * own field, which the overriding getBaseResp returns. Either field may be null, and equality and
 * hashing cover just these two fields.
 */
package app.bot;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.model.ModelListItem;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ListBotModelResp extends BaseRespHolder {
    @SerializedName("models")
    @Nullable
    private final List<ModelListItem> models;
    @SerializedName("base_resp")
    @Nullable
    private final BaseResponse baseResp;

    /**
     * Passes mask 3, with both bits set, so the masked constructor builds an instance with null
     * models and null baseResp.
     */
    public ListBotModelResp() {
        this(null, null, 3, null);
    }

    /**
     * Bit 1 keeps the existing models and bit 2 the existing baseResp; mask 0 takes both
     * arguments.
     */
    public static ListBotModelResp copy$default(ListBotModelResp listBotModelResp, List models, BaseResponse baseResp, int mask, Object unused) {
        return listBotModelResp.copy((mask & 1) != 0 ? listBotModelResp.models : models, (mask & 2) != 0 ? listBotModelResp.baseResp : baseResp);
    }

    @Override
    @Nullable
    public BaseResponse getBaseResp() {
        return this.baseResp;
    }

    @Nullable
    public final List<ModelListItem> component1() {
        return this.models;
    }

    @Nullable
    public final BaseResponse component2() {
        return this.baseResp;
    }

    @Nullable
    public final List<ModelListItem> getModels() {
        return this.models;
    }

    @NotNull
    public final ListBotModelResp copy(@Nullable List<ModelListItem> models, @Nullable BaseResponse baseResp) {
        return new ListBotModelResp(models, baseResp);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListBotModelResp)) {
            return false;
        }
        ListBotModelResp listBotModelResp = (ListBotModelResp) obj;
        if (!Intrinsics.areEqual(this.models, listBotModelResp.models)) {
            return false;
        }
        return Intrinsics.areEqual(this.baseResp, listBotModelResp.baseResp);
    }

    @Override
    public int hashCode() {
        // Computes 31 * hash(models) + hash(baseResp), using 0 for null, so two nulls give 0.
        int hashCode = (this.models == null ? 0 : this.models.hashCode()) * 31;
        BaseResponse baseResponse = this.baseResp;
        return hashCode + (baseResponse != null ? baseResponse.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        List<ModelListItem> models = this.models;
        BaseResponse baseResponse = this.baseResp;
        return "ListBotModelResp(models=" + models + ", baseResp=" + baseResponse + ")";
    }

    /**
     * A set bit replaces the matching argument with null: bit 1 for models and bit 2 for baseResp.
     */
    public ListBotModelResp(List models, BaseResponse baseResp, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : models, (mask & 2) != 0 ? null : baseResp);
    }

    /**
     * baseResp goes to the superclass before it is stored locally, because a Java constructor must
     * call super first.
     */
    public ListBotModelResp(@Nullable List<ModelListItem> models, @Nullable BaseResponse baseResp) {
        super(baseResp);
        this.models = models;
        this.baseResp = baseResp;
    }
}
