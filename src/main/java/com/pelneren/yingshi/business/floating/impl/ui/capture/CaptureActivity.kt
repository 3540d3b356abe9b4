/*
 * Runs a one-shot screen capture for the floating UI by forwarding every CaptureController call to
 * a single CaptureHelper. onCreate passes the helper a listener and then calls initCapture.
 * Results of activities that this host receives go back to the helper through onActivityResult,
 * and onDestroy releases it. The listener turns a finished capture into an activity result under
 * RESULT_KEY, which the companion's contract reads back for the caller.
 */
package com.pelneren.yingshi.business.floating.impl.ui.capture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.display.VirtualDisplay
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.FragmentActivity
import com.pelneren.yingshi.business.floating.impl.ui.capture.helper.CaptureController
import com.pelneren.yingshi.business.floating.impl.ui.capture.helper.CaptureHelper
import com.pelneren.yingshi.common.ui.activity.ActivityDelegate
import com.pelneren.yingshi.common.ui.activity.BaseActivity
import com.pelneren.yingshi.common.ui.fragment.ContainerFragment
import kotlinx.parcelize.Parcelize

class CaptureActivity: BaseActivity(), CaptureController {

    companion object {
        val TAG = "CaptureActivity"

        val RESULT_KEY = "capture_result"
        val PARAMS_KEY = "capture_params"

        // Contract that opens the capture screen and reads back the captured result
        fun createContract() = object : ActivityResultContract<CaptureParams, CaptureResult>() {
            // Params go into the intent under PARAMS_KEY; CaptureParams has no fields, so it
            // carries no data beyond its presence.
            override fun createIntent(context: Context, input: CaptureParams?) = Intent(context, CaptureActivity::class.java).apply {
                putExtra(PARAMS_KEY, input)
            }

            // The result code is ignored. A cancelled run sets no result intent, so the caller
            // gets a CaptureResult whose uri is null, never a null result.
            override fun parseResult(resultCode: Int, intent: Intent?) =
                intent?.getParcelableExtra<CaptureResult>(RESULT_KEY) ?: CaptureResult()
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context; since it uses
         * startActivity, no caller receives the capture result.
         */
        fun launch(context: Context) {
            val intent = Intent(context, CaptureActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    @Parcelize
    class CaptureParams(): Parcelable

    @Parcelize
    class CaptureResult constructor(val uri: Uri? = null): Parcelable

    private var mediaProjectionManager: MediaProjectionManager? = null

    private var virtualDisplay: VirtualDisplay? = null

    /**
     * Holds all capture state; each CaptureController method on this activity just forwards here.
     */
    private val helper = CaptureHelper()

    override val activityDelegate: ActivityDelegate = ActivityDelegate.forFloating()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both listener callbacks finish the activity, so the screen lives for exactly one capture
        // or cancel.
        startCapture(this, object : CaptureController.CaptureListener {
            override fun onCaptured(result: CaptureResult) {
                // RESULT_OK with the result under RESULT_KEY is what the contract's parseResult
                // reads.
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(RESULT_KEY, result)
                })
                finish()
            }
            override fun onCancel() {
                // Finishing without setResult leaves RESULT_CANCELED and no intent, which the
                // contract maps to an empty CaptureResult.
                finish()
            }
        })
        initCapture()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result delivered here is passed to the helper unfiltered, with its requestCode
        // intact.
        handleActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after a capture, after a cancel, or when the system destroys the activity, so the
        // helper is released in each case.
        releaseCapture()
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        helper.handleActivityResult(requestCode, resultCode, data)
    }

    override fun startCapture(activity: FragmentActivity, listener: CaptureController.CaptureListener) {
        helper.startCapture(activity, listener)
    }

    override fun startCaptureForFragment(fragment: ContainerFragment, listener: CaptureController.CaptureListener) {
        helper.startCaptureForFragment(fragment, listener)
    }

    override fun releaseCapture() {
        helper.releaseCapture()
    }

    override fun initCapture() {
        helper.initCapture()
    }

    override var handled: Boolean = false
}
