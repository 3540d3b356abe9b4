/*
 * Immutable value holding one chat message for display: the chat it belongs to, whether the user
 * or the system sent it, each side's message id, its text, attachments, flags for being the last
 * piece or an error, and a sub-index within a count. All ten values are fixed in the constructor,
 * which rejects a null chatId, msgText or attachments list. componentN, copy and copy$default read
 * and rebuild the fields in constructor order, and equals, hashCode and toString cover all ten
 * fields in that same order.
 */
package chat;

import app.attachment.Attachment;

import java.util.List;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleMsgBean {

    /**
     * Position of this piece within subIndexCount pieces; neither value is range-checked, and both
     * become 0 when the mask constructor's bits 0x100 and 0x200 are set.
     */
    public final int subIndex;

    public final boolean isLast;

    public final boolean isUserMsg;

    public final int subIndexCount;

    /**
     * The list the caller passed, stored without copying, so later changes to that list also
     * change this bean's equals and hashCode.
     */
    @NonNull
    public final List<Attachment> attachments;

    @NonNull
    public final String chatId;

    /**
     * Either id may be null; equals treats two nulls as equal and hashCode counts a null as 0.
     */
    @Nullable
    public final String sysMsgId;

    @Nullable
    public final String userMsgId;

    @NonNull
    public final String msgText;

    public final boolean isError;

    /**
     * The three non-null checks run before any field is assigned, so a null chatId, msgText or
     * attachments throws and no bean is built. The wildcard list is narrowed to List<Attachment>
     * by a cast only.
     */
    public SimpleMsgBean(@NonNull final String chatId, final boolean isUserMsg, @Nullable final String userMsgId, @Nullable final String sysMsgId, @NonNull final String msgText, final boolean isLast, @NonNull final List<? extends Attachment> attachments, final boolean isError, final int subIndex, final int subIndexCount) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(msgText, "msgText");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.chatId = chatId;
        this.isUserMsg = isUserMsg;
        this.userMsgId = userMsgId;
        this.sysMsgId = sysMsgId;
        this.msgText = msgText;
        this.isLast = isLast;
        this.attachments = (List<Attachment>)attachments;
        this.isError = isError;
        this.subIndex = subIndex;
        this.subIndexCount = subIndexCount;
    }

    // synthetic method
    public SimpleMsgBean(final String chatId, final boolean isUserMsg, final String userMsgId, final String sysMsgId, final String msgText, final boolean isLast, final List attachments, final boolean isError, final int subIndex, final int subIndexCount, final int mask, final DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in mask replaces one argument with a default: 0x2 makes isUserMsg true,
        // 0x4/0x8 null the ids, 0x20/0x80 make isLast/isError false, 0x100/0x200 zero
        // subIndex/subIndexCount. chatId, msgText and attachments are always taken as passed.
        this(chatId, (mask & 0x2) != 0x0 || isUserMsg, (mask & 0x4) != 0x0 ? null : userMsgId, (mask & 0x8) != 0x0 ? null : sysMsgId, msgText, (mask & 0x20) == 0x0 && isLast, attachments, (mask & 0x80) == 0x0 && isError, (mask & 0x100) != 0x0 ? 0 : subIndex, (mask & 0x200) != 0x0 ? 0 : subIndexCount);
    }

    @NonNull
    public final String component1() {
        return chatId;
    }

    /**
     * Tenth positional accessor although declared here; componentN follows constructor order, so
     * component2 is isUserMsg.
     */
    public final int component10() {
        return subIndexCount;
    }

    public final boolean component2() {
        return isUserMsg;
    }

    @Nullable
    public final String component3() {
        return userMsgId;
    }

    @Nullable
    public final String component4() {
        return sysMsgId;
    }

    @NonNull
    public final String component5() {
        return msgText;
    }

    public final boolean component6() {
        return isLast;
    }

    @NonNull
    public final List<Attachment> component7() {
        return attachments;
    }

    public final boolean component8() {
        return isError;
    }

    public final int component9() {
        return subIndex;
    }

    /**
     * Builds a new bean from exactly the given values, with the same null checks as the
     * constructor; nothing is taken from this instance.
     */
    @NonNull
    public final SimpleMsgBean copy(@NonNull final String chatId, final boolean isUserMsg, @Nullable final String userMsgId, @Nullable final String sysMsgId, @NonNull final String msgText, final boolean isLast, @NonNull final List<? extends Attachment> attachments, final boolean isError, final int subIndex, final int subIndexCount) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(msgText, "msgText");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        return new SimpleMsgBean(chatId, isUserMsg, userMsgId, sysMsgId, msgText, isLast, attachments, isError, subIndex, subIndexCount);
    }

    /**
     * Each mask bit, in constructor order from 0x1 for chatId to 0x200 for subIndexCount, keeps
     * bean's own value instead of the argument; marker is ignored. For example mask 0x3EF sets
     * every bit but 0x10, so only msgText comes from the arguments.
     */
    public static SimpleMsgBean copy$default(final SimpleMsgBean bean, final String chatId, final boolean isUserMsg, final String userMsgId, final String sysMsgId, final String msgText, final boolean isLast, final List attachments, final boolean isError, final int subIndex, final int subIndexCount, final int mask, final Object marker) {
        return bean.copy((mask & 0x1) != 0x0 ? bean.chatId : chatId, (mask & 0x2) != 0x0 ? bean.isUserMsg : isUserMsg, (mask & 0x4) != 0x0 ? bean.userMsgId : userMsgId,
                (mask & 0x8) != 0x0 ? bean.sysMsgId : sysMsgId, (mask & 0x10) != 0x0 ? bean.msgText : msgText, (mask & 0x20) != 0x0 ? bean.isLast : isLast,
                (mask & 0x40) != 0x0 ? bean.attachments : attachments, (mask & 0x80) != 0x0 ? bean.isError : isError, (mask & 0x100) != 0x0 ? bean.subIndex : subIndex,
                (mask & 0x200) != 0x0 ? bean.subIndexCount : subIndexCount);
    }

    /**
     * Plain accessors follow; they return the stored references as they are.
     */
    @NonNull
    public final List<Attachment> getAttachments() {
        return attachments;
    }

    @NonNull
    public final String getChatId() {
        return chatId;
    }

    @NonNull
    public final String getMsgText() {
        return msgText;
    }

    public final int getSubIndex() {
        return subIndex;
    }

    public final int getSubIndexCount() {
        return subIndexCount;
    }

    @Nullable
    public final String getSysMsgId() {
        return sysMsgId;
    }

    @Nullable
    public final String getUserMsgId() {
        return userMsgId;
    }

    public final boolean isError() {
        return isError;
    }

    public final boolean isLast() {
        return isLast;
    }

    public final boolean isUserMsg() {
        return isUserMsg;
    }

    /**
     * Compares all ten fields in constructor order and stops at the first difference; ids are
     * compared null-safely, and attachments by the list's own equals.
     */
    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SimpleMsgBean)) {
            return false;
        }
        final SimpleMsgBean other = (SimpleMsgBean) o;
        if (!Intrinsics.areEqual(chatId, other.chatId)) {
            return false;
        }
        if (isUserMsg != other.isUserMsg) {
            return false;
        }
        if (!Intrinsics.areEqual(userMsgId, other.userMsgId)) {
            return false;
        }
        if (!Intrinsics.areEqual(sysMsgId, other.sysMsgId)) {
            return false;
        }
        if (!Intrinsics.areEqual(msgText, other.msgText)) {
            return false;
        }
        if (isLast != other.isLast) {
            return false;
        }
        if (!Intrinsics.areEqual(attachments, other.attachments)) {
            return false;
        }
        if (isError != other.isError) {
            return false;
        }
        if (subIndex != other.subIndex) {
            return false;
        }
        return subIndexCount == other.subIndexCount;
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31, so equal beans hash alike;
     * a null userMsgId or sysMsgId adds 0.
     */
    @Override
    public int hashCode() {
        final int result = (chatId.hashCode() * 31 + Boolean.hashCode(isUserMsg)) * 31;
        final String userMsgId = this.userMsgId;
        final int result2 = (result + (userMsgId == null ? 0 : userMsgId.hashCode())) * 31;
        final String sysMsgId = this.sysMsgId;
        return ((((((result2 + (sysMsgId != null ? sysMsgId.hashCode() : 0)) * 31 + msgText.hashCode()) * 31 + Boolean.hashCode(isLast)) * 31
                + attachments.hashCode()) * 31 + Boolean.hashCode(isError)) * 31 + Integer.hashCode(subIndex)) * 31 + Integer.hashCode(subIndexCount);
    }

    /**
     * Lists every field by name, using the attachments list's own toString.
     */
    @Override
    @NonNull
    public String toString() {
        return "SimpleMsgBean(chatId=" + chatId + ", isUserMsg=" + isUserMsg + ", userMsgId=" + userMsgId + ", sysMsgId=" + sysMsgId + ", msgText="
                + msgText + ", isLast=" + isLast + ", attachments=" + attachments + ", isError=" + isError + ", subIndex=" + subIndex
                + ", subIndexCount=" + subIndexCount + ")";
    }
}
