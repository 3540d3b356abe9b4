/*
 * Decides whether to show an app update dialog, and keeps in an MMKV store the time it last showed
 * one. checkUpdate waits for privacy consent and queries the version on a background dispatcher.
 * Back on the main thread, it reports a failed check as null or asks shouldShowUpdate, then shows
 * the dialog in the foreground activity. The stored timestamp feeds the startup mute window.
 */
package update

import app.kv.KvPrimitivePropertyDelegate
import app.setting.repository.MessageExtra
import app.update.CheckVersionResp
import app.util.AppFrontBackHelper
import appupdate.UpdateDialog
import com.tencent.mmkv.MMKV
import com.pelneren.yingshi.common.util.runSafely
import kotlinx.coroutines.Dispatchers.Default as backgroundDispatcher
import kotlinx.coroutines.Dispatchers.Main as mainDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import privacy.PrivacyController

internal object AppUpdateHandler {
    const val TAG = "AppUpdateHandler"
    private const val LAST_UPDATE_SHOW_TIMESTAMP_KEY = "lastUpdateShowTimestamp"
    private const val KV_ID = TAG

    /**
     * Multi-process mode lets other processes of the app read and write the same timestamp.
     */
    private val store = MMKV.mmkvWithID(KV_ID, MMKV.MULTI_PROCESS_MODE)
    /**
     * Stays 0 until a dialog is shown, so the first startup check passes the mute window unless
     * muteRange exceeds the current epoch milliseconds.
     */
    var lastUpdateShowTimestamp: Long by KvPrimitivePropertyDelegate<Long>(
        Long::class,
        repo = store,
        key = LAST_UPDATE_SHOW_TIMESTAMP_KEY,
        defValue = 0L
    )

    fun checkUpdate(fromStartup: Boolean, callback: ((isUpdateAvailable: Boolean?) -> Unit)? = null) {
        PrivacyController.doOnPrivacyGranted {
            // A new scope is made for each call and is not tied to any lifecycle. The immediate
            // dispatcher runs without a dispatch hop when already on the main thread.
            CoroutineScope(mainDispatcher.immediate).launch {
                // The version check runs off the main thread; failures yield null
                val updateInfo = withContext(backgroundDispatcher) {
                    runSafely {
                        MessageExtra.checkVersion()
                    }
                }

                if (updateInfo == null) {
                    callback?.invoke(null)
                    return@launch
                }

                // Example: the last dialog was at 1,000 ms, it is now 5,000 and muteRange is
                // 3,000. The elapsed 4,000 exceeds the range, so a startup check shows the dialog.
                // With muteRange 5,000 it would not, though a non-startup check still would.
                if (shouldShowUpdate(fromStartup, updateInfo)) {
                    // The callback reports true even when no activity is current and no dialog
                    // appears. The timestamp is stored only when a dialog was created.
                    AppFrontBackHelper.runOnFront {
                        AppFrontBackHelper.getCurrentActivity()?.let {
                            UpdateDialog(it).apply {
                                setUpdateInfo(updateInfo)
                                show()
                            }

                            lastUpdateShowTimestamp = System.currentTimeMillis()
                        }

                        callback?.invoke(true)
                    }
                } else {
                    callback?.invoke(false)
                }
            }
        }
    }

    // Forced updates always show; optional ones are muted on startup until the mute range has passed
    private fun shouldShowUpdate(
        fromStartup: Boolean,
        updateInfo: CheckVersionResp
    ) = updateInfo.isForceUpdate() || (updateInfo.isUpdateAvailable() && (System.currentTimeMillis() - lastUpdateShowTimestamp > updateInfo.muteRange || !fromStartup))
}
