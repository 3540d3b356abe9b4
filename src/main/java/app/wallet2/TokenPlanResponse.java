/*
 * Response wrapper holding the per-model quota records under the JSON key model_remains, plus an
 * optional base_resp block. The base response goes to BaseRespHolder through super and is also
 * kept in a local field, which getBaseResp returns. The list is never null and defaults to an
 * empty list when omitted.
 */
package app.wallet2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.chat.model3.BaseResponse;

import app.response.BaseRespHolder;

public final class TokenPlanResponse extends BaseRespHolder {

    @SerializedName("model_remains")
    @NotNull
    private final List<TokenPlanModelRemains> modelRemains;

    @SerializedName("base_resp")
    @Nullable
    private final BaseResponse baseResp;

    /**
     * Mask 3 sets both default bits: the list from kotlin.collections.CollectionsKt.emptyList() and a null baseResp.
     */
    public TokenPlanResponse() {
        this(null, null, 3, null);
    }

    /**
     * Bit 1 replaces the list with an empty list, and bit 2 replaces baseResponse with null.
     */
    public TokenPlanResponse(List list, BaseResponse baseResponse, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list, (mask & 2) != 0 ? null : baseResponse);
    }

    @Override
    @Nullable
    public BaseResponse getBaseResp() {
        return this.baseResp;
    }

    @NotNull
    public final List<TokenPlanModelRemains> getModelRemains() {
        return this.modelRemains;
    }

    public TokenPlanResponse(@NotNull List<TokenPlanModelRemains> modelRemains, @Nullable BaseResponse baseResponse) {
        super(baseResponse);
        // super(baseResponse) runs first, so a null list fails this check only after the
        // superclass constructor has run.
        Intrinsics.checkNotNullParameter(modelRemains, "modelRemains");
        this.modelRemains = modelRemains;
        this.baseResp = baseResponse;
    }
}
