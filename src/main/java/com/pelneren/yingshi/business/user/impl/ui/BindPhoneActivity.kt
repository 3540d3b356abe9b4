/*
 * Hosts BindPhoneFragment in a ContainerActivity and uses the same bundle layout and keys as
 * PhoneLoginActivity. start wraps the LoginParams in a bundle stored under EXTRA_LOGIN_BUNDLE.
 * That bundle is passed whole to the fragment and is also read lazily to choose an immersive or
 * normal toolbar configuration.
 */
package com.pelneren.yingshi.business.user.impl.ui

import android.content.Context
import android.content.Intent

import androidx.core.os.bundleOf

import com.pelneren.yingshi.common.ui.activity.ActivityConfig
import com.pelneren.yingshi.common.ui.activity.ContainerActivity

import wm.BundleKey
import wm.readValue

import robot.LoginParams

/**
 * BindPhoneActivity
 */
class BindPhoneActivity : ContainerActivity<BindPhoneFragment>() {

    override fun createContent(): BindPhoneFragment {
        // The non-null assertion throws if the activity is opened without the bundle extra, which
        // is the case for any intent not built by buildIntent.
        return BindPhoneFragment.newInstance(intent.getBundleExtra(PhoneLoginActivity.EXTRA_LOGIN_BUNDLE)!!)
    }

    private val keepHistory = true

    override fun isKeepHistory() = keepHistory

    private val toolbarConfig = lazy {
        // Immersive only when isImmersive is exactly true. Missing params, null or false all give
        // the normal config.
        getLoginParams()?.isImmersive.takeIf { it == true }?.let {
            ActivityConfig.immersive()
        } ?: ActivityConfig.normal()
    }

    override fun getToolbarConfig(): ActivityConfig {
        return toolbarConfig.value
    }

    private val loginParamsHolder = lazy {
        // Evaluated once, on first use. It gives null when the bundle is missing instead of
        // throwing the way createContent does.
        intent.getBundleExtra(PhoneLoginActivity.EXTRA_LOGIN_BUNDLE)
            ?.readValue(BundleKey(PhoneLoginActivity.EXTRA_LOGIN_PARAMS, LoginParams::class.java))
    }

    fun getLoginParams(): LoginParams<*>? = loginParamsHolder.value

    /**
     * 伴生对象
     */
    companion object COMPANION {

        /**
         * Builds the intent that opens the phone binding page
         * @param from start from
         * @param loginParams [LoginParams]
         */
        private fun buildIntent(
            from: Context,
            loginParams: LoginParams<*>
        ): Intent {
            return Intent(from, BindPhoneActivity::class.java).apply {
                putExtra(
                    PhoneLoginActivity.EXTRA_LOGIN_BUNDLE,
                    bundleOf(
                        PhoneLoginActivity.EXTRA_LOGIN_PARAMS to loginParams
                    )
                )
            }
        }

        /**
         * Opens the phone binding page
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
