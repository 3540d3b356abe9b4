/*
 * Hosts a user's profile screen. start builds a minimal user wrapper from just an id, checks
 * whether that id belongs to the signed-in user, and stores both with an entrance label.
 * buildFragment passes all intent extras to UserProfileFragment, so those keys form the contract
 * between launcher and fragment.
 */
package com.pelneren.yingshi.business.user.impl.ui.profile

import android.content.Context
import android.content.Intent
import com.zalmevel.app.router.Router
import com.pelneren.yingshi.business.user.api.UserService
import com.pelneren.yingshi.common.bean.user.UserBasicInfo
import com.pelneren.yingshi.common.bean.user.UserInfoWrapper
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import com.pelneren.yingshi.common.ui.activity.ContainerConfig
import com.pelneren.yingshi.common.ui.fragment.ContainerFragment

/**
 * Activity that holds the user profile with panel to show robot list.
 *
 */
class UserProfileActivity : ContainerActivity<ContainerFragment>() {

    override val isFullScreen: Boolean = true

    override val toolbarConfig: ContainerConfig = ContainerConfig.defaultConfig()


    /**
     * Create an instance of the Fragment to show.
     *
     * @return Instance of the [T] to show
     */
    override fun createFragment(): ContainerFragment {
        return buildFragment()
    }

    fun buildFragment(): UserProfileFragment {
        // Null extras, from an intent without any, are passed through unchanged.
        return UserProfileFragment.newInstance(intent.extras)
    }

    companion object Launcher {
        /**
         * 打开个人信息页
         */
        fun start(context: Context, userId: String, entrance: String) {
            context.startActivity(
                Intent(context, UserProfileActivity::class.java).apply {
                    putExtra(
                        "user_info_bundle_key",
                        UserInfoWrapper(UserBasicInfo(userId = userId), 0, true)
                    )
                    putExtra(
                        "is_current_user_bundle_key",
                        userId == Router.service(UserService::class.java).getCurrentUserInfo()?.userId
                    )
                    putExtra("launched_from_activity_bundle_key", true)
                    // The entrance string is stored exactly as the caller passed it.
                    putExtra("entrance_bundle_key", entrance)
                },
            )
        }
    }
}
