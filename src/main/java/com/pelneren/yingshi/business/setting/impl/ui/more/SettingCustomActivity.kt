/*
 * Opens the custom settings page as a full-screen container activity. createFragment returns a new
 * CustomSettingFragment on each request, and start launches the activity with an explicit intent
 * that carries no extras.
 */
package com.pelneren.yingshi.business.setting.impl.ui.more

import android.content.Context
import android.content.Intent

import com.pelneren.yingshi.common.ui.activity.ContainerActivity

import customsetting.CustomSettingFragment

/**
 * Activity hosting the custom setting page.
 */
internal class SettingCustomActivity : ContainerActivity<CustomSettingFragment>() {

    override fun isFullScreen(): Boolean = true

    override fun createFragment(): CustomSettingFragment = CustomSettingFragment()

    companion object Launcher {

        fun start(context: Context) {
            context.startActivity(Intent(context, SettingCustomActivity::class.java))

        }
    }

}
