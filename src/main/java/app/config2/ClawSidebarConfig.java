/*
 * Holds a showNewTag flag and a nullable hermesTag string, which Gson reads from the JSON keys of
 * those names. showNewTag defaults to true rather than false, so a missing key turns the flag on.
 * hermesTag defaults to null. equals and hashCode compare both fields, and null tags count as
 * equal.
 */
package app.config2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClawSidebarConfig {
   @SerializedName("hermesTag")
   @Nullable
   private final String hermesTag;
   @SerializedName("showNewTag")
   private final boolean showNewTag;

   public ClawSidebarConfig() {
      // Mask 3 discards the false and null passed here, so the result has showNewTag=true and
      // hermesTag=null.
      this(false, (String)null, 3, (DefaultConstructorMarker)null);
   }

   /**
    * Bit 1 keeps showNewTag and bit 2 keeps hermesTag from config. For example, mask 2 with
    * showNewTag=false switches the flag off and keeps the tag.
    */
   public static ClawSidebarConfig copy$default(ClawSidebarConfig config, boolean showNewTag, String hermesTag, int mask, Object unused) {
      if ((mask & 1) != 0) {
         showNewTag = config.showNewTag;
      }

      if ((mask & 2) != 0) {
         hermesTag = config.hermesTag;
      }

      return config.copy(showNewTag, hermesTag);
   }

   public final boolean component1() {
      return this.showNewTag;
   }

   @Nullable
   public final String component2() {
      return this.hermesTag;
   }

   @NotNull
   public final ClawSidebarConfig copy(boolean showNewTag, @Nullable String hermesTag) {
      return new ClawSidebarConfig(showNewTag, hermesTag);
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClawSidebarConfig)) {
         return false;
      } else {
         ClawSidebarConfig that = (ClawSidebarConfig)other;
         if (this.showNewTag != that.showNewTag) {
            return false;
         } else {
            return Intrinsics.areEqual(this.hermesTag, that.hermesTag);
         }
      }
   }

   @Nullable
   public final String getHermesTag() {
      return this.hermesTag;
   }

   /**
    * With the defaults this is Boolean.hashCode(true)*31 + 0 = 1231*31 = 38161; a null tag
    * contributes 0.
    */
   public int hashCode() {
      int showNewTagHash = Boolean.hashCode(this.showNewTag);
      String tag = this.hermesTag;
      int tagHash;
      if (tag == null) {
         tagHash = 0;
      } else {
         tagHash = tag.hashCode();
      }

      return showNewTagHash * 31 + tagHash;
   }

   public final boolean isShowNewTag() {
      return this.showNewTag;
   }

   @NotNull
   public String toString() {
      boolean showNewTag = this.showNewTag;
      String hermesTag = this.hermesTag;
      StringBuilder builder = new StringBuilder();
      builder.append("ClawSidebarConfig(showNewTag=");
      builder.append(showNewTag);
      builder.append(", hermesTag=");
      builder.append(hermesTag);
      builder.append(")");
      return builder.toString();
   }

   public ClawSidebarConfig(boolean showNewTag, @Nullable String hermesTag) {
      this.showNewTag = showNewTag;
      this.hermesTag = hermesTag;
   }

   public ClawSidebarConfig(boolean showNewTag, String hermesTag, int mask, DefaultConstructorMarker marker) {
      // When bit 1 is set, showNewTag becomes true, not false, so a flag the caller leaves out
      // comes out switched on.
      this((mask & 1) != 0 ? true : showNewTag, (mask & 2) != 0 ? null : hermesTag);
   }
}
