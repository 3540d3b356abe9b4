/*
 * Gson-mapped and Parcelable key/value pair with an optional String key and an optional Integer
 * value, plus Kotlin-style component accessors, copy, equals and hashCode. writeToParcel writes
 * the key, then a presence flag and the int value; SettingOptionDisableCreator reads them in
 * exactly that order, so the two sides must stay in step.
 */
package wallet;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class SettingOptionDisable implements Parcelable {
   @SerializedName("key")
   @Nullable
   private final String key;
   @SerializedName("value")
   @Nullable
   private final Integer value;
   @NonNull
   public static final android.os.Parcelable.Creator<SettingOptionDisable> CREATOR = new SettingOptionDisableCreator();

   public SettingOptionDisable() {
      // Mask 3 sets both default bits, so key and value start as null.
      this((String)null, (Integer)null, 3, (DefaultConstructorMarker)null);
   }

   /**
    * Mask bit 1 takes the key from source and bit 2 takes the value; mask 1 with value 7 copies
    * the source key and sets the value to 7.
    */
   public static SettingOptionDisable copyWithDefaults(SettingOptionDisable source, String key, Integer value, int mask, Object ignored) {
      if ((mask & 1) != 0) {
         key = source.getKeyName();
      }

      if ((mask & 2) != 0) {
         value = source.getValueNumber();
      }

      return source.copy(key, value);
   }

   /**
    * Returns the key, the first component in declaration order.
    */
   @Nullable
   public final String component1() {
      return this.getKeyName();
   }

   @Nullable
   public final Integer component2() {
      return this.getValueNumber();
   }

   @NonNull
   public final SettingOptionDisable copy(@Nullable String key, @Nullable Integer value) {
      return new SettingOptionDisable(key, value);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   /**
    * Compares key, then value, with null-aware equality, so two instances with both fields empty
    * are equal.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SettingOptionDisable)) {
         return false;
      } else {
         SettingOptionDisable that = (SettingOptionDisable)other;
         if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
         } else if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Nullable
   public final String getKeyName() {
      return this.key;
   }

   @Nullable
   public final Integer getValueNumber() {
      return this.value;
   }

   /**
    * Hashes as key*31 + value, with null counted as 0; a null key and value 5 give 0*31 + 5 = 5.
    */
   @Override
   public int hashCode() {
      int valueHash = 0;
      int result;
      if (this.key == null) {
         result = 0;
      } else {
         result = this.key.hashCode();
      }

      result *= 31;
      if (this.value != null) {
         valueHash = this.value.hashCode();
      }

      return result + valueHash;
   }

   @Override
   @NonNull
   public String toString() {
      return "SettingOptionDisable(key=" + this.key + ", value=" + this.value + ")";
   }

   @Override
   public final void writeToParcel(@NonNull Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeString(this.key);
      // A 0 flag marks a null value; otherwise 1 comes before the unboxed int.
      if (this.value == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeInt(this.value);
      }

   }

   public SettingOptionDisable(@Nullable String key, @Nullable Integer value) {
      this.key = key;
      this.value = value;
   }

   // Default-argument constructor: each set bit in mask replaces that argument with its default.
   public SettingOptionDisable(String key, Integer value, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : value);
   }

   public static final class SettingOptionDisableCreator implements android.os.Parcelable.Creator<SettingOptionDisable> {
      @Override
      public final SettingOptionDisable createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The key is read first because writeToParcel writes it before the flag.
         String key = parcel.readString();
         Integer value;
         // Any nonzero flag, not only 1, means an int value follows.
         if (parcel.readInt() == 0) {
            value = null;
         } else {
            value = parcel.readInt();
         }

         return new SettingOptionDisable(key, value);
      }

      @Override
      public final SettingOptionDisable[] newArray(int size) {
         return new SettingOptionDisable[size];
      }
   }
}
