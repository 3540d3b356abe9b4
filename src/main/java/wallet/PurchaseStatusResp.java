/*
 * Gson-mapped purchase status response holding an optional Integer status and base_resp, with
 * value-style equals, hashCode, copy and toString. The base response goes both to BaseRespHolder
 * and to a local field; getStatus and getStatusCode return the same field, as do getBaseResp and
 * getBaseRespValue.
 */
package wallet;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;
import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PurchaseStatusResp extends BaseRespHolder {
   @SerializedName("status")
   @Nullable
   private final Integer status;
   @SerializedName("base_resp")
   @Nullable
   private final BaseResponse baseResp;

   public PurchaseStatusResp(@Nullable Integer status, @Nullable BaseResponse baseResp) {
      super(baseResp);
      this.status = status;
      this.baseResp = baseResp;
   }

   // Default-argument constructor: bit 0 of mask makes the status default to 0.
   public PurchaseStatusResp(Integer status, BaseResponse baseResp, int mask, DefaultConstructorMarker marker) {
      // The base response is never defaulted; it passes through whatever the mask holds.
      this((mask & 1) != 0 ? Integer.valueOf(0) : status, baseResp);
   }

   @Override
   @Nullable
   public BaseResponse getBaseResp() {
      return this.baseResp;
   }

   @Nullable
   public final Integer getStatus() {
      return this.status;
   }

   @Nullable
   public final BaseResponse getBaseRespValue() {
      return this.baseResp;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PurchaseStatusResp)) {
         return false;
      } else {
         PurchaseStatusResp that = (PurchaseStatusResp)other;
         // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so two absent
         // statuses still match.
         if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
         } else if (!Intrinsics.areEqual(this.baseResp, that.baseResp)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @NonNull
   public final PurchaseStatusResp copy(@Nullable Integer status, @Nullable BaseResponse baseResp) {
      return new PurchaseStatusResp(status, baseResp);
   }

   /**
    * Each set mask bit takes that field from source instead of from the argument: mask 2 keeps
    * source.baseResp and uses the given status, and mask 3 yields a copy equal to source.
    */
   public static PurchaseStatusResp copyWithDefaults(PurchaseStatusResp source, Integer status, BaseResponse baseResp, int mask, Object ignored) {
      if ((mask & 1) != 0) {
         status = source.status;
      }

      if ((mask & 2) != 0) {
         baseResp = source.baseResp;
      }

      return source.copy(status, baseResp);
   }

   @Nullable
   public final Integer getStatusCode() {
      return this.status;
   }

   /**
    * Combines the two field hashes as status*31 + base, with null counted as 0, which keeps it
    * consistent with equals; status 1 and no base give 1*31 + 0 = 31.
    */
   @Override
   public int hashCode() {
      int result;
      if (this.status == null) {
         result = 0;
      } else {
         result = this.status.hashCode();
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
      return "PurchaseStatusResp(status=" + this.status + ", baseResp=" + this.baseResp + ")";
   }
}
