/*
 * Holds the four optional values of a new-chat callback as an immutable record that Gson maps from
 * the JSON keys chatId, expertItem, text and autoSend. Values enter only through the constructors
 * and leave through getters, of which each field has two that return the same reference. copy and
 * copy$default build modified instances, while equals, hashCode and toString compare, hash and
 * print all four fields in declaration order.
 */
package app.bridge.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.expert.ExpertItem;

import com.google.gson.annotations.SerializedName;

/**
 * 创建新聊天回调参数
 */
public final class OnNewChatCreateParams {

    /**
     * Every field is final and nullable, so an absent JSON key or an explicit null leaves it null,
     * and callers must handle null for each value.
     */
    @SerializedName("chatId")
    @Nullable
    private final String chatId;

    @SerializedName("expertItem")
    @Nullable
    private final ExpertItem expertItem;

    @SerializedName("text")
    @Nullable
    private final String text;

    @SerializedName("autoSend")
    @Nullable
    private final Boolean autoSend;

    public OnNewChatCreateParams(@Nullable String chatId, @Nullable ExpertItem expertItem, @Nullable String text, @Nullable Boolean autoSend) {
        this.chatId = chatId;
        this.expertItem = expertItem;
        this.text = text;
        this.autoSend = autoSend;
    }

    @Nullable
    public final String getChatIdValue() {
        return this.chatId;
    }

    @Nullable
    public final ExpertItem getExpertItemValue() {
        return this.expertItem;
    }

    /**
     * Only mask bits 1 and 8 act here: bit 1 forces chatId to null and bit 8 forces autoSend to
     * Boolean.FALSE, while expertItem and text are passed through whatever the mask holds. For
     * example, mask 9 with arguments (c, e, t, true) yields (null, e, t, false).
     */
    public /* synthetic */ OnNewChatCreateParams(String chatId, ExpertItem expertItem, String text, Boolean autoSend, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : chatId, expertItem, text, (mask & 8) != 0 ? Boolean.FALSE : autoSend);
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    @Nullable
    public final Boolean getAutoSend() {
        return this.autoSend;
    }

    @NotNull
    public final OnNewChatCreateParams copy(@Nullable String chatId, @Nullable ExpertItem expertItem, @Nullable String text, @Nullable Boolean autoSend) {
        return new OnNewChatCreateParams(chatId, expertItem, text, autoSend);
    }

    /**
     * Each set mask bit keeps the current field instead of the argument: bit 1 for chatId, 2 for
     * expertItem, 4 for text and 8 for autoSend. Mask 5 on an instance (a, e, t, true) with
     * arguments (x, f, y, false) gives (a, f, t, false).
     */
    public static /* synthetic */ OnNewChatCreateParams copy$default(OnNewChatCreateParams onNewChatCreateParams, String chatId, ExpertItem expertItem, String text, Boolean autoSend, int mask, Object obj) {
        if ((mask & 1) != 0) {
            chatId = onNewChatCreateParams.chatId;
        }
        if ((mask & 2) != 0) {
            expertItem = onNewChatCreateParams.expertItem;
        }
        if ((mask & 4) != 0) {
            text = onNewChatCreateParams.text;
        }
        if ((mask & 8) != 0) {
            autoSend = onNewChatCreateParams.autoSend;
        }
        return onNewChatCreateParams.copy(chatId, expertItem, text, autoSend);
    }

    /**
     * Fields are compared with null-safe equality, so two nulls match, and the same reference
     * returns true without comparing any field.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof OnNewChatCreateParams)) {
                return false;
            }
            OnNewChatCreateParams onNewChatCreateParams = (OnNewChatCreateParams) other;
            if (!Intrinsics.areEqual(this.chatId, onNewChatCreateParams.chatId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expertItem, onNewChatCreateParams.expertItem)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.text, onNewChatCreateParams.text)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.autoSend, onNewChatCreateParams.autoSend)) {
                return false;
            }
        }
        return true;
    }

    @Nullable
    public final Boolean getAutoSendValue() {
        return this.autoSend;
    }

    @Nullable
    public final String getChatId() {
        return this.chatId;
    }

    /**
     * Folds the fields as ((chatId*31 + expertItem)*31 + text)*31 + autoSend, counting each null
     * as 0. An all-null instance therefore hashes to 0, and instances that are equal by equals
     * hash alike.
     */
    @Override
    public int hashCode() {
        String str = this.chatId;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        ExpertItem expertItem = this.expertItem;
        int iHashCode2 = (iHashCode + (expertItem == null ? 0 : expertItem.hashCode())) * 31;
        String str2 = this.text;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool = this.autoSend;
        return iHashCode3 + (bool != null ? bool.hashCode() : 0);
    }

    @Nullable
    public final ExpertItem getExpertItem() {
        return this.expertItem;
    }

    @Nullable
    public final String getTextValue() {
        return this.text;
    }

    @Override
    @NotNull
    public String toString() {
        return "OnNewChatCreateParams(chatId=" + this.chatId + ", expertItem=" + this.expertItem + ", text=" + this.text + ", autoSend=" + this.autoSend + ')';
    }

}
