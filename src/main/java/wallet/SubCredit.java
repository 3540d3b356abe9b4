/*
 * Gson-mapped pair of a long credit and a long credit type, with value-style copy, equals,
 * hashCode and toString. Four long constants valued 1 to 4 and an empty Companion object sit
 * beside the fields; getCredit and getCreditValue return the same field, as do getCreditType and
 * getCreditTypeValue.
 */
package wallet;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class SubCredit {
   @SerializedName("credit")
   private final long credit;
   @SerializedName("credit_type")
   private final long creditType;
   public static final long TYPE_ONE = 1L;
   public static final long TYPE_TWO = 2L;
   public static final long TYPE_THREE = 3L;
   public static final long TYPE_FOUR = 4L;
   @NonNull
   public static final Companion Companion;

   public SubCredit() {
      // Mask 3 defaults both fields, so credit and type start at 0.
      this(0L, 0L, 3, (DefaultConstructorMarker)null);
   }

   /**
    * Mask bit 1 keeps the source credit and bit 2 keeps its type; mask 2 with credit 50 yields
    * credit 50 and the source type.
    */
   public static SubCredit copyWithDefaults(SubCredit source, long credit, long creditType, int mask, Object ignored) {
      if ((mask & 1) != 0) {
         credit = source.getCreditValue();
      }

      if ((mask & 2) != 0) {
         creditType = source.getCreditTypeValue();
      }

      return source.copy(credit, creditType);
   }

   public final long getCredit() {
      return this.credit;
   }

   public final long getCreditType() {
      return this.creditType;
   }

   public SubCredit(long credit, long creditType) {
      this.credit = credit;
      this.creditType = creditType;
   }

   // Default-argument constructor: each set bit in mask replaces that argument with its default.
   public SubCredit(long credit, long creditType, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0L : credit, (mask & 2) != 0 ? 0L : creditType);
   }

   @NonNull
   public final SubCredit copy(long credit, long creditType) {
      return new SubCredit(credit, creditType);
   }

   public final long getCreditValue() {
      return this.credit;
   }

   /**
    * Compares the two longs directly, credit first, so equal fields make equal objects.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SubCredit)) {
         return false;
      } else {
         SubCredit that = (SubCredit)other;
         if (this.credit != that.credit) {
            return false;
         } else if (this.creditType != that.creditType) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final long getCreditTypeValue() {
      return this.creditType;
   }

   @Override
   public int hashCode() {
      // Credit 1 and type 2 hash to Long.hashCode(1)*31 + Long.hashCode(2) = 31 + 2 = 33.
      return java.lang.Long.hashCode(this.credit) * 31 + java.lang.Long.hashCode(this.creditType);
   }

   @Override
   @NonNull
   public String toString() {
      return "SubCredit(credit=" + this.credit + ", creditType=" + this.creditType + ")";
   }

   static {
      // Creates the single Companion instance when the class is initialised.
      Companion = new Companion((DefaultConstructorMarker)null);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
