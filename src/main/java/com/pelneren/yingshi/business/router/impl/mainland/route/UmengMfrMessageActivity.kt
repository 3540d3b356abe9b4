/*
 * Acts as a pass-through screen for vendor-channel push clicks: the Umeng click helper gets the
 * launching intent in onCreate, or a later one in onNewIntent, and delivers the message to
 * onMessage, which passes it to PushInitHelper and finishes the activity from the helper's
 * callback.
 */
package com.pelneren.yingshi.business.router.impl.mainland.route

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage
import push.PushInitHelper

/**
 * 厂商通道推送点击的中转页，消息交给 PushInitHelper 处理后关闭自身
 */
class UmengMfrMessageActivity : AppCompatActivity() {


    @JvmField
    val notifyClick : UmengNotifyClick = object : UmengNotifyClick() {
        override fun onMessage(msg: UMessage) {
            PushInitHelper.handlePushMessage(this@UmengMfrMessageActivity, msg){
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notifyClick.onCreate(this, intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        notifyClick.onNewIntent(intent)
    }
}
