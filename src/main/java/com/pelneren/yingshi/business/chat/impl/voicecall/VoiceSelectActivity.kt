/*
 * Hosts the voice selection screen full-screen, building VoiceSelectPage from the VoiceSelectArgs
 * extra. The night theme applies only when those args request it, and login setup runs after
 * super.onCreate.
 */
package com.pelneren.yingshi.business.chat.impl.voicecall

import android.os.Bundle
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import login.LoginDelegate
import login.LoginHost
import app.pagelink.VoiceSelectArgs
import page.PageHost
import theme.ThemeMode

class VoiceSelectActivity : ContainerActivity<PageHost>(), LoginHost by LoginDelegate() {
    companion object {
        const val VOICE_SELECT_ARGS_EXTRA = "voice_select_args"
    }

    private val selectArgs by lazy { intent.getParcelableExtra<VoiceSelectArgs>(VOICE_SELECT_ARGS_EXTRA) }

    override fun createFragment(): VoiceSelectPage {
        return VoiceSelectPage.create(selectArgs)
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun themeMode(): ThemeMode {
        // When the args are missing or isNight is false, the inherited theme choice is used
        // instead.
        return if (selectArgs?.isNight == true) ThemeMode.Night else super.themeMode()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLogin(this)
    }
}
