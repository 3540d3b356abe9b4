/*
 * Holds one shared upper bound of 50 as a compile-time constant.
 */
package app.chat.container;

public final class ChatLimits {
    public static final int MAX_COUNT = 50;
}
