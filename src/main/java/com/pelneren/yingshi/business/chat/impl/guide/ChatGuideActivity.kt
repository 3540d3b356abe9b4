/*
 * Hosts ChatGuideFragment in the shared container activity, with the title bar shown and the
 * default toolbar config. start opens this screen from any Context.
 */
package com.pelneren.yingshi.business.chat.impl.guide

import android.content.Context
import android.content.Intent
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import com.pelneren.yingshi.common.ui.activity.ContainerConfig

/**
 * 引导页activity
 *
 */
class ChatGuideActivity : ContainerActivity<ChatGuideFragment>() {
    override val showTitleBar: Boolean = true
    override val toolbarConfig: ContainerConfig = ContainerConfig.defaultConfig()

    override fun createFragment(): ChatGuideFragment {
        return ChatGuideFragment.newInstance()
    }


    companion object {
        fun start(context: Context) {
            // No extras are added, and createFragment builds the fragment from newInstance()
            // alone, so it gets no arguments.
            val intent = Intent(context, ChatGuideActivity::class.java)
            context.startActivity(intent)
        }
    }
}
