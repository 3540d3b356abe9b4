/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no package registry serves:
 * only the members the app calls. No WeChat or QQ app is on this machine: the stand-in reports
 * them not installed and every authorization and share fails, unless a test sets a WeChat user
 * with UMShareAPI.setWechatUser.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /** Action code of a platform-info request, as the SDK passes it to the listener. */
    public static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static volatile Map<String, String> wechatUser;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * A test's own call: the WeChat user an authorization returns (keys as the SDK gives them:
     * unionid, name, iconurl, ...), or null for none (the default).
     */
    public static void setWechatUser(Map<String, String> user) {
        wechatUser = user == null ? null : new HashMap<>(user);
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA media) {
        return (media == SHARE_MEDIA.WEIXIN || media == SHARE_MEDIA.WEIXIN_CIRCLE) && wechatUser != null;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        if (listener == null) return;
        listener.onStart(media);
        Map<String, String> user = wechatUser;
        if (media == SHARE_MEDIA.WEIXIN && user != null) listener.onComplete(media, ACTION_GET_PROFILE, new HashMap<>(user));
        else listener.onError(media, ACTION_GET_PROFILE, new IllegalStateException(media + " is not installed"));
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        if (listener != null) listener.onComplete(media, 1, new HashMap<>());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
