/*
 * Shows ChatImagePreviewFragment full screen over black, with the night theme, fade transitions
 * and jumpToMainOnFinish set to false. The args go into the intent under ARGS_KEY. They reach the
 * fragment because createFragment copies all intent extras into its arguments.
 */
package com.pelneren.yingshi.business.chat.impl.ui.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import com.pelneren.yingshi.common.ui.activity.TransitionConfig
import androidx.core.content.ContextCompat.getColor
import chat.preview.ChatImagePreviewFragment
import chat.preview.ChatPreviewImageArgs
import theme.ThemeMode
import util.clearLightNavigationBar
import util.clearLightStatusBar

class ChatImagePreviewActivity : ContainerActivity<ChatImagePreviewFragment>() {

    override val isCustomFlag = true

    override fun createFragment(): ChatImagePreviewFragment {
        return ChatImagePreviewFragment().apply {
            arguments = intent.extras
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // After super.onCreate, the decor view background and the navigation bar are both set to
        // R.color.black, and then clearLightStatusBar and clearLightNavigationBar are applied.
        super.onCreate(savedInstanceState)
        this.window.apply {
            decorView.setBackgroundColor(getColor(this@ChatImagePreviewActivity, R.color.black))
            navigationBarColor = getColor(this@ChatImagePreviewActivity, R.color.black)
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

    override val themeMode: ThemeMode
        get() = ThemeMode.Night

    companion object {
        const val ARGS_KEY = "ChatImagePreviewActivityArgs"

        fun start(context: Context?, args: ChatPreviewImageArgs) {
            // An empty imageList launches nothing. This is checked before the context, so start
            // never opens the preview without images.
            if (args.imageList.isEmpty()) {
                return
            }
            context?.let {
                val intent = Intent(it, ChatImagePreviewActivity::class.java)
                intent.putExtra(ARGS_KEY, args)
                it.startActivity(intent)
            }
        }
    }
}
