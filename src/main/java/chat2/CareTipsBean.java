/*
 * Immutable value holding a tips text and a phone number, read by Gson from the keys "tips" and
 * "phoneNumber" and passed between Android components as a Parcelable. The no-argument and mask
 * constructors fill any unset field with an empty string, and copy$default builds a changed
 * instance through copy. writeToParcel and Creator.createFromParcel must keep the same field
 * order, tips first and then phoneNumber.
 */
package chat2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CareTipsBean implements Parcelable {
   @SerializedName("tips")
   @NonNull
   private final String tips;
   @SerializedName("phoneNumber")
   @NonNull
   private final String phoneNumber;
   @NonNull
   public static final Parcelable.Creator<CareTipsBean> CREATOR = new Creator();

   public CareTipsBean(@NonNull String tips, @NonNull String phoneNumber) {
      super();
      this.tips = tips;
      this.phoneNumber = phoneNumber;
   }

   // Uses the default value for every parameter whose bit is set in mask
   public CareTipsBean(String tips, String phoneNumber, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : tips, (mask & 2) != 0 ? "" : phoneNumber);
   }

   @NonNull
   public final String getTips() {
      return this.tips;
   }

   @NonNull
   public final String getPhoneNumber() {
      return this.phoneNumber;
   }

   /**
    * Mask 3 sets bits 1 and 2, so both nulls passed here are replaced and the object holds two
    * empty strings.
    */
   public CareTipsBean() {
      this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
   }

   @NonNull
   public final String component1() {
      return this.tips;
   }

   @NonNull
   public final String component2() {
      return this.phoneNumber;
   }

   @NonNull
   public final CareTipsBean copy(@NonNull String tips, @NonNull String phoneNumber) {
      return new CareTipsBean(tips, phoneNumber);
   }

   // Keeps the current value for every parameter whose bit is set in mask
   public static CareTipsBean copy$default(CareTipsBean bean, String tips, String phoneNumber, int mask, Object marker) {
      // With mask 2 only phoneNumber is kept, so copy$default(b, "x", null, 2, null) yields tips
      // "x" with b's phone number.
      return bean.copy((mask & 1) != 0 ? bean.tips : tips, (mask & 2) != 0 ? bean.phoneNumber : phoneNumber);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof CareTipsBean)) {
         return false;
      }
      CareTipsBean other = (CareTipsBean) o;
      if (!Objects.equals(this.tips, other.tips)) {
         return false;
      }
      return Objects.equals(this.phoneNumber, other.phoneNumber);
   }

   @Override
   public int hashCode() {
      // Mixes the two string hashes as tips * 31 + phoneNumber, over the same fields equals
      // compares, so equal objects hash alike.
      return this.tips.hashCode() * 31 + this.phoneNumber.hashCode();
   }

   @NonNull
   @Override
   public String toString() {
      return "CareTipsBean(tips=" + this.tips + ", phoneNumber=" + this.phoneNumber + ")";
   }

   @Override
   public void writeToParcel(@NonNull Parcel dest, int flags) {
      // The write order here is the read order in createFromParcel; swapping one side alone would
      // swap tips and phone number on arrival.
      dest.writeString(this.tips);
      dest.writeString(this.phoneNumber);
   }

   public static final class Creator implements android.os.Parcelable.Creator<CareTipsBean> {
      @Override
      public CareTipsBean createFromParcel(Parcel parcel) {
         // Java evaluates arguments left to right, so the first readString becomes tips and the
         // second phoneNumber, matching writeToParcel.
         return new CareTipsBean(parcel.readString(), parcel.readString());
      }

      @Override
      public CareTipsBean[] newArray(int size) {
         return new CareTipsBean[size];
      }
   }
}
