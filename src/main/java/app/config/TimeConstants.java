/*
 * Millisecond durations built up from SECOND_MS and MINUTE_MS, plus timeout aliases, a boxed zero
 * and negative error codes. Each duration is a long, so products such as DAY_MS = 24 × 60 × 60000
 * = 86,400,000 are computed without int overflow.
 */
package app.config;

public class TimeConstants {

    /**
     * 0值
     */
    public static final int ZERO = 0;

    /**
     * 1秒
     */
    public static final long SECOND_MS = 1000L;

    /**
     * 分钟
     */
    public static final long MINUTE_MS = 60000L;

    /**
     * 小时
     */
    public static final long HOUR_MS = 60 * MINUTE_MS;

    /**
     * 一天
     */
    public static final long DAY_MS = 24 * HOUR_MS;

    /**
     * 半天
     */
    public static final long HALF_DAY_MS = 12 * HOUR_MS;

    /**
     * 15分钟
     */
    public static final long FIFTEEN_MINUTES_MS = 15 * MINUTE_MS;

    /**
     * 半小时
     */
    public static final long HALF_HOUR_MS = 30 * MINUTE_MS;

    /**
     * 4分钟
     */
    public static final long FOUR_MINUTES_MS = 4 * MINUTE_MS;


    /**
     * Five minutes: 5 × 60000 = 300,000 ms, also exposed as FIVE_MINUTES_TIMEOUT_MS.
     */
    public static final long FIVE_MINUTES_MS = 5 * MINUTE_MS;

    /**
     * Ten minutes: 600,000 ms, reused as TEN_MINUTES_TIMEOUT_MS.
     */
    public static final long TEN_MINUTES_MS = 10 * MINUTE_MS;

    /**
     * 30分钟
     */
    public static final long THIRTY_MINUTES_MS = 30 * MINUTE_MS;

    /**
     * 2小时
     */
    public static final long TWO_HOURS_MS = 120 * MINUTE_MS;

    /**
     * 半小时超时
     */
    public static final long HALF_HOUR_TIMEOUT_MS = THIRTY_MINUTES_MS;

    /**
     * 5分钟超时
     */
    public static final long FIVE_MINUTES_TIMEOUT_MS = FIVE_MINUTES_MS;

    /**
     * 10秒
     */
    public static final long TEN_SECONDS_MS = 10 * SECOND_MS;

    /**
     * 5秒
     */
    public static final long FIVE_SECONDS_MS = 5 * SECOND_MS;

    /**
     * A fixed 300 ms, not derived from SECOND_MS.
     */
    public static final long THREE_HUNDRED_MS = 300L;

    public static final long TEN_MINUTES_TIMEOUT_MS = TEN_MINUTES_MS;

    /**
     * A boxed Long, so it is an object reference and comparisons with another Long should use
     * equals rather than ==.
     */
    public static final Long ZERO_LONG = 0L;


    /**
     * 错误码定义
     */
    public interface ErrorCodes {
        /**
         * Codes run from -1 down to -17, each name's number being the negated value.
         */
        int ERROR_1 = -1;
        int ERROR_2 = -2;
        int ERROR_3 = -3;
        int ERROR_4 = -4;
        int ERROR_5 = -5;
        int ERROR_6 = -6;
        int ERROR_7 = -7;
        int ERROR_8 = -8;
        int ERROR_9 = -9;
        int ERROR_10 = -10;
        int ERROR_11 = -11;
        int ERROR_12 = -12;
        int ERROR_13 = -13;
        int ERROR_14 = -14;
        int ERROR_15 = -15;
        int ERROR_16 = -16;
        int ERROR_17 = -17;
    }

}
