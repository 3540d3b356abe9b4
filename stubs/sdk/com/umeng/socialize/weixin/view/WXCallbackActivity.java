/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no package registry serves:
 * only the members the app calls. No WeChat or QQ app is on this machine: the stand-in reports
 * them not installed and every authorization and share fails, unless a test sets a WeChat user
 * with UMShareAPI.setWechatUser.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;

/** The activity WeChat calls back into; with no WeChat here it has nothing to receive. */
public class WXCallbackActivity extends Activity {
}
