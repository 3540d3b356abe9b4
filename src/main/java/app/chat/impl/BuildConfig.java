package app.chat.impl;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.pelneren.yingshi.business.chat.impl";

    public static final String BUILD_TYPE = "release";

    public static final int VERSION_CODE = 3001;

    public static final String FLAVOR = "test";

    public static final String COMMIT_HASH = "b12591ed";

    public static final boolean ENABLE_LOGGING = false;

    public static final boolean ENABLE_DEV_TOOLS = false;

    public static final int BUILD_NUMBER = 41901;

    public static final String VERSION_NAME = "4.19.1";
}
