/*
 * Reply to an unbind request: an ok flag plus the shared base response. The base response goes
 * both to the superclass and to a field that getBaseResp returns.
 */
package app.rc;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UnbindResp extends BaseRespHolder {
   @SerializedName("base_resp")
   @Nullable
   private final BaseResponse baseResp;
   @SerializedName("ok")
   private final boolean ok;

   public UnbindResp() {
      // Mask 3 gives ok false and baseResp null.
      this(false, (BaseResponse)null, 3, (DefaultConstructorMarker)null);
   }

   public UnbindResp(boolean ok, @Nullable BaseResponse baseResp) {
      super(baseResp);
      this.ok = ok;
      this.baseResp = baseResp;
   }

   public final boolean getOk() {
      return this.ok;
   }

   @Override
   @Nullable
   public BaseResponse getBaseResp() {
      return this.baseResp;
   }

   @NotNull
   public final UnbindResp copy(boolean ok, @Nullable BaseResponse baseResp) {
      return new UnbindResp(ok, baseResp);
   }

   // Bits set in mask select the values taken over from source.
   public static UnbindResp copy$default(UnbindResp source, boolean ok, BaseResponse baseResp, int mask, Object marker) {
      // Example: mask 2 keeps source's baseResp and uses the ok passed in.
      if ((mask & 1) != 0) {
         ok = source.ok;
      }

      if ((mask & 2) != 0) {
         baseResp = source.baseResp;
      }

      return source.copy(ok, baseResp);
   }

   @Override
   @NotNull
   public String toString() {
      return "RcUnbindResp(ok=" + this.ok + ", baseResp=" + this.baseResp + ")";
   }

   @Override
   public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false. So ok true with a null baseResp
      // hashes to 1231 * 31 = 38161, and ok false to 38347.
      int result = Boolean.hashCode(this.ok);
      return result * 31 + (this.baseResp == null ? 0 : this.baseResp.hashCode());
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UnbindResp)) {
         return false;
      } else {
         UnbindResp that = (UnbindResp)other;
         if (this.ok != that.ok) {
            return false;
         } else {
            return Intrinsics.areEqual(this.baseResp, that.baseResp);
         }
      }
   }

   /**
    * isOk reads the same field as getOk, and getBaseRespValue the same as getBaseResp.
    */
   public final boolean isOk() {
      return this.ok;
   }

   @Nullable
   public final BaseResponse getBaseRespValue() {
      return this.baseResp;
   }

   // Bits set in mask select the parameters that fall back to their defaults.
   public UnbindResp(boolean ok, BaseResponse baseResp, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? false : ok, (mask & 2) != 0 ? null : baseResp);
   }
}
