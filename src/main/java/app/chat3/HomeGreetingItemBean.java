package app.chat3;

import Li.l_2;
import Li.m_2;

import Nh.d_2;

import Tf.L_2;
import Tf.w_2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@d_2
public final class HomeGreetingItemBean implements Parcelable {

    @l_2
    public static final Parcelable.Creator<HomeGreetingItemBean> CREATOR = new ParcelCreator();

    @SerializedName("beginTime")
    private final int beginTime;

    @SerializedName("content")
    @l_2
    private final String content;

    @SerializedName("endTime")
    private final int endTime;

    public static final class ParcelCreator implements Parcelable.Creator<HomeGreetingItemBean> {
        @Override
        public final HomeGreetingItemBean createFromParcel(Parcel parcel) {
            L_2.p(parcel, "parcel");
            // Arguments are read in declaration order, so reordering them would swap beginTime and
            // endTime silently.
            return new HomeGreetingItemBean(parcel.readInt(), parcel.readString(), parcel.readInt());
        }

        @Override
        public final HomeGreetingItemBean[] newArray(int i11) {
            return new HomeGreetingItemBean[i11];
        }
    }

    public HomeGreetingItemBean() {
        // Mask 7 sets bits 0, 1 and 2, so this gives beginTime -1, content "" and endTime -1.
        this(0, (String) null, 0, 7, (w_2) null);
    }

    // Copies this bean; each set bit in the mask keeps the current value of that field
    public static HomeGreetingItemBean copy$default(HomeGreetingItemBean homeGreetingItemBean, int i11, String str, int i12, int i13, Object obj) {
        if ((i13 & 1) != 0) {
            i11 = homeGreetingItemBean.beginTime;
        }
        if ((i13 & 2) != 0) {
            str = homeGreetingItemBean.content;
        }
        if ((i13 & 4) != 0) {
            i12 = homeGreetingItemBean.endTime;
        }
        return homeGreetingItemBean.copy(i11, str, i12);
    }

    public final int component1() {
        return this.beginTime;
    }

    @l_2
    public final String component2() {
        return this.content;
    }

    public final int component3() {
        return this.endTime;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeGreetingItemBean)) {
            return false;
        }
        HomeGreetingItemBean homeGreetingItemBean = (HomeGreetingItemBean) obj;
        if (this.beginTime != homeGreetingItemBean.beginTime) {
            return false;
        }
        if (!L_2.g(this.content, homeGreetingItemBean.content)) {
            return false;
        }
        if (this.endTime == homeGreetingItemBean.endTime) {
            return true;
        }
        return false;
    }

    @l_2
    public final HomeGreetingItemBean copy(int i11, @l_2 String str, int i12) {
        L_2.p(str, "content");
        return new HomeGreetingItemBean(i11, str, i12);
    }

    public final int getStartTime() {
        return this.beginTime;
    }

    @Override
    public int hashCode() {
        // Folds the fields with 31 in the same order equals checks them, so equal beans hash
        // alike.
        return (Integer.hashCode(this.beginTime) * 31 + this.content.hashCode()) * 31 + Integer.hashCode(this.endTime);
    }

    @l_2
    public final String getContentText() {
        return this.content;
    }

    public final int getFinishTime() {
        return this.endTime;
    }

    @Override
    @l_2
    public String toString() {
        return "HomeGreetingItemBean(beginTime=" + this.beginTime + ", content=" + this.content + ", endTime=" + this.endTime + ")";
    }

    @Override
    public final void writeToParcel(@l_2 Parcel parcel, int i11) {
        L_2.p(parcel, "dest");
        // Writing order must stay beginTime, content, endTime to match createFromParcel.
        parcel.writeInt(this.beginTime);
        parcel.writeString(this.content);
        parcel.writeInt(this.endTime);
    }

    public HomeGreetingItemBean(int i11, @l_2 String str, int i12) {
        L_2.p(str, "content");
        this.beginTime = i11;
        this.content = str;
        this.endTime = i12;
    }

    // Default-argument constructor: masked times default to -1, masked content to ""
    public HomeGreetingItemBean(int i11, String str, int i12, int i13, w_2 defaultConstructorMarker) {
        this((i13 & 1) != 0 ? -1 : i11, (i13 & 2) != 0 ? "" : str, (i13 & 4) != 0 ? -1 : i12);
    }
}
