/*
 * Hosts a new CreditDetailFragment in the shared ContainerActivity shell with the toolbar shown,
 * and is opened through the companion start helper.
 */
package com.pelneren.yingshi.business.wallet.impl.ui.credit

import android.content.Context
import android.content.Intent
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import credit.CreditDetailFragment

class CreditDetailActivity : ContainerActivity<CreditDetailFragment>() {

    companion object {
        /**
         * The explicit intent carries no extras, so the fragment is created without arguments.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, CreditDetailActivity::class.java))
        }
    }

    override val toolbarVisible: Boolean
        get() = true

    override fun createFragment(): CreditDetailFragment {
        return CreditDetailFragment()
    }
}
