/*
 * Compile-time build constants: debug flag off, package name and release build type.
 */
package webview;

public final class BuildInfo {

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.mm.uniapp.webview";
    public static final String BUILD_TYPE = "release";
}
