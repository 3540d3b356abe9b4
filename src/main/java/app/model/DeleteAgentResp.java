/*
 * Holds the reply to a delete-agent request as an immutable value. Gson fills the base_resp and
 * success keys into two final fields, and the base response is also handed to the BaseRespHolder
 * constructor while the class keeps its own field for getBaseResp. The no-arg constructor goes
 * through the mask constructor, so every field starts at its default (null and false) before
 * deserialization. copy and copy$default build new instances rather than changing one, and equals,
 * hashCode and toString all read the same two fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import app.response.BaseRespHolder;
import app.chat.model3.BaseResponse;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeleteAgentResp extends BaseRespHolder {
   @SerializedName("base_resp")
   @Nullable
   private final BaseResponse baseResp;
   @SerializedName("success")
   private final boolean success;

   public DeleteAgentResp() {
      // Mask 3 sets bits 1 and 2, so both arguments are replaced: baseResp becomes null and
      // success becomes false.
      this((BaseResponse)null, false, 3, (DefaultConstructorMarker)null);
   }

   // Each bit set in mask keeps the matching value of source instead of the given argument.
   public static DeleteAgentResp copy$default(DeleteAgentResp source, BaseResponse baseResp, boolean success, int mask, Object marker) {
      if ((mask & 1) != 0) {
         baseResp = source.baseResp;
      }

      if ((mask & 2) != 0) {
         success = source.success;
      }

      return source.copy(baseResp, success);
   }

   @Override
   @Nullable
   public BaseResponse getBaseResp() {
      return this.baseResp;
   }

   public final boolean isSuccess() {
      return this.success;
   }

   public DeleteAgentResp(@Nullable BaseResponse baseResp, boolean success) {
      // The superclass receives the same reference that is stored in the field below, so
      // getBaseResp and the superclass start from one object.
      super(baseResp);
      this.baseResp = baseResp;
      this.success = success;
   }

   // Each bit set in mask replaces the matching argument with its default value.
   public DeleteAgentResp(BaseResponse baseResp, boolean success, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : baseResp, (mask & 2) != 0 ? false : success);
   }

   @Nullable
   public final BaseResponse component1() {
      return this.baseResp;
   }

   public final boolean component2() {
      return this.success;
   }

   @NotNull
   public final DeleteAgentResp copy(@Nullable BaseResponse baseResp, boolean success) {
      return new DeleteAgentResp(baseResp, success);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeleteAgentResp)) {
         return false;
      } else {
         DeleteAgentResp that = (DeleteAgentResp)other;
         if (!Intrinsics.areEqual(this.baseResp, that.baseResp)) {
            return false;
         } else {
            return this.success == that.success;
         }
      }
   }

   @Override
   public int hashCode() {
      BaseResponse currentBaseResp = this.baseResp;
      int baseRespHash = 0;
      if (currentBaseResp != null) {
         baseRespHash = currentBaseResp.hashCode();
      }

      // A null baseResp counts as 0. For example, null with success true gives 0 * 31 +
      // Boolean.hashCode(true) = 1231, and null with false gives 1237.
      return baseRespHash * 31 + Boolean.hashCode(this.success);
   }

   @Override
   @NotNull
   public String toString() {
      BaseResponse baseResp = this.baseResp;
      boolean success = this.success;
      return (new StringBuilder()).append("DeleteAgentResp(baseResp=").append(baseResp).append(", success=").append(success).append(")").toString();
   }
}
