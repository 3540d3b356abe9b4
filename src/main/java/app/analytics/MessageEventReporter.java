/*
 * Derives analytics labels for chat messages and fires milestone events when the running count of
 * sent messages reaches certain values. Two static lookup tables map counts to event names.
 * reportSendEvent reads the current count from the chat repository and sends an event only when
 * that count is a key of the send table. classifyMessageType looks at the message's runtime type,
 * and for multimodal messages at just its first attachment, to return a short type label or null.
 */
package app.analytics;

import app.attachment.Attachment;
import app.attachment.CaptureImageAttachment;
import app.attachment.ImageAttachment;
import app.attachment.MediaItem;
import app.attachment.UriAttachment;

import app.event2.Event;

import chat.message.ChatMessage;
import chat.message.MultimodalMessage;
import chat.message.TextMessage;
import chat.message.VoiceMessage;

import chat.repository.ChatRepository;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class MessageEventReporter {
    @NotNull
    public static final MessageEventReporter instance = new MessageEventReporter();

    @NotNull
    public static final Map<Integer, String> sendEventNames;

    @NotNull
    public static final Map<Long, String> callEventNames;

    static {
        // Only counts 1, 3, 5, 10 and 20 have names, and any other count maps to nothing.
        sendEventNames = MapsKt.mapOf(
                TuplesKt.to(1, "mm_send_new1"),
                TuplesKt.to(3, "mm_send_new3"),
                TuplesKt.to(5, "mm_send_new5"),
                TuplesKt.to(10, "mm_send_new10"),
                TuplesKt.to(20, "mm_send_new20")
        );

        // Keys are Long, so a lookup must pass a long, because an Integer key never equals a Long
        // key.
        callEventNames = MapsKt.mapOf(
                TuplesKt.to((long) 1, "mm_call_new1"),
                TuplesKt.to((long) 3, "mm_call_new3"),
                TuplesKt.to((long) 5, "mm_call_new5")
        );
    }

    @Nullable
    public final String classifyMessageType(@NotNull ChatMessage msgContent) {
        Intrinsics.checkNotNullParameter(msgContent, "msgContent");
        if (msgContent instanceof MultimodalMessage) {
            List attachments = ((MultimodalMessage) msgContent).getAttachments();
            // An empty attachment list yields null rather than a label.
            if (!attachments.isEmpty()) {
                Attachment attachment = (Attachment) attachments.get(0);
                if (attachment instanceof UriAttachment) {
                    return "file";
                } else {
                    if (attachment instanceof CaptureImageAttachment) {
                        return "shoot";
                    } else {
                        // MediaItem and ImageAttachment both map to pic, and any other attachment
                        // type gets no label.
                        if (!(attachment instanceof MediaItem) && !(attachment instanceof ImageAttachment)) {
                            return null;
                        }
                        return "pic";
                    }
                }
            }
            return null;
        } else {
            return msgContent instanceof VoiceMessage ? "voice" : (msgContent instanceof TextMessage ? "text" : null);
        }

    }

    @NotNull
    public final Map<Integer, String> getSendEventNames() {
        return sendEventNames;
    }

    @NotNull
    public final Map<Long, String> getCallEventNames() {
        return callEventNames;
    }

    public final void reportSendEvent() {
        // The current count is used directly as a key: a count of 3 sends mm_send_new3, while a
        // count of 4 finds no name and sends nothing.
        String eventName = sendEventNames.get(ChatRepository.INSTANCE.getSendMessageCount2());
        if (eventName != null && eventName.length() != 0) {
            new Event(eventName, null, 2, null).send();
        }
    }
}
