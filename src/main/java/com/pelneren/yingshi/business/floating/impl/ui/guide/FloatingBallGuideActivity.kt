/*
 * Opens a GuideFragment inside ContainerActivity with the title bar shown. start() puts a
 * fromLaunch boolean in the intent extras, isFromLaunch reads it back, and createFragment hands
 * those same extras to the fragment.
 */
package com.pelneren.yingshi.business.floating.impl.ui.guide

import android.content.Context
import android.content.Intent
import com.pelneren.yingshi.common.ui.activity.ContainerActivity

/**
 * 悬浮球指引页面.
 */
class FloatingBallGuideActivity : ContainerActivity<GuideFragment>() {

    companion object {
        val FROM_LAUNCH_KEY = "fromLaunch"

        fun start(context: Context, fromLaunch: Boolean) {
            val intent = Intent(context, FloatingBallGuideActivity::class.java)
            intent.putExtra(FROM_LAUNCH_KEY, fromLaunch)
            context.startActivity(intent)
        }
    }

    private var fromLaunchFlag: Boolean = false

    override val isTitleBarShown: Boolean
        get() = true

    /**
     * Returns the flag start() stored, and fromLaunchFlag only when the extra is absent.
     */
    override val isFromLaunch: Boolean
        get() = intent.getBooleanExtra(FROM_LAUNCH_KEY, fromLaunchFlag)

    override fun createFragment(): GuideFragment {
        return GuideFragment().apply {
            // The whole extras Bundle goes to the fragment, so it can read FROM_LAUNCH_KEY too.
            arguments = intent.extras
        }
    }
}
