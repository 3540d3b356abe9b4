/*
 * Carries the arguments for opening a voice-call page and the results it reports back, and moves
 * them between components as a Parcelable. The in-values are final and set once. bizType,
 * pushSendTime, attachments and the out-fields have setters, so the receiving side can fill them
 * in on the same object. The mask constructor and copy$default take an int mask in which each set
 * bit marks one parameter, in declaration order, to be replaced by a default or by a source field.
 * writeToParcel and VoiceCallArgsCreator.createFromParcel must handle the same fields in the same
 * order.
 */
package app.pagelink;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.attachment.Attachment;
import kotlin.collections.CollectionsKt;
import app.chat.event.ChatListEventParams;
import app.feedback.RobotBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 入参(如非必要尽量默认)
 * <p>
 * [基础]
 * ·inRobotBean：AI信息 - 必传
 * ·inChatId：会话ID - 必传
 * ·inFromHomepage：是否从首页进入 - 默认false（非必要）
 * ·inEventParams：页面埋点参数 - 默认null（非必要）
 * ·inSceneId：进入场景 - 默认0（非必要）
 * <p>
 * [推送]
 * ·inBizType：推送业务类型 - 默认null（非必要）
 * ·inPushSendTime：推送发送时间 - 默认null（非必要）
 * <p>
 * [转场动画]
 * ·inEnableScaleUpEnterTransition：是否启用【放大】进场动画 - 默认false（非必要）
 * ·inEnableScaleUpExitTransition：是否启用【收缩】退场动画 - 默认同inEnableScaleUpEnterTransition（非必要）
 * ·inScaleCenterX：【放大】进/【收缩】退的缩放中心x坐标 - 默认0（非必要）
 * ·inScaleCenterY：【放大】进/【收缩】退的缩放中心y坐标 - 默认0（非必要）
 * <p>
 * [其他]
 * ·inBindIfExist：默认false
 * ·inPlayOpening：播放开场白 - 默认false
 * ·inAttachments：附件 - 默认emptyList()
 */
@kotlin.Metadata
public final class VoiceCallArgs implements Parcelable {

    /**
     * Used by the parcel framework to rebuild instances; its read order must match writeToParcel.
     */
    @NonNull
    public static final Parcelable.Creator<VoiceCallArgs> CREATOR = new VoiceCallArgsCreator();
    @NonNull
    public final RobotBean robotBean;
    @NonNull
    public final String chatId;
    public final boolean fromHomepage;
    @Nullable
    public final ChatListEventParams eventParams;
    public final int sceneId;
    /**
     * Nullable and mutable; writeToParcel writes a presence int before the value, because writeInt
     * cannot carry null.
     */
    @Nullable
    public Integer bizType;
    @Nullable
    public String pushSendTime;
    public final boolean enableScaleUpEnterTransition;
    public final boolean enableScaleUpExitTransition;
    public final int scaleCenterX;
    public final int scaleCenterY;
    public final boolean bindIfExist;
    public final boolean playOpening;
    @NonNull
    public List<? extends Attachment> attachments;
    /**
     * When omitted in the mask constructor it falls back to the input chatId; it is changed later
     * through setOutChatId.
     */
    @NonNull
    public String outChatId;
    public boolean outHasNewChat;
    public long outVoiceCallDuration;
    @NonNull
    public String outLastVoiceCallAiMessageId;
    public final int chatScene;

    /**
     * Checks the five reference parameters declared non-null and throws before any field is set if
     * one is null. All values are stored as given; the attachments list is kept by reference, so
     * later changes to the caller's list show through.
     */
    public VoiceCallArgs(@NonNull RobotBean inRobotBean, @NonNull String inChatId, boolean inFromHomepage, @Nullable ChatListEventParams inEventParams, int inSceneId, @Nullable Integer inBizType, @Nullable String inPushSendTime, boolean inEnableScaleUpEnterTransition, boolean inEnableScaleUpExitTransition, int inScaleCenterX, int inScaleCenterY, boolean inBindIfExist, boolean inPlayOpening, @NonNull List<? extends Attachment> inAttachments, @NonNull String outChatId, boolean outHasNewChat, long outVoiceCallDuration, @NonNull String outLastVoiceCallAiMessageId, int inChatScene) {
        Intrinsics.checkNotNullParameter(inRobotBean, "inRobotBean");
        Intrinsics.checkNotNullParameter(inChatId, "inChatId");
        Intrinsics.checkNotNullParameter(inAttachments, "inAttachments");
        Intrinsics.checkNotNullParameter(outChatId, "outChatId");
        Intrinsics.checkNotNullParameter(outLastVoiceCallAiMessageId, "outLastVoiceCallAiMessageId");
        this.robotBean = inRobotBean;
        this.chatId = inChatId;
        this.fromHomepage = inFromHomepage;
        this.eventParams = inEventParams;
        this.sceneId = inSceneId;
        this.bizType = inBizType;
        this.pushSendTime = inPushSendTime;
        this.enableScaleUpEnterTransition = inEnableScaleUpEnterTransition;
        this.enableScaleUpExitTransition = inEnableScaleUpExitTransition;
        this.scaleCenterX = inScaleCenterX;
        this.scaleCenterY = inScaleCenterY;
        this.bindIfExist = inBindIfExist;
        this.playOpening = inPlayOpening;
        this.attachments = inAttachments;
        this.outChatId = outChatId;
        this.outHasNewChat = outHasNewChat;
        this.outVoiceCallDuration = outVoiceCallDuration;
        this.outLastVoiceCallAiMessageId = outLastVoiceCallAiMessageId;
        this.chatScene = inChatScene;
    }

    /**
     * Default-argument form with mask values 1 for robotBean, 2 for chatId, 4 for fromHomepage,
     * doubling in declaration order up to 262144 for chatScene. Values 1 and 2 are never tested,
     * so robotBean and chatId are always taken as passed. Example: mask 384 (128 + 256) gives
     * false for both transitions, while mask 256 with enterTransition true gives true for both.
     * The marker argument is not read.
     */
    public VoiceCallArgs(RobotBean robotBean, String chatId, boolean fromHomepage, ChatListEventParams eventParams, int sceneId, Integer bizType, String pushSendTime, boolean enterTransition, boolean exitTransition,
                         int scaleCenterX, int scaleCenterY, boolean bindIfExist, boolean playOpening, List attachments, String outChatId, boolean outHasNewChat, long outVoiceCallDuration, String outLastVoiceCallAiMessageId,
                         int chatScene, int mask, DefaultConstructorMarker marker) {
        // A set 16384 bit makes outChatId equal chatId, and a set 8192 bit replaces attachments
        // with Kotlin's read-only empty list.
        this(robotBean, chatId, (mask & 4) != 0 ? false : fromHomepage, (mask & 8) != 0 ? null : eventParams, (mask & 16) != 0 ? 0 : sceneId, (mask & 32) != 0 ? null : bizType,
                (mask & 64) != 0 ? null : pushSendTime,
                (mask & 128) != 0 ? false : enterTransition,
                // an omitted exit transition follows the (possibly defaulted) enter transition
                (mask & 256) != 0 ? ((mask & 128) != 0 ? false : enterTransition) : exitTransition,
                (mask & 512) != 0 ? 0 : scaleCenterX, (mask & 1024) != 0 ? 0 : scaleCenterY,
                (mask & 2048) != 0 ? false : bindIfExist, (mask & 4096) != 0 ? false : playOpening, (mask & 8192) != 0 ? CollectionsKt.emptyList() : attachments,
                (mask & 16384) != 0 ? chatId : outChatId, (mask & 32768) != 0 ? false : outHasNewChat, (mask & 65536) != 0 ? 0L : outVoiceCallDuration,
                (mask & 131072) != 0 ? "" : outLastVoiceCallAiMessageId, (mask & 262144) != 0 ? 0 : chatScene);
    }

    @Nullable
    public final ChatListEventParams getEventParams() {
        return this.eventParams;
    }

    public final int getSceneId() {
        return this.sceneId;
    }

    @Nullable
    public final Integer getBizType() {
        return this.bizType;
    }

    @Nullable
    public final String getPushSendTime() {
        return this.pushSendTime;
    }

    @NonNull
    public final String getOutChatId() {
        return this.outChatId;
    }

    public final boolean getOutHasNewChat() {
        return this.outHasNewChat;
    }

    @NonNull
    public final RobotBean getRobotBean() {
        return this.robotBean;
    }

    @NonNull
    public final String getChatId() {
        return this.chatId;
    }

    public final boolean getFromHomepage() {
        return this.fromHomepage;
    }

    public final boolean getEnableScaleUpEnterTransition() {
        return this.enableScaleUpEnterTransition;
    }

    public final boolean getEnableScaleUpExitTransition() {
        return this.enableScaleUpExitTransition;
    }

    public final int getScaleCenterX() {
        return this.scaleCenterX;
    }

    public final int getScaleCenterY() {
        return this.scaleCenterY;
    }

    public final boolean getBindIfExist() {
        return this.bindIfExist;
    }

    public final boolean getPlayOpening() {
        return this.playOpening;
    }

    /**
     * Returns the stored list itself through an unchecked cast, so any write through the result
     * reaches this object's attachments.
     */
    @NonNull
    public final List<Attachment> getAttachments() {
        return (List<Attachment>) this.attachments;
    }

    /**
     * Replaces the list reference; a null argument throws before the field changes.
     */
    public final void setAttachments(@NonNull List<? extends Attachment> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.attachments = list;
    }

    /**
     * Lets the receiving side report the chat it ended up in; a null argument throws before the
     * field changes.
     */
    public final void setOutChatId(@NonNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.outChatId = str;
    }

    public final void setOutHasNewChat(boolean hasNewChat) {
        this.outHasNewChat = hasNewChat;
    }

    public final int getChatScene() {
        return this.chatScene;
    }

    /**
     * Writes outLastVoiceCallAiMessageId, even though the method name drops the out prefix; a null
     * argument throws before the field changes.
     */
    public final void setLastVoiceCallAiMessageId(@NonNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.outLastVoiceCallAiMessageId = str;
    }

    /**
     * Stores the duration as given, with no check on its sign.
     */
    public final void setVoiceCallDuration(long duration) {
        this.outVoiceCallDuration = duration;
    }

    public final void setBizType(@Nullable Integer num) {
        this.bizType = num;
    }

    public final void setPushSendTime(@Nullable String str) {
        this.pushSendTime = str;
    }

    /**
     * Zero means no special objects such as file descriptors are flagged in the parceled content.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes fields in declaration order. Booleans go out as 1 or 0, bizType as a presence int,
     * and attachments as a count followed by each item. A read order that differs from this makes
     * every later field come out wrong.
     */
    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeParcelable(this.robotBean, flags);
        parcel.writeString(this.chatId);
        parcel.writeInt(this.fromHomepage ? 1 : 0);
        parcel.writeParcelable(this.eventParams, flags);
        parcel.writeInt(this.sceneId);
        // A null bizType writes only 0. A value writes 1 and then the value, so bizType 5 writes 1
        // and then 5.
        Integer num = this.bizType;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num);
        }

        parcel.writeString(this.pushSendTime);
        parcel.writeInt(this.enableScaleUpEnterTransition ? 1 : 0);
        parcel.writeInt(this.enableScaleUpExitTransition ? 1 : 0);
        parcel.writeInt(this.scaleCenterX);
        parcel.writeInt(this.scaleCenterY);
        parcel.writeInt(this.bindIfExist ? 1 : 0);
        parcel.writeInt(this.playOpening ? 1 : 0);
        // The count goes first so the reader can size its list and know how many items follow; two
        // attachments write 2 and then two parcelables.
        List attachmentList = this.attachments;
        int size = attachmentList.size();
        parcel.writeInt(size);
        attachmentList = this.attachments;

        Parcelable item;
        // The loop update writes the item that the body fetched. Each element is cast to
        // Parcelable, and that cast throws ClassCastException for an element that does not
        // implement it.
        for (Iterator iterator = attachmentList.iterator(); iterator.hasNext(); parcel.writeParcelable(item, flags)) {
            item = (Parcelable) iterator.next();
        }

        // The out-fields follow the inputs, and chatScene is written last.
        parcel.writeString(this.outChatId);
        parcel.writeInt(this.outHasNewChat ? 1 : 0);
        parcel.writeLong(this.outVoiceCallDuration);
        parcel.writeString(this.outLastVoiceCallAiMessageId);
        parcel.writeInt(this.chatScene);
    }

    /**
     * Default-argument form of copy. Each set bit, from 1 for robotBean to 262144 for chatScene,
     * replaces that argument with the source's field, so only clear-bit arguments differ in the
     * copy. Example: mask 507903 (all 19 bits except 16384) keeps every field but outChatId. The
     * last parameter is not read.
     */
    public static VoiceCallArgs copy$default(VoiceCallArgs source, RobotBean robotBean, String chatId, boolean fromHomepage, ChatListEventParams eventParams, int sceneId, Integer bizType, String pushSendTime, boolean enterTransition, boolean exitTransition, int scaleCenterX, int scaleCenterY, boolean bindIfExist, boolean playOpening, List attachments, String outChatId, boolean outHasNewChat, long outVoiceCallDuration, String outLastVoiceCallAiMessageId, int chatScene, int mask, Object unused) {
        if ((mask & 1) != 0) {
            robotBean = source.robotBean;
        }

        if ((mask & 2) != 0) {
            chatId = source.chatId;
        }

        if ((mask & 4) != 0) {
            fromHomepage = source.fromHomepage;
        }

        if ((mask & 8) != 0) {
            eventParams = source.eventParams;
        }

        if ((mask & 16) != 0) {
            sceneId = source.sceneId;
        }

        if ((mask & 32) != 0) {
            bizType = source.bizType;
        }

        if ((mask & 64) != 0) {
            pushSendTime = source.pushSendTime;
        }

        if ((mask & 128) != 0) {
            enterTransition = source.enableScaleUpEnterTransition;
        }

        // Here an omitted exitTransition copies the source's exit value instead of following
        // enterTransition.
        if ((mask & 256) != 0) {
            exitTransition = source.enableScaleUpExitTransition;
        }

        if ((mask & 512) != 0) {
            scaleCenterX = source.scaleCenterX;
        }

        if ((mask & 1024) != 0) {
            scaleCenterY = source.scaleCenterY;
        }

        if ((mask & 2048) != 0) {
            bindIfExist = source.bindIfExist;
        }

        if ((mask & 4096) != 0) {
            playOpening = source.playOpening;
        }

        if ((mask & 8192) != 0) {
            attachments = source.attachments;
        }

        // An omitted outChatId copies the source's outChatId, not its chatId.
        if ((mask & 16384) != 0) {
            outChatId = source.outChatId;
        }

        if ((mask & 32768) != 0) {
            outHasNewChat = source.outHasNewChat;
        }

        if ((mask & 65536) != 0) {
            outVoiceCallDuration = source.outVoiceCallDuration;
        }

        if ((mask & 131072) != 0) {
            outLastVoiceCallAiMessageId = source.outLastVoiceCallAiMessageId;
        }

        if ((mask & 262144) != 0) {
            chatScene = source.chatScene;
        }

        // copy repeats the non-null checks, so a null passed in a clear-bit reference argument
        // still throws.
        return source.copy(robotBean, chatId, fromHomepage, eventParams, sceneId, bizType, pushSendTime, enterTransition, exitTransition, scaleCenterX, scaleCenterY, bindIfExist, playOpening, attachments, outChatId, outHasNewChat, outVoiceCallDuration, outLastVoiceCallAiMessageId, chatScene);
    }

    /**
     * Builds a new instance from the given values; references such as robotBean and attachments
     * are shared with the caller, not cloned.
     */
    @NonNull
    public final VoiceCallArgs copy(@NonNull RobotBean inRobotBean, @NonNull String inChatId, boolean inFromHomepage, @Nullable ChatListEventParams inEventParams, int inSceneId, @Nullable Integer inBizType, @Nullable String inPushSendTime, boolean inEnableScaleUpEnterTransition, boolean inEnableScaleUpExitTransition, int inScaleCenterX, int inScaleCenterY, boolean inBindIfExist, boolean inPlayOpening, @NonNull List<? extends Attachment> inAttachments, @NonNull String outChatId, boolean outHasNewChat, long outVoiceCallDuration, @NonNull String outLastVoiceCallAiMessageId, int inChatScene) {
        Intrinsics.checkNotNullParameter(inRobotBean, "inRobotBean");
        Intrinsics.checkNotNullParameter(inChatId, "inChatId");
        Intrinsics.checkNotNullParameter(inAttachments, "inAttachments");
        Intrinsics.checkNotNullParameter(outChatId, "outChatId");
        Intrinsics.checkNotNullParameter(outLastVoiceCallAiMessageId, "outLastVoiceCallAiMessageId");
        return new VoiceCallArgs(inRobotBean, inChatId, inFromHomepage, inEventParams, inSceneId, inBizType, inPushSendTime, inEnableScaleUpEnterTransition, inEnableScaleUpExitTransition, inScaleCenterX, inScaleCenterY, inBindIfExist, inPlayOpening, inAttachments, outChatId, outHasNewChat, outVoiceCallDuration, outLastVoiceCallAiMessageId, inChatScene);
    }

    @Override
    @NonNull
    public String toString() {
        // Labels use the in/out parameter names rather than the field names, and chatScene is
        // printed without a prefix.
        return "VoiceCallArgs(inRobotBean=" + this.robotBean + ", inChatId=" + this.chatId + ", inFromHomepage=" + this.fromHomepage + ", inEventParams=" + this.eventParams + ", inSceneId=" + this.sceneId + ", inBizType=" + this.bizType + ", inPushSendTime=" + this.pushSendTime + ", inEnableScaleUpEnterTransition=" + this.enableScaleUpEnterTransition + ", inEnableScaleUpExitTransition=" + this.enableScaleUpExitTransition + ", inScaleCenterX=" + this.scaleCenterX + ", inScaleCenterY=" + this.scaleCenterY + ", inBindIfExist=" + this.bindIfExist + ", inPlayOpening=" + this.playOpening + ", inAttachments=" + this.attachments + ", outChatId=" + this.outChatId + ", outHasNewChat=" + this.outHasNewChat + ", outVoiceCallDuration=" + this.outVoiceCallDuration + ", outLastVoiceCallAiMessageId=" + this.outLastVoiceCallAiMessageId + ", chatScene=" + this.chatScene + ')';
    }

    @Override
    public int hashCode() {
        // Chains all 19 fields in declaration order, multiplying by 31 at each step; the three
        // nullable fields count as 0 when null. Several hashed fields have setters, so the hash
        // changes after they are set.
        int hash = ((((this.robotBean.hashCode() * 31 + this.chatId.hashCode()) * 31 + Boolean.hashCode(this.fromHomepage)) * 31 + (this.eventParams == null ? 0 : this.eventParams.hashCode())) * 31 + Integer.hashCode(this.sceneId)) * 31;
        Integer bizTypeValue = this.bizType;
        int result = (hash + (bizTypeValue == null ? 0 : bizTypeValue.hashCode())) * 31;
        String pushSendTimeValue = this.pushSendTime;
        // hash now holds only pushSendTime's hash, and result already carries the first six
        // fields.
        hash = pushSendTimeValue != null ? pushSendTimeValue.hashCode() : 0;
        return ((((((((((((result + hash) * 31 + Boolean.hashCode(this.enableScaleUpEnterTransition)) * 31 + Boolean.hashCode(this.enableScaleUpExitTransition)) * 31 + Integer.hashCode(this.scaleCenterX)) * 31 + Integer.hashCode(this.scaleCenterY)) * 31 + Boolean.hashCode(this.bindIfExist)) * 31 + Boolean.hashCode(this.playOpening)) * 31 + this.attachments.hashCode()) * 31 + this.outChatId.hashCode()) * 31 + Boolean.hashCode(this.outHasNewChat)) * 31 + Long.hashCode(this.outVoiceCallDuration)) * 31 + this.outLastVoiceCallAiMessageId.hashCode()) * 31 + Integer.hashCode(this.chatScene);
    }

    @Override
    public boolean equals(@Nullable Object anotherObj) {
        if (this == anotherObj) {
            return true;
        }
        if (!(anotherObj instanceof VoiceCallArgs)) {
            return false;
        }

        VoiceCallArgs other = (VoiceCallArgs) anotherObj;
        if (!Intrinsics.areEqual(this.robotBean, other.robotBean)) {
            return false;
        } else if (!Intrinsics.areEqual(this.chatId, other.chatId)) {
            return false;
        } else if (this.fromHomepage != other.fromHomepage) {
            return false;
        } else if (!Intrinsics.areEqual(this.eventParams, other.eventParams)) {
            return false;
        } else if (this.sceneId != other.sceneId) {
            return false;
        } else if (!Intrinsics.areEqual(this.bizType, other.bizType)) {
            return false;
        } else if (!Intrinsics.areEqual(this.pushSendTime, other.pushSendTime)) {
            return false;
        } else if (this.enableScaleUpEnterTransition != other.enableScaleUpEnterTransition) {
            return false;
        } else if (this.enableScaleUpExitTransition != other.enableScaleUpExitTransition) {
            return false;
        } else if (this.scaleCenterX != other.scaleCenterX) {
            return false;
        } else if (this.scaleCenterY != other.scaleCenterY) {
            return false;
        } else if (this.bindIfExist != other.bindIfExist) {
            return false;
        } else if (this.playOpening != other.playOpening) {
            return false;
        } else if (!Intrinsics.areEqual(this.attachments, other.attachments)) {
            return false;
        } else if (!Intrinsics.areEqual(this.outChatId, other.outChatId)) {
            return false;
        } else if (this.outHasNewChat != other.outHasNewChat) {
            return false;
        } else if (this.outVoiceCallDuration != other.outVoiceCallDuration) {
            return false;
        } else if (!Intrinsics.areEqual(this.outLastVoiceCallAiMessageId, other.outLastVoiceCallAiMessageId)) {
            return false;
        } else {
            return this.chatScene == other.chatScene;
        }
    }

    /**
     * This and the accessors below return the same fields as the getters above.
     * getVoiceCallDuration and getOutVoiceCallDurationValue read one field, as do
     * getLastVoiceCallAiMessageId and getOutLastVoiceCallAiMessageIdRaw.
     */
    @NonNull
    public final RobotBean getRobotBeanRaw() {
        return this.robotBean;
    }

    @NonNull
    public final String getChatIdRaw() {
        return this.chatId;
    }

    public final boolean getFromHomepageFlag() {
        return this.fromHomepage;
    }

    @Nullable
    public final ChatListEventParams getEventParamsRaw() {
        return this.eventParams;
    }

    public final int getSceneIdRaw() {
        return this.sceneId;
    }

    @Nullable
    public final Integer getBizTypeRaw() {
        return this.bizType;
    }

    @Nullable
    public final String getPushSendTimeRaw() {
        return this.pushSendTime;
    }

    public final boolean getEnableScaleUpEnterTransitionValue() {
        return this.enableScaleUpEnterTransition;
    }

    public final boolean getEnableScaleUpExitTransitionValue() {
        return this.enableScaleUpExitTransition;
    }

    public final int getScaleCenterXRaw() {
        return this.scaleCenterX;
    }

    public final int getScaleCenterYRaw() {
        return this.scaleCenterY;
    }

    public final boolean getBindIfExistFlag() {
        return this.bindIfExist;
    }

    public final boolean getPlayOpeningFlag() {
        return this.playOpening;
    }

    @NonNull
    public final List<Attachment> getAttachmentItems() {
        // Uses the same unchecked cast as getAttachments and returns the stored list itself.
        return (List<Attachment>) this.attachments;
    }

    @NonNull
    public final String getOutChatIdRaw() {
        return this.outChatId;
    }

    public final boolean getOutHasNewChatValue() {
        return this.outHasNewChat;
    }

    public final long getVoiceCallDuration() {
        return this.outVoiceCallDuration;
    }

    public final long getOutVoiceCallDurationValue() {
        return this.outVoiceCallDuration;
    }

    @NonNull
    public final String getLastVoiceCallAiMessageId() {
        return this.outLastVoiceCallAiMessageId;
    }

    @NonNull
    public final String getOutLastVoiceCallAiMessageIdRaw() {
        return this.outLastVoiceCallAiMessageId;
    }

    public final int getChatSceneRaw() {
        return this.chatScene;
    }

    /**
     * Rebuilds an instance by reading each field in the order writeToParcel wrote it.
     */
    public static final class VoiceCallArgsCreator implements Parcelable.Creator<VoiceCallArgs> {

        @Override
        public final VoiceCallArgs createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The parcelables are read with this class's loader and cast only at the constructor
            // call, where a mismatched type throws ClassCastException.
            Object robotBean = parcel.readParcelable(VoiceCallArgs.class.getClassLoader());
            // A null string read here fails the constructor's check on chatId; the same applies to
            // outChatId below.
            String chatId = parcel.readString();
            boolean fromHomepage = parcel.readInt() != 0;
            Object eventParams = parcel.readParcelable(VoiceCallArgs.class.getClassLoader());
            int sceneId = parcel.readInt();
            // The presence int is read first, and a value is read only when it is nonzero. So 1, 5
            // gives bizType 5, while 0 gives null and uses up a single int.
            Integer bizType = parcel.readInt() == 0 ? null : parcel.readInt();
            String pushSendTime = parcel.readString();
            boolean enterTransition = parcel.readInt() != 0;
            boolean exitTransition = parcel.readInt() != 0;
            int scaleCenterX = parcel.readInt();
            int scaleCenterY = parcel.readInt();
            // Any nonzero int counts as true, matching the 1 or 0 written for each boolean.
            boolean bindIfExist = false;
            if (parcel.readInt() != 0) {
                bindIfExist = true;
            }

            boolean playOpening = true;
            if (parcel.readInt() == 0) {
                playOpening = false;
            }

            // The count sizes the list and bounds the loop; a negative count makes the ArrayList
            // constructor throw IllegalArgumentException.
            int size = parcel.readInt();
            ArrayList attachments = new ArrayList(size);
            int index = 0;

            while (index != size) {
                attachments.add(parcel.readParcelable(VoiceCallArgs.class.getClassLoader()));
                ++index;
            }

            String outChatId = parcel.readString();
            boolean outHasNewChat;
            if (parcel.readInt() != 0) {
                outHasNewChat = true;
            } else {
                outHasNewChat = false;
            }

            long outVoiceCallDuration = parcel.readLong();
            // The last two reads happen inside the argument list after all earlier locals. Java
            // evaluates arguments left to right, so outLastVoiceCallAiMessageId and then chatScene
            // are read in the order they were written.
            return new VoiceCallArgs((RobotBean) robotBean, chatId, fromHomepage, (ChatListEventParams) eventParams, sceneId, bizType, pushSendTime, enterTransition, exitTransition, scaleCenterX, scaleCenterY,
                    bindIfExist, playOpening, attachments, outChatId, outHasNewChat, outVoiceCallDuration, parcel.readString(), parcel.readInt());
        }

        /**
         * Returns an array of the requested length with every slot null.
         */
        @Override
        public final VoiceCallArgs[] newArray(int size) {
            return new VoiceCallArgs[size];
        }
    }
}
