/*
 * Runs the UGC page as a full-screen activity that callers launch through an
 * ActivityResultContract. The contract wraps the UgcInput in a bundle under EXTRA_ARGS_KEY and
 * puts that bundle into the intent under the same key. createFragment takes the bundle out and
 * sets it as the fragment's arguments, so the input sits under EXTRA_ARGS_KEY in those arguments.
 * The result is read back as a UgcResult parcelable under the same key.
 */
package com.pelneren.yingshi.business.ugc.impl.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.bundleOf

import com.pelneren.yingshi.business.ugc.impl.R
import com.pelneren.yingshi.common.ui.activity.ActivityHostConfig
import com.pelneren.yingshi.common.ui.activity.ContainerActivity

import ugcresult.UgcResult
import ugcinput.UgcInput
import ugcpage.UgcFragment

import uikit.resolveColor

internal class UgcActivity : ContainerActivity<UgcFragment>() {

    private val activityConfig = ActivityHostConfig.defaultConfig()

    private val fullScreen = true

    override fun isFullScreen(): Boolean = fullScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar colour is set before super.onCreate runs.
        setStatusBarColor(resolveColor(this, R.color.black_25))
        super.onCreate(savedInstanceState)
    }

    override fun getActivityConfig(): ActivityHostConfig = activityConfig

    override fun createFragment(): UgcFragment = UgcFragment().apply {
        // If the intent holds no bundle under this key, the fragment's arguments are null.
        arguments = intent.getBundleExtra(EXTRA_ARGS_KEY)
    }

    companion object Launcher {

        class ShowUgcContract : ActivityResultContract<UgcInput, UgcResult>() {
            override fun createIntent(context: Context, input: UgcInput): Intent {
                return Intent(context, UgcActivity::class.java).apply {
                    putExtra(
                        EXTRA_ARGS_KEY,
                        bundleOf(EXTRA_ARGS_KEY to input)
                    )
                }
            }

            /**
             * resultCode is not checked. A cancelled launch, a null intent or a missing extra all
             * give a default UgcResult, so the caller never receives null.
             */
            override fun parseResult(resultCode: Int, intent: Intent?): UgcResult {
                val result = intent?.getParcelableExtra<UgcResult>(
                    EXTRA_ARGS_KEY
                )
                return result ?: UgcResult()
            }
        }

        const val EXTRA_ARGS_KEY = "ARGS"

        /**
         * Returns a new contract on each call, ready to pass to registerForActivityResult.
         */
        fun createContract(): ActivityResultContract<UgcInput, UgcResult> = ShowUgcContract()
    }
}
