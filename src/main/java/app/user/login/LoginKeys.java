/*
 * Holds three constant string keys named for login params, result and bundle, plus a shared
 * INSTANCE; the public constructor still allows further instances.
 */
package app.user.login;

import androidx.annotation.NonNull;

public final class LoginKeys {
    @NonNull()
    public static final java.lang.String KEY_LOGIN_PARAMS = "enter_login_params";
    @NonNull()
    public static final java.lang.String KEY_LOGIN_RESULT = "login_result";
    @NonNull()
    public static final java.lang.String KEY_LOGIN_BUNDLE = "enter_login_bundle";
    @NonNull()
    public static final app.user.login.LoginKeys INSTANCE = new app.user.login.LoginKeys();
    
    public LoginKeys() {
        super();
    }
}
