/*
 * Base share request carrying a channel and event parameters that can be written to and read from
 * an Android Parcel. The class is open: LinkShare extends it and overrides the getters and parcel
 * writing to add link content.
 */
package com.pelneren.yingshi.business.share.api;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.parcelize.Parcelize;

import app.share.model.ImmutableShareEventParamsModel;

@Parcelize
public class ShareParams implements Parcelable {

    @NotNull
    public final ShareChannel shareType;

    @NotNull
    public final ImmutableShareEventParamsModel eventParamsModel;

    /**
     * Subclasses declare their own CREATOR, since this one only ever yields a ShareParams.
     */
    @NotNull
    public static final Parcelable.Creator<ShareParams> CREATOR = new ParamsCreator();

    public ShareParams(@NotNull ShareChannel shareChannel, @NotNull ImmutableShareEventParamsModel immutableShareEventParamsModel) {
        Intrinsics.checkNotNullParameter(shareChannel, "shareType");
        Intrinsics.checkNotNullParameter(immutableShareEventParamsModel, "eventParamsModel");
        this.shareType = shareChannel;
        this.eventParamsModel = immutableShareEventParamsModel;
    }

    @NotNull
    public ImmutableShareEventParamsModel getEventParamsModel() {
        return this.eventParamsModel;
    }

    @NotNull
    public ShareChannel getShareType() {
        return this.shareType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes the channel, then the event parameters; ParamsCreator reads them back in this
        // order.
        this.shareType.writeToParcel(parcel, flags);
        this.eventParamsModel.writeToParcel(parcel, flags);
    }

    public static final class ParamsCreator implements Parcelable.Creator<ShareParams> {
        @Override
        public final ShareParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Always builds a plain ShareParams from two reads, in the order writeToParcel wrote
            // them.
            return new ShareParams(ShareChannel.CREATOR.createFromParcel(parcel), ImmutableShareEventParamsModel.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final ShareParams[] newArray(int size) {
            return new ShareParams[size];
        }
    }
}
