/*
 * Holds one message summary parsed from JSON: a numeric id and type, optional text, an optional
 * attachment list, an optional map of extra values and a timestamp. All fields are final, so copy
 * and copy$default build new instances, and equals, hashCode and toString each walk all six fields
 * in declaration order. Each field has a get accessor and a read accessor that return the same
 * stored reference, so lists and maps passed to the constructor are shared, not duplicated.
 */
package app.chat.model3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class BriefMessage {
    @SerializedName("msg_id")
    private final long msgId;
    @SerializedName("msg_type")
    private final int msgType;
    @SerializedName("msg_content")@Nullable
    private final String msgContent;
    @SerializedName("attachments")@Nullable
    private final List<Attachment> attachments;
    @SerializedName("extra_info")@Nullable
    private final Map<String,Object> extraInfo;
    @SerializedName("timestamp")
    private final long timestamp;

    public BriefMessage(long msgId, int msgType, @Nullable String msgContent, @Nullable
    List<Attachment> attachments, @Nullable Map<String,?> extra, long timestamp) {
        this.msgId = msgId;
        this.msgType = msgType;
        this.msgContent = msgContent;
        this.attachments = attachments;
        // Unchecked cast from Map<String,?> to Map<String,Object>, so values stay whatever objects
        // the caller supplied and readers of extraInfo should check their types before use.
        this.extraInfo = (Map<String,Object>)extra;
        this.timestamp = timestamp;

    }

    // Each set bit of mask marks an omitted argument that falls back to its default
    public BriefMessage(long msgId, int msgType, String msgContent, List attachments, Map extra, long timestamp, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 are not read, so msgId and msgType are always taken as passed. For example,
        // mask 48 (bits 16 and 32) sets extra to null and timestamp to 0 and keeps the content and
        // attachments given.
        this(msgId, msgType, (mask & 4) != 0 ? null : msgContent, (mask & 8) != 0 ? null : attachments,
                (mask & 16) != 0 ? null : extra, (mask & 32) != 0 ? 0L : timestamp);
    }

    // copy() with default arguments: each set bit of mask keeps the current value
    public static BriefMessage copy$default(BriefMessage message, long msgId, int msgType, String msgContent, List attachments, Map extra, long timestamp, int mask, Object marker) {
        // Bits follow parameter order, from 1 for msgId up to 32 for timestamp. For example, mask
        // 62 keeps every field except msgId, giving a copy with only a new id, and mask 63 gives a
        // copy equal to this message.
        if ((mask & 1) != 0) {
            msgId = message.msgId;
        }

        if ((mask & 2) != 0) {
            msgType = message.msgType;
        }

        if ((mask & 4) != 0) {
            msgContent = message.msgContent;
        }

        if ((mask & 8) != 0) {
            attachments = message.attachments;
        }

        if ((mask & 16) != 0) {
            extra = (Map)message.extraInfo;
        }

        if ((mask & 32) != 0) {
            timestamp = message.timestamp;
        }

        return message.copy(msgId, msgType, msgContent, attachments, (Map)extra, timestamp);
    }

    public final long getMsgId() {
        return this.msgId;
    }

    public final int getMsgType() {
        return this.msgType;
    }

    @Nullable
    public final String getMsgContent() {
        return this.msgContent;
    }

    @Nullable
    public final List<Attachment> getAttachments() {
        return this.attachments;
    }

    @Nullable
    public final Map<String,Object> getExtraInfo() {
        return this.extraInfo;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @NotNull
    public final BriefMessage copy(long msgId, int msgType, @Nullable String msgContent, @Nullable
    List<Attachment> attachments, @Nullable Map<String,?> extra, long timestamp) {
        return new BriefMessage(msgId, msgType, msgContent, attachments, extra, timestamp);
    }

    /**
     * Same field as getAttachments, and each read accessor below likewise matches a get accessor
     * above.
     */
    @Nullable
    public final List<Attachment> readAttachments() {
        return this.attachments;
    }

    @Nullable
    public final Map<String,Object> readExtraInfo() {
        return this.extraInfo;
    }

    @Nullable
    public final String readMsgContent() {
        return this.msgContent;
    }

    public final long readMsgId() {
        return this.msgId;
    }

    public final int readMsgType() {
        return this.msgType;
    }

    public final long readTimestamp() {
        return this.timestamp;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Fields are compared in order: the two primitives, then the content, the attachment list
        // and the extra map through null-safe Intrinsics.areEqual, then the timestamp. The lists
        // compare element by element through Attachment.equals.
        if (this != other) {
            if (!(other instanceof BriefMessage)) {
                return false;
            }

            BriefMessage message = (BriefMessage)other;
            if (this.msgId != message.msgId) {
                return false;
            }

            if (this.msgType != message.msgType) {
                return false;
            }

            if (!Intrinsics.areEqual(this.msgContent, message.msgContent)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.attachments, message.attachments)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.extraInfo, message.extraInfo)) {
                return false;
            }

            if (this.timestamp != message.timestamp) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, and null
        // fields count as 0. For example, msgId 0, msgType 1 and null content give (0 * 31 + 1) *
        // 31 + 0 = 31 before the attachments are folded in.
        int head = (Long.hashCode(this.msgId) * 31 + Integer.hashCode(this.msgType)) * 31 + (this.msgContent == null ? 0 : this.msgContent.hashCode());
        List list = this.attachments;
        int middle = (head * 31 + (list == null ? 0 : list.hashCode())) * 31 + (this.extraInfo == null ? 0 : this.extraInfo.hashCode());
        return middle * 31 + Long.hashCode(this.timestamp);
    }

    @Override
    @NotNull
    public String toString() {
        long msgId = this.msgId;
        int msgType = this.msgType;
        String msgContent = this.msgContent;
        List attachments = this.attachments;
        Map extraInfo = (Map)this.extraInfo;
        long timestamp = this.timestamp;
        return "BriefMessage(msgId=" + msgId + ", msgType=" + msgType + ", msgContent=" + msgContent + ", attachments=" + attachments + ", extraInfo=" + extraInfo + ", timestamp=" + timestamp + ")";
    }
}
