/*
 * Shows one image full-screen in a PhotoView, taken from a drawable resource or loaded with Glide
 * from a thumbnail URL and then a full URL. The args and the edit flag come lazily from the
 * fragment arguments. Only when editing is enabled does onViewCreated register a GetContent picker
 * and a cropper. A picked image must pass type and size checks before the crop starts, and a
 * cropped URI is returned as the activity result. previewLoaded is shared by both Glide targets so
 * that a late thumbnail never covers the full image, and a 15-second timer posts MessageState if
 * loading stalls.
 */
package ugc.preview

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.context.AppContext
import app.file.type.LoadStateConfig
import app.file.type.PageStateApi
import app.file.type.SessionStatus
import app.file.type.isUnsupportedMimeType
import app.paging.ContentState
import app.paging.LoadFragment
import app.paging.MessageState
import app.paging.LoadStateViewModel
import app.ugc.args.UgcImageCropArgs
import app.ugc.args.UgcImagePreviewArgs
import launcher.CropLauncher
import launcher.ImageLauncher
import toast.ToastUtil
import app.util.setValueSafely
import app.util.mainHandler
import app.util.seq.ServiceLocator
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.chrisbanes.photoview.PhotoView
import com.pelneren.yingshi.business.ugc.impl.R
import app.ugc.image.ImagePreviewBinding as UgcImagePreviewFragmentBinding
import com.pelneren.yingshi.common.util.getFragmentColor
import com.pelneren.yingshi.common.util.getScreenShortSide
import com.pelneren.yingshi.common.util.isFragmentActive
import com.pelneren.yingshi.common.util.isNetworkConnected

class UgcImagePreviewFragment : LoadFragment() {

    companion object {

        /**
         * Size limit for a picked file; onUriPicked rejects anything larger and shows the 20 MB
         * toast.
         */
        const val MAX_IMAGE_BYTES = 20971520
        /**
         * Limit on width * height * 4, the ARGB_8888 bytes for a decoded bitmap; applyBitmap
         * halves larger images.
         */
        private const val MAX_DECODED_BYTES = 100 * 1024 * 1024
    }

    class PreviewViewModel() : LoadStateViewModel() {

    }

    override val layoutResId: Int
        get() = _layoutResId

    override val viewBinding: UgcImagePreviewFragmentBinding
        get() = super.viewBinding as UgcImagePreviewFragmentBinding

    override val viewModel: PreviewViewModel by viewModels()

    val args: UgcImagePreviewArgs? by lazy { args() }
    /**
     * Read once from "ARGS_ENABLE_EDIT", defaulting to false; it decides whether the picker and
     * cropper exist at all.
     */
    val enableEdit: Boolean by lazy { enableEdit() }

    private val _layoutResId = com.pelneren.yingshi.business.ugc.impl.R.layout.ugc_image_preview_fragment

    private var cropLauncher: CropLauncher? = null
    private var pickImageLauncher: ActivityResultLauncher<String>? = null

    /**
     * Set by the full-image target and read by the thumbnail target, so whichever arrives last
     * cannot replace the full image.
     */
    private var previewLoaded = false


    private fun args(): UgcImagePreviewArgs? =
        arguments?.getParcelable("ARGS")

    private fun enableEdit(): Boolean =
        arguments?.getBoolean("ARGS_ENABLE_EDIT", false) ?: false


    override fun createBinding(v: View): UgcImagePreviewFragmentBinding {
        val binding = UgcImagePreviewFragmentBinding.bind(v)
        binding.viewModel = this
        binding.lifecycleOwner = viewLifecycleOwner

        // Tapping the image closes the preview.
        binding.previewIv.setOnClickListener { backClick(it) }



        return binding
    }

    fun pickImage() {
        // Does nothing unless enableEdit registered the launcher in onViewCreated.
        pickImageLauncher?.launch("image/*")
    }

    fun backClick(view: View) {
        activity?.finish()
    }

    fun closeActivity() {
        activity?.finish()
    }

    /**
     * Sets RESULT_OK with the cropped URI only when outputImageUri is non-null, and closes the
     * activity in every case.
     */
    private fun onPickResult(result: UgcImageCropArgs) {
        result.takeIf { it.outputImageUri != null }?.let {
            Intent().also { i ->
                i.data = it.outputImageUri
                activity?.setResult(Activity.RESULT_OK, i)
            }
        }
        closeActivity()
    }

    private fun onUriPicked(uri: Uri?) {
        // A null URI comes back from GetContent when nothing was picked, so nothing happens.
        if (uri == null) return
        val context = activity ?: return
        val mime = PageStateApi.INSTANCE.resolve(context, uri, LoadStateConfig.Image, null)?.mimeTypes
        val ext = mime?.firstOrNull()
        // Only the first resolved MIME type is checked; the checks run in order (type, then
        // missing or empty size, then the limit), and the first failure shows its toast and stops.
        if (isUnsupportedMimeType(ext)) {
            ToastUtil.show(R.string.toast_format_not_supported_choose_again)
            return
        }
        val size = SessionStatus.getFileSize(uri, context)
        if (size == null || size <= 0) {
            ToastUtil.show(R.string.file_error)
            return
        }
        if (size > MAX_IMAGE_BYTES) {
            ToastUtil.show(R.string.toast_supports_images_up_to_20mb)
            return
        }
        // Passes the source URI as a string with a null output; the result arrives in
        // onPickResult.
        cropLauncher?.launchCrop(this, UgcImageCropArgs(uri.toString(), null))
    }


    private fun onLoadTimeout() {
        // Posts the state only while the fragment is active, so a timer firing after it is gone
        // changes nothing.
        isFragmentActive().takeIf { it }?.run {
            viewModel.uiState.postValue(MessageState())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (enableEdit) {
            cropLauncher = ServiceLocator.get(ImageLauncher::class.java)
                .openCropper(this) { onPickResult(it) }
            pickImageLauncher = registerForActivityResult(
                ActivityResultContracts.GetContent()
            ) { onUriPicked(it) }
        }

        // With no thumbnail, no full URL and a zero resource id there is nothing to show, so the
        // activity finishes.
        if (args?.thumbnailUrl.isNullOrEmpty() && args?.imageUrl.isNullOrEmpty() && args?.drawableResId == 0) {
            activity?.finish()
            return
        }

        var hasPlaceholder = false

        // A positive resource id takes priority and skips the network loads and the timeout.
        if ((args?.drawableResId ?: 0) > 0) {
            viewBinding.previewIv.setImageResource(args!!.drawableResId)
        } else {
            // The toast only warns the user; loading is still attempted.
            if (!isNetworkConnected()) {
                ToastUtil.show(R.string.image_preview_no_network)
            }
            viewModel.uiState.postValue(ContentState("", true))
            // 加载缩略图
            if (!args?.thumbnailUrl.isNullOrEmpty()) {
                val thumbnailLink = Glide.with(requireContext()).asBitmap()
                thumbnailLink.load(args?.thumbnailUrl).into(
                    object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Skipped once the full image has loaded, because the thumbnail
                            // request can finish after it.
                            if (!previewLoaded) {
                                viewBinding.previewIv.setImageBitmap(resource)
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    }
                )
                hasPlaceholder = true
            }
            (!args?.imageUrl.isNullOrEmpty()).takeIf { it }?.run {
                // Started only for a full-image load; onLoadTimeout posts MessageState after 15
                // seconds.
                mainHandler.postDelayed({ onLoadTimeout() }, 15_000L)
                if (!hasPlaceholder) {
                    // Without a thumbnail, a square bitmap as wide as the screen's short side,
                    // filled with white_10, stands in until the full image arrives.
                    val shortSide =
                        AppContext.instance.appInfo.application.getScreenShortSide()
                    val bitmap = Bitmap.createBitmap(
                        shortSide,
                        shortSide,
                        Bitmap.Config.ARGB_8888
                    )
                    Canvas(bitmap).drawColor(
                        getFragmentColor(
                            R.color.white_10
                        )
                    )
                    viewBinding.previewIv.setImageBitmap(bitmap)
                }
                loadFullImage()
            }
        }

    }

    private fun scaleBitmap(original: Bitmap, scale: Float): Bitmap {
        val width = original.width
        val height = original.height
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        val scaledBitmap = Bitmap.createBitmap(original, 0, 0, width, height, matrix, false)
        return scaledBitmap
    }

    private fun applyBitmap(resource: Bitmap, photoView: PhotoView) {
        viewModel.uiState.setValueSafely(
            MessageState()
        )
        // Example: 6000x5000 gives 120,000,000 bytes, which exceeds 104,857,600, so a 3000x2500
        // copy is shown instead.
        val bytes = resource.width * resource.height * 4
        if (bytes > MAX_DECODED_BYTES) {
            val scaled = scaleBitmap(resource, 0.5f)
            if (scaled != null) photoView.setImageBitmap(scaled)
        } else {
            photoView.setImageBitmap(resource)
        }
        // Images taller than the view or narrower than it get a custom zoom so that they fill the
        // view's width.
        if (resource.height > photoView.height || resource.width < photoView.width) {
            val scaleH = photoView.height.toFloat() / resource.height
            // Example: a 1080x2000 view and a 1000x4000 image give scaleH 0.5 and defaultScale
            // 1080/500 = 2.16. The floor of 1.01 keeps this level strictly above the minimum of 1,
            // as PhotoView needs ascending scale levels.
            val defaultScale =
                (photoView.width / (resource.width * scaleH)).coerceAtLeast(1.01f)
            photoView.setScaleLevels(1f, defaultScale, 2 * defaultScale)
            // Zooms around the horizontal centre at y 0, so the top of the image is what shows
            // first.
            photoView.setScale(
                defaultScale,
                photoView.right / 2f,
                0f,
                false
            )
        }
    }

    private fun loadFullImage() {
        val imageLink = Glide.with(requireContext()).asBitmap()
        imageLink.load(args?.imageUrl).into(
            object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val photoView = viewBinding.previewIv
                    // Set before the posted apply runs, so a thumbnail arriving in the meantime is
                    // ignored.
                    previewLoaded = true
                    // Posting waits for layout, so photoView.width and photoView.height are
                    // measured before applyBitmap uses them to compute the scale.
                    photoView.post { applyBitmap(resource, photoView) }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    viewModel.uiState.setValueSafely(
                        MessageState()
                    )

                }

                // Both a failure and a cleared target put uiState into MessageState, the same
                // state that the timeout and applyBitmap set.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    viewModel.uiState.setValueSafely(
                        MessageState()
                    )

                }
            }
        )
    }

}
