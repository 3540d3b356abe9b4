/*
 * Build-time constants for an SDK module: its package identifier, release build type and a false
 * debug flag.
 */
package sdk.buildinfo;

public final class SdkBuildConfig {
  public static final String APPLICATION_ID = "com.sensorsdata.analytics.advert";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;
}
