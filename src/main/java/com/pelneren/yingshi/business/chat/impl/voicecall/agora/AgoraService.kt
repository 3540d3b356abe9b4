/*
 * An Android service that runs a voice call with a robot over an RTC channel, and that clients can
 * both start and bind. onStartCommand reads VoiceCallArgs from the intent and stores them in
 * fields. It then initializes the delegated attachment, call-state, RTC engine, foreground and
 * opening-audio parts, and registers with EventBus, the call manager and the account service.
 * Finally it plays any opening audio and fetches a token to join the channel. Server connect and
 * disconnect callbacks move the VoiceCallManager between connected and disconnected, and arm a
 * timer that gives up if no connection follows. Unbinding drops client callbacks, and onDestroy
 * cancels the timer and coroutines and releases every part.
 */
package com.pelneren.yingshi.business.chat.impl.voicecall.agora

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import bh.MessageItem
import cl.AccountService
import cl.ChatContext
import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.business.chat.impl.voicecall.service.VoiceCallController
import com.pelneren.yingshi.business.chat.impl.voicecall.service.VoiceCallForegroundService
import com.pelneren.yingshi.common.util.appString
import dl.LoginFrom
import dp.isNotNullOrEmpty
import dp.mainHandler
import dp.runOnMainThread
import fi.VoiceCallReporter
import gi.AudioDelegate
import gi.AudioDelegateImpl
import gi.RtcEngineDelegate
import gi.RtcEngineDelegateImpl
import gl.LoginListener
import ki.AttachmentDelegate
import ki.AttachmentDelegateImpl
import ki.CallStateDelegate
import ki.CallStateDelegateImpl
import ki.ForegroundDelegate
import ki.ForegroundDelegateImpl
import ki.OpeningAudioDelegate
import ki.OpeningAudioDelegateImpl
import kn.AppLogger
import kn.LogConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import me.ClaymoreLoader
import nn.Attachment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pi.VoiceCallRepository
import si.FloatBallReporter
import app.coroutine.AppDispatchers
import tm.RobotBean
import ui.VoiceCallManager
import ui.VoiceCallState
import ui.VoiceCallStateListener
import ui.VoiceReplyType
import wg.VoiceCallArgs
import yg.VoiceCallEvent
import yg.VoiceCallNewContentEvent
import app.model2.UserBean
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Each `by` clause forwards that interface's members to its own implementation object, so members
 * such as rtcEngine, joinChannel, addAttachment and awaitOpeningAudio come from those objects
 * rather than from this class.
 */
class AgoraService : Service(),
    RtcEngineDelegate by RtcEngineDelegateImpl(),
    AudioDelegate by AudioDelegateImpl(),
    CallStateDelegate by CallStateDelegateImpl(),
    AttachmentDelegate by AttachmentDelegateImpl(),
    OpeningAudioDelegate by OpeningAudioDelegateImpl(),
    VoiceCallController,
    ForegroundDelegate by ForegroundDelegateImpl() {
    companion object {
        const val TAG = "VoiceAgora"
        /**
         * Sent to VoiceCallReporter when the token response lacks a token or serviceId.
         */
        const val ERROR_CODE = -9999
    }

    var voiceCallArgs: VoiceCallArgs? = null
    override var robot: RobotBean? = null
    override var sessionId: String? = null
    /**
     * At most one of voiceLength and voiceName is non-null: scheduleRestart keeps voiceLength only
     * when the args carry no voiceName.
     */
    var voiceLength: Int? = null
    private var voiceName: Int? = null
    var token: String? = null
    var extraInfo: String? = null
    /**
     * Receives every manager state change through stateObserver until onUnbind clears it.
     */
    var currentRobot: VoiceCallStateListener? = null
    var chatMessages: ChatContext? = null
    /**
     * playing is true between a server connect and the next disconnect, and muted is true while
     * opening audio plays. onConnected is reported by whichever of the two ends last: a connect
     * during the audio is held back until the audio finishes.
     */
    private var playing = false
    private var muted = false
    override var onErrorListener: ((String) -> Unit)? = null
    override var onStateListener: ((MessageItem, String, VoiceReplyType, String) -> Unit)? = null

    private val binder = ServiceBinder()

    private val serviceJob = SupervisorJob()

    override val voiceCallMgr: VoiceCallManager by lazy { VoiceCallManager("AgoraService", true) }

    override var audioListeners = CopyOnWriteArrayList<VoiceCallForegroundService.AudioListener>()

    override var chatListeners = CopyOnWriteArrayList<VoiceCallForegroundService.ChatListener>()

    /**
     * Invoked once, after the first token fetch in tryJoinChannel completes, whether it succeeded
     * or not. It is then nulled, so later rejoins skip it.
     */
    var stopCallback: (() -> Unit)? = {}

    /**
     * Replaced whenever a token response carries a non-null serviceId.
     */
    var serviceId = ""

    /**
     * Lazy, so the same instance is added in onStartCommand and removed in onDestroy.
     */
    private val stateObserver by lazy {
        object : VoiceCallStateListener {
            override fun onStateChanged(oldState: VoiceCallState, newState: VoiceCallState) {
                this@AgoraService.currentRobot?.onStateChanged(oldState, newState)
            }
        }
    }

    // A login change resets the session and joins the channel again
    private val loginListener by lazy {
        object : LoginListener {
            override fun onLoginSuccess(loginFrom: LoginFrom, user: UserBean) {
                // "0" is the same fallback sessionId that scheduleRestart uses. The old channel is
                // left before tryJoinChannel fetches a new token for the new user.
                this@AgoraService.sessionId = "0"
                rtcEngine?.leaveChannel()
                tryJoinChannel()
            }

            override fun onAccountChanged(loginFrom: LoginFrom, user: UserBean) {
                this@AgoraService.sessionId = "0"
                rtcEngine?.leaveChannel()
                tryJoinChannel()
            }
        }
    }

    /**
     * Milliseconds the server may stay disconnected before restartRunnable fires.
     */
    private val restartDelay = 5_000L

    // Runs when the server stays disconnected for restartDelay
    private val restartRunnable = Runnable {
        AppLogger.info(TAG, LogConfig(upload = true)) { "offlineTimeout" }
        voiceCallMgr.onError(listOf(appString(R.string.network_error_retry)))
        // After this the engine is released and nothing here rejoins; a new login event or a new
        // start is needed.
        releaseRtcEngine()
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        AppLogger.debug(TAG) { "onCreate" }
    }

    /**
     * The restart timer is removed before the engine is released, so it cannot fire on a destroyed
     * service. releaseAudioFocus runs first, while voiceCallMgr still reports the final state it
     * reads.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppLogger.debug(TAG) { "onDestroy" }
        releaseAudioFocus()
        EventBus.getDefault().unregister(this)
        mainHandler.removeCallbacks(restartRunnable)
        serviceJob.cancel()
        releaseRtcEngine()
        releaseCallState()
        releaseForeground()
        voiceCallMgr.removeStateListener(stateObserver)
        ClaymoreLoader.load(AccountService::class.java).removeLoginListener(loginListener)
        VoiceCallReporter.reportDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        AppLogger.debug(TAG) { "onStartCommand" }
        // Cleared at each start, so releaseAudioFocus reports a float-ball exit only if source is
        // set again after this point.
        VoiceCallForegroundService.source = null
        val argDataBean: VoiceCallArgs? = intent?.getParcelableExtra("voice_call_args")
        // Must run first: it sets robot, sessionId, voiceName and voiceLength, which the later
        // steps and the robot id check read. With null args robot stays null, so initOpeningAudio
        // gets VoiceCallArgs(RobotBean(), "0").
        this@AgoraService.scheduleRestart(argDataBean)
        VoiceCallReporter.reportStart()
        initAttachments(argDataBean)
        initCallState(voiceCallMgr)
        initRtcEngine()
        initForeground()
        initOpeningAudio(null, this, voiceCallMgr, argDataBean ?: VoiceCallArgs(robot ?: RobotBean(), "0"))
        // EventBus throws if the same subscriber registers twice, and onStartCommand can run more
        // than once.
        if (!EventBus.getDefault().isRegistered(this@AgoraService)) {
            EventBus.getDefault().register(this@AgoraService)
        }
        voiceCallMgr.addStateListener(listener = stateObserver)
        ClaymoreLoader.load(AccountService::class.java).addLoginListener(loginListener)
        val robotId = robot?.id
        // stopSelfResult is only posted, so the rest of this method still runs. It stops the
        // service only if startId is still the most recent start.
        if (robotId == null || robotId == 0L) {
            AppLogger.info("voice_call_log", LogConfig(upload = true)) { "robotBean.id is invalid" }
            mainHandler.post {
                stopSelfResult(startId)
            }
        }
        this@AgoraService.playOpeningAudio(argDataBean)
        this@AgoraService.tryJoinChannel()
        // The system will not recreate the service with a null intent after killing it.
        return START_NOT_STICKY
    }

    /**
     * Drops every client callback so the service holds no references to an unbound client. super
     * returns false, so onRebind is not called later.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        this@AgoraService.audioListeners.clear()
        this@AgoraService.currentRobot = null
        this@AgoraService.chatListeners.clear()
        this@AgoraService.chatMessages = null
        this@AgoraService.onErrorListener = null
        this@AgoraService.onStateListener = null
        this@AgoraService.stopCallback = null
        return super.onUnbind(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceCallReceiveNewContent(event: VoiceCallNewContentEvent) {
        if (event.hasImage) {
            event.imageUrl?.takeIf { it.isNotNullOrEmpty() }?.let { addImage(it) }
        }
    }

    override fun onAttachmentSelected(attachment: Attachment) {
        sendAttachment(attachment)
    }

    override fun setMute(mute: Boolean, callback: (() -> Unit)?) {
        setLocalAudioMuted(mute)
    }

    private fun scheduleRestart(argDataBean: VoiceCallArgs?) {
        this.voiceCallArgs = argDataBean
        this.robot = argDataBean?.robotBean
        // An empty or missing sessionId becomes "0"; for example "" is stored as "0".
        this.sessionId = argDataBean?.sessionId?.takeIf { it.isNotNullOrEmpty() } ?: "0"
        this.voiceLength = if (argDataBean?.voiceName == null && argDataBean != null) argDataBean.voiceLength else null
        this.voiceName = argDataBean?.voiceName
        this.token = argDataBean?.token
    }

    private fun playOpeningAudio(argDataBean: VoiceCallArgs?) {
        val manager = voiceCallMgr
        // The microphone stays off while the opening audio plays. finally turns it back on even if
        // awaiting the audio throws.
        if (argDataBean?.playOpeningAudio == true) {
            muted = true
            rtcEngine?.enableLocalAudio(false)
            CoroutineScope(AppDispatchers.main.immediate).launch {
                try {
                    awaitOpeningAudio()
                    if (playing) {
                        manager.onConnected()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    muted = false
                    rtcEngine?.enableLocalAudio(true)
                }
            }
        }
    }

    /**
     * Posts to the main thread so the flags and the timer are touched from one thread. Only the
     * first attachment from the args is added, and the list is then emptied so a reconnect does
     * not send it again.
     */
    fun onServerConnect() {
        runOnMainThread {
            AppLogger.info(TAG, LogConfig(upload = true)) { "onServerConnect" }
            playing = true
            if (!muted) {
                voiceCallMgr.onConnected()
            }
            mainHandler.removeCallbacks(restartRunnable)
            voiceCallArgs?.attachments?.takeIf { it.isNotEmpty() }?.let {
                addAttachment(it.first())
                voiceCallArgs?.attachments = emptyList()
            }
            VoiceCallReporter.reportConnected()
        }
    }

    fun onServerDisconnect(isServerOffline: Boolean = false) {
        runOnMainThread {
            AppLogger.info(TAG, LogConfig(upload = true)) { "onServerDisconnect isServerOffline: $isServerOffline" }
            playing = false
            voiceCallMgr.onDisconnected()
            mainHandler.removeCallbacks(restartRunnable)
            // Removing before posting keeps one pending timer: a disconnect at 0 s and another at
            // 3 s make it fire at 8 s.
            mainHandler.postDelayed(restartRunnable, restartDelay)
            if (isServerOffline) {
                VoiceCallReporter.reportOffline()
            }
        }
    }

    /**
     * Only a call started from float_ball_page is reported, as STUCK when the manager state is in
     * stuckStates and DEFAULT otherwise. source is then cleared in every case.
     */
    private fun releaseAudioFocus() {
        with(VoiceCallForegroundService) {
            if (source == "float_ball_page") {
                robot?.let {
                    val exitType = if (VoiceCallManager.stuckStates.contains(voiceCallMgr.state)) {
                        FloatBallReporter.ExitType.STUCK
                    } else {
                        FloatBallReporter.ExitType.DEFAULT
                    }
                    FloatBallReporter.reportExit(exitType, it, source!!, sessionId ?: "")
                    FloatBallReporter.reportCallEnd(it, source!!, sessionId ?: "")
                }
            }
            source = null
        }
    }

    /**
     * A finished call posts a non-sticky End, whose robot id becomes the text "null" when robot is
     * unset. Otherwise a sticky Exit is posted, so later subscribers still receive it. Chat
     * listeners get the sessionId only when finished, and null otherwise.
     */
    fun dispatchCallEvent(isFinished: Boolean = false) {
        if (isFinished) {
            EventBus.getDefault()
                .post(VoiceCallEvent.End(robot?.id.toString(), sessionId ?: "", voiceCallArgs?.autoStart ?: false))
        } else {
            EventBus.getDefault().postSticky(VoiceCallEvent.Exit(robot, sessionId ?: "", true))
        }
        chatListeners.forEach {
            it.onSessionChanged(if (isFinished) sessionId else null)
        }
    }

    private fun tryJoinChannel() {
        AppLogger.info("voice_call_log", LogConfig(upload = true)) { "tryJoinChannel" }
        // Marks the call disconnected and arms the 5 s timer, so a fetch or join that yields no
        // server connect in time ends in restartRunnable's error.
        this@AgoraService.onServerDisconnect()
        // serviceJob in the context ties this fetch to the service, so onDestroy cancels it.
        CoroutineScope(AppDispatchers.main.immediate + serviceJob).launch {
            val result = VoiceCallRepository.fetchRtcToken(
                this@AgoraService.sessionId,
                robot?.voiceId,
                voiceLength,
                this@AgoraService.voiceName
            )
            val token = result?.token
            result?.serviceId?.let {
                this@AgoraService.serviceId = it
            }
            AppLogger.info("voice_call_log", LogConfig(upload = true)) { "joinChannel token:${token?.let { "***" }}" }
            // Joining needs both a non-empty token and a non-empty serviceId; either missing
            // reports ERROR_CODE and a retry error instead.
            if (token.isNotNullOrEmpty() && result?.serviceId.isNotNullOrEmpty()) {
                this@AgoraService.joinChannel(token!!)
                this@AgoraService.registerAudioHandler()
                this@AgoraService.startAudio()
            } else {
                VoiceCallReporter.reportError(ERROR_CODE, "token or serviceId is empty")
                this@AgoraService.voiceCallMgr.onError(listOf(appString(R.string.network_error_retry)))
            }
            this@AgoraService.stopCallback?.invoke()
            this@AgoraService.stopCallback = null
        }
    }

    /**
     * Lets a bound client call the service directly through getService().
     */
    inner class ServiceBinder : Binder() {
        fun getService(): AgoraService {
            return this@AgoraService
        }
    }
}
