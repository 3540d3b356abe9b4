/*
 * Holds the chat API module's build metadata as compile-time constants: debug, trace and mock
 * switches, build type, flavor, version and build numbers, commit hash and package name.
 */
package app.chat.config;

public final class ChatApiConfig {
    public static final boolean isDebug = false;
    public static final String packageName = "com.pelneren.yingshi.business.chat.api";
    public static final String buildType = "release";
    public static final int versionCode = 3001;
    public static final String flavor = "test";
    public static final String commitHash = "b12591ed";
    public static final boolean isEnableTrace = false;
    public static final boolean isEnableMock = false;
    public static final int buildNumber = 41901;
    public static final String versionName = "4.19.1";


}
