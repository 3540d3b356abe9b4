/*
 * Response payload holding a non-null list of expert items and an optional base response, parsed
 * by Gson from expert_items and base_resp and passed between Android components as a Parcelable.
 * The base response is both handed to BaseRespHolder and kept in this class's own field, which
 * getBaseResp returns. In a parcel the list comes first as a size followed by each item, then a
 * presence flag and, if that flag is set, the base response; createFromParcel reads in that same
 * order.
 */
package app.expert;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUserPinnedExpertsBean extends BaseRespHolder implements Parcelable {
    @SerializedName("expert_items")
    @NotNull
    private final List<ExpertItem> expertItems;

    @SerializedName("base_resp")
    @Nullable
    private final BaseResponse baseResp;

    public ListUserPinnedExpertsBean(
            @NotNull List<ExpertItem> expertItems,
            @Nullable BaseResponse baseResp
    ) {
        // The superclass receives the same baseResp reference that is stored below, so both hold
        // the same object.
        super(baseResp);
        this.expertItems = expertItems;
        this.baseResp = baseResp;
    }

    @NotNull
    public final List<ExpertItem> getExpertItems() {
        return expertItems;
    }

    @Nullable
    @Override
    public BaseResponse getBaseResp() {
        return baseResp;
    }

    public static final Parcelable.Creator<ListUserPinnedExpertsBean> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<ListUserPinnedExpertsBean> {
        @Override
        @NotNull
        public final ListUserPinnedExpertsBean createFromParcel(@NotNull Parcel parcel) {
            // No presence flag precedes the list because it is declared non-null; an empty list is
            // written as size 0 and read back as an empty ArrayList.
            int size = parcel.readInt();
            List<ExpertItem> expertItemsValue = new ArrayList<>(size);
            for (int i = 0; i != size; ++i) {
                // Each item is decoded by ExpertItem.CREATOR and must consume exactly what
                // ExpertItem.writeToParcel wrote.
                expertItemsValue.add(ExpertItem.CREATOR.createFromParcel(parcel));
            }

            // A 0 flag means no base response follows; otherwise BaseResponse.CREATOR reads it.
            BaseResponse baseRespValue = parcel.readInt() == 0
                    ? null
                    : BaseResponse.CREATOR.createFromParcel(parcel);

            return new ListUserPinnedExpertsBean(expertItemsValue, baseRespValue);
        }

        @Override
        @NotNull
        public final ListUserPinnedExpertsBean[] newArray(int size) {
            return new ListUserPinnedExpertsBean[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        // expertItems must be non-null here, because its size is written unconditionally.
        dest.writeInt(expertItems.size());
        for (ExpertItem item : expertItems) {
            item.writeToParcel(dest, flags);
        }

        if (baseResp == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            baseResp.writeToParcel(dest, flags);
        }
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ListUserPinnedExpertsBean)) return false;

        ListUserPinnedExpertsBean that = (ListUserPinnedExpertsBean) other;

        if (!Intrinsics.areEqual(this.expertItems, that.expertItems)) return false;
        if (!Intrinsics.areEqual(this.baseResp, that.baseResp)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The list is hashed without a null check because it is declared non-null; a null baseResp
        // adds 0.
        int result = expertItems.hashCode();
        result = 31 * result + (baseResp == null ? 0 : baseResp.hashCode());
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "ListUserPinnedExpertsBean(" +
                "expertItems=" + expertItems + ", " +
                "baseResp=" + baseResp +
                ")";
    }

    @NotNull
    public final List<ExpertItem> getExpertItemsAlias() {
        return expertItems;
    }

    @Nullable
    public final BaseResponse getBaseRespAlias() {
        return baseResp;
    }

    @NotNull
    public final ListUserPinnedExpertsBean copy(
            @NotNull List<ExpertItem> expertItems,
            @Nullable BaseResponse baseResp
    ) {
        return new ListUserPinnedExpertsBean(expertItems, baseResp);
    }

    // Each set bit in mask keeps this instance's current value for that property
    public static ListUserPinnedExpertsBean copy$default(
            ListUserPinnedExpertsBean listUserPinnedExpertsBean,
            List<ExpertItem> expertItems,
            BaseResponse baseResp,
            int mask,
            Object ignore
    ) {
        // For example, mask 1 keeps this instance's expertItems and takes baseResp from the
        // argument.
        return listUserPinnedExpertsBean.copy(
                (mask & 1) != 0 ? listUserPinnedExpertsBean.expertItems : expertItems,
                (mask & 2) != 0 ? listUserPinnedExpertsBean.baseResp : baseResp
        );
    }

    // Each set bit in mask replaces that argument with its default (empty list / null)
    public ListUserPinnedExpertsBean(
            List<ExpertItem> expertItems,
            BaseResponse baseResp,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker
    ) {
        // For example, mask 1 turns the expertItems argument into an empty list; baseResp is
        // passed on as given.
        this(
                (mask & 1) != 0 ? CollectionsKt.emptyList() : expertItems,
                baseResp
        );
    }
}
