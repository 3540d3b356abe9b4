/*
 * Splash screen that gates entry to the home page behind a consent dialog. On every resume,
 * showPrivacyDialogIfNeeded reports whether a dialog is pending. If none is, onResume calls
 * proceedToNextPage directly; otherwise the dialog's confirm callback does. proceedToNextPage
 * records consent through PrivacyController and posts launchNextPageTask on the main handler,
 * which opens the home page, registers an update check on resume and finishes the splash. Whether
 * each dialog is still due is persisted in MMKV through two Boolean flags in the companion object,
 * shared by all instances.
 */
package com.pelneren.yingshi.app

import com.tencent.mmkv.MMKV
import com.pelneren.yingshi.business.setting.api.SettingApi
import com.pelneren.yingshi.common.ui.activity.BaseActivity
import com.pelneren.yingshi.common.ui.activity.TransitionConfig
import com.pelneren.yingshi.common.util.dismissDialogIfAdded
import app.context.AppContext
import home.api.HomeApi
import app.kv.KvPrimitivePropertyDelegate
import app.util.seq.ServiceLocator
import log.Logger
import privacy.PrivacyController
import app.util.ActivityExt
import app.util.ThreadUtilKt
import watchdog.WatchdogApi

class MainSplashActivity : BaseActivity() {
    /**
     * Stops a second dialog from being stacked when onResume runs again while one is already
     * showing.
     */
    private var dialogShowing = false
    private var splashFinished = false
    
    override val isCustomFlag: Boolean = true
    override val transitionConfig = TransitionConfig.defaultConfig()

    /**
     * Runs on the main thread through proceedToNextPage; exceptions are printed and swallowed, so
     * a failed launch leaves the splash open.
     */
    private val launchNextPageTask = Runnable {
        try {
            val homeApi = ServiceLocator.get<HomeApi>()
            homeApi.launchHomePage(permissionContext, null)

            ActivityExt.addResumeListenerOnce { rstActivity ->
                ServiceLocator.get<SettingApi>().checkUpdate(true, null)
                true
            }

            // Finish SplashActivity
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override var jumpToMainOnFinish: Boolean
        get() = splashFinished
        set(isJump) {
            splashFinished = isJump
        }

    /**
     * Returns true when a dialog is already showing or has just been shown, so the caller must not
     * proceed itself; returns false only when both persisted flags are cleared.
     */
    private fun showPrivacyDialogIfNeeded(act: android.app.Activity): Boolean {
        if (dialogShowing) {
            return true
        }
        val fm = supportFragmentManager
        if (!startPrivacyDialog && !startRebrandDialog) {
            return false
        }
        dialogShowing = true
        // Opens a watchdog phase that each of the two confirm callbacks ends.
        WatchdogApi.INSTANCE.startPhase("tech_app_launch", "privacy_dialog_show")

        // The first-launch privacy dialog takes priority, and the rebrand dialog appears only when
        // just startRebrandDialog is set; confirming clears both flags, so neither dialog shows
        // again.
        PrivacyDialogHelper.manager.show(
            fm,
            if (startPrivacyDialog) PrivacyDialogHelper.PrivacyDialogType.FIRST
            else PrivacyDialogHelper.PrivacyDialogType.REBRAND,
            onConfirm = {
                proceedToNextPage()
                it.dismissDialogIfAdded()
                startPrivacyDialog = false
                startRebrandDialog = false
                dialogShowing = false

                WatchdogApi.INSTANCE.endPhase("tech_app_launch", "privacy_dialog_show")
            },
            onCancel = {
                it.dismissDialogIfAdded()
                ThreadUtilKt.getMainHandler().postDelayed({
                    // Cancelling the first dialog shows a reminder after 400 ms. Confirming the
                    // reminder behaves like the first confirm. Cancelling it finishes the activity
                    // and leaves both flags set, so the dialog returns on the next launch.
                    PrivacyDialogHelper.manager.show(
                        fm,
                        PrivacyDialogHelper.PrivacyDialogType.REMIND,
                        onConfirm = {
                            it.dismissDialogIfAdded()
                            startPrivacyDialog = false
                            startRebrandDialog = false
                            dialogShowing = false
                            proceedToNextPage()

                            WatchdogApi.INSTANCE.endPhase("tech_app_launch", "privacy_dialog_show")
                        },
                        onCancel = {
                            act.finish()
                        })
                }, 400)
            }
        )
        return true
    }

    private fun proceedToNextPage() {
        Logger.d(TAG) { "launchNextPage" }

        // Consent is granted before the liveness check, so it is recorded even if the activity is
        // already finishing.
        PrivacyController.grantPrivacy()
        // 如果 Activity 已经被 finish 了，就没必要再多执行了
        if (!ActivityExt.isActivityAlive(this)) {
            return
        }

        ThreadUtilKt.getMainHandler().apply {
            // Removing any pending copy first keeps at most one launch queued when this is called
            // twice in quick succession.
            removeCallbacks(launchNextPageTask)
            post(launchNextPageTask)
        }
    }

    override fun onResume() {
        super.onResume()
        // A first launch goes through the same dialog check as later launches.
        if (AppContext.instance.appInfo.isFirstLaunch()) {
            if (!showPrivacyDialogIfNeeded(this)) {
                proceedToNextPage()
            }
        } else {
            if (!showPrivacyDialogIfNeeded(this)) {
                proceedToNextPage()
            }
        }
    }

    companion object {
        private const val TAG = "MainSplash"
        private const val PRIVACY_DIALOG_KEY = "START_PRIVACY_DIALOG"
        private const val REBRAND_DIALOG_KEY = "START_REBRAND_DIALOG"

        /**
         * Stored in the default MMKV instance with a default of true, so a fresh install shows the
         * first-launch dialog.
         */
        private val privacyDialogProperty =
            KvPrimitivePropertyDelegate<Boolean>(
                Boolean::class, MMKV.defaultMMKV(),
                PRIVACY_DIALOG_KEY, true
            )

        private var startPrivacyDialog: Boolean by privacyDialogProperty

        private val rebrandDialogProperty =
            KvPrimitivePropertyDelegate<Boolean>(
                Boolean::class,
                MMKV.defaultMMKV(), REBRAND_DIALOG_KEY, true
            )

        /**
         * Also defaults to true, but it picks the dialog type only once startPrivacyDialog is
         * false.
         */
        private var startRebrandDialog: Boolean by rebrandDialogProperty
    }
}
