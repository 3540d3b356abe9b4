/*
 * Build constants for the account module: package name, build type, debug and feature flags,
 * version values, environment label, build number and commit id. Java inlines these compile-time
 * constants into code that reads them, so changing one means recompiling that code.
 */
package app.account;

/**
 * Build configuration constants of the account module.
 */
public final class AccountBuildConfig {
    public static final String PACKAGE_NAME = "com.example.studio.account";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;
    public static final boolean FEATURE_FLAG_A = false;
    public static final boolean FEATURE_FLAG_B = false;
    public static final int VERSION_CODE = 3001;
    public static final String VERSION_NAME = "4.19.1";
    public static final String ENVIRONMENT = "test";
    public static final int BUILD_NUMBER = 41901;
    public static final String GIT_COMMIT = "b12591ed";
}
