/*
 * Immutable holder of one nullable chat id with value equality. Two results are equal exactly when
 * their chat ids are equal, nulls included, and hashCode follows the same rule, giving 0 for a
 * null id.
 */
package app.chat2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChatXPageResult {
    @Nullable
    public final String chatId;

    public ChatXPageResult(@Nullable String chatId) {
        this.chatId = chatId;
    }

    @Nullable
    public final String getChatId() {
        return chatId;
    }

    @NotNull
    public final ChatXPageResult copy(@Nullable String chatId) {
        return new ChatXPageResult(chatId);
    }

    /**
     * When bit 1 of mask is set, the current chatId is kept and the argument is ignored. For
     * example, mask 1 copies the existing id and mask 0 uses the given one.
     */
    public static ChatXPageResult copy$default(ChatXPageResult result, String chatId, int mask, Object marker) {
        return result.copy((mask & 1) != 0 ? result.chatId : chatId);
    }

    @Nullable
    public final String component1() {
        return this.chatId;
    }

    @Override
    @NotNull
    public String toString() {
        String chatId = this.chatId;
        return "ChatXPageResult(chatId=" + chatId + ")";
    }

    @Override
    public int hashCode() {
        String chatId = this.chatId;
        return chatId == null ? 0 : chatId.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChatXPageResult)) {
            return false;
        } else {
            ChatXPageResult that = (ChatXPageResult)other;
            return Intrinsics.areEqual(this.chatId, that.chatId);
        }
    }

    /**
     * Builds a result whose chat id is null by passing mask 1 to the masked constructor.
     */
    public ChatXPageResult() {
        this(null, 1, null);
    }

    /**
     * When bit 1 of mask is set, chatId is discarded and null is stored; with mask 0, chatId is
     * stored as given.
     */
    public ChatXPageResult(String chatId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : chatId);
    }
}
