/*
 * Gson-mapped transaction entry with five nullable fields: a description, an occurrence time, a
 * type, an amount and a free amount. Each field has two getters, one named after the field and one
 * alias such as getNote or getCredit; copyWithDefaults reads through the aliases, and toString
 * prints the alias names. equals and hashCode cover all five fields in declaration order.
 */
package wallet;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class TransactionBean {
   @SerializedName("description")
   @Nullable
   private final String description;
   @SerializedName("occurred_at")
   @Nullable
   private final Long occurredAt;
   @SerializedName("type")
   @Nullable
   private final Long type;
   @SerializedName("amount")
   @Nullable
   private final Long amount;
   @SerializedName("free_amount")
   @Nullable
   private final Long freeAmount;

   public TransactionBean() {
      // Mask 31 is 1+2+4+8+16, so all five fields start as null.
      this((String)null, (Long)null, (Long)null, (Long)null, (Long)null, 31, (DefaultConstructorMarker)null);
   }

   /**
    * Bits 1, 2, 4, 8 and 16 take the description, time, type, amount and free amount from source;
    * mask 24 keeps both source amounts and takes the other three from the arguments.
    */
   public static TransactionBean copyWithDefaults(TransactionBean source, String description, Long occurredAt, Long type, Long amount, Long freeAmount, int mask, Object ignored) {
      if ((mask & 1) != 0) {
         description = source.getNote();
      }

      if ((mask & 2) != 0) {
         occurredAt = source.getCreateTime();
      }

      if ((mask & 4) != 0) {
         type = source.getTransactionType();
      }

      if ((mask & 8) != 0) {
         amount = source.getCredit();
      }

      if ((mask & 16) != 0) {
         freeAmount = source.getFreeCredit();
      }

      return source.copy(description, occurredAt, type, amount, freeAmount);
   }

   @Nullable
   public final String getDescription() {
      return this.description;
   }

   @Nullable
   public final Long getOccurredAt() {
      return this.occurredAt;
   }

   @Nullable
   public final Long getType() {
      return this.type;
   }

   @Nullable
   public final Long getAmount() {
      return this.amount;
   }

   @Nullable
   public final Long getFreeAmount() {
      return this.freeAmount;
   }

   /**
    * Null-aware checks in field order; the first mismatch returns false.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TransactionBean)) {
         return false;
      } else {
         TransactionBean that = (TransactionBean)other;
         if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.occurredAt, that.occurredAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.amount, that.amount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.freeAmount, that.freeAmount)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Builds a fresh instance from exactly the given values, while copyWithDefaults fills in the
    * omitted ones from the source.
    */
   @NonNull
   public final TransactionBean copy(@Nullable String description, @Nullable Long occurredAt, @Nullable Long type, @Nullable Long amount, @Nullable Long freeAmount) {
      return new TransactionBean(description, occurredAt, type, amount, freeAmount);
   }

   /**
    * Alias of getOccurredAt; both read the same field.
    */
   @Nullable
   public final Long getCreateTime() {
      return this.occurredAt;
   }

   /**
    * Returns amount under an alias; getFreeCredit does the same for the free amount.
    */
   @Nullable
   public final Long getCredit() {
      return this.amount;
   }

   @Nullable
   public final Long getFreeCredit() {
      return this.freeAmount;
   }

   @Nullable
   public final String getNote() {
      return this.description;
   }

   @Nullable
   public final Long getTransactionType() {
      return this.type;
   }

   /**
    * Each step multiplies the running total by 31 before adding the next hash, with null counted
    * as 0; if only amount is set, to 5, the result is ((((0*31+0)*31+0)*31+5)*31)+0 = 155.
    */
   @Override
   public int hashCode() {
      int result;
      if (this.description == null) {
         result = 0;
      } else {
         result = this.description.hashCode();
      }

      result *= 31;
      Long field = this.occurredAt;
      int fieldHash;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      field = this.type;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      field = this.amount;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      field = this.freeAmount;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      return result + fieldHash;
   }

   @Override
   @NonNull
   public String toString() {
      // The output labels use the alias names note, createTime, transactionType, credit and
      // freeCredit, not the JSON keys.
      String note = this.description;
      Long createTime = this.occurredAt;
      Long transactionType = this.type;
      Long credit = this.amount;
      Long freeCredit = this.freeAmount;
      return "TransactionBean(note=" + note + ", createTime=" + createTime + ", transactionType=" + transactionType + ", credit=" + credit + ", freeCredit=" + freeCredit + ")";
   }

   /**
    * Accepts any mix of nulls and does no range or sign checks.
    */
   public TransactionBean(@Nullable String description, @Nullable Long occurredAt, @Nullable Long type, @Nullable Long amount, @Nullable Long freeAmount) {
      this.description = description;
      this.occurredAt = occurredAt;
      this.type = type;
      this.amount = amount;
      this.freeAmount = freeAmount;
   }

   // Default-argument constructor: each set bit in mask replaces that argument with its default.
   public TransactionBean(String description, Long occurredAt, Long type, Long amount, Long freeAmount, int mask, DefaultConstructorMarker marker) {
      // A bit that is not set keeps its argument, so mask 0 behaves like the main constructor.
      this((mask & 1) != 0 ? null : description, (mask & 2) != 0 ? null : occurredAt, (mask & 4) != 0 ? null : type, (mask & 8) != 0 ? null : amount,
              (mask & 16) != 0 ? null : freeAmount);
   }
}
