/*
 * Holds one chat message as a mutable data object that Gson fills from the JSON keys named in
 * @SerializedName and that Android passes between components as a Parcelable. Every construction
 * path ends in the full constructor, which checks each @NonNull reference: direct calls, copy, the
 * mask-driven defaulting constructor behind the no-arg constructor, and ChatMessageCreator after
 * it reads a Parcel. writeToParcel and createFromParcel share one fixed field order, with an int
 * presence flag before each nullable boxed value and the bot info, so the two must always be
 * changed together. getStatus turns the raw requestStatus into a Hook constant and isResultReady
 * builds on it, while equals, hashCode and toString cover all twenty-five fields.
 */
package chat2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.feedback.RobotBean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 聊天消息信息
 */
public final class ChatMessage implements Parcelable {
   public static final int VERSION = 2;
   /**
    * Becomes "" when the message is built by the no-arg constructor. Because the class has a
    * no-arg constructor, Gson creates instances through it, so any JSON object that lacks a key
    * keeps that constructor's default for the matching field.
    */
   @SerializedName("chatID")
   @NonNull
   private String chatID;
   /**
    * Nullable and boxed, so the Parcel form writes a 0/1 presence flag before the long value
    * instead of the value alone.
    */
   @SerializedName("createTime")
   @Nullable
   private final Long createTime;
   /**
    * Defaults to "-1" rather than "", which lets callers tell an unassigned ID apart from an empty
    * one.
    */
   @SerializedName("msgID")
   @NonNull
   private String msgID;
   /**
    * Written to the Parcel with writeString and no separate flag, because Parcel strings carry
    * their own null marker.
    */
   @SerializedName("oldMsgID")
   @Nullable
   private String oldMsgID;
   @SerializedName("parentMsgID")
   @NonNull
   private String parentMsgID;
   /**
    * When reading JSON, Gson fills this field from either "feedback" or the alternate key
    * "feadbackType"; when writing JSON it emits only "feedback".
    */
   @SerializedName(
           alternate = {"feadbackType"},
           value = "feedback"
   )
   @Nullable
   private Integer feedback;
   /**
    * Final, so only a constructor or Gson can set it; the defaulting constructor supplies 1500
    * when the caller passes no value.
    */
   @SerializedName("fetchInterval")
   private final long fetchInterval;
   /**
    * Gson also accepts the key "content" for this field, but on output it always writes
    * "msgContent".
    */
   @SerializedName(
           alternate = {"content"},
           value = "msgContent"
   )
   @NonNull
   private String msgContent;
   @SerializedName("msgContentHistory")
   @NonNull
   private final String msgContentHistory;
   /**
    * Kept as an int rather than a boolean; the defaulting constructor sets -1, so a reader may see
    * values other than 0 and 1.
    */
   @SerializedName("isEnd")
   private int isEnd;
   @SerializedName("canRetry")
   private final boolean canRetry;
   @SerializedName("msgType")
   @NonNull
   private final String msgType;
   /**
    * Raw status code that getStatus maps to a Hook. It is mutable, so every later getStatus or
    * isResultReady call reflects the most recent setRequestStatus.
    */
   @SerializedName("requestStatus")
   private int requestStatus;
   /**
    * Final int that defaults to 10 in the defaulting constructor.
    */
   @SerializedName("wordSpreadRate")
   private final int wordSpreadRate;
   @SerializedName("systemMsgID")
   @NonNull
   private String systemMsgID;
   @SerializedName("userMsgID")
   @NonNull
   private String userMsgID;
   @SerializedName("failedText")
   @NonNull
   private final String failedText;
   @SerializedName("msgSubtype")
   private int msgSubtype;
   @SerializedName("greetingMessageID")
   @NonNull
   private final String greetingMessageID;
   /**
    * Never null. The defaulting constructor builds a fresh MessageExtra for it, and the Parcel
    * form delegates to MessageExtra's own writer with no presence flag.
    */
   @SerializedName("extra")
   @NonNull
   private final MessageExtra extra;
   @SerializedName("chatStyle")
   @Nullable
   private final String chatStyle;
   /**
    * Non-null and replaceable through setCareTips. It is parcelled by CareTipsBean's own writer,
    * directly after chatStyle.
    */
   @SerializedName("careTips")
   @NonNull
   private CareTipsBean careTips;
   /**
    * The only nullable object field that is not a String or a boxed number; in the Parcel it is
    * preceded by a 0/1 flag so the reader knows whether to call RobotBean.CREATOR.
    */
   @SerializedName("botInfo")
   @Nullable
   private final RobotBean botInfo;
   @SerializedName("canEdit")
   private boolean canEdit;
   @SerializedName("chatTitle")
   @NonNull
   private final String chatTitle;
   /**
    * Holds no state and no methods; the constructor's marker argument only selects an overload.
    */
   @NonNull
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * Android's Parcelable contract looks up a static field with exactly this name to rebuild
    * instances, so renaming it breaks unparcelling.
    */
   @NonNull
   public static final Parcelable.Creator<ChatMessage> CREATOR = new ChatMessageCreator();

   @NonNull
   public final String getChatId() {
      return this.chatID;
   }

   public final void setChatID(@NonNull String chatID) {
      // The check runs before the assignment, so passing null throws and the field keeps its old
      // value; the same pattern guards every non-null setter.
      Intrinsics.checkNotNullParameter(chatID, "<set-?>");
      this.chatID = chatID;
   }

   @Nullable
   public final Long getCreateTime() {
      return this.createTime;
   }

   @NonNull
   public final String getMsgID() {
      return this.msgID;
   }

   /**
    * Replaces the ID in place. hashCode and equals both read msgID, so an instance stored in a
    * hash-based collection must not be changed here while it sits there.
    */
   public final void setMsgID(@NonNull String msgID) {
      Intrinsics.checkNotNullParameter(msgID, "<set-?>");
      this.msgID = msgID;
   }

   @Nullable
   public final String getOldMsgID() {
      return this.oldMsgID;
   }

   /**
    * Accepts null without a check, because the field and its Parcel encoding both allow null.
    */
   public final void setOldMsgID(@Nullable String oldMsgID) {
      this.oldMsgID = oldMsgID;
   }

   @NonNull
   public final String getParentMsgID() {
      return this.parentMsgID;
   }

   public final void setParentMsgID(@NonNull String parentMsgID) {
      Intrinsics.checkNotNullParameter(parentMsgID, "<set-?>");
      this.parentMsgID = parentMsgID;
   }

   @Nullable
   public final Integer getFeedback() {
      return this.feedback;
   }

   /**
    * Accepts null; writeToParcel then writes only the 0 flag for this field.
    */
   public final void setFeedback(@Nullable Integer feedback) {
      this.feedback = feedback;
   }

   public final long getFetchInterval() {
      return this.fetchInterval;
   }

   @NonNull
   public final String getMsgContent() {
      return this.msgContent;
   }

   public final void setMsgContent(@NonNull String msgContent) {
      Intrinsics.checkNotNullParameter(msgContent, "<set-?>");
      this.msgContent = msgContent;
   }

   @NonNull
   public final String getMsgContentHistory() {
      return this.msgContentHistory;
   }

   /**
    * Returns the raw int flag, the same value as getIsEnd.
    */
   public final int isEnd() {
      return this.isEnd;
   }

   /**
    * Stores any int without range checks, including the -1 default.
    */
   public final void setIsEnd(int isEnd) {
      this.isEnd = isEnd;
   }

   /**
    * Reads the same field as getCanRetry.
    */
   public final boolean isCanRetry() {
      return this.canRetry;
   }

   @NonNull
   public final String getMsgType() {
      return this.msgType;
   }

   /**
    * Returns the raw code; use getStatus for the mapped Hook.
    */
   public final int getRequestStatus() {
      return this.requestStatus;
   }

   public final void setRequestStatus(int requestStatus) {
      this.requestStatus = requestStatus;
   }

   public final int getWordSpreadRate() {
      return this.wordSpreadRate;
   }

   @NonNull
   public final String getSystemMsgID() {
      return this.systemMsgID;
   }

   public final void setSystemMsgID(@NonNull String systemMsgID) {
      Intrinsics.checkNotNullParameter(systemMsgID, "<set-?>");
      this.systemMsgID = systemMsgID;
   }

   @NonNull
   public final String getUserMsgID() {
      return this.userMsgID;
   }

   public final void setUserMsgID(@NonNull String userMsgID) {
      Intrinsics.checkNotNullParameter(userMsgID, "<set-?>");
      this.userMsgID = userMsgID;
   }

   @NonNull
   public final String getFailedText() {
      return this.failedText;
   }

   public final int getMsgSubtype() {
      return this.msgSubtype;
   }

   public final void setMsgSubtype(int msgSubtype) {
      this.msgSubtype = msgSubtype;
   }

   /**
    * Returns greetingMessageID, the same string as getGreetingMessageIDValue, which defaults to
    * "0".
    */
   @NonNull
   public final String getGreetingMessage() {
      return this.greetingMessageID;
   }

   @NonNull
   public final MessageExtra getExtra() {
      return this.extra;
   }

   @Nullable
   public final String getChatStyle() {
      return this.chatStyle;
   }

   @NonNull
   public final CareTipsBean getCareTips() {
      return this.careTips;
   }

   public final void setCareTips(@NonNull CareTipsBean careTips) {
      Intrinsics.checkNotNullParameter(careTips, "<set-?>");
      this.careTips = careTips;
   }

   @Nullable
   public final RobotBean getBotInfo() {
      return this.botInfo;
   }

   public final boolean getCanEdit() {
      return this.canEdit;
   }

   public final void setCanEdit(boolean canEdit) {
      this.canEdit = canEdit;
   }

   @NonNull
   public final String getChatTitle() {
      return this.chatTitle;
   }

   /**
    * Returns the same field as getChatId; the other ...Value getters below likewise mirror the
    * plain getters field for field.
    */
   @NonNull
   public final String getChatIdValue() {
      return this.chatID;
   }

   @NonNull
   public final String getMsgIDValue() {
      return this.msgID;
   }

   @Nullable
   public final Long getCreateTimeValue() {
      return this.createTime;
   }

   @Nullable
   public final String getOldMsgIDValue() {
      return this.oldMsgID;
   }

   @NonNull
   public final String getParentMsgIDValue() {
      return this.parentMsgID;
   }

   /**
    * Same field as getFeedback; null means no feedback value was set or parsed.
    */
   @Nullable
   public final Integer getFeedbackOrNull() {
      return this.feedback;
   }

   public final long getFetchIntervalValue() {
      return this.fetchInterval;
   }

   @NonNull
   public final String getMsgContentValue() {
      return this.msgContent;
   }

   @NonNull
   public final String getMsgContentHistoryValue() {
      return this.msgContentHistory;
   }

   /**
    * Same value as isEnd().
    */
   public final int getIsEnd() {
      return this.isEnd;
   }

   /**
    * Same value as isCanRetry.
    */
   public final boolean getCanRetry() {
      return this.canRetry;
   }

   @NonNull
   public final String getMsgTypeValue() {
      return this.msgType;
   }

   public final int getRequestStatusValue() {
      return this.requestStatus;
   }

   @NonNull
   public final String getSystemMsgIDValue() {
      return this.systemMsgID;
   }

   @NonNull
   public final String getUserMsgIDValue() {
      return this.userMsgID;
   }

   @NonNull
   public final String getFailedTextValue() {
      return this.failedText;
   }

   public final int getMsgSubtypeValue() {
      return this.msgSubtype;
   }

   @NonNull
   public final String getGreetingMessageIDValue() {
      return this.greetingMessageID;
   }

   @NonNull
   public final MessageExtra getExtraValue() {
      return this.extra;
   }

   @Nullable
   public final String getChatStyleValue() {
      return this.chatStyle;
   }

   @NonNull
   public final CareTipsBean getCareTipsValue() {
      return this.careTips;
   }

   @Nullable
   public final RobotBean getBotInfoValue() {
      return this.botInfo;
   }

   public final boolean getCanEditValue() {
      return this.canEdit;
   }

   @NonNull
   public final String getChatTitleValue() {
      return this.chatTitle;
   }

   /**
    * Maps the raw request status code to its status; unknown codes count as FAILED_OTHER.
    */
   @NonNull
   public final Hook getStatus() {
      // Holds the matched constant, which is assigned in exactly one branch before the return.
      Hook result;
      int status = this.requestStatus;
      // Candidates are tested in this fixed order and the first whose code equals status wins, so
      // if two Hook constants shared a code, the earlier one in this chain would be returned.
      Hook candidate = Hook.ON_REQUEST;
      if (status == candidate.getCode()) {
         result = candidate;
      } else {
         candidate = Hook.SUCCESS;
         if (status == candidate.getCode()) {
            result = candidate;
         } else {
            candidate = Hook.FAILED_TIMEOUT;
            if (status == candidate.getCode()) {
               result = candidate;
            } else {
               // FAILED_OTHER is tested as an ordinary candidate here as well, so a status equal
               // to its code returns at this point without reaching the fallback.
               candidate = Hook.FAILED_OTHER;
               if (status == candidate.getCode()) {
                  result = candidate;
               } else {
                  candidate = Hook.SENSITIVE_WORDS;
                  if (status == candidate.getCode()) {
                     result = candidate;
                  } else {
                     candidate = Hook.EXTENDING;
                     if (status == candidate.getCode()) {
                        result = candidate;
                     } else {
                        candidate = Hook.EXTEND_FAILED;
                        if (status == candidate.getCode()) {
                           result = candidate;
                        } else {
                           candidate = Hook.EXTEND_SUCCESS;
                           if (status == candidate.getCode()) {
                              result = candidate;
                           } else {
                              candidate = Hook.ParseFileFailed;
                              if (status == candidate.getCode()) {
                                 result = candidate;
                              } else {
                                 candidate = Hook.ParseFileEmpty;
                                 if (status == candidate.getCode()) {
                                    result = candidate;
                                 } else {
                                    candidate = Hook.SummaryFileFailed;
                                    if (status == candidate.getCode()) {
                                       result = candidate;
                                    } else {
                                       candidate = Hook.EXTEND_WITH_SENSITIVE_WORDS;
                                       if (status == candidate.getCode()) {
                                          result = candidate;
                                       } else {
                                          candidate = Hook.SEARCHING;
                                          if (status == candidate.getCode()) {
                                             result = candidate;
                                          } else {
                                             // The last candidate is assigned before it is tested.
                                             // A match therefore needs no extra branch, and a
                                             // mismatch is overwritten with the fallback. For
                                             // example, a status equal to SEARCH_FAILED's code
                                             // returns SEARCH_FAILED, while one matching none of
                                             // the fourteen codes returns FAILED_OTHER.
                                             candidate = Hook.SEARCH_FAILED;
                                             result = candidate;
                                             if (status != candidate.getCode()) {
                                                result = Hook.FAILED_OTHER;
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      return result;
   }

   /**
    * True for SUCCESS, EXTENDING, EXTEND_SUCCESS and EXTEND_FAILED, so a failed extension still
    * counts as having a result. Each comparison calls getStatus again, and every such call walks
    * the chain from ON_REQUEST.
    */
   public final boolean isResultReady() {
      return this.getStatus() == Hook.SUCCESS || this.getStatus() == Hook.EXTENDING || this.getStatus() == Hook.EXTEND_SUCCESS || this.getStatus() == Hook.EXTEND_FAILED;
   }

   @NonNull
   public final ChatMessage copy(@NonNull String chatID, @Nullable Long createTime, @NonNull String msgID, @Nullable String oldMsgID, @NonNull String parentMsgID, @Nullable Integer feedback, long fetchInterval, @NonNull String msgContent, @NonNull String msgContentHistory, int isEnd, boolean canRetry, @NonNull String msgType, int requestStatus, int wordSpreadRate, @NonNull String systemMsgID, @NonNull String userMsgID, @NonNull String failedText, int msgSubtype, @NonNull String greetingMessageID, @NonNull MessageExtra extra, @Nullable String chatStyle, @NonNull CareTipsBean careTips, @Nullable RobotBean botInfo, boolean canEdit, @NonNull String chatTitle) {
      Intrinsics.checkNotNullParameter(chatID, "chatID");
      Intrinsics.checkNotNullParameter(msgID, "msgID");
      Intrinsics.checkNotNullParameter(parentMsgID, "parentMsgID");
      Intrinsics.checkNotNullParameter(msgContent, "msgContent");
      Intrinsics.checkNotNullParameter(msgContentHistory, "msgContentHistory");
      Intrinsics.checkNotNullParameter(msgType, "msgType");
      Intrinsics.checkNotNullParameter(systemMsgID, "systemMsgID");
      Intrinsics.checkNotNullParameter(userMsgID, "userMsgID");
      Intrinsics.checkNotNullParameter(failedText, "failedText");
      Intrinsics.checkNotNullParameter(greetingMessageID, "greetingMessageID");
      Intrinsics.checkNotNullParameter(extra, "extra");
      Intrinsics.checkNotNullParameter(careTips, "careTips");
      Intrinsics.checkNotNullParameter(chatTitle, "chatTitle");
      return new ChatMessage(chatID, createTime, msgID, oldMsgID, parentMsgID, feedback, fetchInterval, msgContent, msgContentHistory, isEnd, canRetry, msgType, requestStatus, wordSpreadRate, systemMsgID, userMsgID, failedText, msgSubtype, greetingMessageID, extra, chatStyle, careTips, botInfo, canEdit, chatTitle);
   }

   /**
    * Each set bit in mask takes the value from message in place of the argument, with bit 1 for
    * chatID up to bit 16777216 for chatTitle in parameter order. For example, mask 4100 (4 | 4096)
    * keeps message's msgID and requestStatus and takes every other field from the arguments.
    * Unlike the defaulting constructor, set bits here mean "keep the existing value", not "use the
    * default".
    */
   public static ChatMessage copy$default(ChatMessage message, String chatID, Long createTime, String msgID, String oldMsgID, String parentMsgID, Integer feedback, long fetchInterval, String msgContent, String msgContentHistory, int isEnd, boolean canRetry, String msgType, int requestStatus, int wordSpreadRate, String systemMsgID, String userMsgID, String failedText, int msgSubtype, String greetingMessageID, MessageExtra extra, String chatStyle, CareTipsBean careTips, RobotBean botInfo, boolean canEdit, String chatTitle, int mask, Object marker) {
      if ((mask & 1) != 0) {
         chatID = message.chatID;
      }

      if ((mask & 2) != 0) {
         createTime = message.createTime;
      }

      if ((mask & 4) != 0) {
         msgID = message.msgID;
      }

      if ((mask & 8) != 0) {
         oldMsgID = message.oldMsgID;
      }

      if ((mask & 16) != 0) {
         parentMsgID = message.parentMsgID;
      }

      if ((mask & 32) != 0) {
         feedback = message.feedback;
      }

      if ((mask & 64) != 0) {
         fetchInterval = message.fetchInterval;
      }

      if ((mask & 128) != 0) {
         msgContent = message.msgContent;
      }

      if ((mask & 256) != 0) {
         msgContentHistory = message.msgContentHistory;
      }

      if ((mask & 512) != 0) {
         isEnd = message.isEnd;
      }

      if ((mask & 1024) != 0) {
         canRetry = message.canRetry;
      }

      if ((mask & 2048) != 0) {
         msgType = message.msgType;
      }

      if ((mask & 4096) != 0) {
         requestStatus = message.requestStatus;
      }

      if ((mask & 8192) != 0) {
         wordSpreadRate = message.wordSpreadRate;
      }

      if ((mask & 16384) != 0) {
         systemMsgID = message.systemMsgID;
      }

      if ((mask & '耀') != 0) {
         userMsgID = message.userMsgID;
      }

      if ((mask & 65536) != 0) {
         failedText = message.failedText;
      }

      if ((mask & 131072) != 0) {
         msgSubtype = message.msgSubtype;
      }

      if ((mask & 262144) != 0) {
         greetingMessageID = message.greetingMessageID;
      }

      if ((mask & 524288) != 0) {
         extra = message.extra;
      }

      if ((mask & 1048576) != 0) {
         chatStyle = message.chatStyle;
      }

      if ((mask & 2097152) != 0) {
         careTips = message.careTips;
      }

      if ((mask & 4194304) != 0) {
         botInfo = message.botInfo;
      }

      if ((mask & 8388608) != 0) {
         canEdit = message.canEdit;
      }

      if ((mask & 16777216) != 0) {
         chatTitle = message.chatTitle;
      }

      // Always delegates to copy, so the non-null checks apply to the merged values.
      return message.copy(chatID, createTime, msgID, oldMsgID, parentMsgID, feedback, fetchInterval, msgContent, msgContentHistory, isEnd, canRetry, msgType, requestStatus, wordSpreadRate, systemMsgID, userMsgID, failedText, msgSubtype, greetingMessageID, extra, chatStyle, careTips, botInfo, canEdit, chatTitle);
   }

   /**
    * Lists all twenty-five fields in declaration order and prints a null nullable field as "null".
    * msgContent and its history appear in full.
    */
   @NonNull
   public String toString() {
      return "ChatMessage(chatID=" + this.chatID + ", createTime=" + this.createTime + ", msgID=" + this.msgID + ", oldMsgID=" + this.oldMsgID + ", parentMsgID=" + this.parentMsgID + ", feedback=" + this.feedback + ", fetchInterval=" + this.fetchInterval + ", msgContent=" + this.msgContent + ", msgContentHistory=" + this.msgContentHistory + ", isEnd=" + this.isEnd + ", canRetry=" + this.canRetry + ", msgType=" + this.msgType + ", requestStatus=" + this.requestStatus + ", wordSpreadRate=" + this.wordSpreadRate + ", systemMsgID=" + this.systemMsgID + ", userMsgID=" + this.userMsgID + ", failedText=" + this.failedText + ", msgSubtype=" + this.msgSubtype + ", greetingMessageID=" + this.greetingMessageID + ", extra=" + this.extra + ", chatStyle=" + this.chatStyle + ", careTips=" + this.careTips + ", botInfo=" + this.botInfo + ", canEdit=" + this.canEdit + ", chatTitle=" + this.chatTitle + ')';
   }

   /**
    * Folds each field in declaration order as result * 31 + fieldHash, with int overflow wrapping
    * silently. It uses the same fields as equals, so equal messages always hash alike.
    */
   public int hashCode() {
      int result = this.chatID.hashCode();
      Long createTime = this.createTime;
      // A null field contributes 0, matching equals, which treats two nulls as equal.
      result = result * 31 + (createTime == null ? 0 : createTime.hashCode());
      result = result * 31 + this.msgID.hashCode();
      String oldMsgID = this.oldMsgID;
      result = result * 31 + (oldMsgID == null ? 0 : oldMsgID.hashCode());
      result = result * 31 + this.parentMsgID.hashCode();
      Integer feedback = this.feedback;
      result = result * 31 + (feedback == null ? 0 : feedback.hashCode());
      // Primitive fields go through their box type's static hashCode, so no wrapper object is
      // created.
      result = result * 31 + Long.hashCode(this.fetchInterval);
      result = result * 31 + this.msgContent.hashCode();
      result = result * 31 + this.msgContentHistory.hashCode();
      result = result * 31 + Integer.hashCode(this.isEnd);
      result = result * 31 + Boolean.hashCode(this.canRetry);
      result = result * 31 + this.msgType.hashCode();
      result = result * 31 + Integer.hashCode(this.requestStatus);
      result = result * 31 + Integer.hashCode(this.wordSpreadRate);
      result = result * 31 + this.systemMsgID.hashCode();
      result = result * 31 + this.userMsgID.hashCode();
      result = result * 31 + this.failedText.hashCode();
      result = result * 31 + Integer.hashCode(this.msgSubtype);
      result = result * 31 + this.greetingMessageID.hashCode();
      result = result * 31 + this.extra.hashCode();
      String chatStyle = this.chatStyle;
      result = result * 31 + (chatStyle == null ? 0 : chatStyle.hashCode());
      result = result * 31 + this.careTips.hashCode();
      RobotBean botInfo = this.botInfo;
      result = result * 31 + (botInfo == null ? 0 : botInfo.hashCode());
      result = result * 31 + Boolean.hashCode(this.canEdit);
      return result * 31 + this.chatTitle.hashCode();
   }

   /**
    * Compares the same twenty-five fields in declaration order and returns false at the first
    * mismatch, so the cheap identity check comes first.
    */
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatMessage)) {
         return false;
      } else {
         ChatMessage message = (ChatMessage)other;
         // Intrinsics.areEqual returns true when both sides are null and otherwise calls equals,
         // so nullable fields need no separate null branch.
         if (!Intrinsics.areEqual(this.chatID, message.chatID)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createTime, message.createTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.msgID, message.msgID)) {
            return false;
         } else if (!Intrinsics.areEqual(this.oldMsgID, message.oldMsgID)) {
            return false;
         } else if (!Intrinsics.areEqual(this.parentMsgID, message.parentMsgID)) {
            return false;
         } else if (!Intrinsics.areEqual(this.feedback, message.feedback)) {
            return false;
         } else if (this.fetchInterval != message.fetchInterval) {
            return false;
         } else if (!Intrinsics.areEqual(this.msgContent, message.msgContent)) {
            return false;
         } else if (!Intrinsics.areEqual(this.msgContentHistory, message.msgContentHistory)) {
            return false;
         } else if (this.isEnd != message.isEnd) {
            return false;
         } else if (this.canRetry != message.canRetry) {
            return false;
         } else if (!Intrinsics.areEqual(this.msgType, message.msgType)) {
            return false;
         } else if (this.requestStatus != message.requestStatus) {
            return false;
         } else if (this.wordSpreadRate != message.wordSpreadRate) {
            return false;
         } else if (!Intrinsics.areEqual(this.systemMsgID, message.systemMsgID)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userMsgID, message.userMsgID)) {
            return false;
         } else if (!Intrinsics.areEqual(this.failedText, message.failedText)) {
            return false;
         } else if (this.msgSubtype != message.msgSubtype) {
            return false;
         } else if (!Intrinsics.areEqual(this.greetingMessageID, message.greetingMessageID)) {
            return false;
         } else if (!Intrinsics.areEqual(this.extra, message.extra)) {
            return false;
         } else if (!Intrinsics.areEqual(this.chatStyle, message.chatStyle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.careTips, message.careTips)) {
            return false;
         } else if (!Intrinsics.areEqual(this.botInfo, message.botInfo)) {
            return false;
         } else if (this.canEdit != message.canEdit) {
            return false;
         } else {
            // Reached only after every other field has matched, so chatTitle alone decides the
            // result here.
            return Intrinsics.areEqual(this.chatTitle, message.chatTitle) ? true : false;
         }
      }
   }

   /**
    * Returns 0 because no file descriptors are written into the Parcel.
    */
   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(@NonNull Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeString(this.chatID);
      Long createTime = this.createTime;
      // A null createTime writes only int 0; a value of 5 writes int 1 and then long 5.
      if (createTime == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeLong(createTime);
      }

      dest.writeString(this.msgID);
      dest.writeString(this.oldMsgID);
      dest.writeString(this.parentMsgID);
      // Uses the same flag-then-value layout as createTime, with an int payload.
      Integer feedback = this.feedback;
      if (feedback == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeInt(feedback);
      }

      dest.writeLong(this.fetchInterval);
      dest.writeString(this.msgContent);
      dest.writeString(this.msgContentHistory);
      dest.writeInt(this.isEnd);
      int flag;
      // Parcel booleans are written as an int, 1 for true and 0 for false.
      if (this.canRetry) {
         flag = 1;
      } else {
         flag = 0;
      }

      dest.writeInt(flag);
      dest.writeString(this.msgType);
      dest.writeInt(this.requestStatus);
      dest.writeInt(this.wordSpreadRate);
      dest.writeString(this.systemMsgID);
      dest.writeString(this.userMsgID);
      dest.writeString(this.failedText);
      dest.writeInt(this.msgSubtype);
      dest.writeString(this.greetingMessageID);
      // Nested objects write their own fields inline, so the reader must call their creators at
      // this same point in the stream.
      this.extra.writeToParcel(dest, flags);
      // chatStyle is nullable but needs no flag because writeString records null itself.
      dest.writeString(this.chatStyle);
      this.careTips.writeToParcel(dest, flags);
      RobotBean botInfo = this.botInfo;
      // The flag tells createFromParcel whether RobotBean.CREATOR must be called; without it a
      // null would leave the reader out of step.
      if (botInfo == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         botInfo.writeToParcel(dest, flags);
      }

      // Reuses flag from canRetry; it is set again from canEdit before being written.
      if (this.canEdit) {
         flag = 1;
      } else {
         flag = 0;
      }

      dest.writeInt(flag);
      // The last value in the stream; createFromParcel reads it inside its constructor call.
      dest.writeString(this.chatTitle);
   }

   /**
    * 33554431 is 2^25 − 1, which sets one bit for each of the twenty-five fields, so every
    * argument here is replaced by its default and the nulls never reach the checks.
    */
   public ChatMessage() {
      this(null, null, null, null, null, null, 0L, null, null, 0, false, null, 0, 0, null, null, null, 0, null, null, null, null, null, false, null, 33554431, null);
   }

   /**
    * All null checks run before any assignment, so a failed check leaves no partly built object.
    * The fields are then set one by one from the arguments without copying or validating their
    * values.
    */
   public ChatMessage(@NonNull String chatID, @Nullable Long createTime, @NonNull String msgID, @Nullable String oldMsgID, @NonNull String parentMsgID, @Nullable Integer feedback, long fetchInterval, @NonNull String msgContent, @NonNull String msgContentHistory, int isEnd, boolean canRetry, @NonNull String msgType, int requestStatus, int wordSpreadRate, @NonNull String systemMsgID, @NonNull String userMsgID, @NonNull String failedText, int msgSubtype, @NonNull String greetingMessageID, @NonNull MessageExtra extra, @Nullable String chatStyle, @NonNull CareTipsBean careTips, @Nullable RobotBean botInfo, boolean canEdit, @NonNull String chatTitle) {
      Intrinsics.checkNotNullParameter(chatID, "chatID");
      Intrinsics.checkNotNullParameter(msgID, "msgID");
      Intrinsics.checkNotNullParameter(parentMsgID, "parentMsgID");
      Intrinsics.checkNotNullParameter(msgContent, "msgContent");
      Intrinsics.checkNotNullParameter(msgContentHistory, "msgContentHistory");
      Intrinsics.checkNotNullParameter(msgType, "msgType");
      Intrinsics.checkNotNullParameter(systemMsgID, "systemMsgID");
      Intrinsics.checkNotNullParameter(userMsgID, "userMsgID");
      Intrinsics.checkNotNullParameter(failedText, "failedText");
      Intrinsics.checkNotNullParameter(greetingMessageID, "greetingMessageID");
      Intrinsics.checkNotNullParameter(extra, "extra");
      Intrinsics.checkNotNullParameter(careTips, "careTips");
      Intrinsics.checkNotNullParameter(chatTitle, "chatTitle");
      this.chatID = chatID;
      this.createTime = createTime;
      this.msgID = msgID;
      this.oldMsgID = oldMsgID;
      this.parentMsgID = parentMsgID;
      this.feedback = feedback;
      this.fetchInterval = fetchInterval;
      this.msgContent = msgContent;
      this.msgContentHistory = msgContentHistory;
      this.isEnd = isEnd;
      this.canRetry = canRetry;
      this.msgType = msgType;
      this.requestStatus = requestStatus;
      this.wordSpreadRate = wordSpreadRate;
      this.systemMsgID = systemMsgID;
      this.userMsgID = userMsgID;
      this.failedText = failedText;
      this.msgSubtype = msgSubtype;
      this.greetingMessageID = greetingMessageID;
      this.extra = extra;
      this.chatStyle = chatStyle;
      this.careTips = careTips;
      this.botInfo = botInfo;
      this.canEdit = canEdit;
      this.chatTitle = chatTitle;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public ChatMessage(String chatID, Long createTime, String msgID, String oldMsgID, String parentMsgID, Integer feedback, long fetchInterval, String msgContent, String msgContentHistory, int isEnd, boolean canRetry, String msgType, int requestStatus, int wordSpreadRate, String systemMsgID, String userMsgID, String failedText, int msgSubtype, String greetingMessageID, MessageExtra extra, String chatStyle, CareTipsBean careTips, RobotBean botInfo, boolean canEdit, String chatTitle, int mask, DefaultConstructorMarker marker) {
      // Defaults are "-1" for msgID and parentMsgID, "0" for greetingMessageID, -1 for isEnd and
      // requestStatus, 1500 for fetchInterval and 10 for wordSpreadRate. chatStyle defaults to ""
      // even though the field allows null. For example, mask 68 (4 | 64) replaces only msgID with
      // "-1" and fetchInterval with 1500. The 32767 passed to MessageExtra is 2^15 − 1, one
      // bit for each of its fifteen null arguments; the 3 passed to CareTipsBean covers its two.
      this((mask & 1) != 0 ? "" : chatID,
              (mask & 2) != 0 ? null : createTime,
              (mask & 4) != 0 ? "-1" : msgID,
              (mask & 8) != 0 ? null : oldMsgID,
              (mask & 16) != 0 ? "-1" : parentMsgID,
              (mask & 32) != 0 ? null : feedback,
              (mask & 64) != 0 ? 1500L : fetchInterval,
              (mask & 128) != 0 ? "" : msgContent,
              (mask & 256) != 0 ? "" : msgContentHistory,
              (mask & 512) != 0 ? -1 : isEnd,
              (mask & 1024) != 0 ? false : canRetry,
              (mask & 2048) != 0 ? "" : msgType,
              (mask & 4096) != 0 ? -1 : requestStatus,
              (mask & 8192) != 0 ? 10 : wordSpreadRate,
              (mask & 16384) != 0 ? "" : systemMsgID,
              (mask & '耀') != 0 ? "" : userMsgID,
              (mask & 65536) != 0 ? "" : failedText,
              (mask & 131072) != 0 ? 0 : msgSubtype,
              (mask & 262144) != 0 ? "0" : greetingMessageID,
              (mask & 524288) != 0 ? new MessageExtra(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, (DefaultConstructorMarker)null) : extra,
              (mask & 1048576) != 0 ? "" : chatStyle,
              (mask & 2097152) != 0 ? new CareTipsBean((String)null, (String)null, 3, (DefaultConstructorMarker)null) : careTips,
              (mask & 4194304) != 0 ? null : botInfo,
              (mask & 8388608) != 0 ? false : canEdit,
              (mask & 16777216) != 0 ? "" : chatTitle);
   }

   /**
    * Empty holder that the static Companion field points to.
    */
   public static final class Companion {
      public Companion() {
      }

      /**
       * The marker argument is ignored; it only gives this overload a distinct signature.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Reverses writeToParcel step by step and builds the message with the full constructor.
    */
   public static final class ChatMessageCreator implements Parcelable.Creator<ChatMessage> {
      @NonNull
      public final ChatMessage createFromParcel(@NonNull Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         String chatID = parcel.readString();
         Long createTime;
         RobotBean botInfo;
         // A 0 flag means writeToParcel found createTime null and wrote no long after the flag.
         if (parcel.readInt() == 0) {
            createTime = null;
         } else {
            createTime = parcel.readLong();
         }

         // readString returns null for a null entry, and for @NonNull fields the constructor's
         // checks will then throw.
         String msgID = parcel.readString();
         String oldMsgID = parcel.readString();
         String parentMsgID = parcel.readString();
         Integer feedback;
         if (parcel.readInt() == 0) {
            feedback = null;
         } else {
            feedback = parcel.readInt();
         }

         long fetchInterval = parcel.readLong();
         String msgContent = parcel.readString();
         String msgContentHistory = parcel.readString();
         int isEnd = parcel.readInt();
         // Any nonzero int reads as true, matching the 1/0 written for canRetry.
         boolean canRetry = true;
         if (parcel.readInt() == 0) {
            canRetry = false;
         }

         String msgType = parcel.readString();
         int requestStatus = parcel.readInt();
         int wordSpreadRate = parcel.readInt();
         String systemMsgID = parcel.readString();
         String userMsgID = parcel.readString();
         String failedText = parcel.readString();
         int msgSubtype = parcel.readInt();
         String greetingMessageID = parcel.readString();
         // Must run directly after greetingMessageID, because MessageExtra's fields sit inline at
         // this point of the stream.
         MessageExtra extra = MessageExtra.CREATOR.createFromParcel(parcel);
         String chatStyle = parcel.readString();
         // Reads the CareTipsBean that writeToParcel placed right after chatStyle.
         CareTipsBean careTips = CareTipsBean.CREATOR.createFromParcel(parcel);
         // Reads the presence flag first; RobotBean.CREATOR is called only when the flag is
         // nonzero.
         if (parcel.readInt() == 0) {
            botInfo = null;
         } else {
            botInfo = RobotBean.CREATOR.createFromParcel(parcel);
         }

         boolean canEdit;
         // Same nonzero-is-true rule as canRetry.
         if (parcel.readInt() != 0) {
            canEdit = true;
         } else {
            canEdit = false;
         }

         // chatTitle is read as the last argument. Java evaluates arguments left to right, so this
         // read still happens after canEdit, as the write order requires.
         return new ChatMessage(chatID, createTime, msgID, oldMsgID, parentMsgID, feedback, fetchInterval, msgContent, msgContentHistory, isEnd, canRetry, msgType, requestStatus, wordSpreadRate, systemMsgID, userMsgID, failedText, msgSubtype, greetingMessageID, extra, chatStyle, careTips, botInfo, canEdit, parcel.readString());
      }

      @NonNull
      public final ChatMessage[] newArray(int size) {
         // Returns an array whose slots are all null, for Android to fill when reading message
         // arrays.
         return new ChatMessage[size];
      }
   }
}
