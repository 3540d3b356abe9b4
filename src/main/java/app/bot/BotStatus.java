/*
 * Declares two int constants, 1 and 2, and one shared INSTANCE of the class.
 */
package app.bot;

import org.jetbrains.annotations.NotNull;

public final class BotStatus {
    public static final int STATUS_1 = 1;
    public static final int STATUS_2 = 2;
    @NotNull
    public static final BotStatus INSTANCE = new BotStatus();
}
