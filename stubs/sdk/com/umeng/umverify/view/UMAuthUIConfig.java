/*
 * Stand-in for the Umeng carrier one-key login SDK (com.umeng.umverify), which no package
 * registry serves: the look of the SDK's own login page. The stand-in keeps the settings and
 * shows no page.
 */
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps each builder setting in a map under a name taken from its setter, and get reads it back by
 * that name; the SDK's own config holds these as typed fields that lay out its login page.
 */
public class UMAuthUIConfig {
    private final Map<String, Object> values;

    private UMAuthUIConfig(Map<String, Object> values) { this.values = values; }

    public Object get(String name) { return values.get(name); }

    public static class Builder {
        private final Map<String, Object> v = new LinkedHashMap<>();

        private Builder put(String k, Object value) { v.put(k, value); return this; }

        public Builder setNavHidden(boolean b) { return put("navHidden", b); }
        public Builder setSloganHidden(boolean b) { return put("sloganHidden", b); }
        public Builder setVendorPrivacyPrefix(String s) { return put("vendorPrivacyPrefix", s); }
        public Builder setVendorPrivacySuffix(String s) { return put("vendorPrivacySuffix", s); }
        public Builder setPrivacyTextSizeDp(int size) { return put("privacyTextSizeDp", size); }
        public Builder setBottomNavColor(int color) { return put("bottomNavColor", color); }
        public Builder setLightColor(boolean b) { return put("lightColor", b); }
        public Builder setStatusBarColor(int color) { return put("statusBarColor", color); }
        public Builder setStatusBarUIFlag(int flag) { return put("statusBarUIFlag", flag); }
        public Builder setProtocolGravity(int gravity) { return put("protocolGravity", gravity); }
        public Builder setAppPrivacyColor(int base, int color) { put("appPrivacyBaseColor", base); return put("appPrivacyColor", color); }
        public Builder setAppPrivacyOne(String name, String url) { put("appPrivacyOneName", name); return put("appPrivacyOneUrl", url); }
        public Builder setAppPrivacyTwo(String name, String url) { put("appPrivacyTwoName", name); return put("appPrivacyTwoUrl", url); }
        public Builder setUncheckedImgDrawable(Drawable d) { return put("uncheckedImg", d); }
        public Builder setCheckedImgDrawable(Drawable d) { return put("checkedImg", d); }
        public Builder setWebViewStatusBarColor(int color) { return put("webViewStatusBarColor", color); }
        public Builder setWebNavColor(int color) { return put("webNavColor", color); }
        public Builder setWebNavTextColor(int color) { return put("webNavTextColor", color); }
        public Builder setLogBtnToastHidden(boolean b) { return put("logBtnToastHidden", b); }
        public Builder setAuthPageActIn(String in, String out) { put("authPageActIn", in); return put("authPageActInOut", out); }
        public Builder setAuthPageActOut(String in, String out) { put("authPageActOutIn", in); return put("authPageActOut", out); }

        public UMAuthUIConfig create() { return new UMAuthUIConfig(new LinkedHashMap<>(v)); }
    }
}
