/*
 * Pairs a ProductBean with display strings, a current and an original pay amount and a currency
 * code, and derives a discount rate from the two amounts. Every field except bean is public and
 * can change through setters after construction. Parcelling writes the bean inline first and then
 * the item's own fields, and ProductItemCreator reads them back in that order. equals, hashCode
 * and toString cover all six fields.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <P>Description: A product with its display prices and pay amounts.</P>
 */
public final class ProductItem implements Parcelable
{
    /**
     * Public and non-final, so code can write these directly as well as through the setters.
     */
    public java.lang.String displayPrice;
    public java.lang.String originalDisplayPrice;
    public long payAmount;
    public long originalPayAmount;
    public java.lang.String currencyCode;

    /**
     * Final, so the bean cannot be replaced; only the values around it can change.
     */
    public final wallet.ProductBean bean;

    public void setDisplayPrice(java.lang.String displayPrice) { this.displayPrice = displayPrice; }

    public void setOriginalDisplayPrice(java.lang.String originalDisplayPrice) { this.originalDisplayPrice = originalDisplayPrice; }

    public void setPayAmount(long payAmount) { this.payAmount = payAmount; }

    public void setOriginalPayAmount(long originalPayAmount) { this.originalPayAmount = originalPayAmount; }

    public void setCurrencyCode(java.lang.String currencyCode) { this.currencyCode = currencyCode; }

    public wallet.ProductBean getBean() { return bean; }

    public java.lang.String getDisplayPrice() { return displayPrice; }

    public java.lang.String getOriginalDisplayPrice() { return originalDisplayPrice; }

    public long getPayAmount() { return payAmount; }

    public long getOriginalPayAmount() { return originalPayAmount; }

    public java.lang.String getCurrencyCode() { return currencyCode; }

    public static final Parcelable.Creator<ProductItem> CREATOR = new ProductItemCreator();

    public ProductItem(@NotNull ProductBean bean, @NotNull String displayPrice, @NotNull String originalDisplayPrice, long payAmount, long originalPayAmount, @NotNull String currencyCode)
    {
        super();

        this.bean = bean;
        this.displayPrice = displayPrice;
        this.originalDisplayPrice = originalDisplayPrice;
        this.payAmount = payAmount;
        this.originalPayAmount = originalPayAmount;
        this.currencyCode = currencyCode;
    }

    // Uses the defaults for the parameters whose bits are set in mask; an original pay amount of -1 means unknown.
    public ProductItem(ProductBean bean, String displayPrice, String originalDisplayPrice, long payAmount, long originalPayAmount, String currencyCode, int mask, DefaultConstructorMarker marker)
    {
        // Bit 1 is never read, so bean is always the argument. Bits 2 and 4 give empty strings, 8
        // gives 0, 16 gives -1 and 32 an empty currency code; mask 24 yields payAmount 0 and
        // originalPayAmount -1.
        this(bean, (mask&2)!=0 ? "" : displayPrice, (mask&4)!=0 ? "" : originalDisplayPrice, (mask&8)!=0 ? 0L : payAmount, (mask&16)!=0 ? -1L : originalPayAmount, (mask&32)==0 ? currencyCode : "");
    }

    // Share of the original amount that is saved; 0 when the original amount is unknown (-1).
    public final float getDiscountRate() { return originalPayAmount==-1L ? 0f : (1 - payAmount*1.0f / originalPayAmount); }

    public final @NotNull wallet.ProductBean component1() { return this.bean; }

    public final java.lang.String component2() { return this.displayPrice; }

    public final java.lang.String component3() { return this.originalDisplayPrice; }

    public final long component4() { return this.payAmount; }

    public final long component5() { return this.originalPayAmount; }

    public final java.lang.String component6() { return this.currencyCode; }

    /**
     * The new item shares the bean reference; the bean is not copied.
     */
    public final @NotNull ProductItem copyInPlace(@NotNull wallet.ProductBean bean, @NotNull java.lang.String displayPrice, @NotNull java.lang.String originalDisplayPrice, long payAmount, long originalPayAmount, @NotNull java.lang.String currencyCode) { return new ProductItem(bean, displayPrice, originalDisplayPrice, payAmount, originalPayAmount, currencyCode); }

    // Takes the values of origin for the parameters whose bits are set in changeMask.
    public static @NotNull ProductItem copyInPlace$default(@NotNull wallet.ProductItem origin, wallet.ProductBean bean, java.lang.String displayPrice, java.lang.String originalDisplayPrice, long payAmount, long originalPayAmount, java.lang.String currencyCode, int changeMask, Object unused)
    {
        // changeMask 1 keeps origin's bean and takes the other five values from the arguments.
        if ((changeMask&1)!=0) { bean = origin.getBean(); }
        if ((changeMask&2)!=0) { displayPrice = origin.getDisplayPrice(); }
        if ((changeMask&4)!=0) { originalDisplayPrice = origin.getOriginalDisplayPrice(); }
        if ((changeMask&8)!=0) { payAmount = origin.getPayAmount(); }
        if ((changeMask&16)!=0) { originalPayAmount = origin.getOriginalPayAmount(); }
        if ((changeMask&32)!=0) { currencyCode = origin.getCurrencyCode(); }

        return origin.copyInPlace(bean, displayPrice, originalDisplayPrice, payAmount, originalPayAmount, currencyCode);
    }

    @Override
    public final int hashCode()
    {
        int result = 0;
        // Uses fields that the setters can change, so an item's hash changes after a set call. The
        // bean and the three strings must be non-null here, because each is dereferenced.
        result = result*31+this.bean.hashCode(); result = result*31+this.displayPrice.hashCode(); result = result*31+this.originalDisplayPrice.hashCode(); result = result*31+Long.hashCode(this.payAmount); result = result*31+Long.hashCode(this.originalPayAmount); result = result*31+this.currencyCode.hashCode();
        return result;
    }

    @Override
    public final java.lang.String toString()
    {
      return "ProductItem(bean="+this.bean+", displayPrice="+this.displayPrice+", originalDisplayPrice="+this.originalDisplayPrice+", payAmount="+this.payAmount+", originalPayAmount="+this.originalPayAmount+", currencyCode="+this.currencyCode+")";
    }

    @Override
    public final boolean equals(@Nullable java.lang.Object that)
    {
        if (this==that) return true;
        if (!(that instanceof ProductItem)) {
          return false;
        }
        ProductItem _this = this;
        ProductItem _that = (ProductItem)that;
        // Null-safe per field; identical references, including two nulls, pass.
        if (!(_this.bean==_that.bean||(_this.bean!=null&&_this.bean.equals(_that.bean)))) return false;

        if (!(_this.displayPrice==_that.displayPrice||(_this.displayPrice!=null&&_this.displayPrice.equals(_that.displayPrice)))) return false;

        if (!(_this.originalDisplayPrice==_that.originalDisplayPrice||(_this.originalDisplayPrice!=null&&_this.originalDisplayPrice.equals(_that.originalDisplayPrice)))) return false;

        // Amounts compare by value.
        if (_this.payAmount != _that.payAmount) return false;

        if (_this.originalPayAmount != _that.originalPayAmount) return false;

        if (!(_this.currencyCode==_that.currencyCode||(_this.currencyCode!=null&&_this.currencyCode.equals(_that.currencyCode)))) return false;

        return true;
    }

    public static final class ProductItemCreator implements Parcelable.Creator<ProductItem>
    {
        @Override
        public ProductItem createFromParcel(Parcel parcel)
        {
            // ProductBean.CREATOR reads the bean's fields from the parcel first and leaves the
            // position at displayPrice; the remaining reads then run left to right.
            return new ProductItem(ProductBean.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readString());
        }

        @Override
        public ProductItem[] newArray(int size)
        {
            ProductItem[] array = new ProductItem[size];
            return array;
        }
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags)
    {
        // Must stay first to match the read in createFromParcel; the bean is written without a
        // null flag, so it must be non-null.
        bean.writeToParcel(dest, flags);
        dest.writeString(displayPrice);
        dest.writeString(originalDisplayPrice);
        dest.writeLong(payAmount);
        // originalPayAmount keeps -1 across parcelling, so getDiscountRate still returns 0 after a
        // round trip.
        dest.writeLong(originalPayAmount);
        dest.writeString(currencyCode);
    }
}
