package buildinfo;

public final class BuildConfig {

    /**
     *  包名
     */
    public static final String APPLICATION_ID = "com.pelneren.yingshi.scaffold";

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final int VERSION_CODE = 3001;

    public static final String VERSION_NAME = "4.19.1";

    public static final int BUILD_NUMBER = 41901;

    public static final String BUILD_COMMIT = "b12591ed";

    public static final String CHANNEL = "default_channel";

    public static final String ENVIRONMENT = "test";

    /**
     * 是否开启日志
     */
    public static final boolean LOG_ENABLED = false;

    /**
     * 是否开启埋点
     */
    public static final boolean ANALYTICS_ENABLED = false;

    /**
     * 是否上报异常
     */
    public static final boolean CRASH_REPORTING_ENABLED = true;
}
