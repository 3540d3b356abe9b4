/*
 * Named int constants for one, zero, minus one and minus two.
 */
package app.keyboard;

public final class Flags {
    public static final int ONE = 1;
    public static final int ZERO = 0;
    public static final int MINUS_ONE = -1;
    public static final int MINUS_TWO = -2;
}
