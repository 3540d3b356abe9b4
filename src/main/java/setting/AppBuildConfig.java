/*
 * Build-time constants for port, build identity, version, the settings API package, channel,
 * environment and feature switches. As static final primitives and strings, they are inlined into
 * callers when compiled.
 */
package setting;

public final class AppBuildConfig {
    public static final int devPort = 3001;
    public static final String buildId = "b12591ed";
    public static final int versionCode = 41901;
    public static final String versionName = "4.19.1";
    public static final String settingApiPackage = "com.pelneren.yingshi.business.setting.api";
    public static final String channel = "release";
    public static final String env = "test";
    public static final boolean isDebug = false;
    public static final boolean enableMock = false;
    public static final boolean enableLogging = false;
}
