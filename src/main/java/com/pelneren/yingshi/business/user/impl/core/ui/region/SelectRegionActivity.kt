/*
 * Hosts SelectRegionFragment and gives callers a result contract for picking a region. The
 * contract opens the activity, then reads the RegionCodeBean that comes back under
 * SelectRegionFragment.RESULT_KEY. It returns null when the user cancels.
 */
package com.pelneren.yingshi.business.user.impl.core.ui.region

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import region2.RegionCodeBean

/**
 * 区域选择页面
 */
class SelectRegionActivity : ContainerActivity<SelectRegionFragment>() {
    override fun createFragment() = SelectRegionFragment()

    companion object {
        fun createContract(): ActivityResultContract<String, RegionCodeBean?> {
            return SelectRegionResultContract()
        }

        class SelectRegionResultContract : ActivityResultContract<String, RegionCodeBean?>() {
            override fun createIntent(context: Context, input: String): Intent {
                // The String input is not put into the intent, so the fragment never receives it.
                return Intent(context, SelectRegionActivity::class.java)
            }

            override fun parseResult(resultCode: Int, intent: Intent?): RegionCodeBean? {
                return if (resultCode == Activity.RESULT_OK) {
                    // Also yields null if the result has OK status but no extra under RESULT_KEY.
                    intent?.getParcelableExtra(SelectRegionFragment.RESULT_KEY)
                } else {
                    null
                }
            }
        }
    }
}
