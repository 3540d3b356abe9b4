/*
 * Build-time constants for the home API module: flavor, build type, version name and code, build
 * number, and flags that keep logging, debug tools and debug mode turned off.
 */
package home.api;

public final class HomeBuildConfig {
    public static final String FLAVOR = "test";

    public static final boolean ENABLE_LOG = false;

    public static final boolean ENABLE_DEBUG_TOOLS = false;

    public static final int BUILD_NUMBER = 3001;

    public static final int VERSION_CODE = 41901;

    public static final String APPLICATION_ID = "com.pelneren.yingshi.business.home.api";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String COMMIT_HASH = "b12591ed";

    public static final String VERSION_NAME = "4.19.1";
}
