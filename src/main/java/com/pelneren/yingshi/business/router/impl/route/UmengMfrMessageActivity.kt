/*
 * Receives push notification clicks through the Umeng SDK. The launch intent and any new intent
 * are handed to an UmengNotifyClick, whose onMessage callback passes the parsed UMessage to
 * handleNotificationClick with finish as the completion action.
 */
package com.pelneren.yingshi.business.router.impl.route

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage

import kj.handleNotificationClick

class UmengMfrMessageActivity : AppCompatActivity() {

    private val notifyClick = object : UmengNotifyClick() {
        override fun onMessage(msg: UMessage) {
            handleNotificationClick(this@UmengMfrMessageActivity, msg) {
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
