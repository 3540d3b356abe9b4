/*
 * Build constants for this module's release build of the test flavor. DebugApi's default methods
 * do not read them, so getPort returns -1 even though PORT is 3001.
 */
package debugapi;

public final class DebugBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.app.business.debug.api";
    public static final String BUILD_TYPE = "release";
    public static final int PORT = 3001;
    public static final String FLAVOR = "test";
    public static final String REVISION = "b12591ed";
    public static final boolean LOG_ENABLED = false;
    public static final boolean STRICT_MODE = false;
    public static final int VERSION_CODE = 41901;
    public static final String VERSION_NAME = "4.19.1";
}
