/*
 * Holds two integer ids that Gson reads from the JSON keys "defaultID" and "newDeviceID", with
 * value equality, copying and a text form. Both defaults are 0, so a missing key reads as 0.
 */
package app.config2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppSceneConfig {
   @SerializedName("defaultID")
   private final int defaultId;
   @SerializedName("newDeviceID")
   private final int newDeviceId;

   public AppSceneConfig() {
      // Mask 3 turns on both default bits, so both fields become 0 whatever values are passed.
      this(0, 0, 3, (DefaultConstructorMarker)null);
   }

   /**
    * Bit 1 keeps defaultId and bit 2 keeps newDeviceId from config. For example, mask 1 with
    * newDeviceId=7 returns (config.defaultId, 7).
    */
   public static AppSceneConfig copy$default(AppSceneConfig config, int defaultId, int newDeviceId, int mask, Object unused) {
      if ((mask & 1) != 0) {
         defaultId = config.defaultId;
      }

      if ((mask & 2) != 0) {
         newDeviceId = config.newDeviceId;
      }

      return config.copy(defaultId, newDeviceId);
   }

   public final int component1() {
      return this.defaultId;
   }

   public final int component2() {
      return this.newDeviceId;
   }

   @NotNull
   public final AppSceneConfig copy(int defaultId, int newDeviceId) {
      return new AppSceneConfig(defaultId, newDeviceId);
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppSceneConfig)) {
         return false;
      } else {
         AppSceneConfig that = (AppSceneConfig)other;
         if (this.defaultId != that.defaultId) {
            return false;
         } else {
            return this.newDeviceId == that.newDeviceId;
         }
      }
   }

   public final int getDefaultId() {
      return this.defaultId;
   }

   public final int getNewDeviceId() {
      return this.newDeviceId;
   }

   public int hashCode() {
      // Integer.hashCode returns the value itself, so defaultId=1 and newDeviceId=2 hash to 1*31+2
      // = 33. Swapping them gives 2*31+1 = 63, so the fields' order matters.
      return Integer.hashCode(this.defaultId) * 31 + Integer.hashCode(this.newDeviceId);
   }

   @NotNull
   public String toString() {
      int defaultId = this.defaultId;
      int newDeviceId = this.newDeviceId;
      StringBuilder builder = new StringBuilder();
      // The labels use the JSON key spelling (defaultID, newDeviceID) rather than the field names.
      builder.append("AppSceneConfig(defaultID=");
      builder.append(defaultId);
      builder.append(", newDeviceID=");
      builder.append(newDeviceId);
      builder.append(")");
      return builder.toString();
   }

   public AppSceneConfig(int defaultId, int newDeviceId) {
      this.defaultId = defaultId;
      this.newDeviceId = newDeviceId;
   }

   public AppSceneConfig(int defaultId, int newDeviceId, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0 : defaultId, (mask & 2) != 0 ? 0 : newDeviceId);
   }
}
