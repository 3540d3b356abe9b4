/*
 * Gson-mapped suggestion banner holding a background image bean and three required strings, passed
 * between Android components as a Parcelable. The mask constructor and copyDefaults share one bit
 * layout: 1 for img, 2 for title, 4 for desc and 8 for link. Both end in the four-argument
 * constructor, which rejects null values. writeToParcel and ChatSugBannerBeanCreator use a fixed
 * order, the image and then title, desc and link, and the two must stay in step.
 */
package chat2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatSugBannerBean implements Parcelable {
   @SerializedName("background_img")
   @NotNull
   private final ChatSugBannerImgBean img;
   @SerializedName("title")
   @NotNull
   private final String title;
   @SerializedName("desc")
   @NotNull
   private final String desc;
   @SerializedName("link")
   @NotNull
   private final String link;
   /**
    * Android rebuilds instances through this creator, which reads the fields back in the order
    * writeToParcel writes them.
    */
   @NotNull
   public static final Parcelable.Creator<ChatSugBannerBean> CREATOR = new ChatSugBannerBean.ChatSugBannerBeanCreator();

   public ChatSugBannerBean() {
      // Mask 15 sets all four bits, so every field takes its default: an image bean built by its
      // own mask constructor and three empty strings.
      this(null, null, null, null, 15, null);
   }

   // Copies the given banner, taking the original value for every argument whose bit is set in mask.
   public static ChatSugBannerBean copyDefaults(ChatSugBannerBean source, ChatSugBannerImgBean img, String title, String desc, String link, int mask, Object unused) {
      if ((mask & 1) != 0) {
         img = source.img;
      }

      if ((mask & 2) != 0) {
         title = source.title;
      }

      if ((mask & 4) != 0) {
         desc = source.desc;
      }

      if ((mask & 8) != 0) {
         link = source.link;
      }

      // Bits set in mask keep the source's value. For example, mask 14 replaces only the image and
      // copies title, desc and link from source.
      return source.copyBanner(img, title, desc, link);
   }

   @NotNull
   public final ChatSugBannerImgBean getBackgroundImg() {
      return this.img;
   }

   @NotNull
   public final String getTitleText() {
      return this.title;
   }

   @NotNull
   public final String getDescText() {
      return this.desc;
   }

   @NotNull
   public final String getLinkText() {
      return this.link;
   }

   @NotNull
   public final ChatSugBannerBean copyBanner(@NotNull ChatSugBannerImgBean img, @NotNull String title, @NotNull String desc, @NotNull String link) {
      Intrinsics.checkNotNullParameter(img, "img");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(desc, "desc");
      Intrinsics.checkNotNullParameter(link, "link");
      return new ChatSugBannerBean(img, title, desc, link);
   }

   @NotNull
   public final String getDesc() {
      return this.desc;
   }

   @NotNull
   public final ChatSugBannerImgBean getImage() {
      return this.img;
   }

   @NotNull
   public final String getLink() {
      return this.link;
   }

   @NotNull
   public final String getTitle() {
      return this.title;
   }

   public int hashCode() {
      // Standard 31-based fold in the field order img, title, desc, link. No null checks are
      // needed because the constructor forbids nulls.
      return ((this.img.hashCode() * 31 + this.title.hashCode()) * 31 + this.desc.hashCode()) * 31 + this.link.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof ChatSugBannerBean) {
            ChatSugBannerBean banner = (ChatSugBannerBean)other;
            if (Intrinsics.areEqual(this.img, banner.img) && Intrinsics.areEqual(this.title, banner.title) && Intrinsics.areEqual(this.desc, banner.desc) && Intrinsics.areEqual(this.link, banner.link)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @NotNull
   public String toString() {
      ChatSugBannerImgBean bannerImg = this.img;
      String bannerTitle = this.title;
      String bannerDesc = this.desc;
      String bannerLink = this.link;
      return "ChatSugBannerBean(img=" + bannerImg + ", title=" + bannerTitle + ", desc=" + bannerDesc + ", link=" + bannerLink + ")";
   }

   public final int describeContents() {
      // 0 marks that the parcel holds no special objects such as file descriptors.
      return 0;
   }

   public final void writeToParcel(@NotNull Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      ChatSugBannerImgBean bannerImg = this.img;
      // The image is written inline with no presence flag, so createFromParcel reads it directly
      // through ChatSugBannerImgBean.CREATOR.
      bannerImg.writeToParcel(dest, flags);
      // The order title, desc, link must match the three readString calls in createFromParcel.
      dest.writeString(this.title);
      dest.writeString(this.desc);
      dest.writeString(this.link);
   }

   public ChatSugBannerBean(@NotNull ChatSugBannerImgBean img, @NotNull String title, @NotNull String desc, @NotNull String link) {
      Intrinsics.checkNotNullParameter(img, "img");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(desc, "desc");
      Intrinsics.checkNotNullParameter(link, "link");
      this.img = img;
      this.title = title;
      this.desc = desc;
      this.link = link;
   }

   // Uses the default value for every argument whose bit is set in mask.
   public ChatSugBannerBean(ChatSugBannerImgBean img, String title, String desc, String link, int mask, DefaultConstructorMarker marker) {
      // The defaults are an image bean from its own mask constructor with mask 7, and the empty
      // string for each text field.
      this((mask & 1) != 0 ? new ChatSugBannerImgBean((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null) : img,
              (mask & 2) != 0 ? "" : title,
              (mask & 4) != 0 ? "" : desc,
              (mask & 8) != 0 ? "" : link);
   }

   public static final class ChatSugBannerBeanCreator implements Parcelable.Creator<ChatSugBannerBean> {
      @NotNull
      public final ChatSugBannerBean createFromParcel(@NotNull Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, so the image is read first and the three
         // strings follow as title, desc and link, matching writeToParcel.
         return new ChatSugBannerBean(ChatSugBannerImgBean.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString());
      }

      @NotNull
      public final ChatSugBannerBean[] newArray(int size) {
         // Allocates an all-null array of the requested size.
         return new ChatSugBannerBean[size];
      }
   }
}
