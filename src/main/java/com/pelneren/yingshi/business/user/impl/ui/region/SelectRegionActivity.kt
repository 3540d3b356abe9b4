/*
 * Hosts SelectRegionFragment and offers a result contract for picking a region, yielding a
 * RegionBean or null.
 */
package com.pelneren.yingshi.business.user.impl.ui.region

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import regioninfo.RegionBean

class SelectRegionActivity : ContainerActivity<SelectRegionFragment>() {

    companion object {

        fun createContract(): ActivityResultContract<String, RegionBean?> {
            return RegionContract()
        }

        class RegionContract : ActivityResultContract<String, RegionBean?>() {
            /**
             * The String input is not put into the intent, so the picker opens the same way
             * whatever is passed.
             */
            override fun createIntent(context: Context, input: String): Intent {
                return Intent(context, SelectRegionActivity::class.java)
            }

            /**
             * Returns null when the result is not RESULT_OK or no intent came back. Otherwise it
             * reads the RegionBean under SelectRegionFragment.resultKey, which is still null if
             * that extra is absent.
             */
            override fun parseResult(resultCode: Int, intent: Intent?): RegionBean? {
                return if (resultCode != RESULT_OK || intent == null) {
                    null
                } else {
                    intent.getParcelableExtra(SelectRegionFragment.resultKey)
                }
            }
        }
    }

    override fun createContent(): SelectRegionFragment {
        return SelectRegionFragment()
    }
}
