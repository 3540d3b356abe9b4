/*
 * Hosts the float-window settings fragment full screen, in one of two looks chosen by a boolean
 * intent extra. In voice-call mode it forces night mode before the host is created, keeps the
 * title bar shown and makes the status bar transparent afterwards; otherwise the title bar is
 * hidden. Each time the window gains focus, it tells the fragment.
 */
package com.pelneren.yingshi.business.setting.impl.ui.ball

import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate

import com.pelneren.yingshi.common.ui.activity.ContainerActivity

import uikit.StatusBarHelper

/**
 * 悬浮球设置 Activity
 */
internal class SettingFloatWindowActivity : ContainerActivity<FloatWindowSettingFragment>() {

    /**
     * Read on first use and cached; a missing extra gives false.
     */
    private val voiceCallMode by lazy {
        intent.getBooleanExtra(EXTRA_VOICE_CALL_MODE, false)
    }

    override fun isTitleBarHidden(): Boolean = !isVoiceCallMode()

    override fun isFullScreen(): Boolean = true

    override fun createFragment(): FloatWindowSettingFragment = FloatWindowSettingFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        // localNightMode is set before super.onCreate so that the dark theme is in effect when the
        // views are built.
        if (isVoiceCallMode()) {
            // 语音通话模式下固定使用深色主题
            delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
        }
        super.onCreate(savedInstanceState)
        if (isVoiceCallMode()) {
            StatusBarHelper.setTransparent(this)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // When the held reference yields null, the fragment manager's container is looked up
            // instead; a fragment of another type gives null and nothing is called.
            val fragment = fragment.get() ?: supportFragmentManager.findFragmentById(containerId) as? FloatWindowSettingFragment
            fragment?.onActivityFocus()
        }
    }

    fun isVoiceCallMode() = voiceCallMode

    companion object Launcher {
        const val EXTRA_START_FROM_LAUNCHER = "start_from_launcher"
        const val EXTRA_VOICE_CALL_MODE = "voice_call_mode"
    }
}
