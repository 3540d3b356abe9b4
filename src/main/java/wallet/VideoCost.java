/*
 * Holds six long properties as an immutable value that Gson reads from JSON and Android passes
 * between components as a Parcelable. writeToParcel writes the six longs in a fixed order, and
 * VideoCostCreator.createFromParcel reads them back in that order through the full constructor, so
 * the two must change together. Every default is 0, copy and copy$default build changed values,
 * and equals and hashCode compare all six fields.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class VideoCost implements Parcelable {
    public VideoCost() {
        // Mask 63 covers bits 1 to 32, so all six values become 0.
        this(0L, 0L, 0L, 0L, 0L, 0L, 63, null);
    }

    /**
     * No range is checked here; any long, including a negative one, is stored as given.
     */
    public VideoCost(long modeType, long durationType, long resolutionType, long videoCost, long aspectRatioType, long tipType) {
        this.modeType = modeType;
        this.durationType = durationType;
        this.resolutionType = resolutionType;
        this.videoCost = videoCost;
        this.aspectRatioType = aspectRatioType;
        this.tipType = tipType;
    }

    public final long getModeType() {
        return this.modeType;
    }

    public final long getDurationType() {
        return this.durationType;
    }

    public final long getResolutionType() {
        return this.resolutionType;
    }

    public final long getVideoCost() {
        return this.videoCost;
    }

    public final long getAspectRatioType() {
        return this.aspectRatioType;
    }

    public final long getTipType() {
        return this.tipType;
    }

    public final long component1() {
        return this.modeType;
    }

    public final long component2() {
        return this.durationType;
    }

    public final long component3() {
        return this.resolutionType;
    }

    public final long component4() {
        return this.videoCost;
    }

    public final long component5() {
        return this.aspectRatioType;
    }

    public final long component6() {
        return this.tipType;
    }

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Rebuilds objects from a parcel; Android reaches it through the static CREATOR field.
     */
    public static final class VideoCostCreator implements Parcelable.Creator<VideoCost> {
        @Override // android.os.Parcelable.Creator
        public final VideoCost createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the six readLong calls fill modeType,
            // durationType, resolutionType, videoCost, aspectRatioType and tipType in exactly the
            // order writeToParcel wrote them.
            return new VideoCost(parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong());
        }

        @Override // android.os.Parcelable.Creator
        public final VideoCost[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new VideoCost[size];
        }
    }

    // Each set bit of mask keeps the current value of the matching property.
    public static VideoCost copy$default(VideoCost videoCost, long modeType, long durationType, long resolutionType, long cost, long aspectRatioType, long tipType, int mask, Object obj) {
        // Bit 8 selects videoCost, passed here as cost because the first parameter already uses
        // that name. For example, mask 8 keeps the current cost and replaces the other five
        // values.
        return videoCost.copy((mask & 1) != 0 ? videoCost.modeType : modeType, (mask & 2) != 0 ? videoCost.durationType : durationType, (mask & 4) != 0 ? videoCost.resolutionType : resolutionType, (mask & 8) != 0 ? videoCost.videoCost : cost, (mask & 16) != 0 ? videoCost.aspectRatioType : aspectRatioType, (mask & 32) != 0 ? videoCost.tipType : tipType);
    }

    @NotNull
    public final VideoCost copy(long modeType, long durationType, long resolutionType, long videoCost, long aspectRatioType, long tipType) {
        return new VideoCost(modeType, durationType, resolutionType, videoCost, aspectRatioType, tipType);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoCost)) {
            return false;
        }
        VideoCost videoCost = (VideoCost) other;
        // Compares primitives with ==, so two objects are equal only when all six longs match
        // exactly.
        return this.modeType == videoCost.modeType && this.durationType == videoCost.durationType && this.resolutionType == videoCost.resolutionType && this.videoCost == videoCost.videoCost && this.aspectRatioType == videoCost.aspectRatioType && this.tipType == videoCost.tipType;
    }

    @Override
    public int hashCode() {
        // Nests six terms with factor 31. With only modeType = 1 the result is 31^5 = 28629151;
        // with only tipType = 1 it is 1.
        return (((((((((Long.hashCode(this.modeType) * 31) + Long.hashCode(this.durationType)) * 31) + Long.hashCode(this.resolutionType)) * 31) + Long.hashCode(this.videoCost)) * 31) + Long.hashCode(this.aspectRatioType)) * 31) + Long.hashCode(this.tipType);
    }

    @Override
    @NotNull
    public String toString() {
        return "VideoCost(modeType=" + this.modeType + ", durationType=" + this.durationType + ", resolutionType=" + this.resolutionType + ", videoCost=" + this.videoCost + ", aspectRatioType=" + this.aspectRatioType + ", tipType=" + this.tipType + ")";
    }

    /**
     * Every SerializedName key here matches its Java field name.
     */
    @SerializedName("aspectRatioType")
    private final long aspectRatioType;

    @SerializedName("durationType")
    private final long durationType;

    @SerializedName("modeType")
    private final long modeType;

    @SerializedName("resolutionType")
    private final long resolutionType;

    @SerializedName("tipType")
    private final long tipType;

    @SerializedName("videoCost")
    private final long videoCost;

    public /* synthetic */ VideoCost(long modeType, long durationType, long resolutionType, long videoCost, long aspectRatioType, long tipType, int mask, DefaultConstructorMarker marker) {
        // A set bit replaces the argument with 0, from bit 1 for modeType to bit 32 for tipType.
        // The last operand uses == 0 with swapped branches, which gives the same rule.
        this((mask & 1) != 0 ? 0L : modeType, (mask & 2) != 0 ? 0L : durationType, (mask & 4) != 0 ? 0L : resolutionType, (mask & 8) != 0 ? 0L : videoCost, (mask & 16) != 0 ? 0L : aspectRatioType, (mask & 32) == 0 ? tipType : 0L);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order must mirror the read order in createFromParcel; a swap there would
        // silently exchange values, because all six fields are longs.
        dest.writeLong(this.modeType);
        dest.writeLong(this.durationType);
        dest.writeLong(this.resolutionType);
        dest.writeLong(this.videoCost);
        dest.writeLong(this.aspectRatioType);
        dest.writeLong(this.tipType);
    }

    /**
     * Android looks up this exact public static name to unmarshal the class from a parcel.
     */
    @NotNull
    public static final Parcelable.Creator<VideoCost> CREATOR = new VideoCostCreator();
}
