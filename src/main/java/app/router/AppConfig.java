/*
 * Holds build constants for a release build of the test flavor with debugging off.
 */
package app.router;

public final class AppConfig {
    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "test";

    public static final int VERSION_CODE = 3001;

    public static final String VERSION_NAME = "4.19.1";

    /**
     * Both switches here are defined as DEBUG, so they are false now, and changing DEBUG changes
     * both.
     */
    public static final boolean ENABLE_STRICT_MODE = DEBUG;

    public static final boolean ENABLE_LOGGING = DEBUG;

    public static final String PACKAGE_NAME = "com.pelneren.yingshi.business.router.api";

    public static final int BUILD_NUMBER = 41901;

    public static final String BUILD_ID = "b12591ed";

}
