/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no package registry serves:
 * only the members the app calls. No WeChat or QQ app is on this machine: the stand-in reports
 * them not installed and every authorization and share fails, unless a test sets a WeChat user
 * with UMShareAPI.setWechatUser.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.Map;

public interface UMAuthListener {
    void onStart(SHARE_MEDIA media);

    void onComplete(SHARE_MEDIA media, int action, Map<String, String> data);

    void onError(SHARE_MEDIA media, int action, Throwable t);

    void onCancel(SHARE_MEDIA media, int action);
}
