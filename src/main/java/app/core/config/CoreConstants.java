/*
 * Fixed build constants: a debug switch set to false, the core package name (the current and
 * deprecated entries hold the same string), the build type, an empty flavor and version fields.
 */
package app.core.config;

public final class CoreConstants {
    public static final boolean DEBUG = false;
    public static final String CORE_PACKAGE = "com.huawei.agconnect.core";

    @Deprecated
    public static final String LEGACY_CORE_PACKAGE = "com.huawei.agconnect.core";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";

    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "1.7.2.300";

}
