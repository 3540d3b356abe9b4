/*
 * Holds one immutable search hit as six non-null strings: snippet, source, title, link, icon URL
 * and image URL. Gson maps them to JSON keys, two of which, icon_url and image_url, use snake
 * case. Every constructor and copy path ends in the six-argument constructor, which rejects nulls.
 * The default-arguments constructor and copy$default share one mask layout, with bits 1, 2, 4, 8,
 * 16 and 32 in field order. equals, hashCode and toString follow that same field order.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchResultBean {
   @NotNull
   @SerializedName("snippet")
   private final String snippet;
   @NotNull
   @SerializedName("source")
   private final String source;
   @NotNull
   @SerializedName("title")
   private final String title;
   @NotNull
   @SerializedName("link")
   private final String link;
   /**
    * The Java field names iconUrl and imageUrl differ from their JSON keys. Renaming a field
    * leaves the wire format unchanged, while editing an annotation changes it.
    */
   @NotNull
   @SerializedName("icon_url")
   private final String iconUrl;
   @NotNull
   @SerializedName("image_url")
   private final String imageUrl;

   public SearchResultBean() {
      // Mask 63 is all six bits set (1 + 2 + 4 + 8 + 16 + 32), so every field of a bare instance
      // starts as an empty string.
      this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 63, (DefaultConstructorMarker)null);
   }

   public SearchResultBean(@NotNull String snippet, @NotNull String source, @NotNull String title, @NotNull String link, @NotNull String iconUrl, @NotNull String imageUrl) {
      // Checks run in parameter order, so the resulting exception names the first null parameter.
      Intrinsics.checkNotNullParameter(snippet, "snippet");
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(link, "link");
      Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
      Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
      this.snippet = snippet;
      this.source = source;
      this.title = title;
      this.link = link;
      this.iconUrl = iconUrl;
      this.imageUrl = imageUrl;
   }

   // Kotlin default-arguments constructor: each bit set in mask picks an empty string for that parameter.
   public SearchResultBean(String snippet, String source, String title, String link, String iconUrl, String imageUrl, int mask, DefaultConstructorMarker marker) {
      // Example: mask 5 sets bits 1 and 4, so snippet and title become empty while source, link,
      // iconUrl and imageUrl keep the passed values.
      this((mask & 1) != 0 ? "" : snippet, (mask & 2) != 0 ? "" : source, (mask & 4) != 0 ? "" : title,
              (mask & 8) != 0 ? "" : link, (mask & 16) != 0 ? "" : iconUrl, (mask & 32) != 0 ? "" : imageUrl);
   }

   @NotNull
   public final String getSnippet() {
      return this.snippet;
   }

   @NotNull
   public final String getSource() {
      return this.source;
   }

   @NotNull
   public final String getTitle() {
      return this.title;
   }

   @NotNull
   public final String getLink() {
      return this.link;
   }

   @NotNull
   public final String getIconUrl() {
      return this.iconUrl;
   }

   @NotNull
   public final String getImageUrl() {
      return this.imageUrl;
   }

   /**
    * The componentN accessors follow declaration order, so component4 is link and component6 is
    * imageUrl. Reordering the fields changes what destructuring yields.
    */
   @NotNull
   public final String component1() {
      return this.snippet;
   }

   @NotNull
   public final String component2() {
      return this.source;
   }

   @NotNull
   public final String component3() {
      return this.title;
   }

   @NotNull
   public final String component4() {
      return this.link;
   }

   @NotNull
   public final String component5() {
      return this.iconUrl;
   }

   @NotNull
   public final String component6() {
      return this.imageUrl;
   }

   /**
    * Validates the arguments before constructing, so a null fails here with the same parameter
    * names the constructor would report.
    */
   @NotNull
   public final SearchResultBean copy(@NotNull String snippet, @NotNull String source, @NotNull String title, @NotNull String link, @NotNull String iconUrl, @NotNull String imageUrl) {
      Intrinsics.checkNotNullParameter(snippet, "snippet");
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(link, "link");
      Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
      Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
      return new SearchResultBean(snippet, source, title, link, iconUrl, imageUrl);
   }

   // Kotlin default-arguments copy: each bit set in mask keeps that property of the source.
   public static SearchResultBean copy$default(SearchResultBean source, String snippet, String sourceName, String title, String link, String iconUrl, String imageUrl, int mask, Object marker) {
      // The parameter sourceName carries the new source value, because the name source refers to
      // the instance being copied. Example: mask 48 (16 + 32) keeps the source's icon and image
      // URLs and replaces the other four.
      if ((mask & 1) != 0) {
         snippet = source.snippet;
      }

      if ((mask & 2) != 0) {
         sourceName = source.source;
      }

      if ((mask & 4) != 0) {
         title = source.title;
      }

      if ((mask & 8) != 0) {
         link = source.link;
      }

      if ((mask & 16) != 0) {
         iconUrl = source.iconUrl;
      }

      if ((mask & 32) != 0) {
         imageUrl = source.imageUrl;
      }

      return source.copy(snippet, sourceName, title, link, iconUrl, imageUrl);
   }

   @Override
   @NotNull
   public String toString() {
      String snippet = this.snippet;
      String source = this.source;
      String title = this.title;
      String link = this.link;
      String iconUrl = this.iconUrl;
      String imageUrl = this.imageUrl;
      return "SearchResultBean(snippet=" + snippet + ", source=" + source + ", title=" + title + ", link=" + link + ", iconUrl=" + iconUrl + ", imageUrl=" + imageUrl + ")";
   }

   @Override
   public int hashCode() {
      int snippetHash = this.snippet.hashCode();
      int sourceHash = this.source.hashCode();
      int titleHash = this.title.hashCode();
      int linkHash = this.link.hashCode();
      int iconUrlHash = this.iconUrl.hashCode();
      // Folds the six hashes left to right, multiplying by 31 before each addition. The int
      // arithmetic may wrap around, which is acceptable for a hash code.
      return ((((snippetHash * 31 + sourceHash) * 31 + titleHash) * 31 + linkHash) * 31 + iconUrlHash) * 31 + this.imageUrl.hashCode();
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchResultBean)) {
         return false;
      } else {
         SearchResultBean that = (SearchResultBean)other;
         // Compares fields in declaration order and returns false at the first mismatch.
         if (!Intrinsics.areEqual(this.snippet, that.snippet)) {
            return false;
         } else if (!Intrinsics.areEqual(this.source, that.source)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.link, that.link)) {
            return false;
         } else if (!Intrinsics.areEqual(this.iconUrl, that.iconUrl)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.imageUrl, that.imageUrl);
         }
      }
   }
}
