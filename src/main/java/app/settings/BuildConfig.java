package app.settings;

public final class BuildConfig {
  /** Constructs a new instance. */
  public BuildConfig() { }

  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.zalmevel.app.ultron";

  public static final String BUILD_TYPE = "release";
}
