/*
 * Hosts WelvoMexEntryFragment in a ContainerActivity, supplying a TransitionConfig built once per
 * activity instance and setting isCustomFlag to true.
 */
package com.pelneren.yingshi.business.setting.impl.teen.ui

import android.content.Context
import android.content.Intent
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import com.pelneren.yingshi.common.ui.activity.TransitionConfig

/**
 * @Description 青少年模式开关页承载 Activity。
 */
class WelvoMexEntryActivity : ContainerActivity<WelvoMexEntryFragment>() {
    private val transitionConfigValue = TransitionConfig.create()

    override fun createFragment(): WelvoMexEntryFragment = WelvoMexEntryFragment.create()

    override val isCustomFlag: Boolean = true

    override val transitionConfig: TransitionConfig get() = transitionConfigValue

    companion object {
        /**
         * Starts the activity with a plain explicit intent and no extras.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, WelvoMexEntryActivity::class.java))
        }
    }
}
