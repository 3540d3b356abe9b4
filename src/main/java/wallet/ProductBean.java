/*
 * Describes a product for purchase: product and offer ids, an optional combo id, two long amounts
 * and a currency, read from JSON under the serialized names. It travels between Android components
 * as a Parcelable, where writeToParcel and ProductBeanCreator must agree on field order and on the
 * presence flag for the nullable combo id. Instances are immutable; copyInPlace and
 * copyInPlace$default build changed copies, and ProductItem wraps a bean and writes it inline into
 * its own parcel.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <P>Description: Parcelable product with its ids, price and currency.</P>
 */
public final class ProductBean implements Parcelable
{
    @SerializedName("productID")
    private final @NotNull String productId;

    /**
     * The only nullable field, so it needs a presence flag when parcelled.
     */
    @SerializedName("comboID")
    private final @Nullable Long comboId;

    @SerializedName("offerID")
    private final @NotNull String offerId;

    @SerializedName("priceAmount")
    private final long priceAmount;

    @SerializedName("currency")
    private final @NotNull String currency;

    @SerializedName("rawAmount")
    private final long rawAmount;

    public ProductBean()
    {
        // Defaults are empty strings for the text fields, null for comboId and 0 for both amounts.
        this("", null , "", 0L,"", 0L);
    }

    public ProductBean(@NotNull String productId, @Nullable Long comboId, @NotNull String offerId, long priceAmount, @NotNull String currency, long rawAmount)
    {
        this.productId = productId;
        this.comboId = comboId;
        this.offerId = offerId;
        this.priceAmount = priceAmount;
        this.currency = currency;
        this.rawAmount = rawAmount;
    }

    // Uses the defaults for the parameters whose bits are set in mask.
    public ProductBean(String productId, Long comboId, String offerId, long priceAmount, String currency, long rawAmount, int mask, DefaultConstructorMarker marker)
    {
        // Bits are 1 productId, 2 comboId, 4 offerId, 8 priceAmount, 16 currency, 32 rawAmount.
        // The currency test is written with ==0 but chooses the same way as the others. Mask 18
        // gives a null comboId and an empty currency and keeps the other arguments.
        this((mask&1)!=0 ? "" : productId, (mask&2)!=0 ? null : comboId, (mask&4)!=0 ? "" : offerId, (mask&8)!=0 ? 0L : priceAmount, (mask&16)==0 ? currency : "", (mask&32)!=0 ? 0L : rawAmount);
    }

    public @NotNull String getProductId()
    {
        return productId;
    }

    public @Nullable Long getComboId()
    {
        return comboId;
    }

    public @NotNull String getOfferId()
    {
        return offerId;
    }

    public long getPriceAmount()
    {
        return priceAmount;
    }

    public @NotNull String getCurrency()
    {
        return currency;
    }

    public long getRawAmount()
    {
        return rawAmount;
    }

    public ProductBean copyInPlace(@NotNull java.lang.String productId, @Nullable java.lang.Long comboId, @NotNull java.lang.String offerId, long priceAmount, @NotNull java.lang.String currency, long rawAmount) { return new ProductBean(productId, comboId, offerId, priceAmount, currency, rawAmount); }

    // Takes the values of origin for the parameters whose bits are set in changeMask.
    public static ProductBean copyInPlace$default(ProductBean origin, java.lang.String productId, java.lang.Long comboId, java.lang.String offerId, long priceAmount, java.lang.String currency, long rawAmount, int changeMask, Object unused)
    {
        if ((changeMask&1)!=0) { productId = origin.getProductId(); }
        // changeMask 2 takes origin's comboId, which may be null, and keeps the rest from the
        // arguments.
        if ((changeMask&2)!=0) { comboId = origin.getComboId(); }
        if ((changeMask&4)!=0) { offerId = origin.getOfferId(); }
        if ((changeMask&8)!=0) { priceAmount = origin.getPriceAmount(); }
        if ((changeMask&16)!=0) { currency = origin.getCurrency(); }
        if ((changeMask&32)!=0) { rawAmount = origin.getRawAmount(); }

        return origin.copyInPlace(productId, comboId, offerId, priceAmount, currency, rawAmount);
    }

    public static final Parcelable.Creator<ProductBean> CREATOR = new ProductBeanCreator();

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags)
    {
        dest.writeString(productId);

        // An int flag comes before the value so the reader knows whether a long follows: 0 alone
        // for null, otherwise 1 and then the long.
        if (comboId==null) dest.writeInt(0);
        else
        { dest.writeInt(1); dest.writeLong(comboId); }

        dest.writeString(offerId);
        // The remaining longs and strings follow in declaration order, and createFromParcel reads
        // them in the same sequence.
        dest.writeLong(priceAmount);
        dest.writeString(currency);
        dest.writeLong(rawAmount);
    }

    public java.lang.String component1() { return this.productId; }

    public java.lang.Long component2() { return this.comboId; }

    public java.lang.String component3() { return this.offerId; }

    public long component4() { return this.priceAmount; }

    public java.lang.String component5() { return this.currency; }

    public long component6() { return this.rawAmount; }

    @Override
    public String toString()
    {
        return "ProductBean(productID=" + productId + ", comboID=" + comboId + ", offerID=" + offerId + ", priceAmount=" + priceAmount + ", currency=" + currency + ", rawAmount=" + rawAmount + ")";
    }

    @Override
    public int hashCode()
    {
        int result = 0;
        // The primitive amounts hash through Long.hashCode, and a null comboId adds 0.
        result = result*31+productId.hashCode(); result = result*31+(comboId==null?0:comboId.hashCode()); result = result*31+offerId.hashCode(); result = result*31+Long.hashCode(priceAmount); result = result*31+currency.hashCode(); result = result*31+Long.hashCode(rawAmount);
        return result;
    }

    @Override
    public boolean equals(@Nullable Object o)
    {
        if (this==o) return true;
        if (!(o instanceof ProductBean)) return false;
        ProductBean other = (ProductBean) o;
        if (!Intrinsics.areEqual(productId, other.productId)) return false;
        if (!Intrinsics.areEqual(comboId, other.comboId)) return false;
        if (!Intrinsics.areEqual(offerId, other.offerId)) return false;
        // Amounts are primitives and compare by value with !=.
        if (priceAmount!=other.priceAmount) return false;
        if (!Intrinsics.areEqual(currency, other.currency)) return false;
        if (rawAmount!=other.rawAmount) return false;
        return true;
    }

    public static final class ProductBeanCreator implements Creator<ProductBean>
    {
        @Override
        public ProductBean createFromParcel(Parcel parcel)
        {
            // Arguments evaluate left to right, so the reads follow the write order; when the flag
            // is 0 the ternary skips readLong and the next read is offerId.
            return new ProductBean(parcel.readString(), parcel.readInt()==0 ? null : parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readLong());
        }

        @Override
        public ProductBean[] newArray(int size)
        {
            // Returns an array of nulls for the framework to fill.
            ProductBean[] array = new ProductBean[size];
            return array;
        }
    }
}
