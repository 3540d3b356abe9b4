/*
 * Immutable record of six optional values, three strings and three Long numbers, each mapped by
 * Gson from its SerializedName key and passed between Android components as a Parcelable. Every
 * field may be null, so the parcel format writes a presence flag in front of each Long. The
 * no-argument constructor and copy$default both use bit masks to choose per field between a given
 * value and a default (null) or an existing bean's value. Constructor parameter order is name,
 * productID, currency, comboID, credit, amount, and copy, the componentN methods, toString and the
 * parcel all follow that order.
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
public final class CreditBean implements Parcelable {

    /**
     * Fields are declared in a different order from the constructor parameters; only the
     * constructor order matters for copy, componentN and the parcel.
     */
    @Nullable
    @SerializedName("amount")
    private final Long amount;

    @Nullable
    @SerializedName("comboID")
    private final Long comboID;

    @Nullable
    @SerializedName("credit")
    private final Long credit;

    @Nullable
    @SerializedName("currency")
    private final String currency;

    @Nullable
    @SerializedName("name")
    private final String name;

    @Nullable
    @SerializedName("productID")
    private final String productID;

    /**
     * Android finds this public static field by the name CREATOR when it recreates instances from
     * a Parcel.
     */
    @NotNull
    public static final Parcelable.Creator<CreditBean> CREATOR = new Creator();

    /**
     * Mask 63 is 1+2+4+8+16+32, setting all six bits of the mask constructor, so every field
     * starts as null.
     */
    public CreditBean() {
        this(null, null, null, null, null, null, 63, null);
    }

    public CreditBean(@Nullable String name, @Nullable String productID, @Nullable String currency, @Nullable Long comboID, @Nullable Long credit, @Nullable Long amount) {
        this.name = name;
        this.productID = productID;
        this.currency = currency;
        this.comboID = comboID;
        this.credit = credit;
        this.amount = amount;
    }

    // Each set bit in mask replaces the matching argument with null.
    public CreditBean(String name, String productID, String currency, Long comboID, Long credit, Long amount, int mask, DefaultConstructorMarker marker) {
        // Example: mask 12 sets bits 4 and 8, so currency and comboID become null and the other
        // four arguments are kept.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : productID, (mask & 4) != 0 ? null : currency, (mask & 8) != 0 ? null : comboID, (mask & 16) != 0 ? null : credit, (mask & 32) != 0 ? null : amount);
    }

    // Each set bit in mask takes the value from creditBean instead of the matching argument.
    public static CreditBean copy$default(CreditBean creditBean, String name, String productID, String currency, Long comboID, Long credit, Long amount, int mask, Object ignored) {
        // Example: mask 33 sets bits 1 and 32, so name and amount come from creditBean and
        // productID, currency, comboID and credit come from the arguments.
        if ((mask & 1) != 0) {
            name = creditBean.name;
        }
        if ((mask & 2) != 0) {
            productID = creditBean.productID;
        }
        if ((mask & 4) != 0) {
            currency = creditBean.currency;
        }
        if ((mask & 8) != 0) {
            comboID = creditBean.comboID;
        }
        if ((mask & 16) != 0) {
            credit = creditBean.credit;
        }
        if ((mask & 32) != 0) {
            amount = creditBean.amount;
        }
        return creditBean.copy(name, productID, currency, comboID, credit, amount);
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getProductID() {
        return this.productID;
    }

    @Nullable
    public final String getCurrency() {
        return this.currency;
    }

    @Nullable
    public final Long getComboID() {
        return this.comboID;
    }

    @Nullable
    public final Long getCredit() {
        return this.credit;
    }

    @Nullable
    public final Long getAmount() {
        return this.amount;
    }

    /**
     * component1 to component6 follow constructor parameter order, not field declaration order.
     */
    @Nullable
    public final String component1() {
        return this.name;
    }

    @Nullable
    public final String component2() {
        return this.productID;
    }

    @Nullable
    public final String component3() {
        return this.currency;
    }

    @Nullable
    public final Long component4() {
        return this.comboID;
    }

    @Nullable
    public final Long component5() {
        return this.credit;
    }

    @Nullable
    public final Long component6() {
        return this.amount;
    }

    /**
     * Performs no null checks because every field is optional; a null argument simply yields a
     * null field.
     */
    @NotNull
    public final CreditBean copy(@Nullable String name, @Nullable String productID, @Nullable String currency, @Nullable Long comboID, @Nullable Long credit, @Nullable Long amount) {
        return new CreditBean(name, productID, currency, comboID, credit, amount);
    }

    /**
     * Returns 0 because the parcel holds only strings and numbers and no file descriptors.
     */
    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * When other is this same object, every check is skipped and control reaches the final return
     * true. Otherwise the six fields are compared with null-tolerant equality, so two null fields
     * count as equal.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof CreditBean)) {
                return false;
            }
            CreditBean that = (CreditBean) other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.productID, that.productID)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currency, that.currency)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.comboID, that.comboID)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.credit, that.credit)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.amount, that.amount)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0 at each step, so a bean from the no-argument constructor
        // hashes to 0: every step is 0*31 + 0.
        int result = this.name == null ? 0 : this.name.hashCode();
        int result2 = (result * 31) + (this.productID == null ? 0 : this.productID.hashCode());
        int result3 = (result2 * 31) + (this.currency == null ? 0 : this.currency.hashCode());
        int result4 = (result3 * 31) + (this.comboID == null ? 0 : this.comboID.hashCode());
        int result5 = (result4 * 31) + (this.credit == null ? 0 : this.credit.hashCode());
        return (result5 * 31) + (this.amount != null ? this.amount.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        String str = this.name;
        String str2 = this.productID;
        String str3 = this.currency;
        // Null fields print as the text null through string concatenation.
        return "CreditBean(name=" + str + ", productID=" + str2 + ", currency=" + str3 + ", comboID=" + this.comboID + ", credit=" + this.credit + ", amount=" + this.amount + ")";
    }

    /**
     * Strings are written directly because writeString accepts null. Each Long is written as an
     * int flag, 0 for null, or 1 followed by the long, so a credit of 5 becomes int 1 then long 5.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.name);
        dest.writeString(this.productID);
        dest.writeString(this.currency);
        if (this.comboID == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(this.comboID);
        }
        if (this.credit == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(this.credit);
        }
        if (this.amount == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(this.amount);
        }
    }

    /**
     * Rebuilds a CreditBean by reading the parcel in the layout writeToParcel produced.
     */
    public static final class Creator implements Parcelable.Creator<CreditBean> {
        @Override // android.os.Parcelable.Creator
        public final CreditBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the three strings are read first and then
            // each flag-and-value pair in turn. A flag of 0 means no long follows and that field
            // becomes null.
            return new CreditBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
        }

        @Override // android.os.Parcelable.Creator
        public final CreditBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new CreditBean[size];
        }
    }
}
