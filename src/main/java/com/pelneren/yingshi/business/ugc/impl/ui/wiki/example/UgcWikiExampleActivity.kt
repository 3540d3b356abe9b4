/*
 * Shows wiki examples for a robot. start validates the args, wraps them in a bundle under ARGS,
 * and stores that bundle in the intent extra of the same name. newFragment then passes the bundle
 * to UgcWikiExampleFragment as its arguments, and the page uses the default configuration with an
 * action bar.
 */
package com.pelneren.yingshi.business.ugc.impl.ui.wiki.example

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.pelneren.yingshi.business.ugc.api.model.UgcWikiExampleArgs
import log.Logger
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import com.pelneren.yingshi.common.ui.activity.ContainerConfig
import com.pelneren.yingshi.common.ui.fragment.ContainerFragment

class UgcWikiExampleActivity : ContainerActivity<ContainerFragment>() {

    private val pageConfig: ContainerConfig = ContainerConfig.defaultConfig()

    override fun createFragment(): ContainerFragment {
        return newFragment()
    }

    override fun showActionBar(): Boolean = true

    override fun getContainerConfig(): ContainerConfig = pageConfig

    fun newFragment(): UgcWikiExampleFragment {
        return UgcWikiExampleFragment().also {
            // If the activity was started without this extra, getBundleExtra returns null and the
            // fragment gets no arguments.
            it.arguments = intent.getBundleExtra(EXTRA_ARGS)
        }
    }

    companion object {

        const val EXTRA_ARGS = "ARGS"

        fun start(context: Context?, args: UgcWikiExampleArgs) {
            // A robotId of 0 or below is logged and returns before any intent is built.
            if (args.robotId <= 0L) {
                Logger.log("UgcWikiExampleActivity") { "args robotID <= 0" }
                return
            }

            // A null context also launches nothing, but no log entry is written.
            context?.let {
                val intent = Intent(it, UgcWikiExampleActivity::class.java)
                intent.putExtra(EXTRA_ARGS, bundleOf(EXTRA_ARGS to args))
                it.startActivity(intent)
            }
        }
    }

}
