/*
 * Carries the reply to a delete-session request: a success flag plus an optional base response,
 * which is also handed to the BaseRespHolder superclass at construction. Instances are immutable
 * values with data-class style members: componentN accessors, copy with a masked default variant,
 * and equals, hashCode and toString over both fields. Gson fills the fields from the JSON keys
 * "success" and "base_resp".
 */
package app.rc;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;

public final class DeleteSessionResp extends BaseRespHolder {
   @SerializedName("success")
   private final boolean success;
   @SerializedName("base_resp")
   @Nullable
   private final BaseResponse baseResp;

   public DeleteSessionResp() {
      // Mask 3 sets both low bits, so the no-argument form yields success=false and a null base
      // response.
      this(false, (BaseResponse)null, 3, (DefaultConstructorMarker)null);
   }

   public DeleteSessionResp(boolean success, @Nullable BaseResponse baseResp) {
      // The superclass receives the same base response that this class stores and returns from its
      // own getBaseResp override.
      super(baseResp);
      this.success = success;
      this.baseResp = baseResp;
   }

   @Override
   @Nullable
   public BaseResponse getBaseResp() {
      return this.baseResp;
   }

   public final boolean getSuccess() {
      return this.success;
   }

   public final boolean component1() {
      return this.success;
   }

   @Nullable
   public final BaseResponse component2() {
      return this.baseResp;
   }

   @NotNull
   public final DeleteSessionResp copy(boolean success, @Nullable BaseResponse baseResp) {
      return new DeleteSessionResp(success, baseResp);
   }

   // Default-argument variant of copy: each set bit in mask keeps the current value.
   public static DeleteSessionResp copy$default(DeleteSessionResp source, boolean success, BaseResponse baseResp, int mask, Object marker) {
      if ((mask & 1) != 0) {
         success = source.success;
      }

      if ((mask & 2) != 0) {
         baseResp = source.baseResp;
      }

      // With mask 2, success comes from the argument and baseResp from source; the result is
      // always a new instance, never source itself.
      return source.copy(success, baseResp);
   }

   @Override
   @NotNull
   public String toString() {
      return "RcDeleteSessionResp(success=" + this.success + ", baseResp=" + this.baseResp + ')';
   }

   @Override
   public int hashCode() {
      // Combines the fields as hash(success) * 31 + hash(baseResp), with a null baseResp counting
      // as 0, so equal objects under equals below get equal hashes.
      int result = Boolean.hashCode(this.success);
      int baseRespHash = 0;
      BaseResponse resp = this.baseResp;
      if (resp != null) {
         baseRespHash = resp.hashCode();
      }

      return result * 31 + baseRespHash;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeleteSessionResp)) {
         return false;
      } else {
         DeleteSessionResp that = (DeleteSessionResp)other;
         if (this.success != that.success) {
            return false;
         } else {
            // areEqual treats two null base responses as equal and otherwise defers to
            // BaseResponse.equals.
            return Intrinsics.areEqual(this.baseResp, that.baseResp);
         }
      }
   }

   // Default-argument constructor: each set bit in mask selects the default value.
   public DeleteSessionResp(boolean success, BaseResponse baseResp, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? false : success, (mask & 2) != 0 ? null : baseResp);
   }
}
