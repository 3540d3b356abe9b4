package app.platform;

public final class BuildConfig {

  public final static boolean debugEnabled = false;
  public final static String applicationId = "com.pelneren.yingshi.business.user.impl.mainland";
  public final static String buildType = "release";
  public final static int versionCode = 3001;
  public final static String flavor = "test";
  public final static String buildHash = "b12591ed";
  public final static boolean loggingEnabled = false;
  public final static boolean strictModeEnabled = false;
  public final static int buildNumber = 41901;
  public final static String versionName = "4.19.1";
}
