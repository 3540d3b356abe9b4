/*
 * Wraps only the base response of a delete-project reply, which Gson reads from the base_resp key
 * and which is also passed up to the BaseRespHolder constructor. It follows the same value pattern
 * as the other reply classes here, but with a single field. The no-arg constructor defaults that
 * field to null, copy makes a new instance, and equals and hashCode depend only on that field.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import app.response.BaseRespHolder;
import app.chat.model3.BaseResponse;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeleteProjectResp extends BaseRespHolder {
   @SerializedName("base_resp")
   @Nullable
   private final BaseResponse baseResp;

   public DeleteProjectResp() {
      // Mask 1 sets the only bit, so the argument is ignored and baseResp starts as null.
      this((BaseResponse)null, 1, (DefaultConstructorMarker)null);
   }

   // A set bit 1 in mask keeps the value of source instead of the given argument.
   public static DeleteProjectResp copy$default(DeleteProjectResp source, BaseResponse baseResp, int mask, Object marker) {
      if ((mask & 1) != 0) {
         baseResp = source.baseResp;
      }

      return source.copy(baseResp);
   }

   @Override
   @Nullable
   public BaseResponse getBaseResp() {
      return this.baseResp;
   }

   public DeleteProjectResp(@Nullable BaseResponse baseResp) {
      super(baseResp);
      this.baseResp = baseResp;
   }

   // A set bit 1 in mask replaces the argument with its default value.
   public DeleteProjectResp(BaseResponse baseResp, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : baseResp);
   }

   @Nullable
   public final BaseResponse component1() {
      return this.baseResp;
   }

   @NotNull
   public final DeleteProjectResp copy(@Nullable BaseResponse baseResp) {
      return new DeleteProjectResp(baseResp);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeleteProjectResp)) {
         return false;
      } else {
         DeleteProjectResp that = (DeleteProjectResp)other;
         // Intrinsics.areEqual tolerates null, so two instances that both lack a base response are
         // equal.
         return Intrinsics.areEqual(this.baseResp, that.baseResp);
      }
   }

   @Override
   public int hashCode() {
      BaseResponse currentBaseResp = this.baseResp;
      int baseRespHash;
      if (currentBaseResp == null) {
         baseRespHash = 0;
      } else {
         baseRespHash = currentBaseResp.hashCode();
      }

      // With one field the hash is just that field's hash, or 0 when it is null, which matches
      // equals.
      return baseRespHash;
   }

   @Override
   @NotNull
   public String toString() {
      return (new StringBuilder()).append("DeleteProjectResp(baseResp=").append(this.baseResp).append(")").toString();
   }
}
