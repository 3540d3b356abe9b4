package patch;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.smart.library.util.bspatch";
  public static final String BUILD_TYPE = "release";
}
