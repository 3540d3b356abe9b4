/*
 * Container screen for usage details. It hosts a new UsageFragment with the content-style config
 * and keeps ContainerActivity's default toolbar setting.
 */
package com.pelneren.yingshi.business.wallet.impl.ui.usage

import android.content.Context
import android.content.Intent
import com.pelneren.yingshi.common.ui.activity.ActivityConfig
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import app.wallet.usage.UsageFragment

/**
 * 用量详情页容器
 */

class UsageActivity : ContainerActivity<UsageFragment>() {

    companion object {
        /**
         * Returns the intent instead of starting it, so the caller decides how and when to launch
         * the screen.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, UsageActivity::class.java)
        }
    }

    override val activityConfig: ActivityConfig = ActivityConfig.contentStyle()

    override fun createFragment(): UsageFragment {
        return UsageFragment()
    }
}
