/*
 * Hosts EditProfileFragment in a container activity with a toolbar. Callers either start it
 * plainly or launch it through an ActivityResultContract that passes a UserInfoBean in and gets
 * one back. The contract keeps the bean it last sent, so a cancelled edit gives back the original
 * data rather than nothing.
 */
package com.pelneren.yingshi.business.user.impl.ui.profile

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.bundleOf
import com.pelneren.yingshi.common.ui.activity.ActivityConfig
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import user.profile.edit.EditProfileFragment
import app.model2.UserInfoBean

class EditProfileActivity : ContainerActivity<EditProfileFragment>() {

    override val showToolbar: Boolean = true

    companion object {

        const val USER_INFO_KEY = "user_info_bean_bundle_key"

        fun start(context: Context) {
            context.startActivity(Intent(context, EditProfileActivity::class.java))
        }

        fun createContract(): ActivityResultContract<UserInfoBean, UserInfoBean> {
            return EditProfileContract()
        }

        class EditProfileContract: ActivityResultContract<UserInfoBean, UserInfoBean>() {
            private var pendingInput: UserInfoBean? = null

            override fun createIntent(context: Context, input: UserInfoBean): Intent {
                pendingInput = input
                return Intent(context, EditProfileActivity::class.java).apply {
                    // The bean is wrapped in a Bundle under the same key, so this extra is a
                    // Bundle and not the bean itself.
                    putExtra(USER_INFO_KEY, bundleOf(USER_INFO_KEY to input))
                }
            }

            /**
             * Any non-OK result returns the input given to createIntent, or an empty UserInfoBean
             * if none was sent. An OK result with no bean in its extras also yields an empty bean,
             * so the caller never receives null.
             */
            override fun parseResult(resultCode: Int, intent: Intent?): UserInfoBean {
                return if (resultCode != RESULT_OK) {
                    pendingInput ?: UserInfoBean()
                } else {
                    intent?.extras?.getParcelable<UserInfoBean>(USER_INFO_KEY) ?: UserInfoBean()
                }
            }
        }
    }

    override fun createContent(): EditProfileFragment {
        return EditProfileFragment()
    }

    private val config: ActivityConfig = ActivityConfig.create()

    override fun getConfig(): ActivityConfig = config
}
