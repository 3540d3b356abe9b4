/*
 * Process-wide holder of a single audio-focus request that forwards focus changes to registered
 * listeners. On API 26 and later one AudioFocusRequest built in init is reused to request and
 * abandon focus, while older versions pass the shared focusChangeListener directly; either way the
 * system calls that listener, which forwards each change to every entry in listeners. Callers
 * request focus before playback and abandon it afterwards, and may tie a listener to a lifecycle
 * so it is dropped on destroy.
 */
package audio.player

import log.Logger
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import app.context.AppContext
import app.util.LifecycleOwnerUtils

object AudioFocusManager {
    private val audioManager by lazy {
        AppContext.instance.appInfo.application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    private val focusChangeListener = AudioManager.OnAudioFocusChangeListener {
        dispatchFocusChange(it)
    }

    private val listeners = mutableListOf<AudioManager.OnAudioFocusChangeListener>()

    private val audioAttributes = AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_GAME)
        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
        .build()

    private val handler = object : Handler(Looper.getMainLooper()) {}

    private var focusRequest: AudioFocusRequest? = null

    /**
     * Pausing when ducked means the system does not lower volume itself but delivers a can-duck
     * loss to listeners, and accepting delayed gain lets requestFocus log a delayed result whose
     * gain arrives later through the listener on the main handler.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setWillPauseWhenDucked(true)
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(focusChangeListener, handler)
                .setAudioAttributes(audioAttributes)
                .build()
        }
    }

    /**
     * A listener already present is ignored, and when owner is given the listener is removed once
     * that owner is destroyed.
     */
    fun addListener(owner: LifecycleOwner? = null, listener: AudioManager.OnAudioFocusChangeListener) {
        if (listeners.contains(listener)) {
            return
        }
        listeners += listener
        owner?.let {
            LifecycleOwnerUtils.runOnDestroyOnce(it) {
                removeListener(listener)
            }
        }
    }

    fun removeListener(listener: AudioManager.OnAudioFocusChangeListener) {
        listeners.remove(listener)
    }

    fun requestFocus() {
        // 暂停其他播放器
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Logs 0, the failed result code, if no request was built.
            focusRequest?.let { audioManager.requestAudioFocus(it) } ?: 0
        } else {
            audioManager.requestAudioFocus(
                focusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }
        Logger.info("AudioFocusManager") { requestMessage(result) }
    }

    fun abandonFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
        } else {
            audioManager.abandonAudioFocus(focusChangeListener)
        }
    }

    private fun dispatchFocusChange(focusChange: Int) {
        Logger.debug("AudioFocusManager") { focusChangeMessage(focusChange) }
        listeners.forEach { it.onAudioFocusChange(focusChange) }
    }

    private fun focusChangeMessage(focusChange: Int) = "focusChange: $focusChange"

    private fun requestMessage(result: Int) = "requestAudioFocusAndPauseOthers: $result"
}
