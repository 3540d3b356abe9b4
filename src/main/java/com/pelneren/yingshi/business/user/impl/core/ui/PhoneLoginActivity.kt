/*
 * Hosts a PhoneLoginFragment in a ContainerActivity, keyed off the LoginParams carried in the
 * launch intent. createIntent, which is public here, nests the params in a bundle under
 * "enter_login_bundle". start() launches that intent, and createFragment passes the bundle on as
 * the fragment's arguments. The transition style is resolved lazily from the same params.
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
 * 手机号登陆
 */
class PhoneLoginActivity : ContainerActivity<BaseFragment>() {

    companion object {

        private fun parseLoginParams(activity: PhoneLoginActivity): LoginParams<*>? {
            // Null when the intent has no "enter_login_bundle" extra, which transitionConfig
            // treats as a non-root page.
            return activity.intent.getBundleExtra("enter_login_bundle")?.let { BundleParamKt.getBundleParam(it,
                BundleParam("enter_login_params", LoginParams::class.java), false
            ) }
        }

        /**
         * Only an explicit true from isRootPageValue() selects rootPage(); absent params yield
         * normal().
         */
        private fun resolveToolbarConfig(activity: PhoneLoginActivity): TransitionConfig {
            return when {
                activity.getLoginParams()?.isRootPageValue() == true -> TransitionConfig.rootPage()
                else -> TransitionConfig.normal()
            }
        }

        /**
         * Callers may start the intent themselves, but they must keep this nesting so
         * parseLoginParams and createFragment find the params.
         */
        fun createIntent(context: Context, loginParams: LoginParams<*>): Intent {
            return Intent(context, PhoneLoginActivity::class.java).apply {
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
     * This is deferred until transitionConfig is first read, because the intent is not available
     * when fields initialise.
     */
    private val toolbarConfigLazy = lazy { resolveToolbarConfig(this) }

    private val loginParamsLazy = lazy { parseLoginParams(this) }

    override val transitionConfig: TransitionConfig
        get() = toolbarConfigLazy.value


    /**
     * The return type narrows BaseFragment to PhoneLoginFragment. The !! throws
     * NullPointerException if the intent lacks "enter_login_bundle".
     */
    override fun createFragment(): PhoneLoginFragment {
        return PhoneLoginFragment.newInstance(
            intent.getBundleExtra("enter_login_bundle")!!
        )
    }

    private fun getLoginParams(): LoginParams<*>? = loginParamsLazy.value
}
