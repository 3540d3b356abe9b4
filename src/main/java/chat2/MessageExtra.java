/*
 * Carries optional per-message extras that Gson fills from the serialized names on its fields and
 * that move between Android components as a Parcelable. All fifteen fields are nullable and six
 * have setters, so equals and hashCode reflect the current values. The mask constructor and
 * copyDefaults share one bit layout in constructor order, from bit 1 for fileStatus up to bit
 * 16384 for longCutCopyWriting, and both end in the fifteen-argument constructor. writeToParcel
 * and ChatMessageExtraCreator.createFromParcel use one fixed field order with presence flags for
 * nullable lists and objects, so any change to one needs the same change in the other.
 */
package chat2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MessageExtra implements Parcelable {
   @SerializedName("fileStatus")
   @Nullable
   private final String fileStatus;
   /**
    * Like generateImage, longCutCopyWriting, msgTitle, netSearchStatus and urlStatus, this field
    * is not final. Changing it through its setter changes equals and hashCode, so an instance
    * should not be mutated while it is a key in a hash-based collection.
    */
   @SerializedName("form")
   @Nullable
   private List<FormData> form;
   @SerializedName("generateImage")
   @Nullable
   private List<GenerateImage> generateImage;
   @SerializedName("generateProcess")
   @Nullable
   private final String generateProcess;
   /**
    * Final and without a setter, unlike form, so the reference is fixed once the instance is
    * built, though whoever holds the list may still change its contents.
    */
   @SerializedName("links")
   @Nullable
   private final List<Link> links;
   @SerializedName("longCutCopyWriting")
   @Nullable
   private String longCutCopyWriting;
   @SerializedName("msgTitle")
   @Nullable
   private String msgTitle;
   @SerializedName("netSearchStatus")
   @Nullable
   private NetSearchStatus netSearchStatus;
   @SerializedName("parsedQuestion")
   @Nullable
   private final List<String> parsedQuestion;
   @SerializedName("replyMsgType")
   @Nullable
   private final String replyMsgType;
   @SerializedName("responseType")
   @Nullable
   private final String responseType;
   @SerializedName("urlStatus")
   @Nullable
   private UrlStatus urlStatus;
   @SerializedName("webPageStatus")
   @Nullable
   private final String webPageStatus;
   @SerializedName("audioUrl")
   @Nullable
   private final String audioUrl;
   @SerializedName("feedbackStatus")
   @Nullable
   private final FeedbackStatus feedbackStatus;
   /**
    * Android rebuilds instances through this creator, which must read in the exact order
    * writeToParcel writes.
    */
   @NotNull
   public static final Parcelable.Creator<MessageExtra> CREATOR = new MessageExtra.ChatMessageExtraCreator();

   public MessageExtra() {
      // 32767 has all fifteen bits set, so every field gets its default: null everywhere except
      // parsedQuestion, which becomes an empty ArrayList.
      this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
   }

   // Copies the given extra, taking the original value for every argument whose bit is set in mask.
   public static MessageExtra copyDefaults(MessageExtra extra, String fileStatus, String responseType, String generateProcess, String replyMsgType, String webPageStatus, String msgTitle, List parsedQuestion, List links, String audioUrl, List form, NetSearchStatus netSearchStatus, FeedbackStatus feedbackStatus, List generateImage, UrlStatus urlStatus, String longCutCopyWriting, int mask, Object unused) {
      if ((mask & 1) != 0) {
         fileStatus = extra.fileStatus;
      }

      if ((mask & 2) != 0) {
         responseType = extra.responseType;
      }

      if ((mask & 4) != 0) {
         generateProcess = extra.generateProcess;
      }

      if ((mask & 8) != 0) {
         replyMsgType = extra.replyMsgType;
      }

      if ((mask & 16) != 0) {
         webPageStatus = extra.webPageStatus;
      }

      if ((mask & 32) != 0) {
         msgTitle = extra.msgTitle;
      }

      if ((mask & 64) != 0) {
         // When bit 64 is clear, a passed null is kept as null here, unlike the mask constructor,
         // which would supply an empty list.
         parsedQuestion = extra.parsedQuestion;
      }

      if ((mask & 128) != 0) {
         links = extra.links;
      }

      if ((mask & 256) != 0) {
         audioUrl = extra.audioUrl;
      }

      if ((mask & 512) != 0) {
         form = extra.form;
      }

      if ((mask & 1024) != 0) {
         netSearchStatus = extra.netSearchStatus;
      }

      if ((mask & 2048) != 0) {
         feedbackStatus = extra.feedbackStatus;
      }

      if ((mask & 4096) != 0) {
         generateImage = extra.generateImage;
      }

      if ((mask & 8192) != 0) {
         urlStatus = extra.urlStatus;
      }

      if ((mask & 16384) != 0) {
         longCutCopyWriting = extra.longCutCopyWriting;
      }

      // For example, mask 32735 is 32767 without bit 32, so the result copies every field from
      // extra except msgTitle, which takes the passed value.
      return extra.copyWith(fileStatus, responseType, generateProcess, replyMsgType, webPageStatus, msgTitle, parsedQuestion, links, audioUrl, form, netSearchStatus, feedbackStatus, generateImage, urlStatus, longCutCopyWriting);
   }

   @Nullable
   public final String getFileStatus() {
      return this.fileStatus;
   }

   @Nullable
   public final List<FormData> getForm() {
      return this.form;
   }

   @Nullable
   public final List<GenerateImage> getGenerateImage() {
      return this.generateImage;
   }

   @Nullable
   public final String getGenerateProcess() {
      return this.generateProcess;
   }

   @Nullable
   public final List<Link> getLinks() {
      return this.links;
   }

   @Nullable
   public final String getLongCutCopyWriting() {
      return this.longCutCopyWriting;
   }

   @Nullable
   public final String getMsgTitle() {
      return this.msgTitle;
   }

   @Nullable
   public final NetSearchStatus getNetSearchStatus() {
      return this.netSearchStatus;
   }

   /**
    * Callers should handle both null and empty: the defaulting constructor supplies an empty list,
    * but the fifteen-argument constructor and createFromParcel can store null.
    */
   @Nullable
   public final List<String> getParsedQuestion() {
      return this.parsedQuestion;
   }

   @Nullable
   public final String getReplyMsgType() {
      return this.replyMsgType;
   }

   @Nullable
   public final String getResponseType() {
      return this.responseType;
   }

   @Nullable
   public final UrlStatus getUrlStatus() {
      return this.urlStatus;
   }

   @Nullable
   public final String getWebPageStatus() {
      return this.webPageStatus;
   }

   /**
    * Stores the list reference as given, with no copy.
    */
   public final void setForm(@Nullable List<FormData> form) {
      this.form = form;
   }

   public final void setGenerateImage(@Nullable List<GenerateImage> generateImage) {
      this.generateImage = generateImage;
   }

   public final void setLongCutCopyWriting(@Nullable String longCutCopyWriting) {
      this.longCutCopyWriting = longCutCopyWriting;
   }

   public final void setMsgTitle(@Nullable String msgTitle) {
      this.msgTitle = msgTitle;
   }

   public final void setNetSearchStatus(@Nullable NetSearchStatus netSearchStatus) {
      this.netSearchStatus = netSearchStatus;
   }

   public final void setUrlStatus(@Nullable UrlStatus urlStatus) {
      this.urlStatus = urlStatus;
   }

   /**
    * Stores every argument by reference with no null checks or copies, so lists passed in stay
    * shared with the caller.
    */
   public MessageExtra(@Nullable String fileStatus, @Nullable String responseType, @Nullable String generateProcess, @Nullable String replyMsgType, @Nullable String webPageStatus, @Nullable String msgTitle, @Nullable List<String> parsedQuestion, @Nullable List<Link> links, @Nullable String audioUrl, @Nullable List<FormData> form, @Nullable NetSearchStatus netSearchStatus, @Nullable FeedbackStatus feedbackStatus, @Nullable List<GenerateImage> generateImage, @Nullable UrlStatus urlStatus, @Nullable String longCutCopyWriting) {
      this.fileStatus = fileStatus;
      this.responseType = responseType;
      this.generateProcess = generateProcess;
      this.replyMsgType = replyMsgType;
      this.webPageStatus = webPageStatus;
      this.msgTitle = msgTitle;
      this.parsedQuestion = parsedQuestion;
      this.links = links;
      this.audioUrl = audioUrl;
      this.form = form;
      this.netSearchStatus = netSearchStatus;
      this.feedbackStatus = feedbackStatus;
      this.generateImage = generateImage;
      this.urlStatus = urlStatus;
      this.longCutCopyWriting = longCutCopyWriting;
   }

   // Uses the default value for every argument whose bit is set in mask.
   public MessageExtra(String fileStatus, String responseType, String generateProcess, String replyMsgType, String webPageStatus, String msgTitle, List parsedQuestion, List links, String audioUrl, List form, NetSearchStatus netSearchStatus, FeedbackStatus feedbackStatus, List generateImage, UrlStatus urlStatus, String longCutCopyWriting, int mask, DefaultConstructorMarker marker) {
      // Only parsedQuestion has a non-null default, a fresh empty ArrayList. The last argument
      // tests its bit the other way round but follows the same rule, giving null when bit 16384 is
      // set.
      this((mask & 1) != 0 ? null : fileStatus,
              (mask & 2) != 0 ? null : responseType,
              (mask & 4) != 0 ? null : generateProcess,
              (mask & 8) != 0 ? null : replyMsgType,
              (mask & 16) != 0 ? null : webPageStatus,
              (mask & 32) != 0 ? null : msgTitle,
              (mask & 64) != 0 ? new ArrayList() : parsedQuestion,
              (mask & 128) != 0 ? null : links,
              (mask & 256) != 0 ? null : audioUrl,
              (mask & 512) != 0 ? null : form,
              (mask & 1024) != 0 ? null : netSearchStatus,
              (mask & 2048) != 0 ? null : feedbackStatus,
              (mask & 4096) != 0 ? null : generateImage,
              (mask & 8192) != 0 ? null : urlStatus,
              (mask & 16384) == 0 ? longCutCopyWriting : null);
   }

   /**
    * component1 to component15 return the fields in constructor order, so componentN matches mask
    * bit 2 to the power N minus 1; for example, component6 is msgTitle at bit 32.
    */
   @Nullable
   public final String component1() {
      return this.fileStatus;
   }

   @Nullable
   public final String component2() {
      return this.responseType;
   }

   @Nullable
   public final String component3() {
      return this.generateProcess;
   }

   @Nullable
   public final String component4() {
      return this.replyMsgType;
   }

   @Nullable
   public final String component5() {
      return this.webPageStatus;
   }

   @Nullable
   public final String component6() {
      return this.msgTitle;
   }

   @Nullable
   public final List<String> component7() {
      return this.parsedQuestion;
   }

   @Nullable
   public final List<Link> component8() {
      return this.links;
   }

   @Nullable
   public final String component9() {
      return this.audioUrl;
   }

   @Nullable
   public final List<FormData> component10() {
      return this.form;
   }

   @Nullable
   public final NetSearchStatus component11() {
      return this.netSearchStatus;
   }

   @Nullable
   public final FeedbackStatus component12() {
      return this.feedbackStatus;
   }

   @Nullable
   public final List<GenerateImage> component13() {
      return this.generateImage;
   }

   @Nullable
   public final UrlStatus component14() {
      return this.urlStatus;
   }

   @Nullable
   public final String component15() {
      return this.longCutCopyWriting;
   }

   @NotNull
   public final MessageExtra copyWith(@Nullable String fileStatus, @Nullable String responseType, @Nullable String generateProcess, @Nullable String replyMsgType, @Nullable String webPageStatus, @Nullable String msgTitle, @Nullable List<String> parsedQuestion, @Nullable List<Link> links, @Nullable String audioUrl, @Nullable List<FormData> form, @Nullable NetSearchStatus netSearchStatus, @Nullable FeedbackStatus feedbackStatus, @Nullable List<GenerateImage> generateImage, @Nullable UrlStatus urlStatus, @Nullable String longCutCopyWriting) {
      // Shallow copy: the new instance holds the same list and status objects as the arguments, so
      // a list changed later is seen by every instance that holds it.
      return new MessageExtra(fileStatus, responseType, generateProcess, replyMsgType, webPageStatus, msgTitle, parsedQuestion, links, audioUrl, form, netSearchStatus, feedbackStatus, generateImage, urlStatus, longCutCopyWriting);
   }

   @NotNull
   public String toString() {
      // Lists all fifteen fields in constructor order, with lists and nested objects printed
      // through their own toString.
      return "ChatMessageExtra(fileStatus=" + this.fileStatus + ", responseType=" + this.responseType + ", generateProcess=" + this.generateProcess + ", replyMsgType=" + this.replyMsgType + ", webPageStatus=" + this.webPageStatus + ", msgTitle=" + this.msgTitle + ", parsedQuestion=" + this.parsedQuestion + ", links=" + this.links + ", audioUrl=" + this.audioUrl + ", form=" + this.form + ", netSearchStatus=" + this.netSearchStatus + ", feedbackStatus=" + this.feedbackStatus + ", generateImage=" + this.generateImage + ", urlStatus=" + this.urlStatus + ", longCutCopyWriting=" + this.longCutCopyWriting + ")";
   }

   public int hashCode() {
      String text = this.fileStatus;
      int lastHash = 0;
      // Standard 31-based fold over the fifteen fields in constructor order, with null counting as
      // 0. An instance whose fields are all null hashes to 0, but the no-argument instance does
      // not, because its empty parsedQuestion list hashes to 1.
      int result = (text == null ? 0 : text.hashCode()) * 31;
      text = this.responseType;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      text = this.generateProcess;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      text = this.replyMsgType;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      text = this.webPageStatus;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      text = this.msgTitle;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      List list = this.parsedQuestion;
      result = (result + (list == null ? 0 : list.hashCode())) * 31;
      list = this.links;
      result = (result + (list == null ? 0 : list.hashCode())) * 31;
      text = this.audioUrl;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      list = this.form;
      result = (result + (list == null ? 0 : list.hashCode())) * 31;
      NetSearchStatus netSearch = this.netSearchStatus;
      result = (result + (netSearch == null ? 0 : netSearch.hashCode())) * 31;
      FeedbackStatus feedback = this.feedbackStatus;
      result = (result + (feedback == null ? 0 : feedback.hashCode())) * 31;
      list = this.generateImage;
      result = (result + (list == null ? 0 : list.hashCode())) * 31;
      UrlStatus url = this.urlStatus;
      // urlStatus is added here without the trailing multiply; the multiply by 31 happens in the
      // return, together with the last field's hash.
      result += url == null ? 0 : url.hashCode();
      text = this.longCutCopyWriting;
      if (text != null) {
         lastHash = text.hashCode();
      }

      return result * 31 + lastHash;
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         // Any other type, including null, makes equals return false.
         if (other instanceof MessageExtra) {
            MessageExtra extra = (MessageExtra)other;
            // Intrinsics.areEqual is null-safe, and lists compare element by element through
            // List.equals, so an empty parsedQuestion list is not equal to a null one.
            if (Intrinsics.areEqual(this.fileStatus, extra.fileStatus) && Intrinsics.areEqual(this.responseType, extra.responseType) && Intrinsics.areEqual(this.generateProcess, extra.generateProcess) && Intrinsics.areEqual(this.replyMsgType, extra.replyMsgType) && Intrinsics.areEqual(this.webPageStatus, extra.webPageStatus) && Intrinsics.areEqual(this.msgTitle, extra.msgTitle) && Intrinsics.areEqual(this.parsedQuestion, extra.parsedQuestion) && Intrinsics.areEqual(this.links, extra.links) && Intrinsics.areEqual(this.audioUrl, extra.audioUrl) && Intrinsics.areEqual(this.form, extra.form) && Intrinsics.areEqual(this.netSearchStatus, extra.netSearchStatus) && Intrinsics.areEqual(this.feedbackStatus, extra.feedbackStatus) && Intrinsics.areEqual(this.generateImage, extra.generateImage) && Intrinsics.areEqual(this.urlStatus, extra.urlStatus) && Intrinsics.areEqual(this.longCutCopyWriting, extra.longCutCopyWriting)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final int describeContents() {
      // 0 marks that the parcel holds no special objects such as file descriptors.
      return 0;
   }

   public final void writeToParcel(@NotNull Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // The six strings go first, in constructor order. writeString accepts null, so these need no
      // presence flag.
      dest.writeString(this.fileStatus);
      dest.writeString(this.responseType);
      dest.writeString(this.generateProcess);
      dest.writeString(this.replyMsgType);
      dest.writeString(this.webPageStatus);
      dest.writeString(this.msgTitle);
      // writeStringList records a null list distinctly and createStringArrayList reads it back as
      // null, so this field needs no flag of its own.
      dest.writeStringList(this.parsedQuestion);
      List<Link> linkList = this.links;
      // Nullable lists are written as a flag int, 0 for null and 1 for present, followed by the
      // size and then each element. For example, two links become 1, then 2, then both link
      // bodies.
      if (linkList == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeInt(linkList.size());
         Iterator<Link> linkIterator = linkList.iterator();

         while(linkIterator.hasNext()) {
            linkIterator.next().writeToParcel(dest, flags);
         }
      }

      // audioUrl sits between links and form, so its position here must match the reader.
      dest.writeString(this.audioUrl);
      List<FormData> formList = this.form;
      if (formList == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeInt(formList.size());
         Iterator<FormData> formIterator = formList.iterator();

         while(formIterator.hasNext()) {
            FormData formData = formIterator.next();
            formData.writeToParcel(dest, flags);
         }
      }

      // Nullable objects use the same flag int: either 1 followed by the object's own data, or a
      // single 0.
      NetSearchStatus netSearch = this.netSearchStatus;
      if (netSearch == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         netSearch.writeToParcel(dest, flags);
      }

      FeedbackStatus feedback = this.feedbackStatus;
      if (feedback == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         feedback.writeToParcel(dest, flags);
      }

      List<GenerateImage> imageList = this.generateImage;
      if (imageList == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeInt(imageList.size());
         Iterator<GenerateImage> imageIterator = imageList.iterator();

         while(imageIterator.hasNext()) {
            imageIterator.next().writeToParcel(dest, flags);
         }
      }

      UrlStatus url = this.urlStatus;
      if (url == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         url.writeToParcel(dest, flags);
      }

      // longCutCopyWriting is written last, and createFromParcel reads it last.
      dest.writeString(this.longCutCopyWriting);
   }

   @Nullable
   public final String getAudioUrl() {
      return this.audioUrl;
   }

   @Nullable
   public final FeedbackStatus getFeedbackStatus() {
      return this.feedbackStatus;
   }

   /**
    * Rebuilds a MessageExtra by reading the parcel in the same order writeToParcel wrote it; any
    * mismatch shifts every later read.
    */
   public static final class ChatMessageExtraCreator implements Parcelable.Creator<MessageExtra> {
      @NotNull
      public final MessageExtra createFromParcel(@NotNull Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         String fileStatus = parcel.readString();
         String responseType = parcel.readString();
         String generateProcess = parcel.readString();
         String replyMsgType = parcel.readString();
         String webPageStatus = parcel.readString();
         String msgTitle = parcel.readString();
         // Returns null when the written list was null, so a null parsedQuestion comes back as
         // null.
         ArrayList<String> parsedQuestion = parcel.createStringArrayList();
         ArrayList links;
         // A 0 flag means the list was null and no size or elements follow.
         if (parcel.readInt() == 0) {
            links = null;
         } else {
            int size = parcel.readInt();
            // The size read from the parcel is used as the initial capacity.
            links = new ArrayList(size);

            // Each element consumes its own bytes through Link.CREATOR, so the count must
            // match what was written.
            for(int index = 0; index != size; ++index) {
               links.add(Link.CREATOR.createFromParcel(parcel));
            }
         }

         String audioUrl = parcel.readString();
         ArrayList form;
         // Uses the same flag, size and elements layout as links, with FormData.CREATOR reading
         // each element.
         if (parcel.readInt() == 0) {
            form = null;
         } else {
            int size = parcel.readInt();
            form = new ArrayList(size);

            for(int index = 0; index != size; ++index) {
               form.add(FormData.CREATOR.createFromParcel(parcel));
            }
         }

         // Flag 0 gives null; otherwise the status is read through its own creator.
         NetSearchStatus netSearchStatus = (NetSearchStatus)(parcel.readInt() == 0 ? null : NetSearchStatus.CREATOR.createFromParcel(parcel));

         FeedbackStatus feedbackStatus = (FeedbackStatus)(parcel.readInt() == 0 ? null : FeedbackStatus.CREATOR.createFromParcel(parcel));

         ArrayList generateImage;
         if (parcel.readInt() == 0) {
            generateImage = null;
         } else {
            // A size of 0 gives an empty list, which is distinct from the null written as flag 0.
            int size = parcel.readInt();
            generateImage = new ArrayList(size);

            for(int index = 0; index != size; ++index) {
               generateImage.add(GenerateImage.CREATOR.createFromParcel(parcel));
            }
         }

         // urlStatus comes after generateImage, mirroring the write order.
         UrlStatus urlStatus = (UrlStatus)(parcel.readInt() == 0 ? null : UrlStatus.CREATOR.createFromParcel(parcel));

         String longCutCopyWriting = parcel.readString();
         // The raw ArrayList locals are cast to List to fit the constructor's typed parameters;
         // their elements come only from the matching creators.
         return new MessageExtra(fileStatus, responseType, generateProcess, replyMsgType, webPageStatus, msgTitle, parsedQuestion, (List)links, audioUrl, (List)form, netSearchStatus, feedbackStatus, (List)generateImage, urlStatus, longCutCopyWriting);
      }

      @NotNull
      public final MessageExtra[] newArray(int size) {
         // Allocates an all-null array of the requested size.
         return new MessageExtra[size];
      }
   }
}
