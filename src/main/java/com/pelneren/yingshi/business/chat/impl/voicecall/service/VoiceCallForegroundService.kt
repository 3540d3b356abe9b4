/*
 * Runs a voice call as an Android service that clients both start and bind to, with recording,
 * audio writing, playback, message sending, attachments, the notification, call events and the
 * session each supplied by a delegated feature object. onStartCommand reads the call arguments
 * from the intent, initialises every feature, opens the session and starts the call manager, then
 * attaches the state observer and requests audio focus; onDestroy releases the same pieces. Bound
 * clients get the instance through LocalBinder, set the listener fields and call the send, play
 * and finish methods. Unbinding clears the audio, chat and state listeners, while the page marker
 * lives in a companion field shared by all instances.
 */
package com.pelneren.yingshi.business.chat.impl.voicecall.service

import android.app.Service
import android.content.Intent
import android.media.AudioManager
import android.os.Binder
import android.os.IBinder

import bh.MessageContent

import cl.AudioConfig

import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.common.util.appString
import com.pelneren.yingshi.common.util.isNetworkAvailable

import dp.VibrateUtil
import dp.isValidText
import dp.mainHandler

import java.util.concurrent.CopyOnWriteArrayList

import jm.AudioFocusManager

import ki.AttachmentFeature
import ki.AttachmentFeatureImpl
import ki.AudioPlayFeature
import ki.AudioPlayFeatureImpl
import ki.AudioRecordFeature
import ki.AudioRecordFeatureImpl
import ki.AudioWriteFeature
import ki.AudioWriteFeatureImpl
import ki.CallEventFeature
import ki.CallEventFeatureImpl
import ki.CallSessionFeature
import ki.CallSessionFeatureImpl
import ki.MessageSendFeature
import ki.MessageSendFeatureImpl
import ki.NotificationFeature
import ki.NotificationFeatureImpl

import kn.LogConfig
import log.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import lm.ChatMessage

import nn.Attachment

import org.greenrobot.eventbus.ThreadMode

import pi.VoiceCallSettings

import si.FloatBallReporter

import tm.RobotBean

import ui.ReplyType
import ui.VoiceCallManager
import ui.VoiceCallState
import ui.VoiceCallStateListener
import ui.isPaused
import ui.toggledMode

import wg.VoiceCallArgs

import yg.VoiceCallEvents
import yg.VoiceCallNewContentEvent

/**
 * Each feature interface is implemented by a delegate created with the service, so calls such as
 * initAudioPlayer or startSession are made as plain member calls on the service.
 */
class VoiceCallForegroundService : Service(),
    AudioRecordFeature by AudioRecordFeatureImpl(),
    AudioWriteFeature by AudioWriteFeatureImpl(),
    AudioPlayFeature by AudioPlayFeatureImpl(),
    MessageSendFeature by MessageSendFeatureImpl(),
    AttachmentFeature by AttachmentFeatureImpl(),
    NotificationFeature by NotificationFeatureImpl(),
    CallEventFeature by CallEventFeatureImpl(),
    CallSessionFeature by CallSessionFeatureImpl(),
    VoiceCallHost {

    val binder = LocalBinder()

    /**
     * In-process clients cast the IBinder returned by onBind to this type and call getService to
     * reach the running instance directly.
     */
    inner class LocalBinder : Binder() {
        fun getService(): VoiceCallForegroundService = this@VoiceCallForegroundService
    }

    /**
     * Created lazily on first use, which is normally the startForegroundNotification call in
     * onCreate.
     */
    override val voiceCallMgr: VoiceCallManager by lazy { VoiceCallManager("VoiceCallForegroundService", true) }

    var voiceCallArgs: VoiceCallArgs? = null
    override var robot: RobotBean? = null
    override var sessionId: String? = null
    /**
     * Set in onStartCommand: with args present and presetDuration null it takes
     * defaultMaxDuration; in every other case it is null.
     */
    var maxDuration: Int? = null
    var voiceName: String? = null
    var audioConfig: AudioConfig? = null

    /**
     * Copy-on-write lists let listeners be added or removed while another thread iterates them, as
     * finishCall's forEach does.
     */
    override var audioListeners: CopyOnWriteArrayList<AudioDataListener> = CopyOnWriteArrayList()
    override var chatListeners: CopyOnWriteArrayList<VoiceCallListener> = CopyOnWriteArrayList()
    var stateListener: VoiceCallStateListener? = null
    var outputModeChangeListener: OutputModeChangeListener? = null

    override var onTextListener: ((String) -> Unit)? = null
    override var onChatListener: ((MessageContent, String, ReplyType, String) -> Unit)? = null
    var onStartListener: ((String) -> Unit)? = null
    var onStatusCodeListener: ((Int) -> Unit)? = null
    var onStateTextListener: ((String) -> Unit)? = null
    var onCountdownListener: ((Long) -> Unit)? = null
    var onDurationListener: ((Long) -> Unit)? = null
    var onElapsedListener: ((Long) -> Unit)? = null

    // Losing audio focus to another app pauses the call.
    private val focusChangeListener: AudioManager.OnAudioFocusChangeListener by lazy {
        // Only AUDIOFOCUS_LOSS is handled; every other focus change, including transient losses
        // and focus gains, is ignored.
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                Logger.log("voice_call_log", LogConfig(persist = true)) {
                    "VoiceCallForegroundService onAudioFocusChange: focusChange: $focusChange"
                }
                updatePauseState(true)
                onTextListener?.invoke(appString(R.string.toast_microphone_in_use_by_other_app))
            }
        }
    }

    private val stateObserver by lazy {
        object : VoiceCallStateListener {
            /**
             * Entering any of these three states triggers one vibration before the external state
             * listener is told.
             */
            private val vibrateStates = arrayOf(VoiceCallState.Listening, VoiceCallState.Send, VoiceCallState.Reply)

            override fun onStateChanged(oldState: VoiceCallState, newState: VoiceCallState) {
                vibrateIfNeeded(newState)
                stateListener?.onStateChanged(oldState, newState)
            }

            private fun vibrateIfNeeded(state: VoiceCallState) {
                if (state !in vibrateStates) {
                    return
                }
                VibrateUtil.vibrate()
            }
        }
    }

    override fun onAttachmentRemoved(attachment: Attachment) {}

    /**
     * Resuming happens only when the call is paused and pause is false; if the state is exactly
     * Pause and the microphone is taken, the user is only told, otherwise the manager resumes and
     * focus is restored. Every other call, whatever pause is, runs the pause branch.
     */
    override fun updatePauseState(pause: Boolean, onBeforePause: (() -> Unit)?) {
        if (isPaused(voiceCallMgr.currentState()) && !pause) {
            if (isPaused(voiceCallMgr.currentState())) {
                if (voiceCallMgr.currentState() == VoiceCallState.Pause && isMicrophoneOccupied()) {
                    onTextListener?.invoke(appString(R.string.toast_microphone_in_use_by_other_app))
                } else {
                    voiceCallMgr.resume()
                    AudioFocusManager.restoreAudioFocus()
                }
            }
        } else {
            val code = voiceCallMgr.currentState().code
            if (code == VoiceCallState.SendError.code) {
                return
            }
            // Relies on state codes being ordered: any code from Listening to Freeze inclusive,
            // except Reply and ServerError, runs onBeforePause and stops playback before pausing.
            // SendError returns earlier without pausing.
            if (code in VoiceCallState.Listening.code..VoiceCallState.Freeze.code &&
                code != VoiceCallState.Reply.code &&
                code != VoiceCallState.ServerError.code
            ) {
                onBeforePause?.invoke()
                stopPlaying()
            }
            voiceCallMgr.pause()
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        Logger.log("voice_call_log", LogConfig(persist = true)) {
            "VoiceCallForegroundService onBind intent -> ${intent?.hashCode() ?: 0}"
        }
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        startForegroundNotification(voiceCallMgr)
    }

    /**
     * resetPageState runs first so the float ball report still sees the current call state;
     * EventBus is unregistered here because onStartCommand registers it.
     */
    override fun onDestroy() {
        super.onDestroy()
        resetPageState()
        releaseRecorder()
        releaseMessageSender()
        releasePlayer()
        cancelNotification()
        unregisterCallEvents()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        voiceCallMgr.removeStateListener(stateObserver)
        AudioFocusManager.abandonAudioFocus(focusChangeListener)
        Logger.log("voice_call_log", LogConfig(persist = true)) {
            "service destroy"
        }
    }

    /**
     * Dropping the UI listeners keeps an unbound screen from being held or called; super.onUnbind
     * returns false, so onRebind is not requested.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        Logger.log("voice_call_log", LogConfig(persist = true)) {
            "VoiceCallForegroundService onUnbind intent -> ${intent?.hashCode() ?: 0}"
        }
        audioListeners.clear()
        stateListener = null
        chatListeners.clear()
        return super.onUnbind(intent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.log("voice_call_log", LogConfig(persist = true)) {
            "VoiceCallForegroundService onStartCommand intent -> ${intent?.hashCode() ?: 0}"
        }
        // onStartCommand can run more than once, so registration is guarded to avoid registering
        // the same subscriber twice.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }

        val args: VoiceCallArgs? = intent?.getParcelableExtra("voice_call_args")
        voiceCallArgs = args
        robot = args?.robot
        // A missing or invalid chatId becomes "0", for example a null chatId gives sessionId "0".
        sessionId = args?.chatId?.takeIf { isValidText(it) } ?: "0"
        maxDuration = if (args?.presetDuration == null && args != null) args.defaultMaxDuration else null
        voiceName = args?.voiceName
        currentPage = null

        startForegroundNotification(voiceCallMgr)
        initAudioWriter()
        initAudioPlayer()
        initMessageSender()
        initAudioRecorder()
        registerCallEvents()
        initAttachments(args)

        // Without args the session still starts, using the current robot or a default RobotBean
        // and chat id "0".
        startSession(null, this, voiceCallMgr, args ?: VoiceCallArgs(robot ?: RobotBean(), "0"))
        val manager = voiceCallMgr
        manager.prepare()
        // When the session must be ready first, start runs in a main-thread coroutine after
        // awaitSessionReady returns, so this method returns before the call starts.
        if (args != null && args.needAwaitSession) {
            // Start only after the session is ready.
            CoroutineScope(Dispatchers.Main.immediate).launch {
                awaitSessionReady()
                manager.start()
            }
        } else {
            manager.start()
        }
        voiceCallMgr.addStateListener(listener = stateObserver)
        AudioFocusManager.requestAudioFocus(listener = focusChangeListener)

        // A robot id that is null or 0 ends the service; the stop is posted so this onStartCommand
        // returns first, and stopSelfResult only stops if startId is still the latest start.
        if (robot?.id != null && robot?.id != 0L) {
            return START_NOT_STICKY
        }
        Logger.log("voice_call_log", LogConfig(persist = true)) {
            "robotBean.id is invalid"
        }
        mainHandler().post { stopSelfResult(startId) }
        return START_NOT_STICKY
    }

    /**
     * Delivered on the main thread; only image events with a valid URL add an attachment, and all
     * other content is ignored.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceCallReceiveNewContent(event: VoiceCallNewContentEvent) {
        if (event.isImage) {
            event.url?.takeIf { isValidText(it) }?.let { addImage(it) }
        }
    }

    fun sendAudio(isLast: Boolean, text: String?, audioList: List<String>) {
        sendAudioMessage(isLast, text, audioList)
    }

    fun sendText(text: String?) {
        sendTextMessage(text)
    }

    fun sendAudioChunk(msgId: String, data: ByteArray, isLast: Boolean = false) {
        sendAudioData(msgId, data, isLast)
    }

    fun playAudio(audioFileName: String) {
        playAudioFile(audioFileName)
    }

    /**
     * The toggled mode is stored in the shared settings before the listener is told, so the
     * listener reads the new value.
     */
    fun toggleOutputMode() {
        VoiceCallSettings.outputMode = toggledMode(VoiceCallSettings.outputMode)
        outputModeChangeListener?.onOutputModeChanged()
    }

    // Reports how the call left the floating ball page, then clears the page.
    fun resetPageState() {
        // Reports fire only when the page was the floating ball and a robot exists; the status is
        // STUCK when the manager's current state is in VoiceCallManager.stuckStates, else DEFAULT.
        if (currentPage == FLOATING_BUTTON) {
            val robot = robot
            if (robot != null) {
                val status = if (VoiceCallManager.stuckStates.contains(voiceCallMgr.currentState())) {
                    FloatBallReporter.CallStatus.STUCK
                } else {
                    FloatBallReporter.CallStatus.DEFAULT
                }
                FloatBallReporter.reportCallState(status, robot, currentPage!!, sessionId ?: "")
                FloatBallReporter.reportCallExit(robot, currentPage!!, sessionId ?: "")
            }
        }
        currentPage = null
    }

    /**
     * Ending posts an End event, while minimizing posts a sticky Minimize event that subscribers
     * registering later still receive. Chat listeners then get sessionId on end and null on
     * minimize.
     */
    fun finishCall(isEnd: Boolean = false) {
        if (isEnd) {
            org.greenrobot.eventbus.EventBus.getDefault().post(
                VoiceCallEvents.End(
                    robot?.id.toString(),
                    sessionId ?: "",
                    voiceCallArgs?.isNewChat ?: false
                )
            )
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                VoiceCallEvents.Minimize(
                    robot,
                    sessionId ?: "",
                    true
                )
            )
        }
        mainHandler().post {
            chatListeners.forEach { it.onNewChat(if (isEnd) sessionId else null) }
        }
    }

    /**
     * Listening resumes 300 ms later on the main handler.
     */
    fun resumeListeningDelayed() {
        mainHandler().postDelayed({ resumeListening() }, 300L)
    }

    /**
     * After interrupting, listening is retried 2000 ms later, leaving the interrupt time to
     * settle.
     */
    fun interruptAndResumeListening() {
        voiceCallMgr.interrupt()
        mainHandler().postDelayed({ resumeListening() }, 2000L)
    }

    /**
     * Without a network the manager is told instead of listening, so resuming never starts
     * listening offline.
     */
    private fun resumeListening() {
        if (isNetworkAvailable()) {
            voiceCallMgr.startListening()
        } else {
            voiceCallMgr.onNetworkUnavailable()
        }
    }

    /**
     * Only onNewChat must be implemented; the other callbacks default to doing nothing.
     */
    interface VoiceCallListener {
        fun onConnected() {}

        fun onDisconnected() {}

        fun onMessageAdded(msg: ChatMessage) {}

        fun onMessageUpdated(msg: ChatMessage) {}

        fun onNewChat(chatId: String? = null)

        fun onTextReceived(msgId: String) {}
    }

    interface OutputModeChangeListener {
        fun onOutputModeChanged()
    }

    interface AudioDataListener {
        fun onAudioRecorded(data: ShortArray)

        fun onAudioProcessed(data: ShortArray)
    }

    companion object {
        /**
         * Held in the companion object, so the value outlives any one service instance and is
         * shared by all of them.
         */
        var currentPage: String? = null
    }
}

/**
 * Page value compared against currentPage in resetPageState to decide whether float ball reports
 * are sent.
 */
private const val FLOATING_BUTTON = "float_ball_page"
