/*
 * Immutable response holder pairing a BaseResponse with a nullable list of PinnedItemRef, bound by
 * Gson to the JSON keys base_resp and items. The BaseResponse goes both to the BaseRespHolder
 * superclass and into a field that the getBaseResp override returns. Both fields accept null, and
 * equals, hashCode and copy work over these two fields.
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

public final class GetPinnedItemsOrderResp extends BaseRespHolder {

    @SerializedName("base_resp")
    @Nullable
    private final BaseResponse baseResp;

    @SerializedName("items")
    @Nullable
    private final List<PinnedItemRef> items;

    /**
     * Mask 3 (bits 1 and 2) leaves both fields null.
     */
    public GetPinnedItemsOrderResp() {
        this(null, null, 3, null);
    }

    public GetPinnedItemsOrderResp(@Nullable BaseResponse baseResp, @Nullable List<PinnedItemRef> items) {
        super(baseResp);
        this.baseResp = baseResp;
        this.items = items;
    }

    /**
     * Bit 1 nulls the BaseResponse and bit 2 the item list; any other bits in the mask have no
     * effect.
     */
    public GetPinnedItemsOrderResp(BaseResponse baseResponse, List items, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(
            (mask & 1) != 0 ? null : baseResponse,
            (mask & 2) != 0 ? null : items);
    }

    @Override // app.response.BaseRespHolder
    @Nullable
    public BaseResponse getBaseResp() {
        return this.baseResp;
    }

    @Nullable
    public final BaseResponse getBaseResponse() {
        return this.baseResp;
    }

    /**
     * Returns the stored list itself, not a copy, so its order is whatever the deserializer or
     * caller supplied. getItemList returns the same reference.
     */
    @Nullable
    public final List<PinnedItemRef> getItems() {
        return this.items;
    }

    @Nullable
    public final List<PinnedItemRef> getItemList() {
        return this.items;
    }

    @NotNull
    public final GetPinnedItemsOrderResp copy(@Nullable BaseResponse baseResp, @Nullable List<PinnedItemRef> items) {
        return new GetPinnedItemsOrderResp(baseResp, items);
    }

    /**
     * Mask bit 1 keeps the source's BaseResponse and bit 2 its item list. For example, mask 2
     * swaps in a new BaseResponse while reusing the same list object.
     */
    public static GetPinnedItemsOrderResp copy$default(GetPinnedItemsOrderResp getPinnedItemsOrderResp, BaseResponse baseResponse, List items, int mask, Object marker) {
        if ((mask & 1) != 0) {
            baseResponse = getPinnedItemsOrderResp.baseResp;
        }
        if ((mask & 2) != 0) {
            items = getPinnedItemsOrderResp.items;
        }
        return getPinnedItemsOrderResp.copy(baseResponse, items);
    }

    @NotNull
    public String toString() {
        return "GetPinnedItemsOrderResp(baseResp=" + this.baseResp + ", items=" + this.items + ")";
    }

    /**
     * With both fields null the result is 0*31+0 = 0. The list term comes from List.hashCode,
     * which changes if the items are reordered.
     */
    @Override
    public int hashCode() {
        int result = this.baseResp == null ? 0 : this.baseResp.hashCode();
        return (result * 31) + (this.items != null ? this.items.hashCode() : 0);
    }

    /**
     * Two responses whose lists hold the same refs in a different order are not equal, because
     * List.equals compares position by position.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetPinnedItemsOrderResp)) {
            return false;
        }
        GetPinnedItemsOrderResp other = (GetPinnedItemsOrderResp) obj;
        if (!Intrinsics.areEqual(this.baseResp, other.baseResp)) {
            return false;
        }
        return Intrinsics.areEqual(this.items, other.items);
    }

}
