/*
 * Holds the inputs for deleting a chat: a chat id, an expert id, a delete flag and an optional
 * message, all final and read through getters. Gson maps each field to the JSON key named in its
 * annotation. The four-argument constructor stores values exactly as given, and the masked
 * constructor only chooses defaults before delegating to it.
 */
package app.bridge.params2;

import app.bridge.model.SendMessageParams;

import com.google.gson.annotations.SerializedName;

public final class DeleteChatParams {

    @SerializedName("chatId")
    private final long chatId;

    @SerializedName("expertId")
    private final long expertId;

    @SerializedName("deleteChat")
    private final boolean deleteChat;

    @org.jetbrains.annotations.Nullable
    @SerializedName("revokeMsg")
    private final SendMessageParams revokeMsg;

    public DeleteChatParams(long chatId, long expertId, boolean deleteChat, @org.jetbrains.annotations.Nullable SendMessageParams sendMessageParams) {
        this.chatId = chatId;
        this.expertId = expertId;
        this.deleteChat = deleteChat;
        this.revokeMsg = sendMessageParams;
    }

    /**
     * Mask bit 4 replaces deleteChat with true and bit 8 replaces the message with null. Bits 1
     * and 2 are not checked, so chatId and expertId are always taken as passed. With mask 12, (5,
     * 9, false, m, 12, null) yields deleteChat true and a null revokeMsg.
     */
    public DeleteChatParams(long chatId, long expertId, boolean deleteChat, SendMessageParams sendMessageParams, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this(chatId, expertId, (mask & 4) != 0 ? true : deleteChat, (mask & 8) != 0 ? null : sendMessageParams);
    }

    public final long getChatId() {
        return this.chatId;
    }

    public final boolean isDeleteChat() {
        return this.deleteChat;
    }

    public final long getExpertId() {
        return this.expertId;
    }

    @org.jetbrains.annotations.Nullable
    public final SendMessageParams getRevokeMsg() {
        return this.revokeMsg;
    }
}
