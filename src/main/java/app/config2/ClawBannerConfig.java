/*
 * Holds a banner's title, description and image URL, each nullable and each filled by Gson from
 * the JSON key of the same name. All three default to null, so a missing key reads as null and
 * callers of every getter must handle that. Instances are immutable: copy and copy$default return
 * new objects. equals and hashCode treat two null fields as equal.
 */
package app.config2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClawBannerConfig {
   @SerializedName("description")
   @Nullable
   private final String description;
   @SerializedName("imageUrl")
   @Nullable
   private final String imageUrl;
   @SerializedName("title")
   @Nullable
   private final String title;

   public ClawBannerConfig() {
      // Mask 7 selects the null default for all three fields.
      this((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
   }

   /**
    * Parameters follow constructor order (title, description, imageUrl), not field declaration
    * order. Bit 1 keeps title, 2 keeps description and 4 keeps imageUrl from config. For example,
    * mask 3 with a new imageUrl changes only the image.
    */
   public static ClawBannerConfig copy$default(ClawBannerConfig config, String title, String description, String imageUrl, int mask, Object unused) {
      if ((mask & 1) != 0) {
         title = config.title;
      }

      if ((mask & 2) != 0) {
         description = config.description;
      }

      if ((mask & 4) != 0) {
         imageUrl = config.imageUrl;
      }

      return config.copy(title, description, imageUrl);
   }

   @Nullable
   public final String component1() {
      return this.title;
   }

   @Nullable
   public final String component2() {
      return this.description;
   }

   @Nullable
   public final String component3() {
      return this.imageUrl;
   }

   @NotNull
   public final ClawBannerConfig copy(@Nullable String title, @Nullable String description, @Nullable String imageUrl) {
      return new ClawBannerConfig(title, description, imageUrl);
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClawBannerConfig)) {
         return false;
      } else {
         ClawBannerConfig that = (ClawBannerConfig)other;
         // areEqual returns true for two nulls and false when only one side is null, so a banner
         // with no title never equals one whose title is an empty string.
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.imageUrl, that.imageUrl);
         }
      }
   }

   @Nullable
   public final String getDescription() {
      return this.description;
   }

   @Nullable
   public final String getImageUrl() {
      return this.imageUrl;
   }

   @Nullable
   public final String getTitle() {
      return this.title;
   }

   /**
    * Null fields contribute 0, so an all-null banner hashes to 0. A banner with only title "a"
    * hashes to 97*31*31 = 93217, because "a".hashCode() is 97.
    */
   public int hashCode() {
      String value = this.title;
      int imageUrlHash = 0;
      int titleHash;
      if (value == null) {
         titleHash = 0;
      } else {
         titleHash = value.hashCode();
      }

      value = this.description;
      int descriptionHash;
      if (value == null) {
         descriptionHash = 0;
      } else {
         descriptionHash = value.hashCode();
      }

      value = this.imageUrl;
      if (value != null) {
         imageUrlHash = value.hashCode();
      }

      return ((titleHash * 31 + descriptionHash) * 31 + imageUrlHash);
   }

   @NotNull
   public String toString() {
      String title = this.title;
      String description = this.description;
      String imageUrl = this.imageUrl;
      StringBuilder builder = new StringBuilder();
      // The labels follow constructor order (title, description, imageUrl), the same order equals
      // and hashCode use.
      builder.append("ClawBannerConfig(title=");
      builder.append(title);
      builder.append(", description=");
      builder.append(description);
      builder.append(", imageUrl=");
      builder.append(imageUrl);
      builder.append(")");
      return builder.toString();
   }

   public ClawBannerConfig(@Nullable String title, @Nullable String description, @Nullable String imageUrl) {
      this.title = title;
      this.description = description;
      this.imageUrl = imageUrl;
   }

   public ClawBannerConfig(String title, String description, String imageUrl, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : description, (mask & 4) != 0 ? null : imageUrl);
   }
}
