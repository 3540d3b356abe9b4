/*
 * Keeps one static long offset, initially 0, shared by the public field and by the INSTANCE getter
 * and setter.
 */
package app.event2;

public final class TimeOffsetHolder {
    public static final TimeOffsetHolder INSTANCE = new TimeOffsetHolder();

    public static long offset;

    public final long getOffset() {
        return offset;
    }

    public final void setOffset(long offsetSecond) {
        offset = offsetSecond;
    }

}
