/*
 * Holds the integer constants ZERO and ONE plus one shared INSTANCE.
 */
package wallet;

import org.jetbrains.annotations.NotNull;

public final class ModeConstants {
    public static final int ONE = 1;

    @NotNull
    public static final ModeConstants INSTANCE = new ModeConstants();
    public static final int ZERO = 0;
}
