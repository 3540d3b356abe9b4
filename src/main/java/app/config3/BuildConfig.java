package app.config3;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.pelneren.yingshi.account.onekey";
    public static final String BUILD_TYPE = "release";
}
