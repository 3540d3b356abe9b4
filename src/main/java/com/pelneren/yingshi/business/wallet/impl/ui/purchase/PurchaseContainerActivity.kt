/*
 * Opens the purchase flow screen. The start helper packs a PurchaseParam into the launching
 * intent, and createFragment passes that intent's extras to a new PurchaseContainerFragment as its
 * arguments. The toolbar is shown and the content-style config is applied.
 */
package com.pelneren.yingshi.business.wallet.impl.ui.purchase

import android.content.Context
import android.content.Intent
import com.pelneren.yingshi.common.ui.activity.ActivityConfig
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import app.container.BundleParamKt
import app.purchase.PurchaseContainerFragment
import app.wallet.PurchaseParam

class PurchaseContainerActivity : ContainerActivity<PurchaseContainerFragment>() {

    companion object {
        fun start(context: Context, param: PurchaseParam<*>) {
            val intent = Intent(
                context,
                PurchaseContainerActivity::class.java
            )
            // Whatever putContainerDataOut adds to the intent reaches the fragment only through
            // intent.extras in createFragment, so it must run before startActivity.
            BundleParamKt.putContainerDataOut(intent, param)
            context.startActivity(intent)
        }
    }

    override val activityConfig: ActivityConfig = ActivityConfig.contentStyle()
    override val toolbarVisible: Boolean
        get() = true

    override fun createFragment(): PurchaseContainerFragment {
        return PurchaseContainerFragment().apply {
            arguments = intent.extras
        }
    }
}
