/*
 * Container screen for the app's recharge history. ContainerActivity hosts a new
 * RechargeHistoryFragment, shows the toolbar and applies the content-style activity config.
 */
package com.pelneren.yingshi.business.wallet.impl.ui.credit.history

import android.content.Context
import android.content.Intent
import com.pelneren.yingshi.common.ui.activity.ActivityConfig
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import rechargehistory.RechargeHistoryFragment

/**
 * App充值记录页面容器
 */
class RechargeHistoryActivity: ContainerActivity<RechargeHistoryFragment>() {

    companion object {
        /**
         * A null context makes this a no-op, and no extras are sent with the intent.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, RechargeHistoryActivity::class.java))
        }
    }

    override val toolbarVisible: Boolean
        get() = true

    override val activityConfig: ActivityConfig = ActivityConfig.contentStyle()

    override fun createFragment(): RechargeHistoryFragment {
        return RechargeHistoryFragment()
    }
}
