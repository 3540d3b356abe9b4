/*
 * Immutable Gson-bound form of the alipay_trade_app_pay_response object nested in AlipayResult.
 * Each of its nine fields is kept as a nullable string exactly as it appears in the JSON, with no
 * numeric parsing. AlipayHandler reads only code, which it converts with toIntOrNull, and msg; the
 * remaining fields are not read there. The positional accessors, copy and copy$default all follow
 * the constructor's field order. Adding or reordering a field therefore means updating each of
 * them, along with toString, hashCode and equals.
 */
package alipay;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlipayTradeAppPayResponse {
   /**
    * Read by AlipayHandler as the failure code. A null or non-numeric value makes it fall back to
    * the map's resultStatus.
    */
   @SerializedName("code")
   @Nullable
   private final String code;
   /**
    * Becomes the failure message when present; when it is null, AlipayHandler uses the SDK's memo
    * instead.
    */
   @SerializedName("msg")
   @Nullable
   private final String msg;
   @SerializedName("app_id")
   @Nullable
   private final String appId;
   @SerializedName("out_trade_no")
   @Nullable
   private final String outTradeNo;
   @SerializedName("trade_no")
   @Nullable
   private final String tradeNo;
   /**
    * Kept as text, so no rounding or currency conversion happens when the JSON is read.
    */
   @SerializedName("total_amount")
   @Nullable
   private final String totalAmount;
   @SerializedName("seller_id")
   @Nullable
   private final String sellerId;
   @SerializedName("charset")
   @Nullable
   private final String charset;
   /**
    * Also kept as text; no date parsing takes place here.
    */
   @SerializedName("timestamp")
   @Nullable
   private final String timestamp;

   /**
    * Parameter order defines the componentN numbering and the field that each bit of
    * copy$default's mask refers to.
    */
   public AlipayTradeAppPayResponse(@Nullable String code, @Nullable String msg, @Nullable String appId, @Nullable String outTradeNo, @Nullable String tradeNo, @Nullable String totalAmount, @Nullable String sellerId, @Nullable String charset, @Nullable String timestamp) {
      super();
      this.code = code;
      this.msg = msg;
      this.appId = appId;
      this.outTradeNo = outTradeNo;
      this.tradeNo = tradeNo;
      this.totalAmount = totalAmount;
      this.sellerId = sellerId;
      this.charset = charset;
      this.timestamp = timestamp;
   }

   @Nullable
   public final String getCode() {
      return this.code;
   }

   @Nullable
   public final String getMsg() {
      return this.msg;
   }

   @Nullable
   public final String getAppId() {
      return this.appId;
   }

   @Nullable
   public final String getOutTradeNo() {
      return this.outTradeNo;
   }

   @Nullable
   public final String getTradeNo() {
      return this.tradeNo;
   }

   @Nullable
   public final String getTotalAmount() {
      return this.totalAmount;
   }

   @Nullable
   public final String getSellerId() {
      return this.sellerId;
   }

   @Nullable
   public final String getCharset() {
      return this.charset;
   }

   @Nullable
   public final String getTimestamp() {
      return this.timestamp;
   }

   /**
    * component1 through component9 return the fields in constructor order, so component1 is code
    * and component9 is timestamp.
    */
   @Nullable
   public final String component1() {
      return this.code;
   }

   @Nullable
   public final String component2() {
      return this.msg;
   }

   @Nullable
   public final String component3() {
      return this.appId;
   }

   @Nullable
   public final String component4() {
      return this.outTradeNo;
   }

   @Nullable
   public final String component5() {
      return this.tradeNo;
   }

   @Nullable
   public final String component6() {
      return this.totalAmount;
   }

   @Nullable
   public final String component7() {
      return this.sellerId;
   }

   @Nullable
   public final String component8() {
      return this.charset;
   }

   @Nullable
   public final String component9() {
      return this.timestamp;
   }

   @NotNull
   public final AlipayTradeAppPayResponse copy(@Nullable String code, @Nullable String msg, @Nullable String appId, @Nullable String outTradeNo, @Nullable String tradeNo, @Nullable String totalAmount, @Nullable String sellerId, @Nullable String charset, @Nullable String timestamp) {
      return new AlipayTradeAppPayResponse(code, msg, appId, outTradeNo, tradeNo, totalAmount, sellerId, charset, timestamp);
   }

   // Fields whose bit is set in mask are taken from source
   public static AlipayTradeAppPayResponse copy$default(AlipayTradeAppPayResponse source, String code, String msg, String appId, String outTradeNo, String tradeNo, String totalAmount, String sellerId, String charset, String timestamp, int mask, Object marker) {
      // Bit n of mask selects the n-th constructor field from source, so 1 is code and 256 is
      // timestamp. Mask 511 sets all nine bits and yields a copy equal to source. Mask 3 takes
      // code and msg from source and the other seven fields from the arguments.
      if ((mask & 1) != 0) {
         code = source.code;
      }

      if ((mask & 2) != 0) {
         msg = source.msg;
      }

      if ((mask & 4) != 0) {
         appId = source.appId;
      }

      if ((mask & 8) != 0) {
         outTradeNo = source.outTradeNo;
      }

      if ((mask & 16) != 0) {
         tradeNo = source.tradeNo;
      }

      if ((mask & 32) != 0) {
         totalAmount = source.totalAmount;
      }

      if ((mask & 64) != 0) {
         sellerId = source.sellerId;
      }

      if ((mask & 128) != 0) {
         charset = source.charset;
      }

      if ((mask & 256) != 0) {
         timestamp = source.timestamp;
      }

      return source.copy(code, msg, appId, outTradeNo, tradeNo, totalAmount, sellerId, charset, timestamp);
   }

   @Override
   @NotNull
   public String toString() {
      // Null fields print as "null", so this output cannot tell a missing field from the string
      // "null".
      return "AlipayTradeAppPayResponse(code=" + this.code + ", msg=" + this.msg + ", appId=" + this.appId + ", outTradeNo=" + this.outTradeNo + ", tradeNo=" + this.tradeNo + ", totalAmount=" + this.totalAmount + ", sellerId=" + this.sellerId + ", charset=" + this.charset + ", timestamp=" + this.timestamp + ')';
   }

   @Override
   public int hashCode() {
      // Uses the same base-31 scheme as AlipayResult, extended over nine fields in declaration
      // order. Integer overflow simply wraps, which is harmless for a hash code.
      int result = this.code == null ? 0 : this.code.hashCode();
      result = result * 31 + (this.msg == null ? 0 : this.msg.hashCode());
      result = result * 31 + (this.appId == null ? 0 : this.appId.hashCode());
      result = result * 31 + (this.outTradeNo == null ? 0 : this.outTradeNo.hashCode());
      result = result * 31 + (this.tradeNo == null ? 0 : this.tradeNo.hashCode());
      result = result * 31 + (this.totalAmount == null ? 0 : this.totalAmount.hashCode());
      result = result * 31 + (this.sellerId == null ? 0 : this.sellerId.hashCode());
      result = result * 31 + (this.charset == null ? 0 : this.charset.hashCode());
      result = result * 31 + (this.timestamp == null ? 0 : this.timestamp.hashCode());
      return result;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AlipayTradeAppPayResponse)) {
         return false;
      } else {
         AlipayTradeAppPayResponse that = (AlipayTradeAppPayResponse)other;
         // Each field is compared with null-tolerant equality in declaration order, returning
         // false at the first difference; the timestamp comparison gives the final answer.
         if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
         } else if (!Intrinsics.areEqual(this.msg, that.msg)) {
            return false;
         } else if (!Intrinsics.areEqual(this.appId, that.appId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.outTradeNo, that.outTradeNo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tradeNo, that.tradeNo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.totalAmount, that.totalAmount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sellerId, that.sellerId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.charset, that.charset)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.timestamp, that.timestamp);
         }
      }
   }
}
