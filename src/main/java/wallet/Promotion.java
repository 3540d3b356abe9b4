/*
 * Gson-mapped and Parcelable pair of an optional ComboInfo subscription and an optional promotion
 * URL. writeToParcel writes a presence flag, then the nested subscription if there is one, then
 * the URL; PromotionCreator reads the same fields in the same order, so the two must change
 * together.
 */
package wallet;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class Promotion implements Parcelable {
   @SerializedName("subscription")
   @Nullable
   private final ComboInfo subscription;
   @SerializedName("promotionURL")
   @Nullable
   private final String promotionUrl;
   @NonNull
   public static final android.os.Parcelable.Creator<Promotion> CREATOR = new PromotionCreator();

   public Promotion() {
      // Mask 3 sets bits 0 and 1, so both fields start as null.
      this((ComboInfo)null, (String)null, 3, (DefaultConstructorMarker)null);
   }

   @Nullable
   public final ComboInfo getSubscription() {
      return this.subscription;
   }

   @Nullable
   public final String getPromotionUrl() {
      return this.promotionUrl;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(@NonNull Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // The 0 or 1 flag tells the creator whether a nested subscription follows.
      if (this.subscription == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         this.subscription.writeToParcel(dest, flags);
      }

      // Written last, because createFromParcel reads the string only after the flag and the
      // subscription.
      dest.writeString(this.promotionUrl);
   }

   public Promotion(@Nullable ComboInfo subscription, @Nullable String promotionUrl) {
      this.subscription = subscription;
      this.promotionUrl = promotionUrl;
   }

   // Default-argument constructor: each set bit in mask replaces that argument with its default.
   public Promotion(ComboInfo subscription, String promotionUrl, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : subscription, (mask & 2) != 0 ? null : promotionUrl);
   }

   public static final class PromotionCreator implements android.os.Parcelable.Creator<Promotion> {
      @Override
      public final Promotion createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, so the flag and any subscription are read
         // before readString, which matches the write order.
         return new Promotion(parcel.readInt() == 0 ? null : ComboInfo.CREATOR.createFromParcel(parcel), parcel.readString());
      }

      @Override
      public final Promotion[] newArray(int size) {
         return new Promotion[size];
      }
   }
}
