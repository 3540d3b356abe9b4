package app.offline.config;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.example.studio.business.offline.bundle.impl";
    public static final String BUILD_HASH = "b12591ed";
    public static final int BUILD_NUMBER = 41901;
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "test";
    public static final boolean OPTION_FLAG_ONE = false;
    public static final boolean OPTION_FLAG_TWO = false;
    public static final int VERSION_CODE = 3001;
    public static final String VERSION_NAME = "4.19.1";
}
