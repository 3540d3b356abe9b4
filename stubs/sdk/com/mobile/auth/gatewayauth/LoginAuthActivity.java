/*
 * Stand-in for the carrier gateway auth SDK (com.mobile.auth.gatewayauth), which no package
 * registry serves: the SDK's own login page, which the app only recognises by its class. The
 * stand-in SDK never opens it.
 */
package com.mobile.auth.gatewayauth;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
    public void showLoadingDialog() {
    }

    public void hideLoadingDialog() {
    }
}
