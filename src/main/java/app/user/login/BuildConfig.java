package app.user.login;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final java.lang.String LIBRARY_PACKAGE_NAME = "com.pelneren.yingshi.business.user.impl.core";
    public static final java.lang.String BUILD_TYPE = "release";
    public static final java.lang.String FLAVOR = "test";
    public static final boolean ENABLE_STRICT_MODE = false;
    public static final boolean ENABLE_ANALYTICS = false;
    public static final int BUILD_NUMBER = 41901;
    public static final java.lang.String VERSION_NAME = "4.19.1";
    public static final int VERSION_CODE = 3001;
    public static final java.lang.String GIT_HASH = "b12591ed";
    
    public BuildConfig() {
        super();
    }
}
