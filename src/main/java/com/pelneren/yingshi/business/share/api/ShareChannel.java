package com.pelneren.yingshi.business.share.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The channels of the share panel. Parcelled by name.
 */
public enum ShareChannel implements Parcelable {
    MORE,
    QQ,
    WEIXIN,
    WEIXIN_CIRCLE,
    COPY_LINK,
    GENERATE_SHARE_IMAGE,
    SAVE_IMAGE,
    REPORT;

    public static final Parcelable.Creator<ShareChannel> CREATOR = new Parcelable.Creator<ShareChannel>() {
        @Override
        public ShareChannel createFromParcel(Parcel parcel) {
            return ShareChannel.valueOf(parcel.readString());
        }

        @Override
        public ShareChannel[] newArray(int size) {
            return new ShareChannel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
