/*
 * Carries a user's credit, membership and trial state, which Gson fills from named keys, and moves
 * that state between Android components as a Parcelable. Every path that builds an instance ends
 * in the full constructor: the masked constructor, the no-argument constructor, copy, copy$default
 * and ParcelCreator. The full constructor rejects null creditExpireText and modelControl lists.
 * writeToParcel and ParcelCreator.createFromParcel walk all twenty-two fields in one fixed order,
 * so a field that is added or moved must change in both. getFormattedTotalCredits turns the stored
 * total into display text, and equals, hashCode and toString cover every field.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlinx.parcelize.Parcelize;

import app.chat.model3.BaseResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.response.BaseRespHolder;

@Parcelize
@SourceDebugExtension("SMAP\nUserEquityData.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UserEquityData.kt\ncom/pelneren/yingshi/common/bean/wallet/UserEquityData\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,157:1\n1#2:158\n*E\n")
public final class UserEquityData extends BaseRespHolder implements Parcelable {
   @SerializedName("privilegeType")
   private final int privilegeType;
   @SerializedName("totalCredits")
   private final int totalCredits;
   /**
    * Optional display form of the total; getFormattedTotalCredits returns it when it is non-null
    * and non-empty, and otherwise formats totalCredits.
    */
   @SerializedName("totalCreditsStr")
   @Nullable
   private final String totalCreditsStr;
   @SerializedName("expireText")
   @Nullable
   private final String expireText;
   @SerializedName("videoCost")
   private final int videoCost;
   @SerializedName("queueLength")
   private final int queueLength;
   @SerializedName("imageQueueLength")
   private final int imageQueueLength;
   @SerializedName("memberText")
   @Nullable
   private final String memberText;
   @SerializedName("memberHoverText")
   @Nullable
   private final String memberHoverText;
   @SerializedName("expireTime")
   private final long expireTime;
   @SerializedName("isNewUser")
   private final boolean isNewUser;
   @SerializedName("questionText")
   @Nullable
   private final String questionText;
   @SerializedName("trialExpireTime")
   private final long trialExpireTime;
   /**
    * Stored as an int, written with writeInt and compared numerically in equals.
    */
   @SerializedName("trialText")
   private final int trialText;
   @SerializedName("memberName")
   @Nullable
   private final String memberName;
   @SerializedName("newUserVersion")
   private final int newUserVersion;
   /**
    * Marked NotNull and checked in both the full constructor and copy. The masked constructor
    * turns a defaulted value into an empty list rather than null.
    */
   @SerializedName("creditExpireText")
   @NotNull
   private final List<CreditExpire> creditExpireText;
   @SerializedName("modelControl")
   @NotNull
   private final List<ModelControl> modelControl;
   @SerializedName("changeMessage")
   @Nullable
   private final String changeMessage;
   @SerializedName("changeTitle")
   @Nullable
   private final String changeTitle;
   /**
    * Defaults to true through the masked and no-argument constructors, whereas isNewUser, the only
    * other boolean, defaults to false.
    */
   @SerializedName("_fetchedServer")
   private final boolean _fetchedServer;
   /**
    * This field, not the superclass, is what getBaseResp, equals, hashCode, toString and
    * writeToParcel read.
    */
   @SerializedName("base_resp")
   @Nullable
   private final BaseResponse _baseResp;
   /**
    * Android's Parcelable mechanism looks up this static field by name to rebuild instances; it
    * delegates to ParcelCreator.
    */
   @NotNull
   public static final android.os.Parcelable.Creator<UserEquityData> CREATOR = new UserEquityData.ParcelCreator();

   // Default-argument constructor: each set bit in mask replaces that argument with its default.
   public UserEquityData(int privilegeType, int totalCredits, String totalCreditsStr, String expireText, int videoCost, int queueLength, int imageQueueLength, String memberText, String memberHoverText, long expireTime, boolean isNewUser, String questionText, long trialExpireTime, int trialText, String memberName, int newUserVersion, List creditExpireText, List modelControl, String changeMessage, String changeTitle, boolean _fetchedServer, BaseResponse _baseResp, int mask, DefaultConstructorMarker marker) {
      // Bit n (value 2^n) stands for the n-th argument counting from 0, so 1 is privilegeType and
      // 2097152 (2^21) is _baseResp. A defaulted field gets 0, 0L, false or null, except that the
      // two lists become empty lists and _fetchedServer becomes true. Bit 4096 is tested with == 0
      // with the branches swapped, so trialExpireTime still keeps its argument when the bit is
      // clear, like every other field.
      this((mask & 1) != 0 ? 0 : privilegeType, (mask & 2) != 0 ? 0 : totalCredits, (mask & 4) != 0 ? null : totalCreditsStr, (mask & 8) != 0 ? null : expireText,
            (mask & 16) != 0 ? 0 : videoCost, (mask & 32) != 0 ? 0 : queueLength, (mask & 64) != 0 ? 0 : imageQueueLength,
            (mask & 128) != 0 ? null : memberText, (mask & 256) != 0 ? null : memberHoverText, (mask & 512) != 0 ? 0L : expireTime,
            (mask & 1024) != 0 ? false : isNewUser, (mask & 2048) != 0 ? null : questionText, (mask & 4096) == 0 ? trialExpireTime : 0L,
            (mask & 8192) != 0 ? 0 : trialText, (mask & 16384) != 0 ? null : memberName, (mask & 32768) != 0 ? 0 : newUserVersion,
            (mask & 65536) != 0 ? CollectionsKt.emptyList() : creditExpireText, (mask & 131072) != 0 ? CollectionsKt.emptyList() : modelControl,
            (mask & 262144) != 0 ? null : changeMessage, (mask & 524288) != 0 ? null : changeTitle, (mask & 1048576) != 0 ? true : _fetchedServer,
            (mask & 2097152) != 0 ? null : _baseResp);
   }

   public final int component1$app_studio_release_prod() {
      return this.privilegeType;
   }

   public final int getTotalCredits() {
      return this.totalCredits;
   }

   @Nullable
   public final String getTotalCreditsStr() {
      return this.totalCreditsStr;
   }

   @Nullable
   public final String getExpireText() {
      return this.expireText;
   }

   public final int getVideoCost() {
      return this.videoCost;
   }

   public final int getQueueLength() {
      return this.queueLength;
   }

   public final int getImageQueueLength() {
      return this.imageQueueLength;
   }

   @Nullable
   public final String getMemberText() {
      return this.memberText;
   }

   @Nullable
   public final String getMemberHoverText() {
      return this.memberHoverText;
   }

   public final long getExpireTime() {
      return this.expireTime;
   }

   public final boolean isNewUser() {
      return this.isNewUser;
   }

   @Nullable
   public final String getQuestionText() {
      return this.questionText;
   }

   public final long getTrialExpireTime() {
      return this.trialExpireTime;
   }

   public final int getTrialText() {
      return this.trialText;
   }

   /**
    * Returns the same value as component1$app_studio_release_prod; copy$default reads
    * privilegeType through this getter.
    */
   public final int getPrivilegeType() {
      return this.privilegeType;
   }

   @Nullable
   public final String getMemberName() {
      return this.memberName;
   }

   public final int getNewUserVersion() {
      return this.newUserVersion;
   }

   /**
    * Never null, because both the full constructor and copy reject null, but it may be empty,
    * which is also the masked default.
    */
   @NotNull
   public final List<CreditExpire> getCreditExpireText() {
      return this.creditExpireText;
   }

   @NotNull
   public final List<ModelControl> getModelControl() {
      return this.modelControl;
   }

   @Nullable
   public final String getChangeMessage() {
      return this.changeMessage;
   }

   @Nullable
   public final String getChangeTitle() {
      return this.changeTitle;
   }

   public final boolean is_fetchedServer() {
      return this._fetchedServer;
   }

   // Copies with the arguments whose bit is set in mask taken from the source instance.
   public static UserEquityData copy$default(UserEquityData source, int privilegeType, int totalCredits, String totalCreditsStr, String expireText, int videoCost, int queueLength, int imageQueueLength, String memberText, String memberHoverText, long expireTime, boolean isNewUser, String questionText, long trialExpireTime, int trialText, String memberName, int newUserVersion, List creditExpireText, List modelControl, String changeMessage, String changeTitle, boolean _fetchedServer, BaseResponse _baseResp, int mask, Object unused) {
      // Each set bit takes that field from source and each clear bit keeps the passed argument.
      // For example, mask 2 with totalCredits 50 ignores the 50 and takes source's totalCredits,
      // while every other field uses the passed value.
      if ((mask & 1) != 0) {
         privilegeType = source.getPrivilegeType();
      }

      if ((mask & 2) != 0) {
         totalCredits = source.getTotalCredits();
      }

      if ((mask & 4) != 0) {
         totalCreditsStr = source.getTotalCreditsStr();
      }

      if ((mask & 8) != 0) {
         expireText = source.getExpireText();
      }

      if ((mask & 16) != 0) {
         videoCost = source.getVideoCost();
      }

      if ((mask & 32) != 0) {
         queueLength = source.getQueueLength();
      }

      if ((mask & 64) != 0) {
         imageQueueLength = source.getImageQueueLength();
      }

      if ((mask & 128) != 0) {
         memberText = source.getMemberText();
      }

      if ((mask & 256) != 0) {
         memberHoverText = source.getMemberHoverText();
      }

      if ((mask & 512) != 0) {
         expireTime = source.getExpireTime();
      }

      if ((mask & 1024) != 0) {
         isNewUser = source.isNewUser();
      }

      if ((mask & 2048) != 0) {
         questionText = source.getQuestionText();
      }

      if ((mask & 4096) != 0) {
         trialExpireTime = source.getTrialExpireTime();
      }

      if ((mask & 8192) != 0) {
         trialText = source.getTrialText();
      }

      if ((mask & 16384) != 0) {
         memberName = source.getMemberName();
      }

      if ((mask & 32768) != 0) {
         newUserVersion = source.getNewUserVersion();
      }

      if ((mask & 65536) != 0) {
         creditExpireText = source.getCreditExpireText();
      }

      if ((mask & 131072) != 0) {
         modelControl = source.getModelControl();
      }

      if ((mask & 262144) != 0) {
         changeMessage = source.getChangeMessage();
      }

      if ((mask & 524288) != 0) {
         changeTitle = source.getChangeTitle();
      }

      if ((mask & 1048576) != 0) {
         _fetchedServer = source.is_fetchedServer();
      }

      if ((mask & 2097152) != 0) {
         // Reads the field directly while the other branches go through getters; both return the
         // stored value.
         _baseResp = source._baseResp;
      }

      // Goes through copy, so the non-null list checks run again on the merged values.
      return source.copy(privilegeType, totalCredits, totalCreditsStr, expireText, videoCost, queueLength, imageQueueLength, memberText, memberHoverText, expireTime, isNewUser, questionText, trialExpireTime, trialText, memberName, newUserVersion, creditExpireText, modelControl, changeMessage, changeTitle, _fetchedServer, _baseResp);
   }

   /**
    * The componentN accessors return the fields in declaration order, 1 through 22, which matches
    * the order of the constructor arguments.
    */
   public final int component2$app_studio_release_prod() {
      return this.totalCredits;
   }

   @Nullable
   public final String component3$app_studio_release_prod() {
      return this.totalCreditsStr;
   }

   @Nullable
   public final String component4$app_studio_release_prod() {
      return this.expireText;
   }

   public final int component5$app_studio_release_prod() {
      return this.videoCost;
   }

   public final int component6$app_studio_release_prod() {
      return this.queueLength;
   }

   public final int component7$app_studio_release_prod() {
      return this.imageQueueLength;
   }

   @Nullable
   public final String component8$app_studio_release_prod() {
      return this.memberText;
   }

   @Nullable
   public final String component9$app_studio_release_prod() {
      return this.memberHoverText;
   }

   public final long component10$app_studio_release_prod() {
      return this.expireTime;
   }

   public final boolean component11$app_studio_release_prod() {
      return this.isNewUser;
   }

   @Nullable
   public final String component12$app_studio_release_prod() {
      return this.questionText;
   }

   public final long component13$app_studio_release_prod() {
      return this.trialExpireTime;
   }

   public final int component14$app_studio_release_prod() {
      return this.trialText;
   }

   @Nullable
   public final String component15$app_studio_release_prod() {
      return this.memberName;
   }

   public final int component16$app_studio_release_prod() {
      return this.newUserVersion;
   }

   @NotNull
   public final List<CreditExpire> component17$app_studio_release_prod() {
      return this.creditExpireText;
   }

   @NotNull
   public final List<ModelControl> component18$app_studio_release_prod() {
      return this.modelControl;
   }

   @Nullable
   public final String component19$app_studio_release_prod() {
      return this.changeMessage;
   }

   @Nullable
   public final String component20$app_studio_release_prod() {
      return this.changeTitle;
   }

   public final boolean component21$app_studio_release_prod() {
      return this._fetchedServer;
   }

   @Nullable
   public final BaseResponse component22$app_studio_release_prod() {
      return this._baseResp;
   }

   @NotNull
   public final UserEquityData copy(int privilegeType, int totalCredits, @Nullable String totalCreditsStr, @Nullable String expireText, int videoCost, int queueLength, int imageQueueLength, @Nullable String memberText, @Nullable String memberHoverText, long expireTime, boolean isNewUser, @Nullable String questionText, long trialExpireTime, int trialText, @Nullable String memberName, int newUserVersion, @NotNull List<CreditExpire> creditExpireText, @NotNull List<ModelControl> modelControl, @Nullable String changeMessage, @Nullable String changeTitle, boolean _fetchedServer, @Nullable BaseResponse _baseResp) {
      // Fails on a null list before any object is built, so a bad copy never produces a
      // half-filled instance.
      Intrinsics.checkNotNullParameter(creditExpireText, "creditExpireText");
      Intrinsics.checkNotNullParameter(modelControl, "modelControl");
      return new UserEquityData(privilegeType, totalCredits, totalCreditsStr, expireText, videoCost, queueLength, imageQueueLength, memberText, memberHoverText, expireTime, isNewUser, questionText, trialExpireTime, trialText, memberName, newUserVersion, creditExpireText, modelControl, changeMessage, changeTitle, _fetchedServer, _baseResp);
   }

   @Override
   public final int describeContents() {
      // Returns 0, declaring no special contents for this parcel.
      return 0;
   }

   public UserEquityData(int privilegeType, int totalCredits, @Nullable String totalCreditsStr, @Nullable String expireText, int videoCost, int queueLength, int imageQueueLength, @Nullable String memberText, @Nullable String memberHoverText, long expireTime, boolean isNewUser, @Nullable String questionText, long trialExpireTime, int trialText, @Nullable String memberName, int newUserVersion, @NotNull List<CreditExpire> creditExpireText, @NotNull List<ModelControl> modelControl, @Nullable String changeMessage, @Nullable String changeTitle, boolean _fetchedServer, @Nullable BaseResponse _baseResp) {
      // Hands _baseResp to BaseRespHolder before the list checks run, so a null list is rejected
      // only after the superclass constructor has finished.
      super(_baseResp);
      Intrinsics.checkNotNullParameter(creditExpireText, "creditExpireText");
      Intrinsics.checkNotNullParameter(modelControl, "modelControl");
      this.privilegeType = privilegeType;
      this.totalCredits = totalCredits;
      this.totalCreditsStr = totalCreditsStr;
      this.expireText = expireText;
      this.videoCost = videoCost;
      this.queueLength = queueLength;
      this.imageQueueLength = imageQueueLength;
      this.memberText = memberText;
      this.memberHoverText = memberHoverText;
      this.expireTime = expireTime;
      this.isNewUser = isNewUser;
      this.questionText = questionText;
      this.trialExpireTime = trialExpireTime;
      this.trialText = trialText;
      this.memberName = memberName;
      this.newUserVersion = newUserVersion;
      this.creditExpireText = creditExpireText;
      this.modelControl = modelControl;
      this.changeMessage = changeMessage;
      this.changeTitle = changeTitle;
      this._fetchedServer = _fetchedServer;
      this._baseResp = _baseResp;
   }

   public UserEquityData() {
      // Mask 4194303 is 2^22 - 1, which sets all 22 bits, so every field takes its default.
      // Numbers become 0, strings null, isNewUser false, both lists empty, _fetchedServer true and
      // _baseResp null. The null lists passed here never reach the non-null checks because the
      // mask replaces them first.
      this((int)0, 0, (String)null, (String)null, 0, 0, 0, (String)null, (String)null, 0L, false, (String)null, 0L, 0, (String)null, 0, (List)null, (List)null, (String)null, (String)null, false, (BaseResponse)null, 4194303, (DefaultConstructorMarker)null);
   }

   @Override
   public int hashCode() {
      // Folds each field into result with multiplier 31 in declaration order. Null strings and a
      // null _baseResp add 0, while the two lists always add their own hashCode because they are
      // never null. Any field that equals compares must also be folded in here, or equal objects
      // could hash differently.
      int result = (Integer.hashCode(this.privilegeType) * 31 + Integer.hashCode(this.totalCredits)) * 31;
      String text = this.totalCreditsStr;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      text = this.expireText;
      result = ((((result + (text == null ? 0 : text.hashCode())) * 31 + Integer.hashCode(this.videoCost)) * 31 + Integer.hashCode(this.queueLength)) * 31 + Integer.hashCode(this.imageQueueLength)) * 31;
      text = this.memberText;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      text = this.memberHoverText;
      result = (((result + (text == null ? 0 : text.hashCode())) * 31 + Long.hashCode(this.expireTime)) * 31 + Boolean.hashCode(this.isNewUser)) * 31;
      text = this.questionText;
      result = (((result + (text == null ? 0 : text.hashCode())) * 31 + Long.hashCode(this.trialExpireTime)) * 31 + Integer.hashCode(this.trialText)) * 31;
      text = this.memberName;
      result = ((((result + (text == null ? 0 : text.hashCode())) * 31 + Integer.hashCode(this.newUserVersion)) * 31 + this.creditExpireText.hashCode()) * 31 + this.modelControl.hashCode()) * 31;
      text = this.changeMessage;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      text = this.changeTitle;
      result = ((result + (text == null ? 0 : text.hashCode())) * 31 + Boolean.hashCode(this._fetchedServer)) * 31;
      BaseResponse response = this._baseResp;
      return result + (response == null ? 0 : response.hashCode());
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Primitives are compared with != and everything else with Intrinsics.areEqual, which treats
      // two nulls as equal. The lists compare element by element through their own equals, so the
      // CreditExpire and ModelControl equality rules decide those steps.
      if (this == other) {
         return true;
      } else if (!(other instanceof UserEquityData)) {
         return false;
      } else {
         UserEquityData that = (UserEquityData)other;
         if (this.privilegeType != that.privilegeType) {
            return false;
         } else if (this.totalCredits != that.totalCredits) {
            return false;
         } else if (!Intrinsics.areEqual(this.totalCreditsStr, that.totalCreditsStr)) {
            return false;
         } else if (!Intrinsics.areEqual(this.expireText, that.expireText)) {
            return false;
         } else if (this.videoCost != that.videoCost) {
            return false;
         } else if (this.queueLength != that.queueLength) {
            return false;
         } else if (this.imageQueueLength != that.imageQueueLength) {
            return false;
         } else if (!Intrinsics.areEqual(this.memberText, that.memberText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.memberHoverText, that.memberHoverText)) {
            return false;
         } else if (this.expireTime != that.expireTime) {
            return false;
         } else if (this.isNewUser != that.isNewUser) {
            return false;
         } else if (!Intrinsics.areEqual(this.questionText, that.questionText)) {
            return false;
         } else if (this.trialExpireTime != that.trialExpireTime) {
            return false;
         } else if (this.trialText != that.trialText) {
            return false;
         } else if (!Intrinsics.areEqual(this.memberName, that.memberName)) {
            return false;
         } else if (this.newUserVersion != that.newUserVersion) {
            return false;
         } else if (!Intrinsics.areEqual(this.creditExpireText, that.creditExpireText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.modelControl, that.modelControl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.changeMessage, that.changeMessage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.changeTitle, that.changeTitle)) {
            return false;
         } else if (this._fetchedServer != that._fetchedServer) {
            return false;
         } else {
            return Intrinsics.areEqual(this._baseResp, that._baseResp);
         }
      }
   }

   @Override
   @NotNull
   public String toString() {
      return "UserEquityData(privilegeType=" + this.privilegeType + ", totalCredits=" + this.totalCredits + ", totalCreditsStr=" + this.totalCreditsStr + ", expireText=" + this.expireText + ", videoCost=" + this.videoCost + ", queueLength=" + this.queueLength + ", imageQueueLength=" + this.imageQueueLength + ", memberText=" + this.memberText + ", memberHoverText=" + this.memberHoverText + ", expireTime=" + this.expireTime + ", isNewUser=" + this.isNewUser + ", questionText=" + this.questionText + ", trialExpireTime=" + this.trialExpireTime + ", trialText=" + this.trialText + ", memberName=" + this.memberName + ", newUserVersion=" + this.newUserVersion + ", creditExpireText=" + this.creditExpireText + ", modelControl=" + this.modelControl + ", changeMessage=" + this.changeMessage + ", changeTitle=" + this.changeTitle + ", _fetchedServer=" + this._fetchedServer + ", baseResp=" + this._baseResp + ")";
   }

   // Prefers the server-provided text; falls back to the locale-formatted numeric total.
   @NotNull
   public final String getFormattedTotalCredits() {
      String text = this.totalCreditsStr;
      if (text != null) {
         // An empty string counts as absent. For example, totalCreditsStr "" with totalCredits
         // 12345 falls through to NumberFormat, which gives "12,345" under a US English default
         // locale.
         if (text.length() <= 0) {
            text = null;
         }
         if (text != null) {
            return text;
         }
      }
      int credits = this.totalCredits;
      // Reads the default locale on every call, so the same total can produce different text after
      // the device locale changes; a null result becomes "0".
      text = NumberFormat.getNumberInstance().format(Integer.valueOf(credits));
      if (text == null) {
         text = "0";
      }
      return text;
   }

   @Override
   @Nullable
   public BaseResponse getBaseResp() {
      return this._baseResp;
   }

   @Override
   public final void writeToParcel(@NotNull Parcel dest, int flags) {
      // Writes in exactly the order ParcelCreator reads. Reordering or skipping a write on either
      // side shifts every later value and corrupts the rebuilt object.
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeInt(this.privilegeType);
      dest.writeInt(this.totalCredits);
      dest.writeString(this.totalCreditsStr);
      dest.writeString(this.expireText);
      dest.writeInt(this.videoCost);
      dest.writeInt(this.queueLength);
      dest.writeInt(this.imageQueueLength);
      dest.writeString(this.memberText);
      dest.writeString(this.memberHoverText);
      dest.writeLong(this.expireTime);
      // Booleans travel as the ints 1 or 0, and the reader treats any non-zero value as true.
      dest.writeInt(this.isNewUser ? 1 : 0);
      dest.writeString(this.questionText);
      dest.writeLong(this.trialExpireTime);
      dest.writeInt(this.trialText);
      dest.writeString(this.memberName);
      dest.writeInt(this.newUserVersion);
      List<CreditExpire> creditExpireList = this.creditExpireText;
      // The size is written first so the reader knows how many CreditExpire records follow, and
      // each element then writes itself inline in list order.
      dest.writeInt(creditExpireList.size());
      for (CreditExpire item : creditExpireList) {
         item.writeToParcel(dest, flags);
      }
      // Same count-then-items layout as the CreditExpire list, placed after it so the reader meets
      // the lists in the same order.
      List<ModelControl> modelControlList = this.modelControl;
      dest.writeInt(modelControlList.size());
      for (ModelControl item : modelControlList) {
         item.writeToParcel(dest, flags);
      }
      dest.writeString(this.changeMessage);
      dest.writeString(this.changeTitle);
      dest.writeInt(this._fetchedServer ? 1 : 0);
      BaseResponse response = this._baseResp;
      // A presence flag of 0 or 1 comes before the base response, so a null _baseResp survives the
      // round trip instead of being read as data.
      if (response == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         response.writeToParcel(dest, flags);
      }
   }

   /**
    * Rebuilds an instance by reading the parcel in the order writeToParcel wrote it, then passes
    * every value to the full constructor, which repeats the non-null list checks.
    */
   public static final class ParcelCreator implements android.os.Parcelable.Creator<UserEquityData> {
      @Override
      public final UserEquityData createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         int privilegeType = parcel.readInt();
         int totalCredits = parcel.readInt();
         String totalCreditsStr = parcel.readString();
         String expireText = parcel.readString();
         int videoCost = parcel.readInt();
         int queueLength = parcel.readInt();
         int imageQueueLength = parcel.readInt();
         String memberText = parcel.readString();
         String memberHoverText = parcel.readString();
         long expireTime = parcel.readLong();
         // Any non-zero int reads as true, matching the 1 or 0 that writeToParcel writes.
         boolean isNewUser = parcel.readInt() != 0;
         String questionText = parcel.readString();
         long trialExpireTime = parcel.readLong();
         int trialText = parcel.readInt();
         String memberName = parcel.readString();
         int newUserVersion = parcel.readInt();
         int creditExpireCount = parcel.readInt();
         // The count read from the parcel sizes the list up front; a negative count makes the
         // ArrayList constructor throw before any element is read.
         ArrayList creditExpireText = new ArrayList<>(creditExpireCount);
         // Runs exactly count times, and each iteration consumes one CreditExpire record from the
         // parcel's current position.
         for (int index = 0; index != creditExpireCount; index++) {
            creditExpireText.add(CreditExpire.CREATOR.createFromParcel(parcel));
         }
         int modelControlCount = parcel.readInt();
         ArrayList modelControl = new ArrayList<>(modelControlCount);
         for (int index = 0; index != modelControlCount; index++) {
            modelControl.add(ModelControl.CREATOR.createFromParcel(parcel));
         }
         String changeMessage = parcel.readString();
         String changeTitle = parcel.readString();
         boolean fetchedServer = parcel.readInt() != 0;
         // Reads the presence flag first: 0 yields null, and any other value reads a BaseResponse
         // from the bytes that follow.
         BaseResponse baseResp = (BaseResponse) (parcel.readInt() == 0 ? null : BaseResponse.CREATOR.createFromParcel(parcel));
         return new UserEquityData(privilegeType, totalCredits, totalCreditsStr, expireText, videoCost, queueLength, imageQueueLength, memberText, memberHoverText, expireTime, isNewUser, questionText, trialExpireTime, trialText, memberName, newUserVersion, creditExpireText, modelControl, changeMessage, changeTitle, fetchedServer, baseResp);
      }

      @Override
      public final UserEquityData[] newArray(int size) {
         // Returns an array of the requested size with every slot null; Parcel uses it when
         // reading typed arrays.
         return new UserEquityData[size];
      }
   }
}
