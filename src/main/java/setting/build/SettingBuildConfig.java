/*
 * Fixed build constants for the settings module: a release build of the test flavor with debug,
 * strict mode and tracing all off, plus its channel, build number, version name and source hash.
 */
package setting.build;

public final class SettingBuildConfig {

    public static final String APPLICATION_ID = "com.pelneren.yingshi.business.setting.impl";

    public static final String BUILD_TYPE = "release";

    public static final int SDK_CHANNEL = 3001;

    public static final String FLAVOR = "test";

    public static final boolean DEBUG = false;

    public static final boolean ENABLE_STRICT_MODE = false;

    public static final boolean ENABLE_TRACE = false;

    public static final String GIT_HASH = "b12591ed";

    public static final int BUILD_NUMBER = 41901;

    public static final String VERSION_NAME = "4.19.1";

}
