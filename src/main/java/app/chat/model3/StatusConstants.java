/*
 * Defines three int constants valued 1, 2 and 3 plus one shared INSTANCE, and has no behaviour.
 */
package app.chat.model3;

import org.jetbrains.annotations.NotNull;

public final class StatusConstants {
    public static final int STATUS_ONE = 1;
    public static final int STATUS_TWO = 2;
    public static final int STATUS_THREE = 3;
    @NotNull
    public static final StatusConstants INSTANCE = new StatusConstants();
}
