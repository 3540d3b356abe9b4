/*
 * Holds one region entry as three non-null strings (region, code and indexTag) and carries it
 * across Android components as a Parcelable. writeToParcel and RegionCodeBeanCreator use the same
 * three-string order. The fields are public and final, and are also exposed through getters and
 * componentN accessors. copy$default fills omitted copy arguments from the current instance.
 */
package region2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class RegionCodeBean implements Parcelable {
    /**
     * Android finds this field by name when rebuilding parcelled beans, so its name and modifiers
     * must stay as they are.
     */
    @NotNull
    public static final Creator<RegionCodeBean> CREATOR = new RegionCodeBeanCreator();
    @NotNull
    public final String region;
    @NotNull
    public final String code;
    /**
     * RegionRecommendAdapter's items take their index, group, sort and search keys from this
     * value.
     */
    @NotNull
    public final String indexTag;

    public static final class RegionCodeBeanCreator implements Creator<RegionCodeBean> {

        @Override
        public final RegionCodeBean createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the three reads come back as region, code
            // and indexTag, matching the write order.
            return new RegionCodeBean(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final RegionCodeBean[] newArray(int size) {
            return new RegionCodeBean[size];
        }
    }

    public RegionCodeBean(@NotNull String region, @NotNull String code, @NotNull String indexTag) {
        this.region = region;
        this.code = code;
        this.indexTag = indexTag;
    }

    // Copies the bean, keeping the current value for every argument whose bit is set in the mask.
    public static RegionCodeBean copy$default(RegionCodeBean regionCodeBean, String region, String code, String indexTag, int mask, Object obj) {
        // Bit 1 is region, 2 code and 4 indexTag; mask 6 with a new region, for example, keeps
        // code and indexTag from the source.
        if ((mask & 1) != 0) {
            region = regionCodeBean.region;
        }
        if ((mask & 2) != 0) {
            code = regionCodeBean.code;
        }
        if ((mask & 4) != 0) {
            indexTag = regionCodeBean.indexTag;
        }
        return regionCodeBean.copy(region, code, indexTag);
    }

    @NotNull
    public final String component1() {
        return this.region;
    }

    @NotNull
    public final String component2() {
        return this.code;
    }

    @NotNull
    public final String component3() {
        return this.indexTag;
    }

    @NotNull
    public final RegionCodeBean copy(@NotNull String region, @NotNull String code, @NotNull String indexTag) {
        return new RegionCodeBean(region, code, indexTag);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Two beans are equal only when all three strings match by equals.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegionCodeBean)) {
            return false;
        }
        RegionCodeBean regionCodeBean = (RegionCodeBean) other;
        if (!Intrinsics.areEqual(this.region, regionCodeBean.region) || !Intrinsics.areEqual(this.code, regionCodeBean.code) || !Intrinsics.areEqual(this.indexTag, regionCodeBean.indexTag)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    @NotNull
    public final String getIndexTag() {
        return this.indexTag;
    }

    @NotNull
    public final String getRegion() {
        return this.region;
    }

    @Override
    public int hashCode() {
        // Computes ((region hash × 31) + code hash) × 31 + indexTag hash, covering the same fields
        // as equals.
        return (((this.region.hashCode() * 31) + this.code.hashCode()) * 31) + this.indexTag.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "RegionCodeBean(region=" + this.region + ", code=" + this.code + ", indexTag=" + this.indexTag + ")";
    }

    /**
     * The write order must mirror the reads in createFromParcel.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        dest.writeString(this.region);
        dest.writeString(this.code);
        dest.writeString(this.indexTag);
    }
}
