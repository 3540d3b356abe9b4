/*
 * Hosts SelectLoginMethodFragment with the same launch contract as the phone login screens. It
 * reuses PhoneLoginActivity's bundle and params keys, so a bundle built for one of these screens
 * can be read by the others. start is the only public entry point, and the params and toolbar
 * choice are read lazily from the bundle.
 */
package com.pelneren.yingshi.business.user.impl.ui

import android.content.Context
import android.content.Intent

import androidx.core.os.bundleOf

import com.pelneren.yingshi.common.ui.activity.ActivityConfig
import com.pelneren.yingshi.common.ui.activity.ContainerActivity

import rn.BaseFragment

import wm.BundleKey
import wm.readValue

import robot.LoginParams

/**
 * Select login method Activity
 */
class SelectLoginMethodActivity : ContainerActivity<BaseFragment>() {

    override fun createContent(): BaseFragment {
        // Throws on the non-null assertion if the activity is started without EXTRA_LOGIN_BUNDLE.
        return SelectLoginMethodFragment.newInstance(intent.getBundleExtra(PhoneLoginActivity.EXTRA_LOGIN_BUNDLE)!!)
    }

    private val toolbarConfig = lazy {
        // An isImmersive of true selects immersive; null params or any other value selects normal.
        getLoginParams()?.isImmersive.takeIf { it == true }?.let {
            ActivityConfig.immersive()
        } ?: ActivityConfig.normal()
    }

    override fun getToolbarConfig(): ActivityConfig {
        return toolbarConfig.value
    }

    private val keepHistory = true

    override fun isKeepHistory() = keepHistory

    private val loginParamsHolder = lazy {
        // Gives null instead of throwing when the bundle extra is absent, and the result is cached
        // after the first read.
        intent.getBundleExtra(PhoneLoginActivity.EXTRA_LOGIN_BUNDLE)
            ?.readValue(BundleKey(PhoneLoginActivity.EXTRA_LOGIN_PARAMS, LoginParams::class.java))
    }

    fun getLoginParams(): LoginParams<*>? = loginParamsHolder.value


    /**
     * 伴生对象
     */
    companion object COMPANION {

        /**
         * 构建跳转登陆 intent
         */
        private fun buildIntent(
            from: Context,
            loginParams: LoginParams<*>
        ): Intent {
            return Intent(from, SelectLoginMethodActivity::class.java).apply {
                putExtra(
                    PhoneLoginActivity.EXTRA_LOGIN_BUNDLE,
                    bundleOf(
                        PhoneLoginActivity.EXTRA_LOGIN_PARAMS to loginParams
                    )
                )
            }
        }

        /**
         * Opens select login method
         * @param from start from
         * @param loginParams [LoginParams]
         */
        fun start(
            from: Context,
            loginParams: LoginParams<*>
        ) {
            from.startActivity(buildIntent(from, loginParams))
        }
    }

}
