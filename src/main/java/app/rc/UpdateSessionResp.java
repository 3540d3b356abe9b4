/*
 * Reply to a session update: an optional SessionInfo and the shared base response, both nullable
 * and unchecked. The base response is also passed to the superclass, and getBaseResp returns this
 * class's field.
 */
package app.rc;

import app.chat.model3.BaseResponse;
import app.model.SessionInfo;
import app.response.BaseRespHolder;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateSessionResp extends BaseRespHolder {
   @SerializedName("base_resp")
   @Nullable
   private final BaseResponse baseResp;
   @SerializedName("session")
   @Nullable
   private final SessionInfo session;

   public UpdateSessionResp() {
      // Mask 3 sets both fields to null, the state Gson leaves when the reply has neither key.
      this((SessionInfo)null, (BaseResponse)null, 3, (DefaultConstructorMarker)null);
   }

   public UpdateSessionResp(@Nullable SessionInfo session, @Nullable BaseResponse baseResp) {
      super(baseResp);
      this.session = session;
      this.baseResp = baseResp;
   }

   @Nullable
   public final SessionInfo getSession() {
      return this.session;
   }

   @Override
   @Nullable
   public BaseResponse getBaseResp() {
      return this.baseResp;
   }

   @NotNull
   public final UpdateSessionResp copy(@Nullable SessionInfo session, @Nullable BaseResponse baseResp) {
      return new UpdateSessionResp(session, baseResp);
   }

   // Bits set in mask select the values taken over from source.
   public static UpdateSessionResp copy$default(UpdateSessionResp source, SessionInfo session, BaseResponse baseResp, int mask, Object marker) {
      // Example: mask 1 keeps source's session and takes baseResp from the argument.
      if ((mask & 1) != 0) {
         session = source.session;
      }

      if ((mask & 2) != 0) {
         baseResp = source.baseResp;
      }

      return source.copy(session, baseResp);
   }

   @Override
   @NotNull
   public String toString() {
      SessionInfo session = this.session;
      BaseResponse baseResp = this.baseResp;
      return "RcUpdateSessionResp(session=" + session + ", baseResp=" + baseResp + ")";
   }

   @Override
   public int hashCode() {
      int result;
      if (this.session == null) {
         result = 0;
      } else {
         result = this.session.hashCode();
      }

      // A null session or baseResp adds 0. Otherwise their own hashCode values are folded with
      // multiplier 31.
      return result * 31 + (this.baseResp == null ? 0 : this.baseResp.hashCode());
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateSessionResp)) {
         return false;
      } else {
         UpdateSessionResp that = (UpdateSessionResp)other;
         // session is compared through SessionInfo's equals via Intrinsics.areEqual, with two
         // nulls counting as equal.
         if (!Intrinsics.areEqual(this.session, that.session)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.baseResp, that.baseResp);
         }
      }
   }

   /**
    * Returns the same fields as getSession and, below, getBaseResp.
    */
   @Nullable
   public final SessionInfo getSessionValue() {
      return this.session;
   }

   @Nullable
   public final BaseResponse getBaseRespValue() {
      return this.baseResp;
   }

   // Bits set in mask select the parameters that fall back to their defaults.
   public UpdateSessionResp(SessionInfo session, BaseResponse baseResp, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : session, (mask & 2) != 0 ? null : baseResp);
   }
}
