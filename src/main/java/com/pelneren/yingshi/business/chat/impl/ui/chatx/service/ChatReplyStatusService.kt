/*
 * Bound service that hands in-process clients its own instance through LocalBinder and forwards
 * reply-status calls to a ReplyStatusNotifierImpl. It attaches that helper to itself in onCreate,
 * which Android runs before any onBind.
 */
package com.pelneren.yingshi.business.chat.impl.ui.chatx.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import notifier.ReplyStatusNotifier
import notifier.ReplyStatusNotifierImpl
import status.ReplyStatus

class ChatReplyStatusService : Service(), ReplyStatusNotifier {

    private val statusHelper = ReplyStatusNotifierImpl()

    private val binder = LocalBinder()

    inner class LocalBinder : Binder() {

        fun getService(): ChatReplyStatusService = this@ChatReplyStatusService
    }

    override fun updateStatus(status: ReplyStatus) {
        statusHelper.updateStatus(status)
    }

    override fun Service.attachService() {
        // Inside run the helper is the dispatch receiver, so the helper's attachService runs with
        // this service as its extension receiver.
        statusHelper.run { this@attachService.attachService() }
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onCreate() {
        super.onCreate()
        attachService()
    }
}
