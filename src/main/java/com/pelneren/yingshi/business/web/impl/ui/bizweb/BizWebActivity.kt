/*
 * Builds the launch Intent for an activity that hosts BizWebFragment. start packs the page
 * settings and optional query parameters into one Bundle stored under ARGUMENTS_KEY.
 * createFragment reads that Bundle back and passes it to BizWebFragment.newInstance.
 */
package com.pelneren.yingshi.business.web.impl.ui.bizweb

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import com.pelneren.yingshi.common.ui.activity.ContainerConfig

class BizWebActivity: ContainerActivity<BizWebFragment>() {

    companion object {
        fun start(
            context: Context,
            title: String,
            bundleName: String,
            entryPath: String,
            immersive: Int,
            toolbarBgColor: String,
            toolbarTintColor: String,
            statusBarTextType: String,
            queryParams: Bundle?
        ) {
            val intent = Intent(context, BizWebActivity::class.java).apply {
                // These keys match those BizWebDialog.show writes, because both paths build their
                // fragment through BizWebFragment.newInstance. A null queryParams is stored as a
                // null entry.
                putExtra(
                    "ARGUMENTS_KEY", bundleOf(
                        "TITLE_PARAM_KEY" to title,
                        "BUNDLE_NAME_KEY" to bundleName,
                        "ENTRY_PATH_KEY" to entryPath,
                        "PAGE_IMMERSIVE" to immersive,
                        "TOOLBAR_BG_COLOR_KEY" to toolbarBgColor,
                        "TOOLBAR_TINT_COLOR_KEY" to toolbarTintColor,
                        "STATUS_BAR_TEXT_TYPE" to statusBarTextType,
                        "QUERY_PARAMS" to queryParams
                    )
                )
            }
            context.startActivity(intent)
        }
    }

    override val containerConfig: ContainerConfig = ContainerConfig.defaultConfig()

    override fun createFragment(): BizWebFragment {
        // This is null when the Intent lacks ARGUMENTS_KEY, such as one not built by start, and
        // that null goes straight to newInstance.
        val bundle = intent.getBundleExtra("ARGUMENTS_KEY")
        return BizWebFragment.newInstance(bundle)
    }

    override val isCustomFlag: Boolean = true
}
