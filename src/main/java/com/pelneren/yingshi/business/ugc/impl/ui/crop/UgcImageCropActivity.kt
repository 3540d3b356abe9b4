/*
 * Shows the uCrop cropping fragment for the source image described by CropParams in night theme.
 * It returns uCrop's result through setResult, then deletes the source file. onCreate reuses a
 * UCropFragment already in the container or builds one from the params, and finishes if neither
 * exists. Save calls cropAndSaveImage only when the network is available, and uCrop then reports
 * back through onCropFinish.
 */
package com.pelneren.yingshi.business.ugc.impl.ui.crop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import com.pelneren.yingshi.business.ugc.impl.R
import com.pelneren.yingshi.business.ugc.impl.ui.preview.DownDragDismissLayout
import com.pelneren.yingshi.common.ui.activity.BaseActivity
import com.pelneren.yingshi.common.ui.activity.TransitionConfig
import com.pelneren.yingshi.common.util.isNetworkAvailable
import com.pelneren.yingshi.common.util.runSafely
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropFragment
import com.yalantis.ucrop.UCropFragmentCallback
import app.coroutine.AppDispatchers
import app.ugc.image.ImageCropBinding
import app.attachment.ChooseFileInfoKt.uriToFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.ThemeMode
import toast.ToastUtil
import util.clearLightStatusBar

/**
 * UGC图片裁剪页面
 */
class UgcImageCropActivity : BaseActivity(), UCropFragmentCallback {
    companion object {
        const val EXTRA_ARGS = "ARGS"

        fun createIntent(context: Context?, cropParams: UgcImageCropLauncher.CropParams): Intent {
            return Intent(context, UgcImageCropActivity::class.java).also { intent ->
                intent.putExtra(EXTRA_ARGS, cropParams)
            }
        }
    }

    override val transitionConfig: TransitionConfig = TransitionConfig()

    override val themeMode: ThemeMode = ThemeMode.Night

    /**
     * as? turns a missing extra or another Parcelable type into null, which makes onCreate finish.
     */
    private val cropParamsLazy = lazy {
        val value = intent.getParcelableExtra<Parcelable>(EXTRA_ARGS)
        value as? UgcImageCropLauncher.CropParams
    }

    /** 裁剪参数 */
    private val cropParams get() = cropParamsLazy.value

    /**
     * Left empty, so no loading indicator is shown while uCrop works.
     */
    override fun loadingProgress(showLoader: Boolean) {

    }

    override fun onCropFinish(result: UCropFragment.UCropResult?) {
        // A null result gives RESULT_CANCELED with no data.
        setResult(result?.mResultCode ?: Activity.RESULT_CANCELED, result?.mResultData)

        finish()

        // 裁剪完成后删除源图片文件
        CoroutineScope(AppDispatchers.io()).launch {
            runSafely {
                cropParams?.sourceUri?.let { uriToFile(it) }?.delete()
            }
        }
    }

    private var cropFragment: UCropFragment? = null

    /**
     * Builds a square 1:1 crop under a circular dimmed layer, with output capped at 1024x1024 and
     * compression quality 100. Returns null when there are no params.
     */
    private fun createCropFragment(): UCropFragment? {
        if (cropParams != null) {
            return UCrop.of(cropParams!!.sourceUri, cropParams!!.destinationUri)
                .withOptions(
                    UCrop.Options().apply {
                        setCircleDimmedLayer(true)
                        setAllowedGestures(1, 0, 0)
                        setShowCropGrid(false)
                        setHideBottomControls(true)
                        setShowCropFrame(false)
                        withAspectRatio(1f, 1f)
                        setCompressionQuality(100)
                    }
                )
                .withMaxResultSize(1024, 1024)
                .fragment
        }

        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A black window and navigation bar, with light status bar icons cleared, match the night
        // theme mode.
        window.decorView.setBackgroundColor(DownDragDismissLayout.blackColor)
        window.navigationBarColor = Color.BLACK

        window.clearLightStatusBar()

        val viewBinding = ImageCropBinding.inflate(layoutInflater)

        setContentView(viewBinding.root)
        viewBinding.cancelTv.setOnClickListener {
            finish()
        }
        viewBinding.saveTv.setOnClickListener {
            if (!isNetworkAvailable()) {
                ToastUtil.showToastRes(this, R.string.network_error_retry)
            } else {
                // This reads the field set at the end of onCreate, not the local variable of the
                // same name.
                cropFragment?.cropAndSaveImage()
            }
        }

        // After recreation the fragment manager restores the fragment, so reusing it avoids adding
        // a second cropper to the container.
        var cropFragment = supportFragmentManager.findFragmentById(R.id.cropContainer) as? UCropFragment
        if (cropFragment == null) {
            cropFragment = createCropFragment()
            if (cropFragment != null) {
                supportFragmentManager.beginTransaction().apply {
                    add(R.id.cropContainer, cropFragment, "UCropFragment")
                }.commit()
            }
        }

        this.cropFragment = cropFragment

        // Null here means there were no crop params, so the screen has nothing to show.
        if (cropFragment == null) {
            finish()
        }
    }
}
