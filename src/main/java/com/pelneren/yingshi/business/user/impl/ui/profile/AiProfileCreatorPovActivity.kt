/*
 * Hosts the creator's view of a user-created AI profile. start uses the same extra keys as the AI
 * profile launcher but carries creator-specific event parameters. buildFragment hands the whole
 * extras Bundle to AiProfileCreatorPovFragment, so any key written in start reaches the fragment
 * unchanged. Keys must stay in step with what that fragment reads.
 */
package com.pelneren.yingshi.business.user.impl.ui.profile

import android.content.Context
import android.content.Intent
import com.pelneren.yingshi.business.user.api.event.AiProfileCreatorEventParams
import com.pelneren.yingshi.common.bean.ai.UserCreatedAiBean
import com.pelneren.yingshi.common.ui.event.EventParamsHelper
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import com.pelneren.yingshi.common.ui.activity.ContainerConfig
import com.pelneren.yingshi.common.ui.fragment.ContainerFragment

class AiProfileCreatorPovActivity : ContainerActivity<ContainerFragment>() {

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

    fun buildFragment(): AiProfileCreatorPovFragment {
        // When the intent has no extras, null is passed straight to newInstance.
        return AiProfileCreatorPovFragment.newInstance(intent.extras)
    }

    companion object Launcher {
        fun start(
            context: Context,
            userCreatedAiBean: UserCreatedAiBean,
            entrance: String,
            eventParams: AiProfileCreatorEventParams
        ) {
            context.startActivity(
                Intent(context, AiProfileCreatorPovActivity::class.java).apply {
                    // UserCreatedAiBean must be Parcelable or Serializable, or no putExtra
                    // overload accepts it.
                    putExtra(
                        "ai_data_bundle_key",
                        userCreatedAiBean
                    )
                    // Always true when launched through start.
                    putExtra("launched_from_activity_bundle_key", true)
                    putExtra("entrance_bundle_key", entrance)
                    // Event parameters are added to the same intent, after the other extras and
                    // before launch.
                    EventParamsHelper.putEventParams(this, eventParams)
                },
            )
        }
    }
}
