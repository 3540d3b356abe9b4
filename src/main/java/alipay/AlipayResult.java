/*
 * Immutable holder for the JSON carried in the payment SDK's "result" entry: the nested trade
 * response plus the sign and sign_type strings. AlipayHandler builds it through Gson and reads
 * only getResp; the signature fields are carried but not checked here. Every field may be null,
 * and equals and hashCode treat null as an ordinary value, so two results with the same null
 * fields are equal.
 */
package alipay;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlipayResult {
   /**
    * Maps to the alipay_trade_app_pay_response object. It is null when that key is absent, which
    * sends AlipayHandler to its map-based fallbacks.
    */
   @SerializedName("alipay_trade_app_pay_response")
   @Nullable
   private final AlipayTradeAppPayResponse resp;
   @SerializedName("sign")
   @Nullable
   private final String sign;
   @SerializedName("sign_type")
   @Nullable
   private final String signType;

   public AlipayResult(@Nullable AlipayTradeAppPayResponse resp, @Nullable String sign, @Nullable String signType) {
      super();
      this.resp = resp;
      this.sign = sign;
      this.signType = signType;
   }

   @Nullable
   public final AlipayTradeAppPayResponse getResp() {
      return this.resp;
   }

   @Nullable
   public final String getSign() {
      return this.sign;
   }

   @Nullable
   public final String getSignType() {
      return this.signType;
   }

   @Nullable
   public final AlipayTradeAppPayResponse component1() {
      return this.resp;
   }

   @Nullable
   public final String component2() {
      return this.sign;
   }

   @Nullable
   public final String component3() {
      return this.signType;
   }

   @NotNull
   public final AlipayResult copy(@Nullable AlipayTradeAppPayResponse resp, @Nullable String sign, @Nullable String signType) {
      return new AlipayResult(resp, sign, signType);
   }

   // Fields whose bit is set in mask are taken from source
   public static AlipayResult copy$default(AlipayResult source, AlipayTradeAppPayResponse resp, String sign, String signType, int mask, Object marker) {
      // For example, mask 6 keeps the given resp but takes sign and signType from source; mask 0
      // uses all three arguments as given.
      if ((mask & 1) != 0) {
         resp = source.resp;
      }

      if ((mask & 2) != 0) {
         sign = source.sign;
      }

      if ((mask & 4) != 0) {
         signType = source.signType;
      }

      return source.copy(resp, sign, signType);
   }

   @Override
   @NotNull
   public String toString() {
      return "AlipayResult(resp=" + this.resp + ", sign=" + this.sign + ", signType=" + this.signType + ')';
   }

   @Override
   public int hashCode() {
      // Combines the three fields as a base-31 polynomial with null counted as 0, so a result
      // whose fields are all null hashes to 0.
      int result = this.resp == null ? 0 : this.resp.hashCode();
      result = result * 31 + (this.sign == null ? 0 : this.sign.hashCode());
      result = result * 31 + (this.signType == null ? 0 : this.signType.hashCode());
      return result;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AlipayResult)) {
         return false;
      } else {
         AlipayResult that = (AlipayResult)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (!Intrinsics.areEqual(this.resp, that.resp)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sign, that.sign)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.signType, that.signType);
         }
      }
   }
}
