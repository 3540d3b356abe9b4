package ugc.impl.launch;

/**
 * ugc 模块 impl 模块通用 BuildConfig
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.pelneren.yingshi.business.ugc.impl";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "test";
    public static final int VERSION_CODE = 3001;
    public static final String VERSION_NAME = "4.19.1";
    public static final String GIT_COMMIT = "b12591ed";
    public static final boolean ENABLE_LOG = false;
    public static final boolean ENABLE_MOCK = false;
    public static final int BUILD_NUMBER = 41901;
}
