/*
 * Holds an immutable pair of JSON-mapped strings, a channel and a chat id, that is compared,
 * hashed and copied by value. The no-arg constructor goes through the bitmask constructor, so both
 * fields start as empty strings. When Gson builds the object through that constructor, a key
 * missing from the JSON leaves its field at that empty string.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CronDeliveryConfig {
    @SerializedName("channel")
    @NotNull
    private final String channel;

    @SerializedName("chat_id")
    @NotNull
    private final String chatId;

    public CronDeliveryConfig(@NotNull String channel, @NotNull String chatId) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        this.channel = channel;
        this.chatId = chatId;
    }

    /**
     * Bit 1 of mask replaces channel with "" and bit 2 replaces chatId with "". The marker
     * argument is not read, so mask 3 ignores both string arguments.
     */
    public CronDeliveryConfig(String channel, String chatId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : channel, (mask & 2) != 0 ? "" : chatId);
    }

    @NotNull
    public final String getChannel() {
        return this.channel;
    }

    @NotNull
    public final String getChatId() {
        return this.chatId;
    }

    @NotNull
    public final CronDeliveryConfig copy(@NotNull String channel, @NotNull String chatId) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        return new CronDeliveryConfig(channel, chatId);
    }

    /**
     * Each set mask bit keeps the current field instead of the argument. For example, mask 2 takes
     * the new channel and keeps this object's chatId, and unused is ignored.
     */
    public static CronDeliveryConfig copy$default(CronDeliveryConfig cronDeliveryConfig, String channel, String chatId, int mask, Object unused) {
        return cronDeliveryConfig.copy((mask & 1) != 0 ? cronDeliveryConfig.channel : channel, (mask & 2) != 0 ? cronDeliveryConfig.chatId : chatId);
    }

    @NotNull
    public final String getChannelValue() {
        return this.channel;
    }

    @NotNull
    public final String getChatIdValue() {
        return this.chatId;
    }

    @Override
    @NotNull
    public String toString() {
        return "CronDeliveryConfig(channel=" + this.channel + ", chatId=" + this.chatId + ")";
    }

    @Override
    public int hashCode() {
        // Combines the two string hashes as channel*31 + chatId, which keeps it consistent with
        // equals. Two empty strings give 0.
        return (this.channel.hashCode() * 31) + this.chatId.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CronDeliveryConfig)) {
            return false;
        }
        CronDeliveryConfig cronDeliveryConfig = (CronDeliveryConfig) other;
        return Intrinsics.areEqual(this.channel, cronDeliveryConfig.channel) && Intrinsics.areEqual(this.chatId, cronDeliveryConfig.chatId);
    }

    public CronDeliveryConfig() {
        this(null, null, 3, null);
    }
}
