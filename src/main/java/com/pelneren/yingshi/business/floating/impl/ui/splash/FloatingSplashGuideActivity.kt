/*
 * Shows a SplashGuideFragment in ContainerActivity with the title bar on and a hostConfig from
 * ActivityHostConfig.create(), and builds a new fragment on each createFragment call.
 */
package com.pelneren.yingshi.business.floating.impl.ui.splash

import com.pelneren.yingshi.common.ui.activity.ActivityHostConfig
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import guide.SplashGuideFragment

class FloatingSplashGuideActivity : ContainerActivity<SplashGuideFragment>() {

    override val isTitleBarShown: Boolean
        get() = true

    override val hostConfig: ActivityHostConfig = ActivityHostConfig.create()

    override fun createFragment(): SplashGuideFragment = SplashGuideFragment()
}
