/*
 * Hosts the voice call screen as a full-screen, night-themed container whose VoiceCallPage is
 * built from the VoiceCallArgs in the intent extra. The companion helpers start the screen. When
 * an instance already exists, either on top or anywhere in ActivityTracker, they relaunch at once
 * for the same session id; otherwise they wait until that instance's page is ready and then open
 * after a delay. While alive, the activity keeps the screen on and holds a headset receiver that
 * is unregistered through doOnDestroy. A later non-silent intent for the same session hangs up the
 * current page.
 */
package com.pelneren.yingshi.business.chat.impl.voicecall

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContract
import audio.CallAudioReceiver
import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.common.ui.activity.ActivityAnimation
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import logging.AppLogger
import logging.LogOptions
import login.LoginDelegate
import login.LoginHost
import model.VoiceCallArgs
import theme.ThemeMode
import util.ActivityTracker
import util.doOnDestroy
import util.mainHandler

class VoiceCallActivity : ContainerActivity<VoiceCallPage>(), LoginHost by LoginDelegate() {
    companion object {
        const val VOICE_CALL_ARGS_EXTRA = "voice_call_args"

        /**
         * The contract builds the same intent as launch under the same extra key and reads the
         * result back as VoiceCallArgs.
         */
        fun createContract(): ActivityResultContract<VoiceCallArgs, VoiceCallArgs?> = VoiceCallContract()

        /**
         * No intent flags are set, so whether a running instance is reused and receives
         * onNewIntent depends on the activity's declared launch mode.
         */
        fun launch(context: Context, args: VoiceCallArgs?) {
            val intent = Intent(context, VoiceCallActivity::class.java).apply {
                putExtra(VOICE_CALL_ARGS_EXTRA, args)
            }
            context.startActivity(intent)
        }

        fun open(context: Context, args: VoiceCallArgs?) = launch(context, args)

        /**
         * The top activity is checked first, then any tracked VoiceCallActivity; a fresh launch
         * happens only when neither exists.
         */
        fun openIfRunning(context: Context, args: VoiceCallArgs?) {
            val currentActivity = ActivityTracker.topActivity() as? VoiceCallActivity
            if (currentActivity != null) {
                reopenAfterDelay(args, context, 500, currentActivity)
                return
            }
            // Entries whose get() returns null fail the type check and are skipped.
            val activity by lazy { ActivityTracker.activities().firstOrNull { it.get() is VoiceCallActivity }?.get() as? VoiceCallActivity }
            if (activity != null) {
                reopenAfterDelay(args, context = context, delay = 500, currentActivity = activity!!)
                return
            }
            launch(context, args)
        }

        private fun reopenAfterDelay(args: VoiceCallArgs?, context: Context, delay: Long, currentActivity: VoiceCallActivity) {
            // This is true when both session ids match, and also when both are null. For example,
            // existing id 7 and new id 7 launch immediately, while 7 and 9 wait for the page.
            val afterEnded = currentActivity.callArgs?.session?.id == args?.session?.id
            if (afterEnded) {
                launch(context, args)
            } else {
                // If the page reference is already cleared, get() is null and nothing is opened.
                currentActivity.weakPage().get()?.afterReady {
                    mainHandler().postDelayed({
                        open(context, args)
                    }, delay)
                }
            }
        }
    }

    /**
     * The args are read from the intent that created this activity; onNewIntent compares against
     * them but never replaces them.
     */
    private val callArgs by lazy { intent.getParcelableExtra<VoiceCallArgs>(VOICE_CALL_ARGS_EXTRA) }

    private val theme = ThemeMode.Night

    /**
     * Both flags set gives none_fast for both resources; exit-only gives fade_in then none;
     * enter-only gives none then fade_out; neither gives ActivityAnimation.none().
     */
    private val windowStyle by lazy {
        val isEnterTransition = callArgs?.hasEnterTransition == true
        val isExitTransition = callArgs?.hasExitTransition == true
        if (isEnterTransition && isExitTransition) {
            ActivityAnimation(true, R.anim.common_none_fast, R.anim.common_none_fast)
        } else if (isExitTransition) {
            ActivityAnimation(true, R.anim.common_fade_in_fast, R.anim.common_none_fast)
        } else if (isEnterTransition) {
            ActivityAnimation(true, R.anim.common_none_fast, R.anim.common_fade_out_fast)
        } else {
            ActivityAnimation.none()
        }
    }

    override fun createFragment(): VoiceCallPage {
        return VoiceCallPage.create(callArgs)
    }

    override fun pageTransition(): ActivityAnimation = windowStyle

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun themeMode(): ThemeMode {
        return theme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.log("voice_call_log", LogOptions(persist = true)) { "VoiceCallActivity onCreate" }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Listens for headset changes while the call screen is alive
        val audioReceiver = CallAudioReceiver()
        val headsetFilter = IntentFilter().apply {
            addAction(Intent.ACTION_HEADSET_PLUG)
            addAction(android.media.AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        }
        // There is one registration per instance, paired with the unregister in doOnDestroy below.
        registerReceiver(audioReceiver, headsetFilter)
        // Login setup runs only after super.onCreate has completed.
        initLogin(this)
        doOnDestroy {
            unregisterReceiver(audioReceiver)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        AppLogger.log("voice_call_log", LogOptions(persist = true)) { "VoiceCallActivity onNewIntent" }
        val newArgs = intent?.getParcelableExtra<VoiceCallArgs>(VOICE_CALL_ARGS_EXTRA)
        if (newArgs != null) {
            val currentArgs = callArgs
            val hasSameSession = currentArgs?.session?.id == newArgs.session.id
            // A repeated intent for the same session without isSilent hangs up and records the
            // event. Different sessions, silent intents or a missing page change nothing.
            if (hasSameSession && !newArgs.isSilent) {
                weakPage().get()?.run {
                    hangUp()
                    eventTracker().track("0")
                    track("0")
                }
            }
        }
    }
}
