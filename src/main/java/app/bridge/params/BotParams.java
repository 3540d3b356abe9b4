/*
 * Wraps one nullable Bot under the JSON key bot, fixed at construction and read back through
 * getBot.
 */
package app.bridge.params;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

import app.bot.Bot;

import com.google.gson.annotations.SerializedName;

/**
 * 智能体参数
 */
public final class BotParams {
    @SerializedName("bot")
    @Nullable private final Bot bot;

    public BotParams() {
        this(null);
    }

    public BotParams(@Nullable Bot bot) {
        this.bot = bot;
    }

    /** 按位掩码选择默认值的构造方法 */
    public BotParams(Bot bot, int mask, DefaultConstructorMarker marker) {
        // When bit 1 of mask is set the bot argument is dropped and null is stored.
        this((mask & 1) != 0 ? null : bot);
    }

    @Nullable public final Bot getBot() {
        return this.bot;
    }
}
