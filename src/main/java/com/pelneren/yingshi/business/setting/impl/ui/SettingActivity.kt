/*
 * Hosts the settings screen in a ContainerActivity, which shows the SettingFragment returned by
 * createFragment. start puts the optional FlagParcelable under EXTRA_ARGS, but the fragment is
 * built by newInstance with no arguments.
 */
package com.pelneren.yingshi.business.setting.impl.ui

import android.content.Context
import android.content.Intent
import app.bean.FlagParcelable
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import com.pelneren.yingshi.common.ui.activity.TransitionConfig

class SettingActivity : ContainerActivity<SettingFragment>() {
    companion object {
        const val EXTRA_ARGS = "setting_args"

        /**
         * @param context  A [Context] of the application package for starting
         */
        fun start(context: Context, args: FlagParcelable? = null) {
            val intent = Intent(context, SettingActivity::class.java)
            // A null args value is still written to the intent as a null extra under EXTRA_ARGS.
            intent.putExtra(EXTRA_ARGS, args)
            context.startActivity(intent)
        }
    }

    val swipeBackEnabled: Boolean = true

    override val transitionConfig: TransitionConfig = TransitionConfig.defaultConfig()

    override fun createFragment(): SettingFragment {
        return SettingFragment.newInstance()
    }
}
