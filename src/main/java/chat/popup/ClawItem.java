package chat.popup;

import Li.l_2;
import Li.m_2;

import Tf.L_2;
import Tf.w_2;

import app.bot.Bot;

/**
 * Rows of the claw selector: one per bot, plus an optional trailing add-new row.
 */
public abstract class ClawItem {

    public static final class AddNewItem extends ClawItem {
        @l_2
        public static final AddNewItem instance = new AddNewItem();

        /**
         * Static, so every AddNewItem shares one label. Each showClawSelector call with showAddNew
         * overwrites it.
         */
        @m_2
        public static String text;

        public AddNewItem() {
            super(null);
        }

        @m_2
        public final String getText() {
            return text;
        }

        @Override
        @l_2
        public String toString() {
            return "AddNew";
        }

        public final void setText(@m_2 String str) {
            text = str;
        }

        @Override
        public boolean equals(@m_2 Object other) {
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
        @l_2
        public final Bot bot;

        public BotItem(@l_2 Bot bot) {
            super(null);
            L_2.p(bot, "bot");
            this.bot = bot;
        }

        /**
         * Mask bit 1 keeps the current bot.
         */
        public static BotItem copyWithBot$default(BotItem botItem, Bot bot, int mask, Object marker) {
            if ((mask & 1) != 0) {
                bot = botItem.bot;
            }
            return botItem.copyWithBot(bot);
        }

        @l_2
        public final Bot component1() {
            return this.bot;
        }

        @l_2
        public final BotItem copyWithBot(@l_2 Bot bot) {
            L_2.p(bot, "bot");
            return new BotItem(bot);
        }

        @l_2
        public final Bot getBot() {
            return this.bot;
        }

        @Override
        @l_2
        public String toString() {
            return "BotItem(bot=" + this.bot + ")";
        }

        /**
         * Equality and hash depend only on the bot.
         */
        @Override
        public boolean equals(@m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BotItem)) {
                return false;
            }
            BotItem botItem = (BotItem) other;
            if (!L_2.g(this.bot, botItem.bot)) {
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

    public ClawItem(w_2 defaultConstructorMarker) {
        this();
    }
}
