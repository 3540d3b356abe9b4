/*
 * Stand-in for the Umeng carrier one-key login SDK (com.umeng.umverify), which no package
 * registry serves: only the members the app calls. There is no carrier here, so by default the
 * SDK reports that one-key login is not available (code 600008) and the app goes on to its other
 * login methods. A test may make a phone number available with setAvailablePhone; the token
 * then is "onekey:<phone>", which the backend stand-in accepts for that phone. The auth page's
 * control taps reach the app's UI click listener only through a test's clickAuthPage.
 */
package com.umeng.umverify;

import android.content.Context;
import com.google.gson.JsonObject;
import com.umeng.umverify.view.UMAuthUIConfig;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;

public class UMVerifyHelper {
    public static final String CODE_TOKEN_SUCCESS = "600000";
    public static final String CODE_UNAVAILABLE = "600008";

    private static UMVerifyHelper instance;
    private static volatile String availablePhone;

    private UMTokenResultListener listener;
    private UMAuthUIControlClickListener uiClickListener;
    private String sdkInfo;

    private UMVerifyHelper() {}

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) instance = new UMVerifyHelper();
        instance.listener = listener;
        return instance;
    }

    /** A test's own call: the phone the "carrier" knows, or null for none (the default). */
    public static void setAvailablePhone(String phone) {
        availablePhone = phone;
    }

    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.listener = listener;
    }

    public void accelerateLoginPage(int timeout, UMPreLoginResultListener l) {
        if (availablePhone == null) l.onTokenFailed("stand-in", ret(CODE_UNAVAILABLE, "one-key login not available", null));
        else l.onTokenSuccess("stand-in");
    }

    public void getLoginToken(Context context, int timeout) {
        UMTokenResultListener l = listener;
        if (l == null) return;
        String phone = availablePhone;
        if (phone == null || sdkInfo == null) l.onTokenFailed(ret(CODE_UNAVAILABLE, "one-key login not available", null));
        else l.onTokenSuccess(ret(CODE_TOKEN_SUCCESS, "ok", "onekey:" + phone));
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    /**
     * A test's own call, as the SDK's auth page reports a control tap (e.g. "700002", the login
     * button tapped, with {"isChecked":false} when the terms box is not checked).
     */
    public static void clickAuthPage(String code, Context page, String data) {
        UMAuthUIControlClickListener l = instance == null ? null : instance.uiClickListener;
        if (l != null) l.onClick(code, page, data);
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private static String ret(String code, String msg, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (token != null) o.addProperty("token", token);
        return o.toString();
    }
}
