/*
 * Carries a chat id and a new title as two required strings, both exposed as public final fields
 * and through get and read accessors that return the same values. Construction and copy reject a
 * null for either, so equals and hashCode can use the strings without null tests. copy$default
 * builds a changed copy from a bit mask and keeps the current value for each set bit.
 */
package app.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class RenameChatHistoryEvent {
    @NotNull
    public final String chatId;
    @NotNull
    public final String newTitle;

    public RenameChatHistoryEvent(@NotNull String chatId, @NotNull String newTitle) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(newTitle, "newTitle");
        this.chatId = chatId;
        this.newTitle = newTitle;
    }

    // copy() with default arguments: each set bit of mask keeps the current value
    public static RenameChatHistoryEvent copy$default(RenameChatHistoryEvent event, String chatId, String newTitle, int mask, Object marker) {
        // For example, mask 1 keeps this event's chatId and uses the passed newTitle, while mask 3
        // returns an equal copy.
        if ((mask & 1) != 0) {
            chatId = event.chatId;
        }

        if ((mask & 2) != 0) {
            newTitle = event.newTitle;
        }

        return event.copy(chatId, newTitle);
    }

    @NotNull
    public final String getChatId() {
        String value = this.chatId;
        return value;
    }

    @NotNull
    public final String getNewTitle() {
        String value = this.newTitle;
        return value;
    }

    @NotNull
    public final RenameChatHistoryEvent copy(@NotNull String chatId, @NotNull String newTitle) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(newTitle, "newTitle");
        return new RenameChatHistoryEvent(chatId, newTitle);
    }

    @NotNull
    public final String readChatId() {
        return this.chatId;
    }

    @NotNull
    public final String readNewTitle() {
        return this.newTitle;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Returns true for the same reference, and otherwise only for another
        // RenameChatHistoryEvent whose two strings are equal.
        if (this != other) {
            if (other instanceof RenameChatHistoryEvent) {
                RenameChatHistoryEvent event = (RenameChatHistoryEvent)other;
                if (Intrinsics.areEqual(this.chatId, event.chatId) && Intrinsics.areEqual(this.newTitle, event.newTitle)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Example: chatId "a" and newTitle "b" give 97 * 31 + 98 = 3105.
        return this.chatId.hashCode() * 31 + this.newTitle.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        String chatId = this.chatId;
        String newTitle = this.newTitle;
        return "RenameChatHistoryEvent(chatId=" + chatId + ", newTitle=" + newTitle + ")";
    }
}
