/*
 * Reply to a set-config request: a success flag, an optional permission mode, the raw JSON text,
 * an error string and the shared base response. Nothing is null-checked, so every field except
 * success may be null. The base response reaches both the superclass and this class's own field,
 * and getBaseResp reads the field.
 */
package app.rc;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetConfigResp extends BaseRespHolder {
   @SerializedName("permission_mode")
   @Nullable
   private final String permissionMode;
   @SerializedName("raw_json")
   @Nullable
   private final String rawJson;
   @SerializedName("error")
   @Nullable
   private final String error;
   @SerializedName("base_resp")
   @Nullable
   private final BaseResponse baseResp;
   @SerializedName("success")
   private final boolean success;

   public SetConfigResp() {
      // Mask 31 is 1|2|4|8|16, so every parameter falls back: success becomes false and the four
      // references null.
      this(false, (String)null, (String)null, (String)null, (BaseResponse)null, 31, (DefaultConstructorMarker)null);
   }

   public SetConfigResp(boolean success, @Nullable String permissionMode, @Nullable String rawJson, @Nullable String error, @Nullable BaseResponse baseResp) {
      super(baseResp);
      this.success = success;
      this.permissionMode = permissionMode;
      this.rawJson = rawJson;
      this.error = error;
      this.baseResp = baseResp;
   }

   public final boolean getSuccess() {
      return this.success;
   }

   @Nullable
   public final String getPermissionMode() {
      return this.permissionMode;
   }

   @Nullable
   public final String getRawJson() {
      return this.rawJson;
   }

   @Nullable
   public final String getError() {
      return this.error;
   }

   @Override
   @Nullable
   public BaseResponse getBaseResp() {
      return this.baseResp;
   }

   @NotNull
   public final SetConfigResp copy(boolean success, @Nullable String permissionMode, @Nullable String rawJson, @Nullable String error, @Nullable BaseResponse baseResp) {
      return new SetConfigResp(success, permissionMode, rawJson, error, baseResp);
   }

   // Bits set in mask select the values taken over from source.
   public static SetConfigResp copy$default(SetConfigResp source, boolean success, String permissionMode, String rawJson, String error, BaseResponse baseResp, int mask, Object marker) {
      // Example: mask 24 (8|16) keeps error and baseResp from source and takes success,
      // permissionMode and rawJson from the arguments.
      if ((mask & 1) != 0) {
         success = source.success;
      }

      if ((mask & 2) != 0) {
         permissionMode = source.permissionMode;
      }

      if ((mask & 4) != 0) {
         rawJson = source.rawJson;
      }

      if ((mask & 8) != 0) {
         error = source.error;
      }

      if ((mask & 16) != 0) {
         baseResp = source.baseResp;
      }

      return source.copy(success, permissionMode, rawJson, error, baseResp);
   }

   @Override
   @NotNull
   public String toString() {
      return "RcSetConfigResp(success=" + this.success + ", permissionMode=" + this.permissionMode + ", rawJson=" + this.rawJson + ", error=" + this.error + ", baseResp=" + this.baseResp + ")";
   }

   @Override
   public int hashCode() {
      // Locals are reused across steps, but the value works out to (((h(success) * 31 + h(mode)) *
      // 31 + h(raw)) * 31 + h(error)) * 31 + h(base), with nulls as 0. For the no-arg instance
      // that is 1237 * 31^4 = 1142395477, which is still below Integer.MAX_VALUE.
      int result = Boolean.hashCode(this.success);
      int shifted = result * 31;
      int hash;
      if (this.permissionMode == null) {
         hash = 0;
      } else {
         hash = this.permissionMode.hashCode();
      }

      result = (shifted + hash) * 31;
      if (this.rawJson == null) {
         hash = 0;
      } else {
         hash = this.rawJson.hashCode();
      }

      hash = (result + hash) * 31;
      if (this.error == null) {
         result = 0;
      } else {
         result = this.error.hashCode();
      }

      return (hash + result) * 31 + (this.baseResp == null ? 0 : this.baseResp.hashCode());
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetConfigResp)) {
         return false;
      } else {
         SetConfigResp that = (SetConfigResp)other;
         // The boolean is compared first. The strings and baseResp follow through
         // Intrinsics.areEqual, where two nulls match.
         if (this.success != that.success) {
            return false;
         } else if (!Intrinsics.areEqual(this.permissionMode, that.permissionMode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rawJson, that.rawJson)) {
            return false;
         } else if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.baseResp, that.baseResp);
         }
      }
   }

   /**
    * getPermissionModeRaw, getRawJsonText, getErrorMessage and getBaseRespInfo read the same
    * fields as the plain getters above. isSuccess matches getSuccess.
    */
   @Nullable
   public final String getPermissionModeRaw() {
      return this.permissionMode;
   }

   @Nullable
   public final String getRawJsonText() {
      return this.rawJson;
   }

   @Nullable
   public final String getErrorMessage() {
      return this.error;
   }

   @Nullable
   public final BaseResponse getBaseRespInfo() {
      return this.baseResp;
   }

   public final boolean isSuccess() {
      return this.success;
   }

   // Bits set in mask select the parameters that fall back to their defaults.
   public SetConfigResp(boolean success, String permissionMode, String rawJson, String error, BaseResponse baseResp, int mask, DefaultConstructorMarker marker) {
      // A set bit replaces its argument. For example, mask 1 alone forces success to false and
      // keeps the other four values.
      this((mask & 1) != 0 ? false : success, (mask & 2) != 0 ? null : permissionMode, (mask & 4) != 0 ? null : rawJson, (mask & 8) != 0 ? null : error, (mask & 16) != 0 ? null : baseResp);
   }
}
