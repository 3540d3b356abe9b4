/*
 * Holds one page of transaction records that Gson fills from the keys records, next_page_token,
 * has_more and base_resp, and exposes them through getters, component accessors and copy methods.
 * The base response goes to the BaseRespHolder constructor and is also kept in this class's own
 * field, which getBaseResp, equals, hashCode and toString all read through getBaseRespField. Two
 * instances are equal when all four fields match, with null lists, flags and base responses
 * counting as equal to each other.
 */
package wallet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.chat.model3.BaseResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.response.BaseRespHolder;

public final class TransactionsResp extends BaseRespHolder {
   /**
    * Nullable: getRecords and component1 hand back null unchanged, so callers must check before
    * iterating.
    */
   @SerializedName("records")
   @Nullable
   private final List<TransactionBean> records;
   /**
    * A primitive long, so unlike the other three fields it can never be null; equals compares it
    * with != and hashCode uses Long.hashCode.
    */
   @SerializedName("next_page_token")
   private final long nextPageToken;
   @SerializedName("has_more")
   @Nullable
   private final Boolean hasMore;
   @SerializedName("base_resp")
   @Nullable
   private final BaseResponse baseResp;

   // Default-argument constructor: each set bit in mask replaces that argument with its default.
   public TransactionsResp(List records, long nextPageToken, Boolean hasMore, BaseResponse baseResp, int mask, DefaultConstructorMarker marker) {
      // Only bit 1 (records) and bit 4 (hasMore) are honoured here, and nextPageToken and baseResp
      // are always passed through. For example, mask 5 builds a response with null records and
      // null hasMore but keeps the given token and base response.
      this((mask & 1) != 0 ? null : records, nextPageToken, (mask & 4) != 0 ? null : hasMore, baseResp);
   }

   @Nullable
   public final List<TransactionBean> getRecords() {
      return this.records;
   }

   public final long getNextPageToken() {
      return this.nextPageToken;
   }

   @Nullable
   public final Boolean getHasMore() {
      return this.hasMore;
   }

   @Nullable
   public final List<TransactionBean> component1() {
      return this.records;
   }

   public final long component2() {
      return this.nextPageToken;
   }

   @Nullable
   public final Boolean component3() {
      return this.hasMore;
   }

   // Copies with the arguments whose bit is set in mask taken from the source instance.
   public static TransactionsResp copy$default(TransactionsResp source, List records, long nextPageToken, Boolean hasMore, BaseResponse baseResp, int mask, Object unused) {
      // Bits 1, 2, 4 and 8 select records, nextPageToken, hasMore and baseResp. A set bit takes
      // that field from source and a clear bit keeps the argument, so mask 15 yields a
      // field-for-field copy of source.
      if ((mask & 1) != 0) {
         records = source.records;
      }

      if ((mask & 2) != 0) {
         nextPageToken = source.nextPageToken;
      }

      if ((mask & 4) != 0) {
         hasMore = source.hasMore;
      }

      if ((mask & 8) != 0) {
         baseResp = source.getBaseRespField();
      }

      return source.copy(records, nextPageToken, hasMore, baseResp);
   }

   @Nullable
   public final BaseResponse getBaseRespField() {
      return this.baseResp;
   }

   @NotNull
   public final TransactionsResp copy(@Nullable List<TransactionBean> records, long nextPageToken, @Nullable Boolean hasMore, @Nullable BaseResponse baseResp) {
      return new TransactionsResp(records, nextPageToken, hasMore, baseResp);
   }

   public TransactionsResp(@Nullable List<TransactionBean> records, long nextPageToken, @Nullable Boolean hasMore, @Nullable BaseResponse baseResp) {
      // The base response is handed to the superclass and also stored in baseResp below;
      // getBaseResp returns this class's field rather than anything held by the superclass.
      super(baseResp);
      this.records = records;
      this.nextPageToken = nextPageToken;
      this.hasMore = hasMore;
      this.baseResp = baseResp;
   }

   @Override
   public int hashCode() {
      List<TransactionBean> recordList = this.records;
      // Folds the fields with multiplier 31, and a null field contributes 0. With records, hasMore
      // and baseResp all null and a token of 0, the result is 0.
      int result = ((recordList != null ? recordList.hashCode() : 0) * 31 + Long.hashCode(this.nextPageToken)) * 31;
      Boolean more = this.hasMore;
      result = (result + (more != null ? more.hashCode() : 0)) * 31;
      BaseResponse response = this.getBaseRespField();
      return result + (response != null ? response.hashCode() : 0);
   }

   @Override
   @NotNull
   public String toString() {
      return "TransactionsResp(transactions=" + this.records + ", nextPageToken=" + this.nextPageToken + ", hasMore=" + this.hasMore + ", baseResp=" + this.getBaseRespField() + ")";
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Fields are compared in declaration order and the first mismatch returns false;
      // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals.
      if (this == other) {
         return true;
      } else if (!(other instanceof TransactionsResp)) {
         return false;
      } else {
         TransactionsResp that = (TransactionsResp)other;
         if (!Intrinsics.areEqual(this.records, that.records)) {
            return false;
         } else if (this.nextPageToken != that.nextPageToken) {
            return false;
         } else if (!Intrinsics.areEqual(this.hasMore, that.hasMore)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.getBaseRespField(), that.getBaseRespField());
         }
      }
   }

   @Override
   @Nullable
   public BaseResponse getBaseResp() {
      return this.getBaseRespField();
   }
}
