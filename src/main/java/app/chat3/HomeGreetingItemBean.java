/*
 * Represents one greeting entry: a text plus begin and end times as ints, read by Gson from
 * "beginTime", "content" and "endTime". The parcel format is fixed as int, string, int, and
 * ParcelCreator reads fields in exactly that order. HomeGreetingBean reuses this format for each
 * element of its list. getStartTime, getContentText and getFinishTime return the same fields as
 * component1 to component3. Defaults come from the mask constructor: both times are -1 and the
 * content is empty.
 */
package app.chat3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.parcelize.Parcelize;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@Parcelize
public final class HomeGreetingItemBean implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<HomeGreetingItemBean> CREATOR = new ParcelCreator();

    @SerializedName("beginTime")
    private final int beginTime;

    @SerializedName("content")
    @NotNull
    private final String content;

    @SerializedName("endTime")
    private final int endTime;

    public static final class ParcelCreator implements Parcelable.Creator<HomeGreetingItemBean> {
        @Override
        public final HomeGreetingItemBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, which matches the write order of int,
            // string, int. If readString yields null, the constructor's content null check throws.
            return new HomeGreetingItemBean(parcel.readInt(), parcel.readString(), parcel.readInt());
        }

        @Override
        public final HomeGreetingItemBean[] newArray(int i11) {
            return new HomeGreetingItemBean[i11];
        }
    }

    public HomeGreetingItemBean() {
        // Mask 7 sets all three bits, so the no-arg bean has beginTime -1, content "" and endTime
        // -1. Gson keeps these values for any key missing from the JSON.
        this(0, (String) null, 0, 7, (DefaultConstructorMarker) null);
    }

    // Copies this bean; each set bit in the mask keeps the current value of that field
    public static HomeGreetingItemBean copy$default(HomeGreetingItemBean homeGreetingItemBean, int beginTime, String content, int endTime, int mask, Object marker) {
        // With mask 5, for example, both times come from this bean and only the content argument
        // is used.
        if ((mask & 1) != 0) {
            beginTime = homeGreetingItemBean.beginTime;
        }
        if ((mask & 2) != 0) {
            content = homeGreetingItemBean.content;
        }
        if ((mask & 4) != 0) {
            endTime = homeGreetingItemBean.endTime;
        }
        return homeGreetingItemBean.copy(beginTime, content, endTime);
    }

    public final int component1() {
        return this.beginTime;
    }

    @NotNull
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
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeGreetingItemBean)) {
            return false;
        }
        HomeGreetingItemBean homeGreetingItemBean = (HomeGreetingItemBean) obj;
        // Fields are compared in declaration order, and the first mismatch returns false. The ints
        // use ==, and content uses areEqual.
        if (this.beginTime != homeGreetingItemBean.beginTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, homeGreetingItemBean.content)) {
            return false;
        }
        if (this.endTime == homeGreetingItemBean.endTime) {
            return true;
        }
        return false;
    }

    @NotNull
    public final HomeGreetingItemBean copy(int beginTime, @NotNull String content, int endTime) {
        Intrinsics.checkNotNullParameter(content, "content");
        return new HomeGreetingItemBean(beginTime, content, endTime);
    }

    public final int getStartTime() {
        return this.beginTime;
    }

    @Override
    public int hashCode() {
        // This is the usual 31-multiplier fold. For a default item, (-1*31 + 0)*31 + (-1) gives
        // -962, since the empty string hashes to 0.
        return (Integer.hashCode(this.beginTime) * 31 + this.content.hashCode()) * 31 + Integer.hashCode(this.endTime);
    }

    @NotNull
    public final String getContentText() {
        return this.content;
    }

    public final int getFinishTime() {
        return this.endTime;
    }

    @Override
    @NotNull
    public String toString() {
        return "HomeGreetingItemBean(beginTime=" + this.beginTime + ", content=" + this.content + ", endTime=" + this.endTime + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int i11) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The write order must mirror createFromParcel exactly: beginTime, then content, then
        // endTime.
        parcel.writeInt(this.beginTime);
        parcel.writeString(this.content);
        parcel.writeInt(this.endTime);
    }

    public HomeGreetingItemBean(int beginTime, @NotNull String content, int endTime) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.beginTime = beginTime;
        this.content = content;
        this.endTime = endTime;
    }

    // Default-argument constructor: masked times default to -1, masked content to ""
    public HomeGreetingItemBean(int beginTime, String content, int endTime, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? -1 : beginTime, (mask & 2) != 0 ? "" : content, (mask & 4) != 0 ? -1 : endTime);
    }
}
