/*
 * Holds the integer constants ONE, TWO and THREE (1, 2 and 3) plus one shared INSTANCE.
 */
package wallet;

import org.jetbrains.annotations.NotNull;

public final class CreditTypeConstants {
    public static final int ONE = 1;

    @NotNull
    public static final CreditTypeConstants INSTANCE = new CreditTypeConstants();
    public static final int THREE = 3;
    public static final int TWO = 2;
}
