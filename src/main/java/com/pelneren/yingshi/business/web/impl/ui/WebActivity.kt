/*
 * Hosts a WebFragment for a given URL. The start helper bundles the page options under one extra
 * key, and createFragment hands that bundle to WebFragment.newInstance. The toolbar is shown and
 * the content-style config is applied.
 */
package com.pelneren.yingshi.business.web.impl.ui

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.pelneren.yingshi.common.ui.activity.ActivityConfig
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import app.web2.WebExtraParams

class WebActivity : ContainerActivity<WebFragment>() {

    companion object {
        fun start(
            context: Context,
            url: String,
            title: String,
            showMore: Boolean = false,
            showShare: Boolean,
            extraParams: WebExtraParams? = null
        ) {
            context.startActivity(Intent(context, WebActivity::class.java).apply {
                // All options travel as one nested Bundle under "ARGUMENTS_KEY", the same key
                // createFragment reads. showMore defaults to false and extraParams may be null.
                putExtra(
                    "ARGUMENTS_KEY", bundleOf(
                        "url" to url,
                        "title" to title,
                        "showMore" to showMore,
                        "showShare" to showShare,
                        "extraParams" to extraParams
                    )
                )
            })
        }
    }

    override val toolbarVisible: Boolean
        get() = true

    override fun createFragment(): WebFragment {
        // getBundleExtra returns null when the activity was launched without the extra that start
        // adds.
        return WebFragment.newInstance(intent.getBundleExtra("ARGUMENTS_KEY"))
    }

    override val activityConfig: ActivityConfig = ActivityConfig.contentStyle()
}
