/*
 * Hosts the list of users a user has interacted with. start writes a user id, a robot id and a
 * list page type as intent extras. buildFragment passes all of those extras to
 * UserInteractionFragment as its arguments, so renaming a key in start means changing it wherever
 * the fragment reads it.
 */
package com.pelneren.yingshi.business.user.impl.ui.likeduserlist

import android.content.Context
import android.content.Intent
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import com.pelneren.yingshi.common.ui.activity.ContainerConfig
import com.pelneren.yingshi.common.ui.fragment.ContainerFragment

/**
 * User interaction list activity to show list of users that a user has interacted
 */
class UserInteractionListActivity : ContainerActivity<ContainerFragment>() {

    companion object Launcher {
        fun start(
            context: Context,
            userId: String,
            robotId: String,
            listPageType: Int,
        ) {
            val intent = Intent(context, UserInteractionListActivity::class.java)
            intent.putExtra("user_id_bundle_key", userId)
            intent.putExtra("robot_id_bundle_key", robotId)
            // listPageType is stored as an Int exactly as passed; nothing here validates it.
            intent.putExtra("list_page_type_bundle_key", listPageType)
            context.startActivity(intent)
        }
    }


    override fun createFragment(): ContainerFragment {
        return buildFragment()
    }

    override val isFullScreen = true

    override val toolbarConfig: ContainerConfig = ContainerConfig.defaultConfig()

    fun buildFragment(): UserInteractionFragment {
        return UserInteractionFragment.newInstance().apply {
            // Arguments are the intent extras as a whole, so extras added by any other launcher
            // also reach the fragment.
            arguments = intent.extras
        }
    }

}
