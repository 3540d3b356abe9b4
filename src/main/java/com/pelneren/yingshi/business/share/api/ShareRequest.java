/*
 * Carries a request to share an image and moves it between Android components as a Parcelable. It
 * holds the channel, an ImageContent with the image file and a share url, and the event
 * parameters. The channel and event parameters go to the ShareParams superclass and are also kept
 * in this class's own fields, which the overriding getters return. writeToParcel and
 * ShareRequestCreator must write and read the three parts in the same order, and ImageContent
 * follows the same rule for its file and url.
 */
package com.pelneren.yingshi.business.share.api;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.share.model.ImmutableShareEventParamsModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

@Parcelize
public final class ShareRequest extends ShareParams implements Parcelable {
   @NotNull
   public final ShareChannel shareType;
   @NotNull
   public final ShareRequest.ImageContent content;
   @NotNull
   public final ImmutableShareEventParamsModel eventParamsModel;
   @NotNull
   public static final String TYPE_IMAGE = "image";
   @NotNull
   public static final Parcelable.Creator<ShareRequest> CREATOR = new ShareRequestCreator();
   @NotNull
   public static final ShareRequest.Companion Companion = new ShareRequest.Companion((DefaultConstructorMarker)null);

   public ShareRequest(@NotNull ShareChannel shareType, @NotNull ShareRequest.ImageContent content, @NotNull ImmutableShareEventParamsModel eventParamsModel) {
      // super must run first, so ShareParams receives the values before these null checks run.
      super(shareType, eventParamsModel);
      Intrinsics.checkNotNullParameter(shareType, "shareType");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(eventParamsModel, "eventParamsModel");
      this.shareType = shareType;
      this.content = content;
      this.eventParamsModel = eventParamsModel;
   }

   /**
    * Returns the same constant as Companion.getImageType.
    */
   public static final String getTypeImage() {
      return TYPE_IMAGE;
   }

   @Override
   @NotNull
   public ImmutableShareEventParamsModel getEventParamsModel() {
      return this.eventParamsModel;
   }

   @Override
   @NotNull
   public ShareChannel getShareType() {
      return this.shareType;
   }

   @NotNull
   public final ShareRequest.ImageContent getContent() {
      return this.content;
   }

   @Override
   public final int describeContents() {
      // 0 means no file descriptors are written into the parcel.
      return 0;
   }

   @Override
   public final void writeToParcel(@NotNull Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // The order is channel, content, event params. createFromParcel reads in this order, so
      // reordering either side misreads the parcel.
      this.shareType.writeToParcel(dest, flags);
      this.content.writeToParcel(dest, flags);
      this.eventParamsModel.writeToParcel(dest, flags);
   }

   public static final class ShareRequestCreator implements Parcelable.Creator<ShareRequest> {
      @Override
      public final ShareRequest createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads the three parts back in the order writeToParcel wrote them.
         return new ShareRequest(com.pelneren.yingshi.business.share.api.ShareChannel.CREATOR.createFromParcel(parcel), com.pelneren.yingshi.business.share.api.ShareRequest.ImageContent.CREATOR.createFromParcel(parcel), ImmutableShareEventParamsModel.CREATOR.createFromParcel(parcel));
      }

      @Override
      public final ShareRequest[] newArray(int size) {
         return new ShareRequest[size];
      }
   }

   /**
    * Value type that pairs an image file with its share url; equals, hashCode and copy all use
    * both fields.
    */
   @Parcelize
   public static final class ImageContent implements Parcelable {
      @NotNull
      public static final Parcelable.Creator<ShareRequest.ImageContent> CREATOR = new ShareRequest.ImageContent.ImageContentCreator();
      @NotNull
      public final File imageFile;
      @NotNull
      public final String shareUrl;

      public ImageContent(@NotNull File imageFile, @NotNull String shareUrl) {
         Intrinsics.checkNotNullParameter(imageFile, "imageFile");
         Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
         this.imageFile = imageFile;
         this.shareUrl = shareUrl;
      }

      @NotNull
      public final File getImageFileValue() {
         return this.imageFile;
      }

      @NotNull
      public final String getShareUrlValue() {
         return this.shareUrl;
      }

      /**
       * component1 and component2 return the same fields as the getters, for destructuring.
       */
      @NotNull
      public final File component1() {
         return this.imageFile;
      }

      @NotNull
      public final String component2() {
         return this.shareUrl;
      }

      @NotNull
      public final ShareRequest.ImageContent copy(@NotNull File imageFile, @NotNull String shareUrl) {
         Intrinsics.checkNotNullParameter(imageFile, "imageFile");
         Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
         return new ShareRequest.ImageContent(imageFile, shareUrl);
      }

      // Bit 1 keeps the current image file, bit 2 the current share url.
      public static ShareRequest.ImageContent copy$default(ShareRequest.ImageContent content, File imageFile, String shareUrl, int mask, Object handler) {
         if ((mask & 1) != 0) {
            imageFile = content.imageFile;
         }

         if ((mask & 2) != 0) {
            shareUrl = content.shareUrl;
         }

         // Example: copy$default(c, f2, null, 2, null) returns an ImageContent with f2 and c's
         // url.
         return content.copy(imageFile, shareUrl);
      }

      @Override
      @NotNull
      public String toString() {
         File imageFile = this.imageFile;
         String shareUrl = this.shareUrl;
         // The text starts with "Content(", not with the class name.
         return "Content(imageFile=" + imageFile + ", shareUrl=" + shareUrl + ")";
      }

      @Override
      public int hashCode() {
         // The result is 31 times the file hash plus the url hash, so equal contents always hash
         // equally.
         int result = this.imageFile.hashCode();
         return result * 31 + this.shareUrl.hashCode();
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ShareRequest.ImageContent)) {
            return false;
         } else {
            ShareRequest.ImageContent content = (ShareRequest.ImageContent)other;
            // File equality compares path names, not the files' contents.
            if (!Intrinsics.areEqual(this.imageFile, content.imageFile)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.shareUrl, content.shareUrl);
            }
         }
      }

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public final void writeToParcel(@NotNull Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         // The File is written as a Serializable and the url as a string; ImageContentCreator
         // reads them back in that order.
         dest.writeSerializable(this.imageFile);
         dest.writeString(this.shareUrl);
      }

      public static final class ImageContentCreator implements Parcelable.Creator<ShareRequest.ImageContent> {
         @Override
         public final ShareRequest.ImageContent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // If the parcel yields a null file or url, the constructor's checks throw.
            return new ShareRequest.ImageContent((File)parcel.readSerializable(), parcel.readString());
         }

         @Override
         public final ShareRequest.ImageContent[] newArray(int size) {
            return new ShareRequest.ImageContent[size];
         }
      }
   }

   public static final class Companion {
      public Companion() {
      }

      @NotNull
      public final String getImageType() {
         return ShareRequest.TYPE_IMAGE;
      }

      /**
       * Delegates to the no-argument constructor; the marker is not used.
       */
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
