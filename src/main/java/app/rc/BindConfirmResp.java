/*
 * Holds the reply to a bind confirmation: a numeric binding id, the desktop's display name, a
 * platform string and the shared base response, each read from the JSON key in its Gson
 * @SerializedName tag. Instances never change. copy builds a new object through the main
 * constructor, so the null checks on both strings run again. The base response goes to the
 * superclass and is also kept in a field of its own, which is what getBaseResp returns.
 */
package app.rc;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BindConfirmResp extends BaseRespHolder {
   @SerializedName("base_resp")
   @Nullable
   private final BaseResponse baseResp;
   @SerializedName("desktop_display_name")
   @NotNull
   private final String desktopDisplayName;
   @SerializedName("platform")
   @NotNull
   private final String platform;
   @SerializedName("binding_id")
   private final long bindingId;

   /**
    * Mask 15 is 1|2|4|8, so all four parameters fall back: bindingId 0, both strings empty and
    * baseResp null. Gson calls a no-arg constructor when one exists, so keys missing from the JSON
    * keep these values.
    */
   public BindConfirmResp() {
      this(0L, (String)null, (String)null, (BaseResponse)null, 15, (DefaultConstructorMarker)null);
   }

   public BindConfirmResp(long bindingId, @NotNull String desktopDisplayName, @NotNull String platform, @Nullable BaseResponse baseResp) {
      // The same baseResp goes to the superclass and, below, to this class's own field. The
      // getBaseResp override reads that field.
      super(baseResp);
      // Null strings are rejected. copy repeats these
      // checks.
      Intrinsics.checkNotNullParameter(desktopDisplayName, "desktopDisplayName");
      Intrinsics.checkNotNullParameter(platform, "platform");
      this.bindingId = bindingId;
      this.desktopDisplayName = desktopDisplayName;
      this.platform = platform;
      this.baseResp = baseResp;
   }

   public final long getBindingId() {
      return this.bindingId;
   }

   @NotNull
   public final String getDesktopDisplayName() {
      return this.desktopDisplayName;
   }

   @NotNull
   public final String getPlatform() {
      return this.platform;
   }

   @Override
   @Nullable
   public BaseResponse getBaseResp() {
      return this.baseResp;
   }

   @NotNull
   public final BindConfirmResp copy(long bindingId, @NotNull String desktopDisplayName, @NotNull String platform, @Nullable BaseResponse baseResp) {
      Intrinsics.checkNotNullParameter(desktopDisplayName, "desktopDisplayName");
      Intrinsics.checkNotNullParameter(platform, "platform");
      return new BindConfirmResp(bindingId, desktopDisplayName, platform, baseResp);
   }

   // Bits set in mask select the values taken over from source.
   public static BindConfirmResp copy$default(BindConfirmResp source, long bindingId, String desktopDisplayName, String platform, BaseResponse baseResp, int mask, Object marker) {
      // Example: mask 6 (2|4) keeps desktopDisplayName and platform from source and takes
      // bindingId and baseResp from the arguments. marker is never read.
      if ((mask & 1) != 0) {
         bindingId = source.bindingId;
      }

      if ((mask & 2) != 0) {
         desktopDisplayName = source.desktopDisplayName;
      }

      if ((mask & 4) != 0) {
         platform = source.platform;
      }

      if ((mask & 8) != 0) {
         baseResp = source.baseResp;
      }

      // Routing through copy means any string passed in still meets the non-null checks.
      return source.copy(bindingId, desktopDisplayName, platform, baseResp);
   }

   @Override
   @NotNull
   public String toString() {
      return "RcBindConfirmResp(bindingId=" + this.bindingId + ", desktopDisplayName=" + this.desktopDisplayName + ", platform=" + this.platform + ", baseResp=" + this.baseResp + ")";
   }

   @Override
   public int hashCode() {
      // Folds the four fields with multiplier 31, counting a null baseResp as 0. equals compares
      // the same fields, so equal instances hash alike.
      return ((Long.hashCode(this.bindingId) * 31 + this.desktopDisplayName.hashCode()) * 31 + this.platform.hashCode()) * 31 + (this.baseResp == null ? 0 : this.baseResp.hashCode());
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BindConfirmResp)) {
         return false;
      } else {
         BindConfirmResp that = (BindConfirmResp)other;
         // The primitive id is compared first. Strings and baseResp then go through
         // Intrinsics.areEqual, where two nulls count as equal.
         if (this.bindingId != that.bindingId) {
            return false;
         } else if (!Intrinsics.areEqual(this.desktopDisplayName, that.desktopDisplayName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.platform, that.platform)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.baseResp, that.baseResp);
         }
      }
   }

   /**
    * Reads the same field as getBindingId, so the two cannot disagree. The other Value getters
    * below mirror their plain getters the same way.
    */
   public final long getBindingIdValue() {
      return this.bindingId;
   }

   @NotNull
   public final String getDesktopDisplayNameValue() {
      return this.desktopDisplayName;
   }

   @NotNull
   public final String getPlatformValue() {
      return this.platform;
   }

   @Nullable
   public final BaseResponse getBaseRespValue() {
      return this.baseResp;
   }

   // Bits set in mask select the parameters that fall back to their defaults.
   public BindConfirmResp(long bindingId, String desktopDisplayName, String platform, BaseResponse baseResp, int mask, DefaultConstructorMarker marker) {
      // Example: mask 8 keeps the first three arguments and sets baseResp to null. A set bit also
      // replaces a null string argument, which is how the no-arg constructor passes the null
      // checks.
      this((mask & 1) != 0 ? 0L : bindingId, (mask & 2) != 0 ? "" : desktopDisplayName, (mask & 4) != 0 ? "" : platform, (mask & 8) != 0 ? null : baseResp);
   }
}
