/*
 * Shows HomeDiscoveryFragment inside a ContainerActivity: start() packs the me-tab flag into a
 * bundle under ARGUMENT_KEY, and createFragment() passes that bundle on as the fragment's
 * arguments.
 */
package com.pelneren.yingshi.business.home.impl.ui.discovery

import android.content.Context
import android.content.Intent

import androidx.core.os.bundleOf

import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import com.pelneren.yingshi.common.ui.activity.PageConfig

import discovery.HomeDiscoveryFragment

/**
 * 首页发现页的容器 Activity
 */
class HomeDiscoveryActivity: ContainerActivity<HomeDiscoveryFragment>() {
    /**
     * Set to true here; the flag given to start() reaches only the fragment's arguments.
     */
    override val meTabEnabled: Boolean = true

    override fun createFragment(): HomeDiscoveryFragment {
        return HomeDiscoveryFragment().also {
            // If the intent has no ARGUMENT_KEY extra, the arguments are null.
            it.arguments = intent.getBundleExtra(ARGUMENT_KEY)
        }
    }

    override val pageConfig: PageConfig = PageConfig.defaultConfig()

    companion object {
        const val TAB_PARAM_KEY = "PARAM_ME_TAB"
        const val ARGUMENT_KEY = "ARGUMENT"

        fun start(context: Context?, meTabEnabled: Boolean = false){
            // A null context makes start() do nothing.
            context?.let {
                context.startActivity(Intent(context, HomeDiscoveryActivity::class.java).apply {
                    putExtra(ARGUMENT_KEY, bundleOf(TAB_PARAM_KEY to meTabEnabled))
                })
            }
        }
    }
}
