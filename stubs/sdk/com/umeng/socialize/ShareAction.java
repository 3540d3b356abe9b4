/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no package registry serves:
 * only the members the app calls. No WeChat or QQ app is on this machine: the stand-in reports
 * them not installed and every authorization and share fails, unless a test sets a WeChat user
 * with UMShareAPI.setWechatUser.
 */
package com.umeng.socialize;

import android.app.Activity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback == null) return;
        callback.onStart(platform);
        if (UMShareAPI.get(activity).isInstall(activity, platform)) callback.onResult(platform);
        else callback.onError(platform, new IllegalStateException(platform + " is not installed"));
    }
}
