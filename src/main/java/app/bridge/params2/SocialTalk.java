/*
 * Holds two lists of options, ChatStyleBean entries under the JSON key "styles" and
 * ChatContentLengthBean entries under "lengths", for Gson and for Android parceling. Both lists
 * can be replaced through setters, so equals and hashCode follow whatever lists are current.
 * writeToParcel writes each list as a count followed by its elements, and the nested creator reads
 * them back in that exact order into new ArrayLists. The no-argument constructor gives two empty
 * ArrayLists, and the setters and constructor reject null.
 */
package app.bridge.params2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 社交聊天 式样&长度选项
 *
 * @property style 文风列表
 * @property length 长度列表
 */

@kotlinx.parcelize.Parcelize
public final class SocialTalk implements Parcelable {

    /**
     * Not final, because setStyles can replace the list after construction.
     */
    @SerializedName("styles")
    @org.jetbrains.annotations.NotNull
    private List<ChatStyleBean> style;

    @SerializedName("lengths")
    @org.jetbrains.annotations.NotNull
    private List<ChatContentLengthBean> length;

    @org.jetbrains.annotations.NotNull
    public static final Parcelable.Creator<SocialTalk> CREATOR = new SocialTalkCreator();

    /**
     * Mask 3 replaces both arguments with new empty ArrayLists, so neither list is null.
     */
    public SocialTalk() {
        this(null, null, 3, null);
    }

    /**
     * Bit 1 keeps the source styles and bit 2 keeps the source lengths, and marker is not read.
     * Kept lists are shared by reference with the new object.
     */
    public static SocialTalk copy$default(SocialTalk socialTalk, List style, List length, int mask, Object marker) {
        if ((mask & 1) != 0) {
            style = socialTalk.style;
        }
        if ((mask & 2) != 0) {
            length = socialTalk.length;
        }
        return socialTalk.copy(style, length);
    }


    @org.jetbrains.annotations.NotNull
    public final List<ChatStyleBean> getStyles() {
        return this.style;
    }

    @org.jetbrains.annotations.NotNull
    public final List<ChatContentLengthBean> getLengths() {
        return this.length;
    }

    @org.jetbrains.annotations.NotNull
    public final SocialTalk copy(@org.jetbrains.annotations.NotNull List<ChatStyleBean> style, @org.jetbrains.annotations.NotNull List<ChatContentLengthBean> length) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(style, "style");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(length, "length");
        return new SocialTalk(style, length);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialTalk)) {
            return false;
        }
        SocialTalk socialTalk = (SocialTalk) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.style, socialTalk.style) && kotlin.jvm.internal.Intrinsics.areEqual(this.length, socialTalk.length);
    }

    @org.jetbrains.annotations.NotNull
    public final List<ChatContentLengthBean> getLengthsValue() {
        return this.length;
    }

    @org.jetbrains.annotations.NotNull
    public final List<ChatStyleBean> getStylesValue() {
        return this.style;
    }

    @Override
    public int hashCode() {
        // Depends on the current lists, so replacing or changing either one after the object is
        // stored in a hashed collection changes its hash.
        return (this.style.hashCode() * 31) + this.length.hashCode();
    }

    /**
     * Replaces the whole list, and null is rejected before assignment, which keeps the non-null
     * rule.
     */
    public final void setLengths(@org.jetbrains.annotations.NotNull List<ChatContentLengthBean> length) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(length, "<set-?>");
        this.length = length;
    }

    public final void setStyles(@org.jetbrains.annotations.NotNull List<ChatStyleBean> style) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(style, "<set-?>");
        this.style = style;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "SocialTalk(style=" + this.style + ", length=" + this.length + ")";
    }

    @Override
    public final void writeToParcel(@org.jetbrains.annotations.NotNull Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "dest");
        List<ChatStyleBean> list = this.style;
        // Each list is written as its size followed by its elements. The size tells the reader how
        // many elements to read before the next list begins.
        parcel.writeInt(list.size());
        for (ChatStyleBean chatStyleBean : list) {
            chatStyleBean.writeToParcel(parcel, flags);
        }
        List<ChatContentLengthBean> list2 = this.length;
        parcel.writeInt(list2.size());
        for (ChatContentLengthBean chatContentLengthBean : list2) {
            chatContentLengthBean.writeToParcel(parcel, flags);
        }
    }

    /**
     * Bits 1 and 2 each swap the matching argument for a new empty ArrayList.
     */
    public SocialTalk(List style, List length, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this(
                (mask & 1) != 0 ? new ArrayList() : style,
                (mask & 2) != 0 ? new ArrayList() : length);
    }

    public SocialTalk(@org.jetbrains.annotations.NotNull List<ChatStyleBean> style, @org.jetbrains.annotations.NotNull List<ChatContentLengthBean> length) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(style, "style");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(length, "length");
        this.style = style;
        this.length = length;
    }

    public static final class SocialTalkCreator implements Creator<SocialTalk> {
        @Override
        public final SocialTalk createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the styles count and then exactly that many entries, then the lengths count
            // and its entries, mirroring writeToParcel. Each list is presized to its count.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                arrayList.add(ChatStyleBean.CREATOR.createFromParcel(parcel));
            }
            int readInt2 = parcel.readInt();
            ArrayList arrayList2 = new ArrayList(readInt2);
            for (int i2 = 0; i2 != readInt2; i2++) {
                arrayList2.add(ChatContentLengthBean.CREATOR.createFromParcel(parcel));
            }
            // The lists built here are new ArrayLists, so a rebuilt object does not share lists
            // with the one that was written.
            return new SocialTalk(arrayList, arrayList2);
        }

        @Override
        public final SocialTalk[] newArray(int size) {
            return new SocialTalk[size];
        }
    }
}
