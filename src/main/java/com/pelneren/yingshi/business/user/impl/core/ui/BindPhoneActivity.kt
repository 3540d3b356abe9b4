/*
 * Hosts a BindPhoneFragment inside a ContainerActivity and hands it the login parameters it was
 * launched with. start() builds an intent whose "enter_login_bundle" extra wraps the LoginParams
 * under "enter_login_params". createFragment forwards that whole bundle as the fragment's
 * arguments. transitionConfig lazily parses the same bundle to choose a root-page or normal
 * transition. Both lazy values read the intent, so they give meaningful results only once the
 * activity has received it.
 */
package com.pelneren.yingshi.business.user.impl.core.ui

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import com.pelneren.yingshi.common.ui.activity.TransitionConfig
import app.container.BundleParam
import app.container.BundleParamKt
import robot.LoginParams

/**
 * 绑定手机号 Activity
 */
class BindPhoneActivity : ContainerActivity<BindPhoneFragment>() {

    companion object {

        private fun parseLoginParams(activity: BindPhoneActivity): LoginParams<*>? {
            // Null when the intent has no "enter_login_bundle" extra, which transitionConfig
            // treats as a non-root page.
            return activity.intent.getBundleExtra("enter_login_bundle")?.let { BundleParamKt.getBundleParam(it,
                BundleParam("enter_login_params", LoginParams::class.java), false
            ) }
        }

        /**
         * Returns rootPage() only when params were parsed and isRootPageValue() is exactly true;
         * null params or a false value both fall through to normal().
         */
        private fun resolveToolbarConfig(activity: BindPhoneActivity): TransitionConfig {
            return when {
                activity.getLoginParams()?.isRootPageValue() == true -> TransitionConfig.rootPage()
                else -> TransitionConfig.normal()
            }
        }

        /**
         * The key pair here must match the keys parseLoginParams reads, or the params come back
         * null and the page is treated as non-root.
         */
        private fun createIntent(context: Context, loginParams: LoginParams<*>): Intent {
            return Intent(context, BindPhoneActivity::class.java).apply {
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

    /**
     * Computed once, on the first read of transitionConfig, which in turn forces loginParamsLazy.
     */
    private val toolbarConfigLazy = lazy { resolveToolbarConfig(this) }

    private val loginParamsLazy = lazy { parseLoginParams(this) }

    override val transitionConfig: TransitionConfig
        get() = toolbarConfigLazy.value


    override fun createFragment(): BindPhoneFragment {
        return BindPhoneFragment.newInstance(
            intent.getBundleExtra("enter_login_bundle")!!
        )
    }

    private fun getLoginParams(): LoginParams<*>? = loginParamsLazy.value
}
