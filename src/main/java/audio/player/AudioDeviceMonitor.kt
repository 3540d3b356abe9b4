/*
 * Shows a toast naming a headset or Bluetooth output whenever the system reports added audio
 * outputs. Between register and unregister, AudioManager delivers device changes to the callback
 * on a main-looper handler, and each change triggers a fresh scan of outputs rather than using the
 * reported device array.
 */
package audio.player

import toast.ToastUtil
import android.content.Context
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import com.pelneren.yingshi.common.util.R
import com.pelneren.yingshi.common.util.getStringWithArgs

class AudioDeviceMonitor(context: Context) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var handler: Handler? = Handler(Looper.getMainLooper())

    /**
     * Returns the first wired headset, wired headphones, A2DP or SCO output in AudioManager's
     * listing order, or null when none is present, so the toast may name an earlier-connected
     * device rather than the one just added.
     */
    private fun findOutputDevice(): AudioDeviceInfo? {
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            .firstOrNull {
                it.type == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                    it.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                    it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP ||
                    it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
            }
    }

    private val deviceCallback = object : AudioDeviceCallback() {
        override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>) {
            announceDevice(false)
        }

        override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) {
            announceDevice(true)
        }
    }

    /**
     * Removal passes true and so never toasts; an addition toasts only when a matching output
     * exists after the change.
     */
    private fun announceDevice(isDisconnected: Boolean) {
        val outputDevice = findOutputDevice()
        if (!isDisconnected && outputDevice != null) {
            ToastUtil.show(getStringWithArgs(R.string.using_xx_device_now, outputDevice.productName.toString()))
        }
    }

    fun register() {
        handler = Handler(Looper.getMainLooper())
        audioManager.registerAudioDeviceCallback(deviceCallback, handler)
    }

    fun unregister() {
        handler = null
        audioManager.unregisterAudioDeviceCallback(deviceCallback)
    }
}
