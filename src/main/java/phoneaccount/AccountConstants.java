/*
 * Build constants for the phone account library: a release build with debugging turned off.
 */
package phoneaccount;

public final class AccountConstants {

    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME = "com.pelneren.yingshi.account.phone";

    public static final String BUILD_TYPE = "release";
}
