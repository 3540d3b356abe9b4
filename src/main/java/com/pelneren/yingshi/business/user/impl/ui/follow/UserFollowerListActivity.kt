/*
 * Hosts the follower list for one user. start writes the user id and a page index into the intent.
 * buildFragment then sets the whole intent extras as the fragment's arguments, so the keys written
 * in start reach the fragment under the same names.
 */
package com.pelneren.yingshi.business.user.impl.ui.follow

import android.content.Context
import android.content.Intent
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import com.pelneren.yingshi.common.ui.activity.ContainerConfig
import com.pelneren.yingshi.common.ui.fragment.ContainerFragment

/**
 * User follower list page activity
 *
 */
class UserFollowerListActivity : ContainerActivity<ContainerFragment>() {

    companion object Launcher {
        fun start(
            context: Context,
            userId: String,
            pageToShow: Int,
        ) {
            val intent = Intent(context, UserFollowerListActivity::class.java)
            intent.putExtra("user_id_bundle_key", userId)
            // pageToShow is stored as given; nothing here checks its range.
            intent.putExtra("page_to_show_bundle_key", pageToShow)

            context.startActivity(intent)
        }
    }


    override fun createFragment(): ContainerFragment {
        return buildFragment()
    }

    override val isFullScreen = true

    override val toolbarConfig: ContainerConfig = ContainerConfig.defaultConfig()

    fun buildFragment(): UserFollowerFragment {
        return UserFollowerFragment.newInstance().apply {
            // Any extra on the intent, not only the two from start, ends up in the fragment's
            // arguments.
            arguments = intent.extras
        }
    }

}
