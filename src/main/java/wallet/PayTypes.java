/*
 * Defines pay-type codes as long constants that callers compare against; the class holds nothing
 * else.
 */
package wallet;

public final class PayTypes
{
    public static final long TYPE_1 = 1L;
    public static final long TYPE_2 = 2L;
    public static final long TYPE_3 = 3L;
    public static final long TYPE_4 = 4L;
    /**
     * Equal to TYPE_1, so a code of 1 matches both names.
     */
    public static final long TYPE_1_ALIAS = 1L;

    public static final long TYPE_7 = 7L;

    public static final long TYPE_8 = 8L;

    public static final long TYPE_12 = 12L;

    public static final long TYPE_13 = 13L;

    public static final long TYPE_14 = 14L;

    public static final long TYPE_15 = 15L;

    public static final long TYPE_16 = 16L;
}
