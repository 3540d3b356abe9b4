/*
 * Opens the about-app screen in a ContainerActivity, with the about transition config and
 * SettingAboutAppFragment as its content. start takes only a Context and attaches no extras.
 */
package com.pelneren.yingshi.business.setting.impl.ui.about

import android.content.Context
import android.content.Intent
import setting.about.SettingAboutAppFragment
import app.paging.BaseFragment
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import com.pelneren.yingshi.common.ui.activity.TransitionConfig

class SettingAboutAppActivity : ContainerActivity<BaseFragment>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SettingAboutAppActivity::class.java)
            context.startActivity(intent)
        }
    }

    val swipeBackEnabled: Boolean = true

    override val transitionConfig: TransitionConfig = TransitionConfig.aboutConfig()

    /**
     * The override narrows the return type to SettingAboutAppFragment, which must be a
     * BaseFragment to match the type parameter.
     */
    override fun createFragment(): SettingAboutAppFragment {
        return SettingAboutAppFragment()
    }
}
