/*
 * Opens a ContainerActivity whose content is a SuggestionFragment. start() writes the robot bean
 * and two input flags under string keys and attaches the event parameters to the intent.
 * createFragment() then passes the whole intent extras to the fragment as its arguments, so the
 * fragment reads those same keys. onCreate paints the status and navigation bars white.
 */
package com.pelneren.yingshi.business.chat.impl.ui.suggestion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelneren.yingshi.business.chat.api.model.EventParamsModel
import com.pelneren.yingshi.business.chat.impl.R
import app.feedback.RobotBean
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import com.pelneren.yingshi.common.ui.activity.ContainerConfig
import com.pelneren.yingshi.common.ui.event.EventParamsHelper
import com.pelneren.yingshi.common.util.getColor

class SuggestionActivity : ContainerActivity<SuggestionFragment>() {
    companion object {
        fun start(
            context: Context,
            showVoiceInput: Boolean,
            showMultimodalChooser: Boolean,
            robotBean: RobotBean? = null,
            eventParamsModel: EventParamsModel,
        ) {
            // A null robotBean is still written under its key, so readers must expect a null bean.
            with(
                Intent(context, SuggestionActivity::class.java).apply {
                    putExtra("yingshi_robot_bean", robotBean)
                    putExtra("show_voice_input", showVoiceInput)
                    putExtra("show_multimodal_chooser", showMultimodalChooser)
                    // The event parameters travel on the same intent, and they reach the fragment
                    // together with the other extras.
                    EventParamsHelper.attach(this, eventParamsModel)
                }
            ) {
                context.startActivity(this)
            }

        }
    }

    override val isToolbarVisible: Boolean
        get() = true
    override val containerConfig: ContainerConfig = ContainerConfig.default()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.navigationBarColor = getColor(this, R.color.white)
        window?.statusBarColor = getColor(this, R.color.white)
    }

    /**
     * Every read calls createFragment(), so each access returns a new fragment instance, not a
     * cached one.
     */
    override val containerFragment: SuggestionFragment
        get() = createFragment()

    override fun createFragment(): SuggestionFragment {
        return SuggestionFragment.newInstance().apply {
            // The fragment reads the activity's extras directly, so renaming a key in start() must
            // be matched in the fragment.
            arguments = intent.extras
        }
    }
}
