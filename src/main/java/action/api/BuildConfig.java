package action.api;

/** Build configuration constants. */
public final class BuildConfig {
    /** Whether this build type is debug. */
    public static final boolean debug = false;
    /** com.pelneren.yingshi.business.action.api */
    public static final String applicationId = "com.pelneren.yingshi.business.action.api";
    /** release */
    public static final String buildType = "release";
    /** 3001 */
    public static final int versionCode = 3001;
    /** test */
    public static final String flavor = "test";
    /** b12591ed */
    public static final String gitRevision = "b12591ed";
    /** false */
    public static final boolean enableTrace = false;
    /** false */
    public static final boolean enableMock = false;
    /** 41901 */
    public static final int buildNumber = 41901;
    /** 4.19.1 */
    public static final String versionName = "4.19.1";
}
