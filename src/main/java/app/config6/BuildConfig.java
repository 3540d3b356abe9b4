package app.config6;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.minimax.usergrowth.core";
    public static final String BUILD_TYPE = "release";
}
