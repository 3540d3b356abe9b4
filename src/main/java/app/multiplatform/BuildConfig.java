package app.multiplatform;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.mm.uniapp.base";
    public static final String BUILD_TYPE = "release";
}
