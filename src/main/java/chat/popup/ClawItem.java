/*
 * Models the rows of the claw selector popup: one BotItem per bot and a shared AddNewItem entry.
 * BotItem compares by its bot. Every AddNewItem compares equal and has the same hash, and the
 * add-new label lives in a static field that all of them share.
 */
package chat.popup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.bot.Bot;

public abstract class ClawItem {

    public static final class AddNewItem extends ClawItem {
        @NotNull
        public static final AddNewItem instance = new AddNewItem();

        /**
         * Static, so setText on any instance changes the label that every instance returns; the
         * selector popup sets it before each showing.
         */
        @Nullable
        public static String text;

        public AddNewItem() {
            super(null);
        }

        @Nullable
        public final String getText() {
            return text;
        }

        @Override
        @NotNull
        public String toString() {
            return "AddNew";
        }

        public final void setText(@Nullable String str) {
            text = str;
        }

        /**
         * Any two AddNewItem objects are equal regardless of identity, which matches the constant
         * hashCode.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof AddNewItem;
        }

        @Override
        public int hashCode() {
            return -1011257774;
        }
    }

    public static final class BotItem extends ClawItem {
        @NotNull
        public final Bot bot;

        public BotItem(@NotNull Bot bot) {
            super(null);
            Intrinsics.checkNotNullParameter(bot, "bot");
            this.bot = bot;
        }

        /**
         * Fills omitted arguments: with bit 1 set, the copy keeps this item's bot.
         */
        public static BotItem copyWithBot$default(BotItem botItem, Bot bot, int mask, Object marker) {
            if ((mask & 1) != 0) {
                bot = botItem.bot;
            }
            return botItem.copyWithBot(bot);
        }

        @NotNull
        public final Bot component1() {
            return this.bot;
        }

        @NotNull
        public final BotItem copyWithBot(@NotNull Bot bot) {
            Intrinsics.checkNotNullParameter(bot, "bot");
            return new BotItem(bot);
        }

        @NotNull
        public final Bot getBot() {
            return this.bot;
        }

        @Override
        @NotNull
        public String toString() {
            return "BotItem(bot=" + this.bot + ")";
        }

        /**
         * Equal when the other object is a BotItem whose bot is equal by equals; hashCode follows
         * the bot's, so equal items hash alike.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BotItem)) {
                return false;
            }
            BotItem botItem = (BotItem) other;
            if (!Intrinsics.areEqual(this.bot, botItem.bot)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.bot.hashCode();
        }
    }

    public ClawItem() {
    }

    public ClawItem(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
