/*
 * Gson-mapped response carrying an optional promotion list, an optional countdown and the
 * base_resp object. The base response is passed to BaseRespHolder and also kept in this class's
 * own field, which the getBaseResp override returns.
 */
package wallet;

import androidx.annotation.Nullable;
import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PromotionListResp extends BaseRespHolder {
   @SerializedName("promotions")
   @Nullable
   private final List<Promotion> promotions;
   @SerializedName("countdown")
   @Nullable
   private final Integer countdown;
   @SerializedName("base_resp")
   @Nullable
   private final BaseResponse baseResp;

   public PromotionListResp(@Nullable List<Promotion> promotions, @Nullable Integer countdown, @Nullable BaseResponse baseResp) {
      super(baseResp);
      this.promotions = promotions;
      this.countdown = countdown;
      this.baseResp = baseResp;
   }

   /**
    * Returns this class's copy of the base response, the same reference that was passed to super.
    */
   @Override
   @Nullable
   public BaseResponse getBaseResp() {
      return this.baseResp;
   }

   @Nullable
   public final Integer getCountdown() {
      return this.countdown;
   }

   @Nullable
   public final List<Promotion> getPromotions() {
      return this.promotions;
   }
}
