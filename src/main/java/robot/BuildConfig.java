package robot;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME = "com.pelneren.yingshi.business.user.api";

    public static final String BUILD_TYPE = "release";

    public static final int SCHEMA_VERSION = 3001;

    public static final String FLAVOR = "test";

    public static final String GIT_HASH = "b12591ed";

    public static final boolean ENABLE_LOGGING = false;

    public static final boolean ENABLE_STRICT_MODE = false;

    public static final int VERSION_CODE = 41901;

    public static final String VERSION_NAME = "4.19.1";
}
