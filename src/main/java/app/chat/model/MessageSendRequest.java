/*
 * Holds the arguments of a message send request in SendMessageArgs: a non-null ChatMessage, a
 * sendImmediately flag and an optional quoted ExpertItem. All fields are final and set once
 * through the primary constructor, which the mask and no-arg constructors both end in.
 */
package app.chat.model;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.expert.ExpertItem;

import chat.message.ChatMessage;
import chat.message.TextMessage;

public interface MessageSendRequest {
    public static final class SendMessageArgs {
        @NonNull
        public final ChatMessage content;
        public final boolean sendImmediately;
        @Nullable
        public final ExpertItem quotedMessage;

        // Each set bit in mask replaces the matching argument with its default.
        public SendMessageArgs(ChatMessage content, boolean sendImmediately, ExpertItem quotedMessage, int mask, DefaultConstructorMarker marker) {
            // Bit 1 swaps in TextMessage.DEFAULT.create() for content, bit 2 forces
            // sendImmediately to true and bit 4 drops the quote to null.
            this((mask & 1) != 0 ? TextMessage.DEFAULT.create() : content, (mask & 2) != 0 ? true : sendImmediately, (mask & 4) != 0 ? null : quotedMessage);
        }

        @Nullable
        public final ExpertItem getQuotedMessage() {
            return this.quotedMessage;
        }

        public SendMessageArgs(@NonNull ChatMessage msgContent, boolean sendImmediately, @Nullable ExpertItem quotedMessage) {
            Intrinsics.checkNotNullParameter(msgContent, "msgContent");
            this.content = msgContent;
            this.sendImmediately = sendImmediately;
            this.quotedMessage = quotedMessage;
        }

        public SendMessageArgs() {
            // Mask 7 sets all three bits, so the null, false and null passed here are all
            // replaced: the result holds a fresh TextMessage.DEFAULT.create() value,
            // sendImmediately true and no quote, and the primary null check sees the created
            // content rather than null.
            this(null, false, null, 7, null);
        }

        @NonNull
        public final ChatMessage getContent() {
            return this.content;
        }

        public final boolean isSendImmediately() {
            return this.sendImmediately;
        }
    }
}
