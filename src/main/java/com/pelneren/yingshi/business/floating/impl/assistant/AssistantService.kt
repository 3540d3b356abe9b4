/*
 * Runs the floating-ball service, which gets its window, ball, URI, lifecycle, class-loader and
 * service behaviour from delegated implementations. onCreate wires these up, and onDestroy tears
 * down the window and the ball. Images and chat requests become ChatProtocol calls on the ChatApi
 * loaded from ServiceProvider, each tagged with the float_ball_page source and the current chatId.
 * Other components reach the service through the IAssistantService binder, which reads and writes
 * the shared chatId. The binder also collects capture timings in stats until reportCost sends them
 * as a track event and clears them.
 */
package com.pelneren.yingshi.business.floating.impl.assistant

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Configuration
import android.net.Uri
import android.os.IBinder

import com.pelneren.yingshi.business.chat.api.ChatApi

import coroutine.backgroundDispatcher

import event.VoiceImageEvent

import floatball.FloatBallController
import floatball.FloatBallControllerImpl
import floatball.FloatBallHost

import floatwindow.ClassLoaderComponent
import floatwindow.ClassLoaderComponentImpl
import floatwindow.LifecycleComponent
import floatwindow.LifecycleComponentImpl
import floatwindow.MenuIdHolder
import floatwindow.MenuIdHolderImpl
import floatwindow.ServiceComponent
import floatwindow.ServiceComponentImpl
import floatwindow.UriComponent
import floatwindow.UriComponentImpl

import ipc.CostStats
import ipc.IAssistantService

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import log.LogConfig
import log.Logger

import media.MediaInput
import media.resolveMediaType

import message.MessageContent
import message.MessageContentFactory
import message.UserMessageContent

import protocol.ChatProtocol
import protocol.ChatSource

import spi.ServiceProvider

import track.TrackEvent

/**
 * 浮窗管理服务
 */
internal class AssistantService :
    Service(),
    MenuIdHolder by MenuIdHolderImpl(),
    ServiceComponent by ServiceComponentImpl(),
    ClassLoaderComponent by ClassLoaderComponentImpl(),
    UriComponent by UriComponentImpl(),
    FloatBallController by FloatBallControllerImpl(),
    LifecycleComponent by LifecycleComponentImpl(),
    FloatBallHost {

    /**
     * Each bind gets a new ServiceBinder, but every binder shares this service's chatId and stats.
     */
    override fun onBind(intent: Intent?): IBinder {
        return ServiceBinder()
    }

    /**
     * 方向改变监听
     *
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any other orientation value, such as undefined, is ignored.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                // 横屏 > 竖屏
                this.onPortrait()
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                // 竖屏 > 横屏
                this.onLandscape()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        Logger.debug(TAG) { "onCreate" }
        // The window is attached before the float ball, and the ball is started only after the URI
        // observer and lifecycle are registered; onDestroy undoes only the window and the ball.
        this.attachWindow()
        this.attachFloatBall()
        this.registerUriObserver()
        this.registerLifecycle()
        this.startFloatBall()
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.debug(TAG) { "onDestroy" }
        this.detachWindow()
        this.stopFloatBall()
    }

    companion object {

        val TAG = AssistantService::class.java.simpleName

        fun bind(context: Context, connection: ServiceConnection) {
            // flags 为 0：只绑定已存在的 service，不自动创建
            Logger.debug(TAG) { "launch" }
            // Without BIND_AUTO_CREATE, the connection is called back only once start has created
            // the service.
            context.bindService(
                Intent(context, AssistantService::class.java),
                connection,
                0
            )
        }

        fun start(context: Context) {
            Logger.debug(TAG) { "launch" }
            context.startService(Intent(context, AssistantService::class.java))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, AssistantService::class.java))
        }
    }

    /**
     * Timings from the binder accumulate here across one capture; reportCost sends them and then
     * resets them.
     */
    var stats = CostStats()
    /**
     * Sent as chatId in every ChatProtocol; "0" is the default and is restored whenever setChatId
     * receives null.
     */
    var chatId = "0"

    /**
     * 发送消息
     * @param extra 附加数据
     * @param sendContent 发送消息内容
     */
    fun sendMessage(
        extra: MessageContent? = null,
        sendContent: MessageContent = MessageContentFactory.empty(),
        autoSendMessage: MessageContent = MessageContentFactory.empty()
    ) = ServiceProvider.load(ChatApi::class.java).startChat(
        mContext = this,
        chatProtocolBase = ChatProtocol(
            "1",
            ChatSource("float_ball_page", eventPage = "float_ball_page"),
            chatId = chatId,
            isNewChat = false,
            sendMessage = sendContent,
            extraMessage = extra,
            autoSendMessage = autoSendMessage
        )
    )

    /**
     * A null uri is ignored silently. Otherwise the image either takes the voice-call path or is
     * uploaded and opened in chat, and any exception is logged and swallowed.
     */
    fun sendImage(uriStr: String?, autoSend: Boolean = true) {
        if (uriStr == null) return
        try {
            val agent = ServiceProvider.load(ChatApi::class.java)
            if (agent.isVoiceCalling()) {
                Logger.debug(TAG) { "sendImage -- voice--uriStr:$uriStr" }
                // During a voice call, the raw uri string is posted as a VoiceImageEvent, and the
                // chat is opened with an empty text message that carries no media.
                org.greenrobot.eventbus.EventBus.getDefault().post(VoiceImageEvent(true, uriStr))
                sendMessage(UserMessageContent(""))
            } else {
                Logger.info(TAG, LogConfig(persist = true)) { "start send image" }
                val uri = Uri.parse(uriStr)
                // If no media type can be resolved, nothing is uploaded or sent.
                val mimeType = resolveMediaType(uri) ?: return
                val input = MediaInput(uri, mimeType)
                // The upload is not awaited: the message below is sent at once, while uploadImage
                // runs on backgroundDispatcher.
                GlobalScope.launch {
                    Logger.info(TAG, LogConfig(persist = true)) { "start upload image" }
                    withContext(backgroundDispatcher()) {
                        ServiceProvider.load(ChatApi::class.java).uploadImage(
                            input
                        )
                    }

                    Logger.info(TAG, LogConfig(persist = true)) { "upload image success" }
                }
                val message = UserMessageContent("", mutableListOf(input))
                // With autoSend true the message is passed as autoSendMessage; with false it is
                // passed positionally as extra, and sendContent stays empty.
                if (autoSend) sendMessage(autoSendMessage = message)
                else sendMessage(message)
            }
        } catch (e: Exception) {
            Logger.info(TAG, LogConfig(persist = true)) { "send image failed: $e" }
        }
    }

    inner class ServiceBinder : IAssistantService.Stub() {

        /**
         * Captured photos are sent with autoSend left at its default of true.
         */
        override fun onPhotoCaptured(photoPath: String?) {
            sendImage(photoPath)
        }

        /**
         * 获取当前的ChatID
         * @return 当前对话的ID
         */
        override fun getChatId(): String {
            return this@AssistantService.chatId
        }

        /**
         * 设置当前的ChatID
         */
        override fun setChatId(id: String?) {
            this@AssistantService.chatId = id ?: "0"
        }

        override fun getAllCost(): Long {
            return stats.startTime()
        }

        override fun setAllCost(cost: Long) {
            stats.recordStart(cost)
        }

        /**
         * Records the text input cost last, logs the stats and sends five derived costs, so the
         * other set calls for the same capture must come before this one.
         */
        override fun reportCost(textInputCost: Long) {
            stats.recordTextInput(textInputCost)
            Logger.debug(TAG) { stats.toString() }
            TrackEvent(
                "rd_floating_capture",
                mapOf(
                    Pair("allCost", stats.allCost()),
                    Pair("captureCost", stats.captureCost()),
                    Pair("uploadCost", stats.uploadCost()),
                    Pair("pageInitCost", stats.pageInitCost()),
                    Pair("msgCost", stats.msgCost())
                )
            ).send()
            // Clearing here keeps one capture's timings out of the next report.
            stats.reset()
        }

        override fun setTouchCost(touchCost: Long) {
            stats.recordTouch(touchCost)
        }

        override fun setCaptureCost(result: Long) {
            stats.recordCapture(result)
        }

        override fun setUploadCost(result: Long) {
            stats.recordUpload(result)
        }

        override fun setPageInitCost(result: Long) {
            stats.recordPageInit(result)
        }
    }
}
