/*
 * Hosts ReportFragment inside a ContainerActivity. start packs the report type and an optional
 * RobotBean into the launching Intent, and createFragment reads those same extras back to build
 * the fragment, with the type defaulting to 0 when absent.
 */
package com.pelneren.yingshi.business.action.impl.report

import android.content.Context
import android.content.Intent
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import app.feedback.RobotBean

internal class ReportActivity : ContainerActivity<ReportFragment>() {
    override val isCustomFlag: Boolean
        get() = true

    override fun createFragment(): ReportFragment {
        return ReportFragment.newInstance(
            intent.getIntExtra(ReportFragment.ARG_REPORT_TYPE, 0),
            intent.getParcelableExtra(ReportFragment.ARG_ROBOT_BEAN)
        )
    }

    internal companion object {
        fun start(context: Context, reportType: Int, robotBean: RobotBean? = null) {
            val intent = Intent(context, ReportActivity::class.java).apply {
                putExtra(ReportFragment.ARG_REPORT_TYPE, reportType)
                // A null robotBean is still put as an extra, so createFragment receives null and
                // passes it on to the fragment unchanged.
                putExtra(ReportFragment.ARG_ROBOT_BEAN, robotBean)
            }
            context.startActivity(intent)
        }
    }
}
