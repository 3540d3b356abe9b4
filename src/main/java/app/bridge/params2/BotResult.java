/*
 * Holds one optional Bot that Gson maps to the JSON key bot. There is no setter, so callers only
 * read it through getBot.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import app.bot.Bot;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;

public final class BotResult {
    @Nullable
    @SerializedName("bot")
    private final Bot bot;

    public BotResult() {
        this((Bot) null, 1, (DefaultConstructorMarker) null);
    }

    @Nullable
    public final Bot getBot() {
        return this.bot;
    }

    public BotResult(@Nullable Bot bot) {
        this.bot = bot;
    }

    // Applies the default value of every parameter whose bit is set in mask.
    public BotResult(Bot bot, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 selects the default, which here is null, so the no-arg constructor leaves bot
        // null.
        this((mask & 1) != 0 ? (Bot) null : bot);
    }
}
