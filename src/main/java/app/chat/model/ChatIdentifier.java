/*
 * Wraps one chat id string that the constructor rejects when null, so getChatId always returns the
 * non-null value given at construction.
 */
package app.chat.model;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class ChatIdentifier {
    @NonNull
    public final String chatId;

    public ChatIdentifier(@NonNull String chatId) {
        Intrinsics.checkNotNullParameter(chatId, "chatID");
        this.chatId = chatId;
    }

    @NonNull
    public final String getChatId() {
        return this.chatId;
    }
}
