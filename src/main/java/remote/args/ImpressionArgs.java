/*
 * Parcelable bundle of impression tracking values: the impression and click event names, entrance,
 * tag name, position, total and content. writeToParcel writes them as four strings, two ints and
 * one string, and CREATOR reads them back in that same order straight into the constructor, so
 * write order, read order and constructor parameter order must all match.
 */
package remote.args;

import org.jetbrains.annotations.NotNull;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.parcelize.Parcelize;

/**
 * 曝光埋点参数 Parcelable
 * 用于传递曝光埋点相关参数
 */
@Parcelize
public final class ImpressionArgs implements Parcelable {


    @NotNull
    public final String impressionEventName;

    @NotNull
    public final String clickEventName;

    @NotNull
    public final String entrance;

    @NotNull
    public final String tagName;

    /**
     * Position and total are stored as given; no range or ordering between them is checked.
     */
    public final int position;

    public final int total;

    @NotNull
    public final String content;
    
    public ImpressionArgs(
            @NotNull String impressionEventName,
            @NotNull String clickEventName,
            @NotNull String entrance,
            @NotNull String tagName,
            int position,
            int total,
            @NotNull String content) {
        this.impressionEventName = impressionEventName;
        this.clickEventName = clickEventName;
        this.entrance = entrance;
        this.tagName = tagName;
        this.position = position;
        this.total = total;
        this.content = content;
    }

    @NotNull
    public String getContent() {
        return content;
    }

    public int getPosition() {
        return position;
    }

    @NotNull
    public String getEntrance() {
        return entrance;
    }

    @NotNull
    public String getTagName() {
        return tagName;
    }

    public int getTotal() {
        return total;
    }

    @NotNull
    public String getClickEventName() {
        return clickEventName;
    }

    @NotNull
    public String getImpressionEventName() {
        return impressionEventName;
    }

    @NotNull
    public static final Parcelable.Creator<ImpressionArgs> CREATOR = new ImpressionArgs.ImpressionArgsCreator();

    public static final class ImpressionArgsCreator implements Parcelable.Creator<ImpressionArgs> {

        @Override
        public ImpressionArgs createFromParcel(Parcel parcel) {
            // Each read takes the next value in write order; for example, if position 2 and total
            // 10 were written, swapping the two readInt calls would rebuild position 10 of total 2
            // with no error.
            return new ImpressionArgs(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            );
        }

        @Override
        public ImpressionArgs[] newArray(int size) {
            return new ImpressionArgs[size];
        }
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        dest.writeString(impressionEventName);
        dest.writeString(clickEventName);
        dest.writeString(entrance);
        dest.writeString(tagName);
        // The two ints sit between tagName and content, matching the readInt calls in the creator.
        dest.writeInt(position);
        dest.writeInt(total);
        dest.writeString(content);
    }
}
