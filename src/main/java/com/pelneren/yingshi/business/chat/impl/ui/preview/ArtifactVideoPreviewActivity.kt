/*
 * Shows ArtifactVideoPreviewFragment full screen with the night theme, fade-in and fade-out
 * transitions, and jumpToMainOnFinish set to false. start stores the args under ARGS_KEY and does
 * nothing for a null context. createFragment passes all intent extras on as the fragment's
 * arguments, so the fragment finds the args under that key.
 */
package com.pelneren.yingshi.business.chat.impl.ui.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import com.pelneren.yingshi.common.ui.activity.TransitionConfig
import androidx.core.content.ContextCompat.getColor
import chat.preview.ArtifactVideoPreviewArgs
import chat.preview.ArtifactVideoPreviewFragment
import theme.ThemeMode
import util.clearLightNavigationBar
import util.clearLightStatusBar
import app.util.ActivityExt.makeNavigationBarTransparent

class ArtifactVideoPreviewActivity : ContainerActivity<ArtifactVideoPreviewFragment>() {

    override val isCustomFlag = true

    override val themeMode: ThemeMode
        get() = ThemeMode.Night

    override fun createFragment(): ArtifactVideoPreviewFragment {
        return ArtifactVideoPreviewFragment().apply {
            arguments = intent.extras
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window is styled only after super.onCreate has run. The decor view gets col_bg00 and
        // the navigation bar gets color 0, which is fully transparent in ARGB. Then
        // clearLightStatusBar and clearLightNavigationBar are applied.
        super.onCreate(savedInstanceState)
        makeNavigationBarTransparent(this)
        this.window.apply {
            decorView.setBackgroundColor(getColor(this@ArtifactVideoPreviewActivity, R.color.col_bg00))
            navigationBarColor = 0
            clearLightStatusBar()
            clearLightNavigationBar()
        }
    }

    override val transitionConfig: TransitionConfig = TransitionConfig(
        isActivityTransition = true,
        enterAnim = R.anim.common_fade_in,
        exitAnim = R.anim.common_fade_out
    )

    override var jumpToMainOnFinish: Boolean = false

    companion object {
        const val ARGS_KEY = "ArtifactVideoPreviewActivityArgs"

        fun start(context: Context?, args: ArtifactVideoPreviewArgs) {
            context?.let {
                val intent = Intent(it, ArtifactVideoPreviewActivity::class.java)
                intent.putExtra(ARGS_KEY, args)
                it.startActivity(intent)
            }
        }
    }
}
