/*
 * Hosts a SelectLoginMethodFragment in a ContainerActivity, driven by the LoginParams packed into
 * the launch intent. start() builds the intent with the params nested under
 * "enter_login_bundle"/"enter_login_params". createFragment hands that bundle to the fragment
 * unchanged. transitionConfig lazily derives the transition from the same params, choosing
 * rootPage() when they mark this page as the root.
 */
package com.pelneren.yingshi.business.user.impl.core.ui

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import com.pelneren.yingshi.common.ui.activity.TransitionConfig
import app.container.BundleParam
import app.container.BundleParamKt
import app.paging.BaseFragment
import robot.LoginParams

/**
 * 选择登陆方式 Activity
 */
class SelectLoginMethodActivity : ContainerActivity<BaseFragment>() {

    companion object {

        private fun parseLoginParams(activity: SelectLoginMethodActivity): LoginParams<*>? {
            // Null when the intent has no "enter_login_bundle" extra, which transitionConfig
            // treats as a non-root page.
            return activity.intent.getBundleExtra("enter_login_bundle")?.let { BundleParamKt.getBundleParam(it,
                BundleParam("enter_login_params", LoginParams::class.java), false
            ) }
        }

        /**
         * A false isRootPageValue() and a missing params object both produce normal(); only true
         * gives rootPage().
         */
        private fun resolveToolbarConfig(activity: SelectLoginMethodActivity): TransitionConfig {
            return when {
                activity.getLoginParams()?.isRootPageValue() == true -> TransitionConfig.rootPage()
                else -> TransitionConfig.normal()
            }
        }

        /**
         * The outer and inner keys must stay the same as in parseLoginParams; otherwise the params
         * parse as null.
         */
        private fun createIntent(context: Context, loginParams: LoginParams<*>): Intent {
            return Intent(context, SelectLoginMethodActivity::class.java).apply {
                putExtra(
                    "enter_login_bundle",
                    bundleOf("enter_login_params" to loginParams)
                )
            }
        }

        fun start(context: Context, loginParams: LoginParams<*>) {
            context.startActivity(createIntent(context, loginParams))
        }
    }

    override val isCustomFlag: Boolean = true

    private val toolbarConfigLazy = lazy { resolveToolbarConfig(this) }

    /**
     * Parsed at most once and shared by every later transitionConfig read.
     */
    private val loginParamsLazy = lazy { parseLoginParams(this) }

    override val transitionConfig: TransitionConfig
        get() = toolbarConfigLazy.value


    /**
     * The declared type stays BaseFragment while a SelectLoginMethodFragment is built. The !!
     * throws NullPointerException when the intent carries no "enter_login_bundle".
     */
    override fun createFragment(): BaseFragment {
        return SelectLoginMethodFragment.newInstance(
            intent.getBundleExtra("enter_login_bundle")!!
        )
    }

    private fun getLoginParams(): LoginParams<*>? = loginParamsLazy.value
}
