/*
 * Hosts UgcImagePreviewFragment full screen in night theme with fade transitions. It paints the
 * window and navigation bar black to match the drag layout's fully opaque background. launch packs
 * the preview args into a nested bundle, and createFragment hands that bundle to the fragment as
 * its arguments.
 */
package com.pelneren.yingshi.business.ugc.impl.ui.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import app.ugc.args.UgcImagePreviewArgs
import util.clearLightNavigationBar
import util.clearLightStatusBar
import com.pelneren.yingshi.business.ugc.impl.R
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import com.pelneren.yingshi.common.ui.activity.TransitionConfig
import theme.ThemeMode
import ugc.preview.UgcImagePreviewFragment

/**
 * 作品需集宿主 Activity
 */
class UgcImagePreviewActivity : ContainerActivity<UgcImagePreviewFragment>() {
    override val isCustomFlag: Boolean = true
    override val themeMode: ThemeMode = ThemeMode.Night
    override var jumpToMainOnFinish: Boolean = false
    override val transitionConfig: TransitionConfig = TransitionConfig(true, R.anim.common_fade_in, R.anim.common_fade_out)

    override fun createFragment(): UgcImagePreviewFragment {
        val fragment = UgcImagePreviewFragment()
        // The arguments are the inner bundle built by launch, so the args sit under ARGS_KEY
        // inside it; this is null if the activity was started without that extra.
        fragment.arguments = intent.getBundleExtra(ARGS_KEY)
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(window) {
            // Starts at full opacity; DownDragDismissLayout later rewrites this same decor
            // background with a lower alpha while dragging.
            decorView.setBackgroundColor(DownDragDismissLayout.blackColor)
            navigationBarColor = DownDragDismissLayout.blackColor
            // 深色主题
            clearLightStatusBar()
            clearLightNavigationBar()
        }
    }

    companion object {
        const val ARGS_KEY = "ARGS"

        /** 是否允许编辑 */
        const val ARGS_ENABLE_EDIT_KEY = "ARGS_ENABLE_EDIT"

        fun launch(context: Context?, args: UgcImagePreviewArgs) {
            // A null context silently skips the launch.
            context ?: return
            val intent = Intent(context, UgcImagePreviewActivity::class.java)
            intent.putExtra(ARGS_KEY, bundleOf(ARGS_KEY to args))
            context.startActivity(intent)
        }
    }
}
