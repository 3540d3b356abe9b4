/*
 * Holds the integer constants 0, -1 and 1 and one shared INSTANCE; the private constructor means
 * no other instance can be made.
 */
package app.expert;

import org.jetbrains.annotations.NotNull;

public final class ExpertConstants {
    public static final int VALUE_ZERO = 0;
    public static final int VALUE_MINUS_ONE = -1;
    public static final int VALUE_ONE = 1;
    @NotNull
    public static final ExpertConstants INSTANCE = new ExpertConstants();

    private ExpertConstants() {
    }
}
