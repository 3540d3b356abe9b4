/*
 * Holds compile-time constants describing this module's build: its application identifier, build
 * type, flavor, build and version numbers, source commit, and three switches (debug, guard, trace)
 * that are all off.
 */
package app.action.report;

public final class ActionBuildConfig {

    public static final String APPLICATION_ID = "com.pelneren.yingshi.business.action.impl";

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
