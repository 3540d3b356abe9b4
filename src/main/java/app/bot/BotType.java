/*
 * Declares three int constants, 1 through 3, and one shared INSTANCE of the class.
 */
package app.bot;

import org.jetbrains.annotations.NotNull;

public final class BotType {
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    @NotNull
    public static final BotType INSTANCE = new BotType();
}
