/*
 * Build-time flags and identifiers for a release build with debug, logging and strict mode all
 * off; as static final constants they are copied into the classes that use them, so branches
 * guarded by these flags can be omitted at compile time.
 */
package app.build;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final boolean ENABLE_LOG = false;
    public static final boolean ENABLE_STRICT_MODE = false;

    public static final String BUILD_TYPE = "release";

    public static final String VERSION_NAME = "4.19.1";
    public static final int VERSION_CODE = 3001;
    public static final int BUILD_NUMBER = 41901;
    public static final String GIT_COMMIT = "b12591ed";

    public static final String FLAVOR = "test";
    public static final String PACKAGE_NAME = "com.pelneren.yingshi.business.share.impl.core";

}
