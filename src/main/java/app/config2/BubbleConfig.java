/*
 * Describes one bubble item that Gson reads from JSON: an id, a content type with its content,
 * picture width and height, a deeplink, a cancel flag and an end time kept as a string. The five
 * string fields must be non-null. The main constructor and copy reject null with
 * Intrinsics.checkNotNullParameter, and the mask constructor fills absent strings with empty ones.
 * That invariant is what lets hashCode call String.hashCode without null checks. isPicture and
 * isText classify contentType by exact string match, and any change goes through copy or
 * copy$default.
 */
package app.config2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BubbleConfig {
   @SerializedName("canCancel")
   private final boolean canCancel;
   @SerializedName("content")
   @NotNull
   private final String content;
   @SerializedName("contentType")
   @NotNull
   private final String contentType;
   @SerializedName("deeplink")
   @NotNull
   private final String deeplink;
   @SerializedName("endTime")
   @NotNull
   private final String endTime;
   @SerializedName("id")
   @NotNull
   private final String id;
   @SerializedName("pictureHeight")
   private final int pictureHeight;
   @SerializedName("pictureWidth")
   private final int pictureWidth;

   public BubbleConfig() {
      // Mask 255 sets all eight bits, so every field gets its default: empty strings, zero width
      // and height, and canCancel=false. Gson uses a no-argument constructor when one exists, so
      // keys missing from the JSON keep these values. A missing contentType stays "", which makes
      // both isPicture and isText false.
      this((String)null, (String)null, (String)null, 0, 0, (String)null, false, (String)null, 255, (DefaultConstructorMarker)null);
   }

   /**
    * Parameters follow constructor order, not field declaration order: bit 1 is id, 2 contentType,
    * 4 content, 8 pictureWidth, 16 pictureHeight, 32 deeplink, 64 canCancel and 128 endTime. A set
    * bit takes that value from config; for example, mask 254 with a new id changes only the id.
    * The result still passes through copy's null checks, so a null string argument whose bit is
    * clear throws.
    */
   public static BubbleConfig copy$default(BubbleConfig config, String id, String contentType, String content, int pictureWidth, int pictureHeight, String deeplink, boolean canCancel, String endTime, int mask, Object unused) {
      if ((mask & 1) != 0) {
         id = config.id;
      }

      if ((mask & 2) != 0) {
         contentType = config.contentType;
      }

      if ((mask & 4) != 0) {
         content = config.content;
      }

      if ((mask & 8) != 0) {
         pictureWidth = config.pictureWidth;
      }

      if ((mask & 16) != 0) {
         pictureHeight = config.pictureHeight;
      }

      if ((mask & 32) != 0) {
         deeplink = config.deeplink;
      }

      if ((mask & 64) != 0) {
         canCancel = config.canCancel;
      }

      if ((mask & 128) != 0) {
         endTime = config.endTime;
      }

      return config.copy(id, contentType, content, pictureWidth, pictureHeight, deeplink, canCancel, endTime);
   }

   @NotNull
   public final String component1() {
      return this.id;
   }

   @NotNull
   public final String component2() {
      return this.contentType;
   }

   @NotNull
   public final String component3() {
      return this.content;
   }

   public final int component4() {
      return this.pictureWidth;
   }

   public final int component5() {
      return this.pictureHeight;
   }

   @NotNull
   public final String component6() {
      return this.deeplink;
   }

   public final boolean component7() {
      return this.canCancel;
   }

   @NotNull
   public final String component8() {
      return this.endTime;
   }

   @NotNull
   public final BubbleConfig copy(@NotNull String id, @NotNull String contentType, @NotNull String content, int pictureWidth, int pictureHeight, @NotNull String deeplink, boolean canCancel, @NotNull String endTime) {
      // These checks throw on a null string before any object is built, which keeps the non-null
      // rule that equals and hashCode depend on.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(contentType, "contentType");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(deeplink, "deeplink");
      Intrinsics.checkNotNullParameter(endTime, "endTime");
      return new BubbleConfig(id, contentType, content, pictureWidth, pictureHeight, deeplink, canCancel, endTime);
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BubbleConfig)) {
         return false;
      } else {
         BubbleConfig that = (BubbleConfig)other;
         // Fields are compared in constructor order, and the first difference returns false. For
         // non-null strings areEqual uses String.equals, so the comparison is case-sensitive.
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentType, that.contentType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.content, that.content)) {
            return false;
         } else if (this.pictureWidth != that.pictureWidth) {
            return false;
         } else if (this.pictureHeight != that.pictureHeight) {
            return false;
         } else if (!Intrinsics.areEqual(this.deeplink, that.deeplink)) {
            return false;
         } else if (this.canCancel != that.canCancel) {
            return false;
         } else {
            return Intrinsics.areEqual(this.endTime, that.endTime);
         }
      }
   }

   public final boolean getCanCancel() {
      return this.canCancel;
   }

   @NotNull
   public final String getContent() {
      return this.content;
   }

   @NotNull
   public final String getContentType() {
      return this.contentType;
   }

   @NotNull
   public final String getDeeplink() {
      return this.deeplink;
   }

   @NotNull
   public final String getEndTime() {
      return this.endTime;
   }

   @NotNull
   public final String getId() {
      return this.id;
   }

   public final int getPictureHeight() {
      return this.pictureHeight;
   }

   public final int getPictureWidth() {
      return this.pictureWidth;
   }

   public int hashCode() {
      // Every string field is dereferenced directly; this holds up only because the constructors
      // reject null. The fields fold with multiplier 31 in constructor order, and canCancel
      // contributes 1231 for true or 1237 for false.
      return ((((((this.id.hashCode() * 31 + this.contentType.hashCode()) * 31 + this.content.hashCode()) * 31 + Integer.hashCode(this.pictureWidth)) * 31 + Integer.hashCode(this.pictureHeight)) * 31 + this.deeplink.hashCode()) * 31 + Boolean.hashCode(this.canCancel)) * 31 + this.endTime.hashCode();
   }

   public final boolean isPicture() {
      // Exact, case-sensitive match, so "Picture" or " picture" returns false. A contentType that
      // is neither "picture" nor "text" makes both this and isText false.
      return Intrinsics.areEqual(this.contentType, "picture");
   }

   public final boolean isText() {
      return Intrinsics.areEqual(this.contentType, "text");
   }

   @NotNull
   public String toString() {
      String id = this.id;
      String contentType = this.contentType;
      String content = this.content;
      int pictureWidth = this.pictureWidth;
      int pictureHeight = this.pictureHeight;
      String deeplink = this.deeplink;
      boolean canCancel = this.canCancel;
      String endTime = this.endTime;
      StringBuilder builder = new StringBuilder();
      builder.append("BubbleConfig(id=");
      builder.append(id);
      builder.append(", contentType=");
      builder.append(contentType);
      builder.append(", content=");
      builder.append(content);
      builder.append(", pictureWidth=");
      builder.append(pictureWidth);
      builder.append(", pictureHeight=");
      builder.append(pictureHeight);
      builder.append(", deeplink=");
      builder.append(deeplink);
      builder.append(", canCancel=");
      builder.append(canCancel);
      builder.append(", endTime=");
      builder.append(endTime);
      builder.append(")");
      return builder.toString();
   }

   /**
    * pictureWidth and pictureHeight are stored as given, with no sign or range check.
    */
   public BubbleConfig(@NotNull String id, @NotNull String contentType, @NotNull String content, int pictureWidth, int pictureHeight, @NotNull String deeplink, boolean canCancel, @NotNull String endTime) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(contentType, "contentType");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(deeplink, "deeplink");
      Intrinsics.checkNotNullParameter(endTime, "endTime");
      this.id = id;
      this.contentType = contentType;
      this.content = content;
      this.pictureWidth = pictureWidth;
      this.pictureHeight = pictureHeight;
      this.deeplink = deeplink;
      this.canCancel = canCancel;
      this.endTime = endTime;
   }

   public BubbleConfig(String id, String contentType, String content, int pictureWidth, int pictureHeight, String deeplink, boolean canCancel, String endTime, int mask, DefaultConstructorMarker marker) {
      // Integers default to 0, canCancel to false and every string to "". A null string whose bit
      // is clear still reaches the checks in the main constructor and throws.
      this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : contentType, (mask & 4) != 0 ? "" : content, (mask & 8) != 0 ? 0 : pictureWidth, (mask & 16) != 0 ? 0 : pictureHeight, (mask & 32) != 0 ? "" : deeplink, (mask & 64) != 0 ? false : canCancel, (mask & 128) != 0 ? "" : endTime);
   }
}
