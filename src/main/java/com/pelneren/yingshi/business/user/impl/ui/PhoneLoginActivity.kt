/*
 * Hosts the phone login fragment and owns the extra keys that BindPhoneActivity and
 * SelectLoginMethodActivity also use. buildIntent, which is public here but private in those
 * classes, stores the LoginParams inside a bundle under EXTRA_LOGIN_BUNDLE. createContent passes
 * that bundle to the fragment, and the lazy holders read the params back to choose the toolbar.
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

class PhoneLoginActivity : ContainerActivity<BaseFragment>() {

    /**
     * Returns the narrower PhoneLoginFragment type although the container is declared over
     * BaseFragment. The non-null assertion throws if the bundle extra is absent.
     */
    override fun createContent(): PhoneLoginFragment {
        return PhoneLoginFragment.newInstance(intent.getBundleExtra(EXTRA_LOGIN_BUNDLE)!!)
    }

    private val toolbarConfig = lazy {
        // Falls back to the normal config unless the params exist and isImmersive is true.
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
        intent.getBundleExtra(EXTRA_LOGIN_BUNDLE)
            ?.readValue(BundleKey(EXTRA_LOGIN_PARAMS, LoginParams::class.java))
    }

    fun getLoginParams(): LoginParams<*>? = loginParamsHolder.value


    companion object COMPANION {

        /**
         * This key is used inside the inner bundle, not on the intent itself; the intent carries
         * only EXTRA_LOGIN_BUNDLE.
         */
        const val EXTRA_LOGIN_PARAMS = "enter_login_params"
        const val EXTRA_LOGIN_RESULT = "login_result"
        const val EXTRA_LOGIN_BUNDLE = "enter_login_bundle"

        /**
         * Builds the intent that opens phone login
         * @param from start from
         * @param loginParams [LoginParams]
         */
        fun buildIntent(
            from: Context,
            loginParams: LoginParams<*>
        ): Intent {
            return Intent(from, PhoneLoginActivity::class.java).apply {
                putExtra(
                    EXTRA_LOGIN_BUNDLE,
                    bundleOf(
                        EXTRA_LOGIN_PARAMS to loginParams
                    )
                )
            }
        }

        /**
         * Opens phone login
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
