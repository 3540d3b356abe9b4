/*
 * Carries two nullable string lists keyed "android" and "ios" plus a payInNative flag, filled by
 * Gson from JSON. Instances are immutable: copy and copy$default build new objects rather than
 * changing fields. equals and hashCode compare all three fields and treat two null lists as equal.
 */
package app.config2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppInReviewConfig {
   @SerializedName("android")
   @Nullable
   private final List<String> android;
   @SerializedName("ios")
   @Nullable
   private final List<String> ios;
   @SerializedName("payInNative")
   private final boolean payInNative;

   public AppInReviewConfig() {
      // Mask 7 selects all three defaults, giving null, null and false. Gson uses a no-argument
      // constructor when one exists, so absent keys leave the lists null, and callers of
      // getAndroid and getIos must handle null.
      this((List) null, (List) null, false, 7, (DefaultConstructorMarker) null);
   }

   /**
    * A set bit in mask keeps that field from config. For example, mask 3 with payInNative=true
    * copies both lists and changes only the flag.
    */
   public static AppInReviewConfig copy$default(AppInReviewConfig config, List android, List ios, boolean payInNative, int mask, Object unused) {
      if ((mask & 1) != 0) {
         android = config.android;
      }

      if ((mask & 2) != 0) {
         ios = config.ios;
      }

      if ((mask & 4) != 0) {
         payInNative = config.payInNative;
      }

      return config.copy(android, ios, payInNative);
   }

   @Nullable
   public final List<String> component1() {
      return this.android;
   }

   @Nullable
   public final List<String> component2() {
      return this.ios;
   }

   public final boolean component3() {
      return this.payInNative;
   }

   @NotNull
   public final AppInReviewConfig copy(@Nullable List<String> android, @Nullable List<String> ios, boolean payInNative) {
      return new AppInReviewConfig(android, ios, payInNative);
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppInReviewConfig)) {
         return false;
      } else {
         AppInReviewConfig that = (AppInReviewConfig)other;
         // Intrinsics.areEqual treats null as equal only to null and otherwise calls List.equals,
         // which compares elements in order, so ["a","b"] and ["b","a"] differ.
         if (!Intrinsics.areEqual(this.android, that.android)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ios, that.ios)) {
            return false;
         } else {
            return this.payInNative == that.payInNative;
         }
      }
   }

   @Nullable
   public final List<String> getAndroid() {
      return this.android;
   }

   @Nullable
   public final List<String> getIos() {
      return this.ios;
   }

   public final boolean getPayInNative() {
      return this.payInNative;
   }

   /**
    * A null list contributes 0. The default instance therefore hashes to (0*31+0)*31+1237 = 1237,
    * since Boolean.hashCode(false) is 1237.
    */
   public int hashCode() {
      List list = this.android;
      int iosHash = 0;
      int androidHash;
      if (list == null) {
         androidHash = 0;
      } else {
         androidHash = list.hashCode();
      }

      list = this.ios;
      if (list != null) {
         iosHash = list.hashCode();
      }

      return ((androidHash * 31 + iosHash) * 31 + Boolean.hashCode(this.payInNative));
   }

   @NotNull
   public String toString() {
      List android = this.android;
      List ios = this.ios;
      boolean payInNative = this.payInNative;
      StringBuilder builder = new StringBuilder();
      builder.append("AppInReviewConfig(android=");
      builder.append(android);
      builder.append(", ios=");
      builder.append(ios);
      builder.append(", payInNative=");
      builder.append(payInNative);
      builder.append(")");
      return builder.toString();
   }

   public AppInReviewConfig(@Nullable List<String> android, @Nullable List<String> ios, boolean payInNative) {
      this.android = android;
      this.ios = ios;
      this.payInNative = payInNative;
   }

   public AppInReviewConfig(List android, List ios, boolean payInNative, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : android, (mask & 2) != 0 ? null : ios, (mask & 4) != 0 ? false : payInNative);
   }
}
