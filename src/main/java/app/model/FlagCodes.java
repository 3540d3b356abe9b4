/*
 * Defines the int constants ONE = 1 and TWO = 2, reachable statically or through the shared
 * INSTANCE.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class FlagCodes {
    public static final int ONE = 1;
    public static final int TWO = 2;
    @NotNull
    public static final FlagCodes INSTANCE = new FlagCodes();
}
