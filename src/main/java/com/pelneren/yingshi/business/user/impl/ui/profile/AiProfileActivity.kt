/*
 * Hosts the profile screen for a user-created AI. start packs the AI bean, an entrance label, a
 * launched-from-activity flag and event parameters into one intent. buildFragment passes the
 * entire extras Bundle to AiProfileFragment, so the keys written in start are exactly what the
 * fragment receives. Changing a key here means changing it where the fragment reads it.
 */
package com.pelneren.yingshi.business.user.impl.ui.profile

import android.content.Context
import android.content.Intent
import com.pelneren.yingshi.business.user.api.event.AiProfileEventParams
import com.pelneren.yingshi.common.bean.ai.UserCreatedAiBean
import com.pelneren.yingshi.common.ui.event.EventParamsHelper
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import com.pelneren.yingshi.common.ui.activity.ContainerConfig
import com.pelneren.yingshi.common.ui.fragment.ContainerFragment

/**
 * Activity that holds the AI profile.
 *
 */
class AiProfileActivity : ContainerActivity<ContainerFragment>() {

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

    fun buildFragment(): AiProfileFragment {
        // intent.extras is null when the intent carries no extras; it is forwarded as is.
        return AiProfileFragment.newInstance(intent.extras)
    }

    companion object Launcher {
        /**
         * 打开个人信息页
         */
        fun start(
            context: Context,
            userCreatedAiBean: UserCreatedAiBean,
            entrance: String,
            eventParams: AiProfileEventParams
        ) {
            context.startActivity(
                Intent(context, AiProfileActivity::class.java).apply {
                    // The bean goes through putExtra, so UserCreatedAiBean must be a Parcelable or
                    // Serializable type for this call to compile.
                    putExtra(
                        "ai_data_bundle_key",
                        userCreatedAiBean
                    )
                    // Set to true on every launch that goes through start.
                    putExtra("launched_from_activity_bundle_key", true)
                    putExtra("entrance_bundle_key", entrance)
                    // The helper writes the event parameters into this same intent before
                    // startActivity runs.
                    EventParamsHelper.putEventParams(this, eventParams)
                },
            )
        }
    }
}
