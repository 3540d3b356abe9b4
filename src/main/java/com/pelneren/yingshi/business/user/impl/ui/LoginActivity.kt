/*
 * Opens the login screen from a LoginParams value. The launcher nests the params in their own
 * Bundle under loginBundleKey. The activity reads that Bundle once to pick its toolbar config, and
 * hands the same Bundle unchanged to LoginFragment.
 */
package com.pelneren.yingshi.business.user.impl.ui

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import robot.LoginParams
import app.container.BundleParam
import com.pelneren.yingshi.common.bundle.BundleParser
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import com.pelneren.yingshi.common.ui.activity.ContainerConfig
import com.pelneren.yingshi.common.ui.fragment.ContainerFragment

/**
 * 通过检测参数判断登录流程的页面
 *
 */
class LoginActivity : ContainerActivity<ContainerFragment>() {

    override val isFullScreen: Boolean = true

    companion object {
        /**
         * Key of the params inside the nested Bundle; the outer intent extra uses loginBundleKey
         * instead.
         */
        const val loginParamsKey: String = "enter_login_params"

        const val loginResultKey: String = "login_result"

        const val loginBundleKey: String = "enter_login_bundle"

        fun createIntent(context: Context, loginParams: LoginParams<*>): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                putExtra(loginBundleKey, bundleOf(loginParamsKey to loginParams))
            }
        }

        fun start(context: Context, loginParams: LoginParams<*>) {
            context.startActivity(createIntent(context, loginParams))
        }
    }

    /**
     * Lazy, so the Bundle is parsed once, on first access; a missing Bundle extra yields null.
     */
    private val loginParams by lazy {
        intent.getBundleExtra(loginBundleKey)?.let {
            BundleParser.parse(it, BundleParam(loginParamsKey, LoginParams::class.java)) as LoginParams<*>?
        }
    }

    override val toolbarConfig: ContainerConfig by lazy {
        // Null params, or params that do not ask for full screen, fall back to the default config.
        if (loginParams?.isFullScreen() == true) {
            ContainerConfig.fullScreenConfig()
        } else {
            ContainerConfig.defaultConfig()
        }
    }

    override fun createFragment(): ContainerFragment = buildLoginFragment()

    fun buildLoginFragment(): LoginFragment {
        // The !! throws if the activity was started without the Bundle extra that createIntent
        // adds.
        return LoginFragment.newInstance(intent.getBundleExtra(loginBundleKey)!!)
    }
}
