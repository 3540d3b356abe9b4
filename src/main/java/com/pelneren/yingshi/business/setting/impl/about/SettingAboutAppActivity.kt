/*
 * Hosts the about-app page full screen. createFragment supplies a new AboutAppPageFragment, and
 * getActivityConfig supplies a default host configuration held in a field. The companion's start
 * opens the activity with an explicit intent that carries no extras.
 */
package com.pelneren.yingshi.business.setting.impl.about

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.pelneren.yingshi.business.setting.impl.R
import com.pelneren.yingshi.common.ui.activity.ActivityHostConfig
import com.pelneren.yingshi.common.ui.activity.ContainerActivity

import aboutpage.AboutAppPageFragment
import pagebase.AboutAppFragment

import uikit.resolveColor

internal class SettingAboutAppActivity : ContainerActivity<AboutAppFragment>() {
    /**
     * Built once for each activity instance, so every call to getActivityConfig returns the same
     * object.
     */
    private val activityConfig = ActivityHostConfig.defaultConfig()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the status bar colour before the host's onCreate, so it is in place before the
        // fragment is created.
        setStatusBarColor(resolveColor(this, R.color.cB6B8B9))
        super.onCreate(savedInstanceState)
    }

    override fun getActivityConfig(): ActivityHostConfig = activityConfig

    override fun createFragment(): AboutAppPageFragment = AboutAppPageFragment()

    override fun isFullScreen(): Boolean = true

    companion object Launcher {

        fun start(context: Context) {
            context.startActivity(Intent(context, SettingAboutAppActivity::class.java))
        }
    }
}
