/*
 * Maps a boolean to an int flag: true gives 1 and false gives 0.
 */
package app.util;

public final class BoolUtils {
    public static final int toInt(boolean value) {
        return value ? 1 : 0;
    }
}
