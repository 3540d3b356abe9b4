/*
 * Build constants for this module: release build type, with DEBUG false.
 */
package asgard;

public final class AsgardBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.app.asgard";
    public static final String BUILD_TYPE = "release";
}
