/*
 * Hosts EditProfileFragment in a container activity and opens it in one of two ways: a plain
 * start, or an ActivityResultContract that sends a FullUserInfoBean in and gets one back. The
 * contract keeps the bean it sent. On a non-OK result it returns that kept bean. On an OK result
 * it reads the bean from the returned extras under USER_INFO_BUNDLE_KEY.
 */
package com.pelneren.yingshi.business.user.impl.core.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.bundleOf
import app.model2.FullUserInfoBean
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import com.pelneren.yingshi.common.ui.activity.TransitionConfig
import user.profile.edit.EditProfileFragment

class EditProfileActivity : ContainerActivity<EditProfileFragment>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, EditProfileActivity::class.java)
            context.startActivity(intent)
        }

        const val USER_INFO_BUNDLE_KEY = "user_info_bean_bundle_key"
        fun createContract(): ActivityResultContract<FullUserInfoBean, FullUserInfoBean> {
            return EditProfileResultContract()
        }

        class EditProfileResultContract: ActivityResultContract<FullUserInfoBean, FullUserInfoBean>() {
            /**
             * Written by createIntent and read by parseResult, so the same contract instance must
             * handle both halves of the round trip.
             */
            private var result: FullUserInfoBean? = null
            override fun createIntent(context: Context, input: FullUserInfoBean): Intent {
                result = input
                val intent = Intent(context, EditProfileActivity::class.java)
                // The bean is wrapped in a Bundle that is stored under the same key, so a reader
                // first gets the Bundle, then the bean inside it.
                intent.putExtra(USER_INFO_BUNDLE_KEY, bundleOf(USER_INFO_BUNDLE_KEY to input))
                return intent
            }

            override fun parseResult(resultCode: Int, intent: Intent?): FullUserInfoBean {
                if (resultCode == Activity.RESULT_OK) {
                    // If the intent, its extras or the bean is missing, a new default
                    // FullUserInfoBean is returned rather than null.
                    return intent?.extras?.getParcelable<FullUserInfoBean?>(USER_INFO_BUNDLE_KEY) ?: FullUserInfoBean()
                } else {
                    // Cancelled: hand back the input that opened the page
                    return result ?: FullUserInfoBean()
                }
            }
        }
    }

    private val backEnabled: Boolean = true
    /**
     * Always true, because backEnabled is a constant val.
     */
    override val isCustomFlag: Boolean
        get() = backEnabled

    override fun createFragment() = EditProfileFragment()
    /**
     * Created once per activity, so every read of transitionConfig returns the same instance.
     */
    private val defaultTransitionConfig: TransitionConfig = TransitionConfig.create()

    override val transitionConfig: TransitionConfig get() = defaultTransitionConfig
}
