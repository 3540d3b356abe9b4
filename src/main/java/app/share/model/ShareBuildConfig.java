/*
 * Holds compile-time constants for the share API module's build: application identifier, build
 * type, flavor, build and version numbers, source commit, and debug, guard and trace switches that
 * are all off.
 */
package app.share.model;

public final class ShareBuildConfig {

    public static final String APPLICATION_ID = "com.pelneren.yingshi.business.share.api";

    public static final String BUILD_TYPE = "release";
    public static final int BUILD_NUMBER = 3001;

    public static final String FLAVOR = "test";

    public static final String GIT_COMMIT = "b12591ed";
    public static final boolean DEBUG = false;
    public static final boolean ENABLE_GUARD = false;
    public static final boolean ENABLE_TRACE = false;

    public static final String VERSION_NAME = "4.19.1";
    public static final int VERSION_CODE = 41901;
}
