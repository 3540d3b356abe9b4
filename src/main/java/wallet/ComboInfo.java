/*
 * Describes one purchasable combo: its identifiers, several Long amounts, text fields, a list of
 * privilege details and a bonus-credits object. Gson fills it from JSON through the serialized
 * names, and it passes between Android components as a Parcelable. writeToParcel flattens the
 * fields in a fixed order, writing an int presence flag of 0 or 1 before every nullable number,
 * list and nested object, and ComboInfoCreator reads the same sequence back into the full
 * constructor. The writer and the reader must stay in step, because adding, removing or reordering
 * a field in one but not the other shifts every later read. Only discountId and buttonType can
 * change after construction.
 */
package wallet;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ComboInfo implements Parcelable {

    /**
     * Nested Parcelable object, written through its own writeToParcel and read back through
     * BonusCreditsBean.CREATOR.
     */
    @SerializedName("bonusCredits")
    @Nullable
    private final BonusCreditsBean bonusCredits;

    /**
     * Not final: setButtonType can replace it after construction, and writeToParcel sends whatever
     * value is current at that moment.
     */
    @SerializedName("buttonType")
    @Nullable
    private Long buttonType;

    @SerializedName("comboID")
    @Nullable
    private final Long comboId;

    @SerializedName("currency")
    @Nullable
    private final String currency;

    /**
     * Mutable in the same way as buttonType, through setDiscountId.
     */
    @SerializedName("discountID")
    @Nullable
    private String discountId;

    @SerializedName("durationType")
    @Nullable
    private final Long durationType;

    @SerializedName("forbiddenToast")
    @Nullable
    private final String forbiddenToast;

    @SerializedName("name")
    @Nullable
    private final String name;

    @SerializedName("payAmount")
    @Nullable
    private final Long payAmount;

    @SerializedName("planType")
    @Nullable
    private final Integer planType;

    /**
     * Parcelled as a presence flag, then the element count, then each element in list order. A
     * null list and an empty list stay distinct, because an empty one writes flag 1 and then size
     * 0.
     */
    @SerializedName("privilegeDetails")
    @Nullable
    private final List<PrivilegeDetailBean> privilegeDetails;

    @SerializedName("privilegeType")
    @Nullable
    private final Integer privilegeType;

    @SerializedName("productID")
    @Nullable
    private final String productId;

    @SerializedName("promotionDesc")
    @Nullable
    private final String promotionDesc;

    @SerializedName("rawAmount")
    @Nullable
    private final Long rawAmount;

    @SerializedName("realPayAmount")
    @Nullable
    private final Long realPayAmount;

    @SerializedName("refundAmount")
    @Nullable
    private final Long refundAmount;

    @NonNull
    public static final Parcelable.Creator<ComboInfo> CREATOR = new ComboInfoCreator();

    public ComboInfo() {
        // 131071 is seventeen one-bits, one bit per constructor argument, so every field starts
        // out null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131071, null);
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Stores each argument as given, with no checks. This argument order, not the field
     * declaration order, is the order that writeToParcel and the creator use. The list reference
     * is kept rather than copied, so later changes to that list show through getPrivilegeDetails.
     */
    public ComboInfo(@Nullable Long l, @Nullable String str, @Nullable Long l2, @Nullable Long l3, @Nullable Long l4, @Nullable Long l5, @Nullable String str2, @Nullable String str3, @Nullable String str4, @Nullable String str5, @Nullable List<PrivilegeDetailBean> list, @Nullable Long l6, @Nullable Long l7, @Nullable Integer num, @Nullable String str6, @Nullable BonusCreditsBean bonusCreditsBean, @Nullable Integer num2) {
        this.comboId = l;
        this.name = str;
        this.payAmount = l2;
        this.realPayAmount = l3;
        this.rawAmount = l4;
        this.refundAmount = l5;
        this.productId = str2;
        this.currency = str3;
        this.discountId = str4;
        this.forbiddenToast = str5;
        this.privilegeDetails = list;
        this.buttonType = l6;
        this.durationType = l7;
        this.privilegeType = num;
        this.promotionDesc = str6;
        this.bonusCredits = bonusCreditsBean;
        this.planType = num2;
    }

    // Each set bit of i replaces the matching argument with null.
    public ComboInfo(Long l, String str, Long l2, Long l3, Long l4, Long l5, String str2, String str3, String str4, String str5, List list, Long l6, Long l7, Integer num, String str6, BonusCreditsBean bonusCreditsBean, Integer num2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, a mask of 3 nulls comboId and name, while the other fifteen arguments pass
        // through unchanged.
        this((i & 1) != 0 ? null : l, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : l2, (i & 8) != 0 ? null : l3, (i & 16) != 0 ? null : l4, (i & 32) != 0 ? null : l5, (i & 64) != 0 ? null : str2, (i & 128) != 0 ? null : str3, (i & 256) != 0 ? null : str4, (i & 512) != 0 ? null : str5, (i & 1024) != 0 ? null : list, (i & 2048) != 0 ? null : l6, (i & 4096) != 0 ? null : l7, (i & 8192) != 0 ? null : num, (i & 16384) != 0 ? null : str6, (i & 32768) != 0 ? null : bonusCreditsBean, (i & 65536) != 0 ? null : num2);
    }

    @Nullable
    public final Long getComboId() {
        return this.comboId;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final Long getPayAmount() {
        return this.payAmount;
    }

    @Nullable
    public final Long getRealPayAmount() {
        return this.realPayAmount;
    }

    @Nullable
    public final Long getRawAmount() {
        return this.rawAmount;
    }

    @Nullable
    public final Long getRefundAmount() {
        return this.refundAmount;
    }

    @Nullable
    public final String getProductId() {
        return this.productId;
    }

    @Nullable
    public final String getCurrency() {
        return this.currency;
    }

    @Nullable
    public final String getDiscountId() {
        return this.discountId;
    }

    @Nullable
    public final String getForbiddenToast() {
        return this.forbiddenToast;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it also changes what this object
     * parcels.
     */
    @Nullable
    public final List<PrivilegeDetailBean> getPrivilegeDetails() {
        return this.privilegeDetails;
    }

    @Nullable
    public final Long getButtonType() {
        return this.buttonType;
    }

    @Nullable
    public final Long getDurationType() {
        return this.durationType;
    }

    @Nullable
    public final Integer getPrivilegeType() {
        return this.privilegeType;
    }

    @Nullable
    public final String getPromotionDesc() {
        return this.promotionDesc;
    }

    @Nullable
    public final BonusCreditsBean getBonusCredits() {
        return this.bonusCredits;
    }

    @Nullable
    public final Integer getPlanType() {
        return this.planType;
    }

    public final void setDiscountId(@Nullable String str) {
        this.discountId = str;
    }

    public final void setButtonType(@Nullable Long l) {
        this.buttonType = l;
    }

    /**
     * Writes the fields in constructor-argument order. The flags value i is forwarded unchanged to
     * each nested PrivilegeDetailBean and to BonusCreditsBean.
     */
    public final void writeToParcel(@NonNull Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        Long l = this.comboId;
        // A null Long is written as a single int 0, and a present one as int 1 followed by the
        // long, so comboId 42 becomes 1 then 42.
        if (l == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(l.longValue());
        }
        // Strings go out without a separate flag, because Parcel.writeString records a null
        // itself.
        dest.writeString(this.name);
        Long l2 = this.payAmount;
        if (l2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(l2.longValue());
        }
        Long l3 = this.realPayAmount;
        if (l3 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(l3.longValue());
        }
        Long l4 = this.rawAmount;
        if (l4 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(l4.longValue());
        }
        Long l5 = this.refundAmount;
        if (l5 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(l5.longValue());
        }
        dest.writeString(this.productId);
        dest.writeString(this.currency);
        dest.writeString(this.discountId);
        dest.writeString(this.forbiddenToast);
        List<PrivilegeDetailBean> list = this.privilegeDetails;
        if (list == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // The size comes before the elements so the reader knows how many elements to read.
            dest.writeInt(list.size());
            Iterator<PrivilegeDetailBean> it = list.iterator();
            while (it.hasNext()) {
                it.next().writeToParcel(dest, i);
            }
        }
        Long l6 = this.buttonType;
        if (l6 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(l6.longValue());
        }
        Long l7 = this.durationType;
        if (l7 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(l7.longValue());
        }
        Integer num = this.privilegeType;
        if (num == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(num.intValue());
        }
        dest.writeString(this.promotionDesc);
        BonusCreditsBean bonusCreditsBean = this.bonusCredits;
        if (bonusCreditsBean == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            bonusCreditsBean.writeToParcel(dest, i);
        }
        Integer num2 = this.planType;
        if (num2 == null) {
            dest.writeInt(0);
            // Returning early only skips the value write, since nothing follows planType in the
            // stream.
            return;
        }
        dest.writeInt(1);
        dest.writeInt(num2.intValue());
    }

    public static final class ComboInfoCreator implements Parcelable.Creator<ComboInfo> {
        @Override // android.os.Parcelable.Creator
        public final ComboInfo createFromParcel(@NonNull Parcel parcel) {
            ArrayList arrayList;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each read here mirrors one write in writeToParcel, in the same order. The flag int
            // decides whether the following long is consumed at all.
            Long lValueOf = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            String string = parcel.readString();
            Long lValueOf2 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            Long lValueOf3 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            Long lValueOf4 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            Long lValueOf5 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            String string2 = parcel.readString();
            String string3 = parcel.readString();
            String string4 = parcel.readString();
            String string5 = parcel.readString();
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int size = parcel.readInt();
                // Pre-sizes the list to the count that writeToParcel wrote, and the loop reads
                // exactly that many elements, so a size of 0 gives an empty, non-null list.
                ArrayList arrayList2 = new ArrayList(size);
                int i = 0;
                while (i != size) {
                    arrayList2.add(PrivilegeDetailBean.CREATOR.createFromParcel(parcel));
                    i++;
                }
                arrayList = arrayList2;
            }
            // The last six fields are read inside the argument list. Java evaluates arguments left
            // to right, so these reads still follow the write order, and moving any one of them
            // out of place would misalign the rest of the stream.
            return new ComboInfo(lValueOf, string, lValueOf2, lValueOf3, lValueOf4, lValueOf5, string2, string3, string4, string5, arrayList, parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() == 0 ? null : BonusCreditsBean.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override // android.os.Parcelable.Creator
        public final ComboInfo[] newArray(int i) {
            // Allocates an array of i null slots, as Parcelable.Creator requires for typed array
            // reads.
            return new ComboInfo[i];
        }
    }
}
