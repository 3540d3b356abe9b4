package com.pelneren.yingshiai.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

/**
 * WeChat callback entry, handled by the Umeng share SDK.
 */
open class WXEntryActivity : WXCallbackActivity()
