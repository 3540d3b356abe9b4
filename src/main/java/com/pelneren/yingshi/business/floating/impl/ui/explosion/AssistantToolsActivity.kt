/*
 * Opens a floating-styled container screen whose content is a ToolsFragment, and can be started
 * from any context with a ToolsInputParams parcel. The launch intent's extras become the
 * fragment's arguments, so the fragment can read the params under PARAMS_KEY.
 */
package com.pelneren.yingshi.business.floating.impl.ui.explosion

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.pelneren.yingshi.common.ui.activity.ActivityDelegate
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import com.pelneren.yingshi.common.util.applyWindowStyle
import kotlinx.parcelize.Parcelize

class AssistantToolsActivity: ContainerActivity() {

    companion object {
        val PARAMS_KEY = "ToolsInputParams"
        fun launch(context: Context, params: ToolsInputParams) {
            val intent = Intent(context, AssistantToolsActivity::class.java).apply {
                putExtra(PARAMS_KEY, params)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    @Parcelize
    class ToolsInputParams(val toolsMenu: Int): Parcelable

    override val activityDelegate: ActivityDelegate = ActivityDelegate.forFloating()

    /**
     * The intent extras are handed over unchanged, so any extra besides PARAMS_KEY reaches the
     * fragment too.
     */
    override fun getContentFragment(): ToolsFragment {
        return ToolsFragment().apply {
            arguments = intent.extras
        }
    }

    override var handled: Boolean = false

    override fun onResume() {
        super.onResume()
        // The window style is reapplied on every resume, not only when the activity is created.
        window.applyWindowStyle()
    }

    enum class ToolsMenu constructor(val value: Int) {
        VOICE(0), CAPTURE(1), SELECT_IMAGE(2)
    }
}
