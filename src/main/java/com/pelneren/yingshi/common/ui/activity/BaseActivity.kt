/*
 * Base activity that applies a page transition and a fixed or app-wide night mode, locks
 * translucent windows to portrait, and can register with EventBus. onCreate sets the transition
 * and the local night mode before super.onCreate, and the status-bar style, EventBus registration
 * and NightModeManager run after it. Activities left on FollowAppSetting recreate when the
 * night-mode setting or the configuration changes, while Night and Light stay pinned. Permission
 * calls are delegated to a PermissionContext created for each activity, and results are forwarded
 * to it from onRequestPermissionsResult.
 */
package com.pelneren.yingshi.common.ui.activity

import org.greenrobot.eventbus.EventBus
import theme.ThemeMode
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import app.keyboard.PermissionContext
import app.keyboard.PermissionHost
import app.keyboard.PermissionRequester
import app.util.ActivityLauncher
import app.util.NightModeManager
import app.util.ActivityExt
import com.pelneren.yingshi.common.util.R

abstract class BaseActivity : AppCompatActivity(), PermissionRequester by PermissionContext(),
    PermissionHost {
    open val transitionConfig: TransitionConfig = TransitionConfig.create()
    open fun isEventBusEnabled(): Boolean = false
    open val isCustomFlag: Boolean = false

    open val themeMode: ThemeMode = ThemeMode.FollowAppSetting

    /**
     * Defaults to true, so every finish() also calls ActivityLauncher.jump unless a subclass sets
     * this to false.
     */
    open var jumpToMainOnFinish: Boolean = true

    protected fun applyTransition() {
        // The custom animation runs only from API 28 up; on API 27 or older the system default
        // transition is kept.
        if (transitionConfig.enabled && Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            overridePendingTransition(transitionConfig.enterAnim, R.anim.common_none)
        }
    }

    protected fun applyNightMode() {
        when(themeMode) {
            ThemeMode.FollowAppSetting -> {

            }
            ThemeMode.Night -> {
                // Only this activity is affected; FollowAppSetting leaves the delegate's local
                // mode as it is.
                delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
            }
            ThemeMode.Light -> {
                delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
            }
        }
    }

    override fun finish() {
        super.finish()
        if (transitionConfig.enabled && Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            overridePendingTransition(R.anim.common_none, transitionConfig.exitAnim)
        }

        if (jumpToMainOnFinish) {
            ActivityLauncher.jump(
                this,
                "JUMP_TO_MAIN_FROM_FINISH"
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recreates only when the app default follows the system and this activity follows the
        // app, so a system dark-mode switch reaches it; activities pinned to Night or Light keep
        // their state.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM &&
            themeMode == ThemeMode.FollowAppSetting
        ) {
            recreate()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        applyTransition()
        applyNightMode()
        super.onCreate(savedInstanceState)
        lockPortraitIfNeeded(this)
        if (isCustomFlag) {
            ActivityExt.applyStatusBarStyle(this)
        }
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        NightModeManager.INSTANCE.applyNightModeTo(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters whenever this activity is registered, whatever isEventBusEnabled returns.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onNightModeChanged(mode: Int) {
        // Recreates when the new mode is anything other than follow-system, for activities that
        // follow the app setting.
        if (mode != AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM &&
            themeMode == ThemeMode.FollowAppSetting
        ) {
            recreate()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards results to the PermissionHost handling with this activity as context.
        onRequestPermissionsResult2(requestCode, permissions, grantResults, this)
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Android 8.0 上可能抛出 IllegalStateException，忽略
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            try {
                super.setRequestedOrientation(requestedOrientation)
            } catch (e: IllegalStateException) {

            }
        } else {
            super.setRequestedOrientation(requestedOrientation)
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun lockPortraitIfNeeded(activity: Activity) {
        if (ActivityExt.isWindowTranslucent(activity)) {
            activity.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun getPermissionContext(): android.content.Context = this
}
