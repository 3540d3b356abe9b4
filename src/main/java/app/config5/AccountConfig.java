/*
 * Compile-time constants for the build type, an account package name and a debug switch.
 */
package app.config5;

public final class AccountConfig {
    public final static String buildType = "release";
    public final static String wxAccountPackage = "com.example.app.account.wx";
    public final static boolean debug = false;
}
