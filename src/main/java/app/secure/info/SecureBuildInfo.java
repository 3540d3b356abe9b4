/*
 * Holds fixed build settings for a secure common library: debug off, release build type, empty
 * flavor, a base package name, and a version code and name.
 */
package app.secure.info;

/**
 * Secure Common Lib Library<br> BuildConfig
 * 不引用该包内的其他类
 */

public final class SecureBuildInfo {

    public static final boolean DEBUG = false;

    public static final String BASE_PACKAGE = "com.huawei.secure.android.common.base";

    @Deprecated
    public static final String LEGACY_BASE_PACKAGE = "com.huawei.secure.android.common.base";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "";

    public static final int VERSION_CODE = 10200300;

    public static final String VERSION_NAME = "1.2.0.300";
}
