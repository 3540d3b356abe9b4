/*
 * Gson-mapped record of a long credit with start and end times, with value-style copy, equals,
 * hashCode and toString. getEffectiveEndTime supplies a fallback end, derived from the start, when
 * the stored end is zero or negative.
 */
package wallet;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class TransactionRecord {
   @SerializedName("credit")
   private final long credit;
   @SerializedName("start_time")
   private final long startTime;
   @SerializedName("end_time")
   private final long endTime;

   public TransactionRecord() {
      // Mask 7 sets bits 0 to 2, so all three values start at 0.
      this(0L, 0L, 0L, 7, (DefaultConstructorMarker)null);
   }

   /**
    * Bits 1, 2 and 4 take the credit, start and end from source; mask 4 keeps only the source end
    * and takes the credit and start from the arguments.
    */
   public static TransactionRecord copyWithDefaults(TransactionRecord source, long credit, long startTime, long endTime, int mask, Object ignored) {
      if ((mask & 1) != 0) {
         credit = source.getCreditValue();
      }

      if ((mask & 2) != 0) {
         startTime = source.getStartTimeValue();
      }

      if ((mask & 4) != 0) {
         endTime = source.getEndTimeValue();
      }

      return source.copy(credit, startTime, endTime);
   }

   /**
    * getCredit and getCreditValue read the same field, as do each time getter and its Value twin.
    */
   public final long getCredit() {
      return this.credit;
   }

   public final long getStartTime() {
      return this.startTime;
   }

   public final long getEndTime() {
      return this.endTime;
   }

   /**
    * Stores the values unchecked; an end before the start is accepted as given.
    */
   public TransactionRecord(long credit, long startTime, long endTime) {
      this.credit = credit;
      this.startTime = startTime;
      this.endTime = endTime;
   }

   // Default-argument constructor: each set bit in mask replaces that argument with its default.
   public TransactionRecord(long credit, long startTime, long endTime, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0L : credit, (mask & 2) != 0 ? 0L : startTime, (mask & 4) != 0 ? 0L : endTime);
   }

   @NonNull
   public final TransactionRecord copy(long credit, long startTime, long endTime) {
      return new TransactionRecord(credit, startTime, endTime);
   }

   public final long getCreditValue() {
      return this.credit;
   }

   /**
    * Compares credit, start and end as primitives, so equal numbers mean equal records.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TransactionRecord)) {
         return false;
      } else {
         TransactionRecord that = (TransactionRecord)other;
         if (this.credit != that.credit) {
            return false;
         } else if (this.startTime != that.startTime) {
            return false;
         } else if (this.endTime != that.endTime) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final long getEndTimeValue() {
      return this.endTime;
   }

   // Without a positive end time, the record ends 365 days (in milliseconds) after its start.
   public final long getEffectiveEndTime() {
      // End 0 and start 1000 give 1000 + 31536000000 = 31536001000; a negative end falls back the
      // same way.
      return this.endTime > 0L ? this.endTime : this.startTime + 31536000000L;
   }

   @Override
   public int hashCode() {
      // Credit 1, start 2 and end 3 hash to (1*31 + 2)*31 + 3 = 1026.
      return (java.lang.Long.hashCode(this.credit) * 31 + java.lang.Long.hashCode(this.startTime)) * 31 + java.lang.Long.hashCode(this.endTime);
   }

   public final long getStartTimeValue() {
      return this.startTime;
   }

   @Override
   @NonNull
   public String toString() {
      return "TransactionRecord(credit=" + this.credit + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ")";
   }
}
