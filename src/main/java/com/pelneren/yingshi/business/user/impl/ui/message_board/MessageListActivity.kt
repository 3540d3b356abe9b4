/*
 * Opens the message list for one robot. start writes the robot id, name and ownership flag as
 * extras. buildFragment reads them back with defaults and passes them to MessageListFragment as
 * explicit arguments, not as a Bundle.
 */
package com.pelneren.yingshi.business.user.impl.ui.message_board

import android.content.Context
import android.content.Intent
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import com.pelneren.yingshi.common.ui.fragment.ContainerFragment

class MessageListActivity : ContainerActivity<ContainerFragment>() {
    companion object Launcher {
        fun start(context: Context, robotID: String, robotName: String, isMyRobot: Boolean) {
            val intent = Intent(context, MessageListActivity::class.java)
            intent.putExtra("robot_id", robotID)
            intent.putExtra("is_my_robot", isMyRobot)
            intent.putExtra("robot_name", robotName)
            context.startActivity(intent)
        }
    }

    override fun createFragment(): ContainerFragment {
        return  buildFragment()
    }

    override val isFullScreen: Boolean = true


    fun buildFragment(): MessageListFragment {
        // A missing string extra becomes an empty string, so the fragment never gets null for id
        // or name.
        val robotId = intent.getStringExtra("robot_id") ?: ""
        val robotName = intent.getStringExtra("robot_name") ?: ""
        // A missing ownership flag defaults to false, treating the robot as not the viewer's own.
        return MessageListFragment.newInstance(
            robotId,
            robotName,
            intent.getBooleanExtra("is_my_robot", false)
        )
    }
}
