/*
 * Gson-mapped response carrying an optional list of TransactionRecord and base_resp, with
 * value-style equals, hashCode, copy and toString. The base response goes to BaseRespHolder and is
 * also kept locally for the getBaseResp override; getTransactionRecords and getRecords return the
 * same list.
 */
package wallet;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;
import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TransactionRecordsResp extends BaseRespHolder {
   @SerializedName("transaction_records")
   @Nullable
   private final List<TransactionRecord> transactionRecords;
   @SerializedName("base_resp")
   @Nullable
   private final BaseResponse baseResp;

   public TransactionRecordsResp(@Nullable List<TransactionRecord> records, @Nullable BaseResponse baseResp) {
      super(baseResp);
      // The list reference is stored directly, so later changes to the caller's list show through.
      this.transactionRecords = records;
      this.baseResp = baseResp;
   }

   // Default-argument constructor: bit 0 of mask makes the records default to null.
   public TransactionRecordsResp(List records, BaseResponse baseResp, int mask, DefaultConstructorMarker marker) {
      // Only bit 0 is tested; the base response always passes through unchanged.
      this((mask & 1) != 0 ? null : records, baseResp);
   }

   @Override
   @Nullable
   public BaseResponse getBaseResp() {
      return this.baseResp;
   }

   @Nullable
   public final List<TransactionRecord> getTransactionRecords() {
      return this.transactionRecords;
   }

   @Nullable
   public final BaseResponse getBaseRespValue() {
      return this.baseResp;
   }

   /**
    * Compares the record lists with List equality, element by element, then the base responses;
    * nulls on both sides match.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TransactionRecordsResp)) {
         return false;
      } else {
         TransactionRecordsResp that = (TransactionRecordsResp)other;
         if (!Intrinsics.areEqual(this.transactionRecords, that.transactionRecords)) {
            return false;
         } else if (!Intrinsics.areEqual(this.baseResp, that.baseResp)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @NonNull
   public final TransactionRecordsResp copy(@Nullable List<TransactionRecord> records, @Nullable BaseResponse baseResp) {
      return new TransactionRecordsResp(records, baseResp);
   }

   /**
    * Bit 1 keeps the source records and bit 2 keeps its base response; mask 1 with a new base
    * response changes only that field.
    */
   public static TransactionRecordsResp copyWithDefaults(TransactionRecordsResp source, List records, BaseResponse baseResp, int mask, Object ignored) {
      if ((mask & 1) != 0) {
         records = source.transactionRecords;
      }

      if ((mask & 2) != 0) {
         baseResp = source.baseResp;
      }

      return source.copy(records, baseResp);
   }

   @Nullable
   public final List<TransactionRecord> getRecords() {
      return this.transactionRecords;
   }

   /**
    * Hashes as list*31 + base, with null counted as 0; an empty list and no base give 1*31 + 0 =
    * 31.
    */
   @Override
   public int hashCode() {
      int result;
      if (this.transactionRecords == null) {
         result = 0;
      } else {
         result = this.transactionRecords.hashCode();
      }

      result *= 31;
      BaseResponse base = this.baseResp;
      int baseHash;
      if (base == null) {
         baseHash = 0;
      } else {
         baseHash = base.hashCode();
      }

      return result + baseHash;
   }

   @Override
   @NonNull
   public String toString() {
      // The label shows records rather than the JSON key transaction_records.
      return "TransactionRecordsResp(records=" + this.transactionRecords + ", baseResp=" + this.baseResp + ")";
   }
}
