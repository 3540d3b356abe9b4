/*
 * Opens the ugc knowledge-base screen. start checks the robot ID and then launches this activity
 * with the ID as an intent extra. The container shows a new UgcWikiFragment with an action bar and
 * the default container configuration.
 */
package com.pelneren.yingshi.business.ugc.impl.ui.wiki

import android.content.Context
import android.content.Intent
import log.Logger
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import com.pelneren.yingshi.common.ui.activity.ContainerConfig
import com.pelneren.yingshi.common.ui.fragment.ContainerFragment

/**
 * ugc知识库
 */
class UgcWikiActivity : ContainerActivity<ContainerFragment>() {

    private val pageConfig: ContainerConfig = ContainerConfig.defaultConfig()

    override fun createFragment(): ContainerFragment = newFragment()

    override fun showActionBar(): Boolean = true

    override fun getContainerConfig(): ContainerConfig = pageConfig

    fun newFragment(): UgcWikiFragment {
        return UgcWikiFragment()
    }
    
    companion object {
        const val EXTRA_ROBOT_ID = "robot_id"

        fun start(context: Context?, robotID: Long) {
            // A zero or negative ID is logged and nothing is launched; for example, a robotID of 0
            // stops here.
            if (robotID <= 0) {
                Logger.log("UgcWikiActivity") { "robotID is invalid" }
                return
            }

            // A null context skips the launch silently, without a log entry.
            context?.let { ctx ->
                val i = Intent(ctx, UgcWikiActivity::class.java)
                i.putExtra(EXTRA_ROBOT_ID, robotID)
                ctx.startActivity(i)
            }
        }
    }
}
