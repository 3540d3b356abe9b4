/*
 * Holds a fixed set of 23 chat values and carries them through an Android Parcel. Three values are
 * required: the event params, the chat id and the pending message. The other 20 are booleans or
 * nullable objects. Each field has an accessor, and every field except the id also has a setter.
 * The class offers value equality, hashing, a text form, a full copy and a copy that picks which
 * fields to replace through a bit mask. writeToParcel writes the fields in one fixed order, and
 * the nested ChatParamsCreator reads them back in that same order, so the two methods must always
 * change together.
 */
package app.chat.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.attachment.Attachment;
import app.rc.RcProjectDetail;
import app.model.ProjectInfo;
import app.model.SessionInfo;

import app.expert.ExpertItem;

import chat.message.ChatMessage;
import chat.message.MessageExtra;
import chat.message.TextMessage;

import chat2.ChatSugBean;

import java.util.ArrayList;
import java.util.List;

public final class ChatParams implements Parcelable {
    /**
     * Android rebuilds parcelled objects through a public static field that must be named exactly
     * CREATOR. This field hands that work to ChatParamsCreator.
     */
    @NotNull
    public static final android.os.Parcelable.Creator<ChatParams> CREATOR = new ChatParamsCreator();
    /**
     * Never null: both the main constructor and setEventParamsModel check for null. It is written
     * to the parcel with no presence flag, because a value is always there.
     */
    @NotNull
    public ChatListEventParams eventParams;
    /**
     * This is the only final field and the only field with no setter, so it stays fixed for the
     * life of the instance. Every getter for it (getChatId, getInitChatId, component2) returns
     * this same reference.
     */
    @NotNull
    public final String chatId;
    /**
     * This boolean is stored in the parcel as an int, 1 for true and 0 for false. The reader
     * treats any non-zero value as true.
     */
    public boolean showKeyboard;
    /**
     * The field is declared with a wildcard element type, and getInitChatAttachment and component4
     * cast it to List<Attachment> without a check. The list is stored as it was passed in, so a
     * caller that changes its own list also changes this one.
     */
    @Nullable
    public List<? extends Attachment> attachments;
    /**
     * Never null: the constructor and setPendingMsg check for null. When the mask constructor is
     * called with bit 16 set, this field gets a new TextMessage.DEFAULT.create() instead.
     */
    @NotNull
    public ChatMessage pendingMsg;
    @Nullable
    public ChatMessage inputMsg;
    @Nullable
    public ChatMessage autoSendMsg;
    @Nullable
    public ChatSugBean chatSugBean;
    @Nullable
    public MessageExtra voiceCallExtraParams;
    @Nullable
    public ChatParamsExtension extension;
    @Nullable
    public String shareId;
    @Nullable
    public String sugCategoryId;
    @Nullable
    public String greeting;
    public boolean resetFontScale;
    /**
     * Declared only as Parcelable, so it can hold any parcelable type. writeParcelable records the
     * concrete class, and the reader rebuilds it with ChatParams' class loader.
     */
    @Nullable
    public Parcelable editingMessage;
    /**
     * Nullable Integer, written as a presence flag followed by the int value. This is how the
     * reader tells null apart from an actual number.
     */
    @Nullable
    public Integer userSelectChatType;
    @Nullable
    public Integer initChatType;
    @Nullable
    public ExpertItem initExpert;
    @Nullable
    public SessionInfo initSession;
    public boolean isRemoteControl;
    @Nullable
    public RemotePushAttribution remotePushAttribution;
    @Nullable
    public ProjectInfo project;
    @Nullable
    public RcProjectDetail rcProjectDetail;

    /**
     * Main constructor. It checks the three required references, then stores every argument as
     * given, with no copying and no range checks.
     */
    public ChatParams(@NotNull ChatListEventParams eventParamsModel, @NotNull String initChatId, boolean showKeyboard,
            @Nullable List<? extends Attachment> initChatAttachment, @NotNull ChatMessage pendingMsg, @Nullable ChatMessage inputMsg,
            @Nullable ChatMessage autoSendMsg, @Nullable ChatSugBean chatSugBean, @Nullable MessageExtra voiceCallExtraParams,
            @Nullable ChatParamsExtension extension, @Nullable String shareId, @Nullable String sugCategoryId, @Nullable String greeting,
            boolean resetFontScale, @Nullable Parcelable editingMessage, @Nullable Integer userSelectChatType, @Nullable Integer initChatType, @Nullable ExpertItem initExpert,
            @Nullable SessionInfo initSession, boolean isRemoteControl, @Nullable RemotePushAttribution remotePushAttribution, @Nullable ProjectInfo project,
            @Nullable RcProjectDetail rcProjectDetail) {
        // The checks run in parameter order, so when several required arguments are null, the
        // exception names the first one.
        Intrinsics.checkNotNullParameter(eventParamsModel, "eventParamsModel");
        Intrinsics.checkNotNullParameter(initChatId, "initChatId");
        Intrinsics.checkNotNullParameter(pendingMsg, "pendingMsg");
        this.eventParams = eventParamsModel;
        this.chatId = initChatId;
        this.showKeyboard = showKeyboard;
        this.attachments = initChatAttachment;
        this.pendingMsg = pendingMsg;
        this.inputMsg = inputMsg;
        this.autoSendMsg = autoSendMsg;
        this.chatSugBean = chatSugBean;
        this.voiceCallExtraParams = voiceCallExtraParams;
        this.extension = extension;
        this.shareId = shareId;
        this.sugCategoryId = sugCategoryId;
        this.greeting = greeting;
        this.resetFontScale = resetFontScale;
        this.editingMessage = editingMessage;
        this.userSelectChatType = userSelectChatType;
        this.initChatType = initChatType;
        this.initExpert = initExpert;
        this.initSession = initSession;
        this.isRemoteControl = isRemoteControl;
        this.remotePushAttribution = remotePushAttribution;
        this.project = project;
        this.rcProjectDetail = rcProjectDetail;
    }

    /**
     * Constructor that fills defaults by bit mask. Bit 2^k of mask stands for the k-th parameter,
     * counting eventParamsModel as 0. A set bit replaces that argument with its default: an empty
     * string for the id, false for the booleans, a fresh default text message for pendingMsg, and
     * null for the rest. No bit selects a default for eventParamsModel, so that argument is always
     * used as passed.
     */
    public ChatParams(ChatListEventParams eventParamsModel, String initChatId, boolean showKeyboard, List initChatAttachment, ChatMessage pendingMsg, 
            ChatMessage inputMsg, ChatMessage autoSendMsg, ChatSugBean chatSugBean, MessageExtra voiceCallExtraParams, ChatParamsExtension extension, 
            String shareId, String sugCategoryId, String greeting, boolean resetFontScale, Parcelable editingMessage, Integer userSelectChatType, Integer initChatType, ExpertItem initExpert, 
            SessionInfo initSession, boolean isRemoteControl, RemotePushAttribution remotePushAttribution, ProjectInfo project, RcProjectDetail rcProjectDetail,
            int mask, DefaultConstructorMarker marker) {
        // Worked example: mask 18 is 2 + 16. That gives an empty chat id and a
        // TextMessage.DEFAULT.create() pending message, while every other argument passes through
        // unchanged. The call then reaches the main constructor, so the null checks still apply to
        // the values chosen here.
        this(eventParamsModel, (mask & 2) != 0 ? "" : initChatId, (mask & 4) != 0 ? false : showKeyboard, 
                (mask & 8) != 0 ? null : initChatAttachment, 
                (mask & 16) != 0 ? TextMessage.DEFAULT.create() : pendingMsg, 
                (mask & 32) != 0 ? null : inputMsg, 
                (mask & 64) != 0 ? null : autoSendMsg, 
                (mask & 128) != 0 ? null : chatSugBean, 
                (mask & 256) != 0 ? null : voiceCallExtraParams, 
                (mask & 512) != 0 ? null : extension, 
                (mask & 1024) != 0 ? null : shareId, 
                (mask & 2048) != 0 ? null : sugCategoryId, 
                (mask & 4096) != 0 ? null : greeting, 
                (mask & 8192) != 0 ? false : resetFontScale, 
                (mask & 16384) != 0 ? null : editingMessage, 
                (32768 & mask) != 0 ? null : userSelectChatType, 
                (65536 & mask) != 0 ? null : initChatType, 
                (131072 & mask) != 0 ? null : initExpert, 
                (262144 & mask) != 0 ? null : initSession, 
                (524288 & mask) != 0 ? false : isRemoteControl, 
                (1048576 & mask) != 0 ? null : remotePushAttribution, 
                (2097152 & mask) != 0 ? null : project, 
                (mask & 4194304) != 0 ? null : rcProjectDetail);
    }

    /**
     * Static copy helper that works from a mask, with inverse meaning to the mask constructor. A
     * set bit keeps the field from chatParams, and a clear bit takes the argument passed in.
     * Worked example: 8388607 (2^23 - 1) sets all 23 bits and yields an equal copy. 8388603
     * (8388607 - 4) clears only bit 4, so showKeyboard comes from the argument and every other
     * field comes from chatParams.
     */
    public static ChatParams copy$default(ChatParams chatParams, ChatListEventParams eventParamsModel, String initChatId, boolean showKeyboard, List initChatAttachment,
            ChatMessage pendingMsg, ChatMessage inputMsg, ChatMessage autoSendMsg, ChatSugBean chatSugBean, MessageExtra voiceCallExtraParams,
            ChatParamsExtension extension, String shareId, String sugCategoryId, String greeting, boolean resetFontScale, Parcelable editingMessage,
            Integer userSelectChatType, Integer initChatType, ExpertItem initExpert, SessionInfo initSession, boolean isRemoteControl,
            RemotePushAttribution remotePushAttribution, ProjectInfo project, RcProjectDetail rcProjectDetail, int mask, Object marker) {
        // Unlike the mask constructor, bit 1 is tested here too, so the event params can be kept
        // from the source object. The result goes through copy, which checks the required fields
        // again.
        return chatParams.copy((mask & 1) != 0 ? chatParams.eventParams : eventParamsModel,
                (mask & 2) != 0 ? chatParams.chatId : initChatId,
                (mask & 4) != 0 ? chatParams.showKeyboard : showKeyboard,
                (mask & 8) != 0 ? chatParams.attachments : initChatAttachment,
                (mask & 16) != 0 ? chatParams.pendingMsg : pendingMsg,
                (mask & 32) != 0 ? chatParams.inputMsg : inputMsg,
                (mask & 64) != 0 ? chatParams.autoSendMsg : autoSendMsg,
                (mask & 128) != 0 ? chatParams.chatSugBean : chatSugBean,
                (mask & 256) != 0 ? chatParams.voiceCallExtraParams : voiceCallExtraParams,
                (mask & 512) != 0 ? chatParams.extension : extension,
                (mask & 1024) != 0 ? chatParams.shareId : shareId,
                (mask & 2048) != 0 ? chatParams.sugCategoryId : sugCategoryId,
                (mask & 4096) != 0 ? chatParams.greeting : greeting,
                (mask & 8192) != 0 ? chatParams.resetFontScale : resetFontScale,
                (mask & 16384) != 0 ? chatParams.editingMessage : editingMessage,
                (mask & 32768) != 0 ? chatParams.userSelectChatType : userSelectChatType,
                (mask & 65536) != 0 ? chatParams.initChatType : initChatType,
                (mask & 131072) != 0 ? chatParams.initExpert : initExpert,
                (mask & 262144) != 0 ? chatParams.initSession : initSession,
                (mask & 524288) != 0 ? chatParams.isRemoteControl : isRemoteControl,
                (mask & 1048576) != 0 ? chatParams.remotePushAttribution : remotePushAttribution,
                (mask & 2097152) != 0 ? chatParams.project : project,
                (mask & 4194304) != 0 ? chatParams.rcProjectDetail : rcProjectDetail);
    }

    /**
     * Returns the stored reference itself, the same object that getEventParams and component1
     * return.
     */
    @NotNull
    public final ChatListEventParams getEventParamsModel() {
        return this.eventParams;
    }

    @NotNull
    public final String getInitChatId() {
        return this.chatId;
    }

    /** The same chat id, under the name the chat page's callers use. */
    @NotNull
    public final String getChatId() {
        return this.chatId;
    }

    /** The same event params, under the name the chat page's callers use. */
    @NotNull
    public final ChatListEventParams getEventParams() {
        return this.eventParams;
    }

    /** The same session as getInitSession. */
    @Nullable
    public final SessionInfo getSession() {
        return this.initSession;
    }

    public final boolean getShowKeyboard() {
        return this.showKeyboard;
    }

    /**
     * The cast is unchecked and does not wrap or copy the list. A caller that adds through the
     * returned list also changes this instance.
     */
    @Nullable
    public final List<Attachment> getInitChatAttachment() {
        return (List<Attachment>) this.attachments;
    }

    @NotNull
    public final ChatMessage getPendingMsg() {
        return this.pendingMsg;
    }

    @Nullable
    public final ChatMessage getInputMsg() {
        return this.inputMsg;
    }

    @Nullable
    public final ChatMessage getAutoSendMsg() {
        return this.autoSendMsg;
    }

    @Nullable
    public final ChatSugBean getChatSugBean() {
        return this.chatSugBean;
    }

    @Nullable
    public final MessageExtra getVoiceCallExtraParams() {
        return this.voiceCallExtraParams;
    }

    @Nullable
    public final ChatParamsExtension getExtension() {
        return this.extension;
    }

    @Nullable
    public final String getShareId() {
        return this.shareId;
    }

    @Nullable
    public final String getSugCategoryId() {
        return this.sugCategoryId;
    }

    @Nullable
    public final String getGreeting() {
        return this.greeting;
    }

    public final boolean getResetFontScale() {
        return this.resetFontScale;
    }

    @Nullable
    public final Parcelable getEditingMessage() {
        return this.editingMessage;
    }

    @Nullable
    public final Integer getUserSelectChatType() {
        return this.userSelectChatType;
    }

    @Nullable
    public final Integer getInitChatType() {
        return this.initChatType;
    }

    @Nullable
    public final ExpertItem getInitExpert() {
        return this.initExpert;
    }

    @Nullable
    public final SessionInfo getInitSession() {
        return this.initSession;
    }

    /**
     * The matching setter is named setRemoteControl, without the "is" prefix.
     */
    public final boolean isRemoteControl() {
        return this.isRemoteControl;
    }

    @Nullable
    public final RemotePushAttribution getRemotePushAttribution() {
        return this.remotePushAttribution;
    }

    @Nullable
    public final ProjectInfo getProject() {
        return this.project;
    }

    @Nullable
    public final RcProjectDetail getRcProjectDetail() {
        return this.rcProjectDetail;
    }

    /**
     * "<set-?>" is the parameter label that appears in the exception message when null is passed.
     */
    public final void setEventParamsModel(@NotNull ChatListEventParams eventParamsModel) {
        Intrinsics.checkNotNullParameter(eventParamsModel, "<set-?>");
        this.eventParams = eventParamsModel;
    }

    /**
     * Null is accepted and stored. writeToParcel then writes only a 0 flag, and a round trip
     * through the parcel gives back null rather than an empty list.
     */
    public final void setInitChatAttachment(@Nullable List<? extends Attachment> initChatAttachment) {
        this.attachments = initChatAttachment;
    }

    public final void setAutoSendMsg(@Nullable ChatMessage autoSendMsg) {
        this.autoSendMsg = autoSendMsg;
    }

    public final void setChatSugBean(@Nullable ChatSugBean chatSugBean) {
        this.chatSugBean = chatSugBean;
    }

    public final void setEditingMessage(@Nullable Parcelable editingMessage) {
        this.editingMessage = editingMessage;
    }

    public final void setInitSession(@Nullable SessionInfo initSession) {
        this.initSession = initSession;
    }

    public final void setInputMsg(@Nullable ChatMessage inputMsg) {
        this.inputMsg = inputMsg;
    }

    public final void setShowKeyboard(boolean showKeyboard) {
        this.showKeyboard = showKeyboard;
    }

    /**
     * pendingMsg is written with writeParcelable and is expected to be non-null. This check keeps
     * null out through the setter.
     */
    public final void setPendingMsg(@NotNull ChatMessage pendingMsg) {
        Intrinsics.checkNotNullParameter(pendingMsg, "<set-?>");
        this.pendingMsg = pendingMsg;
    }

    public final void setExtension(@Nullable ChatParamsExtension extension) {
        this.extension = extension;
    }

    public final void setShareId(@Nullable String shareId) {
        this.shareId = shareId;
    }

    public final void setSugCategoryId(@Nullable String sugCategoryId) {
        this.sugCategoryId = sugCategoryId;
    }

    public final void setGreeting(@Nullable String greeting) {
        this.greeting = greeting;
    }

    public final void setResetFontScale(boolean resetFontScale) {
        this.resetFontScale = resetFontScale;
    }

    public final void setUserSelectChatType(@Nullable Integer userSelectChatType) {
        this.userSelectChatType = userSelectChatType;
    }

    public final void setInitChatType(@Nullable Integer initChatType) {
        this.initChatType = initChatType;
    }

    public final void setInitExpert(@Nullable ExpertItem initExpert) {
        this.initExpert = initExpert;
    }

    public final void setVoiceCallExtraParams(@Nullable MessageExtra voiceCallExtraParams) {
        this.voiceCallExtraParams = voiceCallExtraParams;
    }

    public final void setRemotePushAttribution(@Nullable RemotePushAttribution remotePushAttribution) {
        this.remotePushAttribution = remotePushAttribution;
    }

    /**
     * A plain store. The value travels through the parcel as an int, 1 or 0.
     */
    public final void setRemoteControl(boolean isRemoteControl) {
        this.isRemoteControl = isRemoteControl;
    }

    public final void setProject(@Nullable ProjectInfo project) {
        this.project = project;
    }

    public final void setRcProjectDetail(@Nullable RcProjectDetail rcProjectDetail) {
        this.rcProjectDetail = rcProjectDetail;
    }

    /**
     * The component1 to component23 accessors follow the order of the constructor parameters
     * exactly. Kotlin destructuring calls them by position, so inserting a field in the middle
     * shifts every later index.
     */
    @NotNull
    public final ChatListEventParams component1() {
        return this.eventParams;
    }

    @NotNull
    public final String component2() {
        return this.chatId;
    }

    public final boolean component3() {
        return this.showKeyboard;
    }

    /**
     * Performs the same unchecked cast as getInitChatAttachment and returns the same list object.
     */
    @Nullable
    public final List<Attachment> component4() {
        return (List<Attachment>) this.attachments;
    }

    @NotNull
    public final ChatMessage component5() {
        return this.pendingMsg;
    }

    @Nullable
    public final ChatMessage component6() {
        return this.inputMsg;
    }

    @Nullable
    public final ChatMessage component7() {
        return this.autoSendMsg;
    }

    @Nullable
    public final ChatSugBean component8() {
        return this.chatSugBean;
    }

    @Nullable
    public final MessageExtra component9() {
        return this.voiceCallExtraParams;
    }

    @Nullable
    public final ChatParamsExtension component10() {
        return this.extension;
    }

    @Nullable
    public final String component11() {
        return this.shareId;
    }

    @Nullable
    public final String component12() {
        return this.sugCategoryId;
    }

    @Nullable
    public final String component13() {
        return this.greeting;
    }

    public final boolean component14() {
        return this.resetFontScale;
    }

    @Nullable
    public final Parcelable component15() {
        return this.editingMessage;
    }

    @Nullable
    public final Integer component16() {
        return this.userSelectChatType;
    }

    @Nullable
    public final Integer component17() {
        return this.initChatType;
    }

    @Nullable
    public final ExpertItem component18() {
        return this.initExpert;
    }

    @Nullable
    public final SessionInfo component19() {
        return this.initSession;
    }

    public final boolean component20() {
        return this.isRemoteControl;
    }

    @Nullable
    public final RemotePushAttribution component21() {
        return this.remotePushAttribution;
    }

    @Nullable
    public final ProjectInfo component22() {
        return this.project;
    }

    @Nullable
    public final RcProjectDetail component23() {
        return this.rcProjectDetail;
    }

    /**
     * Builds a new instance from the 23 arguments. Nested objects and the attachment list are
     * shared by reference with whatever the caller passed, not duplicated.
     */
    @NotNull
    public final ChatParams copy(@NotNull ChatListEventParams eventParamsModel, @NotNull String initChatId, boolean showKeyboard,
            @Nullable List<? extends Attachment> initChatAttachment, @NotNull ChatMessage pendingMsg, @Nullable ChatMessage inputMsg,
            @Nullable ChatMessage autoSendMsg, @Nullable ChatSugBean chatSugBean, @Nullable MessageExtra voiceCallExtraParams,
            @Nullable ChatParamsExtension extension, @Nullable String shareId, @Nullable String sugCategoryId, @Nullable String greeting,
            boolean resetFontScale, @Nullable Parcelable editingMessage, @Nullable Integer userSelectChatType, @Nullable Integer initChatType, @Nullable ExpertItem initExpert,
            @Nullable SessionInfo initSession, boolean isRemoteControl, @Nullable RemotePushAttribution remotePushAttribution, @Nullable ProjectInfo project,
            @Nullable RcProjectDetail rcProjectDetail) {
        // Repeats the constructor's required-field checks, so a null is reported under the copy
        // call's own parameter names.
        Intrinsics.checkNotNullParameter(eventParamsModel, "eventParamsModel");
        Intrinsics.checkNotNullParameter(initChatId, "initChatId");
        Intrinsics.checkNotNullParameter(pendingMsg, "pendingMsg");
        return new ChatParams(eventParamsModel, initChatId, showKeyboard, initChatAttachment, pendingMsg, inputMsg, autoSendMsg, chatSugBean, voiceCallExtraParams, extension, shareId, sugCategoryId, greeting, resetFontScale, editingMessage, userSelectChatType, initChatType, initExpert, initSession, isRemoteControl, remotePushAttribution, project, rcProjectDetail);
    }

    /**
     * Value equality over all 23 fields. The class is final, so the instanceof test cannot let a
     * subclass with extra state compare equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        // Returning early on the same reference skips 23 field comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(obj instanceof ChatParams)) {
            return false;
        }
        ChatParams chatParams = (ChatParams) obj;
        // Intrinsics.areEqual compares two nulls as equal and otherwise calls equals on the first
        // value. The booleans are compared with ==. Attachment lists are compared through
        // List.equals on whichever list class is stored.
        return Intrinsics.areEqual(this.eventParams, chatParams.eventParams) && Intrinsics.areEqual(this.chatId, chatParams.chatId) && this.showKeyboard == chatParams.showKeyboard && Intrinsics.areEqual(this.attachments, chatParams.attachments) && Intrinsics.areEqual(this.pendingMsg, chatParams.pendingMsg) && Intrinsics.areEqual(this.inputMsg, chatParams.inputMsg) && Intrinsics.areEqual(this.autoSendMsg, chatParams.autoSendMsg) && Intrinsics.areEqual(this.chatSugBean, chatParams.chatSugBean) && Intrinsics.areEqual(this.voiceCallExtraParams, chatParams.voiceCallExtraParams) && Intrinsics.areEqual(this.extension, chatParams.extension) && Intrinsics.areEqual(this.shareId, chatParams.shareId) && Intrinsics.areEqual(this.sugCategoryId, chatParams.sugCategoryId) && Intrinsics.areEqual(this.greeting, chatParams.greeting) && this.resetFontScale == chatParams.resetFontScale && Intrinsics.areEqual(this.editingMessage, chatParams.editingMessage) && Intrinsics.areEqual(this.userSelectChatType, chatParams.userSelectChatType) && Intrinsics.areEqual(this.initChatType, chatParams.initChatType) && Intrinsics.areEqual(this.initExpert, chatParams.initExpert) && Intrinsics.areEqual(this.initSession, chatParams.initSession) && this.isRemoteControl == chatParams.isRemoteControl && Intrinsics.areEqual(this.remotePushAttribution, chatParams.remotePushAttribution) && Intrinsics.areEqual(this.project, chatParams.project) && Intrinsics.areEqual(this.rcProjectDetail, chatParams.rcProjectDetail);
    }

    /**
     * Combines the same 23 fields that equals compares, in the same order. This keeps equal
     * instances on equal hash codes, so a field added to one method must be added to the other.
     */
    @Override
    public int hashCode() {
        // Boolean.hashCode returns 1231 for true and 1237 for false. Worked example: an
        // event-params hash of 1, a chat-id hash of 2 and showKeyboard false give ((1*31 + 2)*31 +
        // 1237)*31 = 70060.
        int result = ((this.eventParams.hashCode() * 31 + this.chatId.hashCode()) * 31 + Boolean.hashCode(this.showKeyboard)) * 31;
        List<? extends Attachment> attachments = this.attachments;
        // A null nullable field adds 0. The running int may overflow and wrap, which is acceptable
        // for a hash code.
        result = ((result + (attachments == null ? 0 : attachments.hashCode())) * 31 + this.pendingMsg.hashCode()) * 31;
        ChatMessage inputMsg = this.inputMsg;
        result = (result + (inputMsg == null ? 0 : inputMsg.hashCode())) * 31;
        ChatMessage autoSendMsg = this.autoSendMsg;
        result = (result + (autoSendMsg == null ? 0 : autoSendMsg.hashCode())) * 31;
        ChatSugBean chatSugBean = this.chatSugBean;
        result = (result + (chatSugBean == null ? 0 : chatSugBean.hashCode())) * 31;
        MessageExtra voiceCallExtraParams = this.voiceCallExtraParams;
        result = (result + (voiceCallExtraParams == null ? 0 : voiceCallExtraParams.hashCode())) * 31;
        ChatParamsExtension extension = this.extension;
        result = (result + (extension == null ? 0 : extension.hashCode())) * 31;
        String shareId = this.shareId;
        result = (result + (shareId == null ? 0 : shareId.hashCode())) * 31;
        String sugCategoryId = this.sugCategoryId;
        result = (result + (sugCategoryId == null ? 0 : sugCategoryId.hashCode())) * 31;
        String greeting = this.greeting;
        // greeting and resetFontScale are folded into one step, each followed by a multiply by 31,
        // the same as the single-field steps.
        result = ((result + (greeting == null ? 0 : greeting.hashCode())) * 31 + Boolean.hashCode(this.resetFontScale)) * 31;
        Parcelable editingMessage = this.editingMessage;
        result = (result + (editingMessage == null ? 0 : editingMessage.hashCode())) * 31;
        Integer userSelectChatType = this.userSelectChatType;
        result = (result + (userSelectChatType == null ? 0 : userSelectChatType.hashCode())) * 31;
        Integer initChatType = this.initChatType;
        result = (result + (initChatType == null ? 0 : initChatType.hashCode())) * 31;
        ExpertItem initExpert = this.initExpert;
        result = (result + (initExpert == null ? 0 : initExpert.hashCode())) * 31;
        SessionInfo initSession = this.initSession;
        result = ((result + (initSession == null ? 0 : initSession.hashCode())) * 31 + Boolean.hashCode(this.isRemoteControl)) * 31;
        RemotePushAttribution remotePushAttribution = this.remotePushAttribution;
        result = (result + (remotePushAttribution == null ? 0 : remotePushAttribution.hashCode())) * 31;
        ProjectInfo project = this.project;
        result = (result + (project == null ? 0 : project.hashCode())) * 31;
        RcProjectDetail rcProjectDetail = this.rcProjectDetail;
        // The last field is added without a trailing multiply by 31, which ends the polynomial.
        return result + (rcProjectDetail != null ? rcProjectDetail.hashCode() : 0);
    }

    /**
     * Copies each field into a local, then joins them all into one string. Nested objects are
     * printed through their own toString.
     */
    @Override
    @NotNull
    public String toString() {
        ChatListEventParams eventParamsModel = this.eventParams;
        String initChatId = this.chatId;
        boolean showKeyboard = this.showKeyboard;
        List<? extends Attachment> attachments = this.attachments;
        ChatMessage pendingMsg = this.pendingMsg;
        ChatMessage inputMsg = this.inputMsg;
        ChatMessage autoSendMsg = this.autoSendMsg;
        ChatSugBean chatSugBean = this.chatSugBean;
        MessageExtra voiceCallExtraParams = this.voiceCallExtraParams;
        ChatParamsExtension extension = this.extension;
        String shareId = this.shareId;
        String sugCategoryId = this.sugCategoryId;
        String greeting = this.greeting;
        boolean resetFontScale = this.resetFontScale;
        Parcelable editingMessage = this.editingMessage;
        Integer userSelectChatType = this.userSelectChatType;
        Integer initChatType = this.initChatType;
        ExpertItem initExpert = this.initExpert;
        SessionInfo initSession = this.initSession;
        boolean isRemoteControl = this.isRemoteControl;
        RemotePushAttribution remotePushAttribution = this.remotePushAttribution;
        ProjectInfo project = this.project;
        RcProjectDetail rcProjectDetail = this.rcProjectDetail;
        // Several labels use the constructor's parameter names (eventParamsModel, initChatId,
        // initChatAttachment) rather than the field names, and the keyboard label is spelled
        // showKeyBoard. Log searches need to use this text exactly as written.
        return "ChatParams(eventParamsModel=" + eventParamsModel + ", initChatId=" + initChatId + ", showKeyBoard=" + showKeyboard + ", initChatAttachment=" + attachments + 
                ", pendingMsg=" + pendingMsg + ", inputMsg=" + inputMsg + ", autoSendMsg=" + autoSendMsg + ", chatSugBean=" + chatSugBean + 
                ", voiceCallExtraParams=" + voiceCallExtraParams + ", extension=" + extension + ", shareId=" + shareId + ", sugCategoryId=" + sugCategoryId + 
                ", greeting=" + greeting + ", resetFontScale=" + resetFontScale + ", editingMessage=" + editingMessage + ", userSelectChatType=" + userSelectChatType + 
                ", initChatType=" + initChatType + ", initExpert=" + initExpert + ", initSession=" + initSession + ", isRemoteControl=" + isRemoteControl + 
                ", remotePushAttribution=" + remotePushAttribution + ", project=" + project + ", rcProjectDetail=" + rcProjectDetail + ")";
    }

    /**
     * A return value of 0 means no CONTENTS_FILE_DESCRIPTOR bit is set, so the written data holds
     * no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in constructor order, and createFromParcel must read them back in that
     * same order. Nullable nested objects get an int flag (0 for null, 1 for present) before their
     * data. Strings, booleans-as-ints and writeParcelable values are written directly.
     */
    @Override
    public final void writeToParcel(@NotNull android.os.Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The event params write their data inline with no class name and no flag. The reader
        // calls ChatListEventParams.CREATOR directly, so the type must not change without updating
        // both methods.
        this.eventParams.writeToParcel(dest, flags);
        // Parcel.writeString accepts null, but the reader hands the value to a constructor that
        // rejects a null id.
        dest.writeString(this.chatId);
        dest.writeInt(this.showKeyboard ? 1 : 0);
        List<? extends Attachment> attachments = this.attachments;
        // Three layouts are possible. A null list writes just 0. An empty list writes 1, 0. Two
        // attachments write 1, 2, then each item. This keeps null and empty distinct after a round
        // trip.
        if (attachments == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(attachments.size());
            for (Attachment attachment : attachments) {
                // writeParcelable records each item's class name, so attachments of different
                // concrete types come back as their own classes.
                dest.writeParcelable(attachment, flags);
            }
        }
        // These three go through writeParcelable, which also records null. That is why inputMsg
        // and autoSendMsg need no separate presence flag.
        dest.writeParcelable(this.pendingMsg, flags);
        dest.writeParcelable(this.inputMsg, flags);
        dest.writeParcelable(this.autoSendMsg, flags);
        ChatSugBean chatSugBean = this.chatSugBean;
        // From here on, nested objects write their data inline after the flag, without a class
        // name. The reader picks the CREATOR by the declared type.
        if (chatSugBean == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            chatSugBean.writeToParcel(dest, flags);
        }
        MessageExtra voiceCallExtraParams = this.voiceCallExtraParams;
        if (voiceCallExtraParams == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            voiceCallExtraParams.writeToParcel(dest, flags);
        }
        ChatParamsExtension extension = this.extension;
        if (extension == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            extension.writeToParcel(dest, flags);
        }
        // Strings are written directly. Parcel.writeString handles null, so these fields need no
        // flag.
        dest.writeString(this.shareId);
        dest.writeString(this.sugCategoryId);
        dest.writeString(this.greeting);
        dest.writeInt(this.resetFontScale ? 1 : 0);
        // Written as a parcelable with its class name, because the declared type does not say
        // which CREATOR to use.
        dest.writeParcelable(this.editingMessage, flags);
        Integer userSelectChatType = this.userSelectChatType;
        // Worked example: null writes 0 alone, and a value of 3 writes 1 and then 3. The reader
        // consumes one int or two depending on the flag.
        if (userSelectChatType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(userSelectChatType.intValue());
        }
        Integer initChatType = this.initChatType;
        if (initChatType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(initChatType.intValue());
        }
        ExpertItem initExpert = this.initExpert;
        if (initExpert == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            initExpert.writeToParcel(dest, flags);
        }
        SessionInfo initSession = this.initSession;
        if (initSession == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            initSession.writeToParcel(dest, flags);
        }
        // Written between initSession and remotePushAttribution, matching its position in the
        // constructor.
        dest.writeInt(this.isRemoteControl ? 1 : 0);
        RemotePushAttribution remotePushAttribution = this.remotePushAttribution;
        if (remotePushAttribution == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            remotePushAttribution.writeToParcel(dest, flags);
        }
        ProjectInfo project = this.project;
        if (project == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            project.writeToParcel(dest, flags);
        }
        // This is the last field written. Anything a caller writes to the parcel after this call
        // starts right after these bytes.
        RcProjectDetail rcProjectDetail = this.rcProjectDetail;
        if (rcProjectDetail == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            rcProjectDetail.writeToParcel(dest, flags);
        }
    }

    /**
     * Rebuilds instances from a parcel. Its read order has to stay in step with writeToParcel.
     */
    public static final class ChatParamsCreator implements android.os.Parcelable.Creator<ChatParams> {
        @Override
        public final ChatParams createFromParcel(android.os.Parcel parcel) {
            ArrayList arrayList;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The event params are read first and with no flag, mirroring how they were written.
            ChatListEventParams eventParamsModel = (ChatListEventParams) ChatListEventParams.CREATOR.createFromParcel(parcel);
            // If the parcel holds a null string here, the constructor's null check on the chat id
            // throws when the instance is built.
            String initChatId = parcel.readString();
            boolean showKeyboard = parcel.readInt() != 0;
            // A flag of 0 restores null, so null and empty lists stay distinct.
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                // The count is read from the parcel. A negative count makes the ArrayList
                // constructor throw IllegalArgumentException.
                int size = parcel.readInt();
                arrayList = new ArrayList(size);
                // The loop stops when i equals size. With a non-negative size it runs exactly size
                // times, and a size of 0 gives an empty list.
                for (int i = 0; i != size; i++) {
                    // Each element is read with ChatParams' class loader, using the class name
                    // stored for it. The raw ArrayList takes whatever comes back without checking
                    // its type.
                    arrayList.add(parcel.readParcelable(ChatParams.class.getClassLoader()));
                }
            }
            // Arguments are evaluated left to right, so the fields are read in the order they were written
            ChatParams chatParams = new ChatParams(eventParamsModel, initChatId, showKeyboard, arrayList, (ChatMessage) parcel.readParcelable(ChatParams.class.getClassLoader()), (ChatMessage) parcel.readParcelable(ChatParams.class.getClassLoader()), (ChatMessage) parcel.readParcelable(ChatParams.class.getClassLoader()), parcel.readInt() == 0 ? null : (ChatSugBean) ChatSugBean.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : (MessageExtra) MessageExtra.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : (ChatParamsExtension) ChatParamsExtension.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readParcelable(ChatParams.class.getClassLoader()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : (ExpertItem) ExpertItem.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : (SessionInfo) SessionInfo.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() == 0 ? null : (RemotePushAttribution) RemotePushAttribution.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : (ProjectInfo) ProjectInfo.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : (RcProjectDetail) RcProjectDetail.CREATOR.createFromParcel(parcel));
            // When the reads match the write order, the parcel position now sits just past this
            // object's data, ready for whatever the caller reads next.
            return chatParams;
        }

        /**
         * Returns an array of the requested length filled with nulls, as Parcelable.Creator
         * expects.
         */
        @Override
        public final ChatParams[] newArray(int size) {
            return new ChatParams[size];
        }
    }
}
