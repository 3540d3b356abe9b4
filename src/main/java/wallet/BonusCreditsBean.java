/*
 * Immutable value object holding four required strings that Gson fills from the keys in the
 * SerializedName annotations and that passes between Android components as a Parcelable. The
 * constructor and copy both reject a null for any field, so every instance holds four non-null
 * strings. copy$default merges a mask with an existing bean and then calls copy. equals, hashCode
 * and toString cover the same four fields in the same order. writeToParcel and
 * Creator.createFromParcel handle the fields in constructor order, so adding or reordering a field
 * means changing both together.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class BonusCreditsBean implements Parcelable {

    @NotNull
    @SerializedName("generateVideosCount")
    private final String generateVideosCount;

    @NotNull
    @SerializedName("generateVideosDesc")
    private final String generateVideosDesc;

    @NotNull
    @SerializedName("perMonthAmount")
    private final String perMonthAmount;

    @NotNull
    @SerializedName("perMonthAmountDesc")
    private final String perMonthAmountDesc;

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel, so it must keep that name.
     */
    @NotNull
    public static final Parcelable.Creator<BonusCreditsBean> CREATOR = new Creator();

    /**
     * Each check throws a NullPointerException naming the parameter when it is given null, so a
     * bean built here never holds a null field.
     */
    public BonusCreditsBean(@NotNull String generateVideosCount, @NotNull String generateVideosDesc, @NotNull String perMonthAmount, @NotNull String perMonthAmountDesc) {
        Intrinsics.checkNotNullParameter(generateVideosCount, "generateVideosCount");
        Intrinsics.checkNotNullParameter(generateVideosDesc, "generateVideosDesc");
        Intrinsics.checkNotNullParameter(perMonthAmount, "perMonthAmount");
        Intrinsics.checkNotNullParameter(perMonthAmountDesc, "perMonthAmountDesc");
        this.generateVideosCount = generateVideosCount;
        this.generateVideosDesc = generateVideosDesc;
        this.perMonthAmount = perMonthAmount;
        this.perMonthAmountDesc = perMonthAmountDesc;
    }

    // Each set bit in mask takes the value from bean instead of the matching argument.
    public static BonusCreditsBean copy$default(BonusCreditsBean bean, String generateVideosCount, String generateVideosDesc, String perMonthAmount, String perMonthAmountDesc, int mask, Object ignored) {
        // Example: mask 5 sets bits 1 and 4, so generateVideosCount and perMonthAmount come from
        // bean while the other two arguments are used as passed.
        if ((mask & 1) != 0) {
            generateVideosCount = bean.generateVideosCount;
        }
        if ((mask & 2) != 0) {
            generateVideosDesc = bean.generateVideosDesc;
        }
        if ((mask & 4) != 0) {
            perMonthAmount = bean.perMonthAmount;
        }
        if ((mask & 8) != 0) {
            perMonthAmountDesc = bean.perMonthAmountDesc;
        }
        // The merged values still go through copy, so a null argument whose bit is clear still
        // throws.
        return bean.copy(generateVideosCount, generateVideosDesc, perMonthAmount, perMonthAmountDesc);
    }

    @NotNull
    public final String getGenerateVideosCount() {
        return this.generateVideosCount;
    }

    @NotNull
    public final String getGenerateVideosDesc() {
        return this.generateVideosDesc;
    }

    @NotNull
    public final String getPerMonthAmount() {
        return this.perMonthAmount;
    }

    @NotNull
    public final String getPerMonthAmountDesc() {
        return this.perMonthAmountDesc;
    }

    /**
     * component1 to component4 return the fields in constructor order, matching the positions used
     * by copy and by the parcel.
     */
    @NotNull
    public final String component1() {
        return this.generateVideosCount;
    }

    @NotNull
    public final String component2() {
        return this.generateVideosDesc;
    }

    @NotNull
    public final String component3() {
        return this.perMonthAmount;
    }

    @NotNull
    public final String component4() {
        return this.perMonthAmountDesc;
    }

    /**
     * Repeats the constructor's null checks, so a null argument fails under the same parameter
     * name either way.
     */
    @NotNull
    public final BonusCreditsBean copy(@NotNull String generateVideosCount, @NotNull String generateVideosDesc, @NotNull String perMonthAmount, @NotNull String perMonthAmountDesc) {
        Intrinsics.checkNotNullParameter(generateVideosCount, "generateVideosCount");
        Intrinsics.checkNotNullParameter(generateVideosDesc, "generateVideosDesc");
        Intrinsics.checkNotNullParameter(perMonthAmount, "perMonthAmount");
        Intrinsics.checkNotNullParameter(perMonthAmountDesc, "perMonthAmountDesc");
        return new BonusCreditsBean(generateVideosCount, generateVideosDesc, perMonthAmount, perMonthAmountDesc);
    }

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Two beans are equal only when all four strings are equal. A null or non-BonusCreditsBean
     * argument fails the instanceof test and yields false.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BonusCreditsBean)) {
            return false;
        }
        BonusCreditsBean that = (BonusCreditsBean) other;
        if (!Intrinsics.areEqual(this.generateVideosCount, that.generateVideosCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.generateVideosDesc, that.generateVideosDesc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.perMonthAmount, that.perMonthAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.perMonthAmountDesc, that.perMonthAmountDesc)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the four string hashes as ((a*31 + b)*31 + c)*31 + d, so equal beans hash alike; int
     * overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int result = this.generateVideosCount.hashCode();
        return (((((result * 31) + this.generateVideosDesc.hashCode()) * 31) + this.perMonthAmount.hashCode()) * 31) + this.perMonthAmountDesc.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "BonusCreditsBean(generateVideosCount=" + this.generateVideosCount + ", generateVideosDesc=" + this.generateVideosDesc + ", perMonthAmount=" + this.perMonthAmount + ", perMonthAmountDesc=" + this.perMonthAmountDesc + ")";
    }

    /**
     * Writes the four strings in constructor order, which is exactly the order createFromParcel
     * reads them back.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.generateVideosCount);
        dest.writeString(this.generateVideosDesc);
        dest.writeString(this.perMonthAmount);
        dest.writeString(this.perMonthAmountDesc);
    }

    public static final class Creator implements Parcelable.Creator<BonusCreditsBean> {
        @Override // android.os.Parcelable.Creator
        public final BonusCreditsBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // If the parcel yields a null for any of the four strings, the constructor's null
            // check throws instead of producing a bean.
            return new BonusCreditsBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects.
         */
        @Override // android.os.Parcelable.Creator
        public final BonusCreditsBean[] newArray(int size) {
            return new BonusCreditsBean[size];
        }
    }
}
