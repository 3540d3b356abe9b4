/*
 * Pairs a long id with a non-null content string, read from the JSON keys "id" and "content" and
 * passable as a Parcelable. Construction, copy and the parcel creator all go through the
 * two-argument constructor, which rejects a null content. writeToParcel and the creator share one
 * order: the long, then the string.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.parcelize.Parcelize;

@Parcelize
public final class RgbBean implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<RgbBean> CREATOR = new RgbBeanCreator();

    /**
     * Maps to the JSON key "id"; the field is named rgbId here, and toString prints it as id.
     */
    @SerializedName("id")
    private final long rgbId;

    @SerializedName("content")
    @NotNull
    private final String content;

    public RgbBean() {
        // Mask 3 sets both bits, so the mask constructor substitutes 0 for rgbId and an empty
        // string for content. The null passed here therefore never reaches the checked
        // constructor.
        this(0L, null, 3, null);
    }

    public RgbBean(long rgbId, @NotNull String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.rgbId = rgbId;
        this.content = content;
    }

    /**
     * Bit 1 keeps the current rgbId and bit 2 keeps the current content. For example, mask 2 gives
     * a copy with a new id and the same content.
     */
    public static RgbBean copy$default(RgbBean rgbBean, long rgbId, String content, int mask, Object obj) {
        if ((mask & 1) != 0) {
            rgbId = rgbBean.rgbId;
        }
        if ((mask & 2) != 0) {
            content = rgbBean.content;
        }
        return rgbBean.copy(rgbId, content);
    }

    public final long component1() {
        return this.rgbId;
    }

    @NotNull
    public final String component2() {
        return this.content;
    }

    public final long getRgbId() {
        return this.rgbId;
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones, so rgbId 5 contributes 5; times
        // 31 gives 155, and then the content hash is added.
        return Long.hashCode(this.rgbId) * 31 + this.content.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        long rgbId = this.rgbId;
        String content = this.content;
        return "RgbBean(id=" + rgbId + ", content=" + content + ")";
    }

    @NotNull
    public final RgbBean copy(long rgbId, @NotNull String content) {
        // Throws on a null content before any instance is built, just as the constructor does.
        Intrinsics.checkNotNullParameter(content, "content");
        return new RgbBean(rgbId, content);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof RgbBean) {
                RgbBean rgbBean = (RgbBean) obj;
                if (this.rgbId != rgbBean.rgbId || !Intrinsics.areEqual(this.content, rgbBean.content)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public RgbBean(long rgbId, String content, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0L : rgbId, (mask & 2) != 0 ? "" : content);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The long is written before the string, and createFromParcel must read them back in that
        // order.
        dest.writeLong(this.rgbId);
        dest.writeString(this.content);
    }

    public static final class RgbBeanCreator implements Parcelable.Creator<RgbBean> {
        @Override
        public final RgbBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new RgbBean(
                    parcel.readLong(),
                    parcel.readString()
            );
        }

        @Override
        public final RgbBean[] newArray(int size) {
            return new RgbBean[size];
        }
    }
}
