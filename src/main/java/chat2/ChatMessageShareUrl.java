/*
 * Gson-mapped pair of a required share URL string and optional user info, with value equality over
 * both fields. Default arguments follow one bit layout, bit 1 for shareUrl and bit 2 for userInfo.
 * The mask constructor swaps in defaults and copyDefaults swaps in the source's values, and then
 * each goes through the checked two-argument path.
 */
package chat2;

import app.model2.UserInfoBean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatMessageShareUrl {
   @SerializedName("ShareUrl")
   @NotNull
   private final String shareUrl;
   @SerializedName("userInfo")
   @Nullable
   private final UserInfoBean userInfo;

   public ChatMessageShareUrl() {
      // Mask 3 sets both bits, so the result has shareUrl "" and userInfo null.
      this(null, null, 3, null);
   }

   // Copies the given share url, taking the original value for every argument whose bit is set in mask.
   public static ChatMessageShareUrl copyDefaults(ChatMessageShareUrl source, String shareUrl, UserInfoBean userInfo, int mask, Object unused) {
      if ((mask & 1) != 0) {
         shareUrl = source.shareUrl;
      }

      if ((mask & 2) != 0) {
         userInfo = source.userInfo;
      }

      return source.copyShareUrl(shareUrl, userInfo);
   }

   @NotNull
   public final String getShareUrl() {
      return this.shareUrl;
   }

   @Nullable
   public final UserInfoBean getUserInfo() {
      return this.userInfo;
   }

   @NotNull
   public final ChatMessageShareUrl copyShareUrl(@NotNull String shareUrl, @Nullable UserInfoBean userInfo) {
      // A null url throws here before anything is built, and the receiver itself is never changed.
      Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
      return new ChatMessageShareUrl(shareUrl, userInfo);
   }

   @NotNull
   public final String getShareUrlText() {
      return this.shareUrl;
   }

   @Nullable
   public final UserInfoBean getUserInfoValue() {
      return this.userInfo;
   }

   public int hashCode() {
      int shareUrlHash = this.shareUrl.hashCode();
      UserInfoBean info = this.userInfo;
      int userInfoHash = 0;
      if (info != null) {
         userInfoHash = info.hashCode();
      }

      // A null userInfo contributes 0, so the result is then just 31 times the url's hash.
      return shareUrlHash * 31 + userInfoHash;
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof ChatMessageShareUrl) {
            ChatMessageShareUrl shareUrlBean = (ChatMessageShareUrl)other;
            // Intrinsics.areEqual is null-safe, so two instances with null userInfo and the same
            // url are equal.
            if (Intrinsics.areEqual(this.shareUrl, shareUrlBean.shareUrl) && Intrinsics.areEqual(this.userInfo, shareUrlBean.userInfo)) {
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
      String url = this.shareUrl;
      UserInfoBean info = this.userInfo;
      return "ChatMessageShareUrl(shareUrl=" + url + ", userInfo=" + info + ")";
   }

   public ChatMessageShareUrl(@NotNull String shareUrl, @Nullable UserInfoBean userInfo) {
      Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
      this.shareUrl = shareUrl;
      this.userInfo = userInfo;
   }

   // Uses the default value for every argument whose bit is set in mask.
   public ChatMessageShareUrl(String shareUrl, UserInfoBean userInfo, int mask, DefaultConstructorMarker marker) {
      // The defaults are the empty string for shareUrl and null for userInfo. Mask 2, for example,
      // keeps the given url and drops the user info.
      this((mask & 1) != 0 ? "" : shareUrl, (mask & 2) != 0 ? null : userInfo);
   }
}
