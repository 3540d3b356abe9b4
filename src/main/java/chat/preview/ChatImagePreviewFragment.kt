/*
 * Shows a list of chat images in a swipeable pager and lets the user save the one on screen to the
 * gallery. The image list and start position come from the fragment arguments, which createBinding
 * reads when the view is bound to fill the adapter, pick the first page and size the dot
 * indicator. Page changes write the position into currentIndex, which moves the indicator and
 * tells the long-press dialog and saveCurrentImage which image to use. Saving asks for storage
 * permission on API 28 and below, then fetches the full-size bitmap off the main thread, writes
 * it, shows a toast and sends a tracking event.
 */
package chat.preview

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.event2.Event
import app.keyboard.PermissionResultListener
import app.paging.ContentState
import app.paging.LoadFragment
import app.paging.LoadStateViewModel
import app.response.ImageModel
import binder.BindingViewHolder
import binder.SimpleItemBinder
import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter
import com.pelneren.yingshi.business.chat.impl.R
import chat.databinding.ChatImagePreviewFragmentBinding
import chat.databinding.ChatImagePreviewItemBinding
import com.pelneren.yingshi.common.util.isNetworkConnected
import com.pelneren.yingshi.common.util.loadImage
import com.pelneren.yingshi.common.util.setOverScrollModeDelayed
import app.coroutine.AppDispatchers.background as backgroundDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtil
import chat.preview.ImageUtilKt.saveImageToGallery

/**
 * Full-screen pager that previews chat images and lets the user save the shown one.
 */
class ChatImagePreviewFragment : LoadFragment() {

    override val layoutResId: Int = R.layout.chat_image_preview_fragment

    override val viewModel: PreviewViewModel by viewModels()

    /**
     * Read once, on first use, from the arguments bundle. It is null when there are no arguments
     * or nothing is stored under the key.
     */
    val args: ChatPreviewImageArgs? by lazy { readArgs() }

    /**
     * Index of the page on screen, starting at 0. Every image lookup and the indicator read it, so
     * it must stay within imageListValue.
     */
    private val currentIndex: MutableLiveData<Int> = MutableLiveData(0)

    val adapter: MultiTypeAdapter by lazy { createAdapter() }

    /**
     * Casts the binding that the base class stores. It only works after createBinding has returned
     * this type.
     */
    override val binding: ChatImagePreviewFragmentBinding
        get() = super.binding as ChatImagePreviewFragmentBinding

    private fun readArgs(): ChatPreviewImageArgs? {
        return arguments?.getParcelable<ChatPreviewImageArgs>("ChatImagePreviewActivityArgs")
    }

    private fun createAdapter(): MultiTypeAdapter {
        val adapter = MultiTypeAdapter()
        adapter.setHasStableIds(true)
        adapter.register(
            ChatImagePreviewItem::class.java,
            SimpleItemBinder<ChatImagePreviewItem>(
                R.layout.chat_image_preview_item,
                { setupItemBinder(this) },
                { item, _ -> bindImage(this, item) },
            ),
        )
        return adapter
    }

    private fun setupItemBinder(binder: BindingViewHolder) {
        // Stores the item binding on the holder so that bindImage can cast it back later.
        binder.binding = ChatImagePreviewItemBinding.bind(binder.itemView)
        val image = (binder.binding as ChatImagePreviewItemBinding).image
        image.setOnLongClickListener { onImageLongClick(it) }
        image.setOnClickListener { onImageClick(it) }
        (binder.binding as ChatImagePreviewItemBinding).dragLayout.dismissCallback = { onDismiss() }
    }

    private fun onImageLongClick(view: View): Boolean {
        showDownloadDialog()
        return true
    }

    private fun onImageClick(view: View) {
        activity?.finish()
    }

    private fun onDismiss() {
        activity?.finish()
    }

    /**
     * Loads the oversize URL, with the large URL as the thumbnail passed alongside it.
     */
    private fun bindImage(
        itemBinding: BindingViewHolder,
        item: ChatImagePreviewItem,
    ) {
        (itemBinding.binding as ChatImagePreviewItemBinding).image.loadImage(
            url = item.imageValue.oversize,
            thumbnail = item.imageValue.large,
        )
    }

    private fun updateIndicator(binding: ChatImagePreviewFragmentBinding, index: Int) {
        binding.indicator.setSelectedIndex(index)
    }

    private fun onBackClick(view: View) {
        activity?.finish()
    }

    private fun onDownloadConfirmed(image: ImageModel) {
        saveImage(image)
    }

    class PreviewViewModel : LoadStateViewModel()

    /**
     * Wires the pager and indicator, then fills them from the arguments. The page callback is
     * registered before the start page is set, so setting the page also feeds currentIndex.
     */
    override fun createBinding(view: View): ViewBinding {
        val newBinding = ChatImagePreviewFragmentBinding.bind(view)
        newBinding.setListener(viewModel)
        newBinding.setViewModel(this)
        newBinding.lifecycleOwner = viewLifecycleOwner
        newBinding.root.setOnClickListener { onBackClick(it) }

        val pager = newBinding.imagePager
        pager.setAdapter(adapter)
        /**
         * ViewPager2 keeps up to four built pages on each side of the current one, so nearby
         * images stay loaded while swiping.
         */
        pager.setOffscreenPageLimit(4)
        pager.setOverScrollModeDelayed(View.OVER_SCROLL_NEVER)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentIndex.value = position
            }
        })

        val previewArgs = args
        if (previewArgs != null) {
            adapter.items = previewArgs.imageListValue.map { ChatImagePreviewItem(it) }
            adapter.notifyDataSetChanged()
            // An out-of-range start position falls back to the first page. For example, with 3
            // images and positionValue 5, page 0 is shown and currentIndex becomes 0.
            if (previewArgs.positionValue in 0 until previewArgs.imageListValue.size) {
                pager.setCurrentItem(previewArgs.positionValue, false)
                currentIndex.value = previewArgs.positionValue
            } else {
                pager.setCurrentItem(0, false)
                currentIndex.value = 0
            }
        }

        /**
         * The dots appear only for two or more images. With 3 images there are 3 dots, and the
         * selected dot follows currentIndex.
         */
        newBinding.indicator.isVisible = adapter.itemCount > 1
        newBinding.indicator.setDotCount(adapter.itemCount)
        currentIndex.observe(viewLifecycleOwner) { updateIndicator(newBinding, it) }

        /**
         * With no arguments or an empty list there is nothing to preview, so the host activity
         * closes. The binding is still returned.
         */
        if (previewArgs == null || previewArgs.imageListValue.isEmpty()) {
            activity?.finish()
        }

        return newBinding
    }

    /**
     * Shows the download dialog for the currently selected image, if there is one.
     */
    fun showDownloadDialog() {
        // Each step returns quietly when arguments, list, index or image are missing. This covers
        // an index past the end of the list.
        val previewArgs = args ?: return
        val images = previewArgs.imageListValue ?: return
        val idx = currentIndex.value ?: return
        val image = images.getOrNull(idx) ?: return

        val dialog = ChatImagePreviewDownloadDialog()
        // Captures the image found now, so a page swipe while the dialog is open does not change
        // which image is saved.
        dialog.setOnConfirmListener { onDownloadConfirmed(image) }
        dialog.show(childFragmentManager, "ChatImagePreviewDownloadDialog")
    }

    /**
     * Downloads the image and saves it to the gallery, asking for storage
     * permission on API 28 and below.
     */
    fun saveImage(img: ImageModel) {
        // The three ids come from the optional event parameters and may be null. The download type
        // is always "preview".
        fun trackDownload(success: Boolean) {
            Event("pic_download_click")
                .putString("bot_id", args?.eventParamValue?.botIdValue)
                .putString("msg_id", args?.eventParamValue?.msgIdValue)
                .putString("chat_id", args?.eventParamValue?.chatIdValue)
                .putString("download_type", "preview")
                .putString("download_status", if (success) "success" else "fail")
                .send()
        }

        fun launchSave(): Job = lifecycleScope.launch {
            showLoadingDialog(ContentState("", true))
            try {
                // The Glide submit().get() call blocks until the bitmap is ready, so it runs on
                // the background dispatcher. A non-null result from saveImageToGallery counts as
                // success.
                val permission = withContext(backgroundDispatcher()) {
                    saveImageToGallery(ImageFormat.JPG, Glide.with(requireContext()).asBitmap().load(img.oversize).submit().get())
                }
                if (permission != null) {
                    ToastUtil.showToast(R.string.toast_download_success)
                } else if (!isNetworkConnected()) {
                    ToastUtil.showToast(R.string.toast_network_issue_check_and_retry)
                } else {
                    ToastUtil.showToast(R.string.toast_download_fail)
                }
                trackDownload(permission != null)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.showToast(R.string.download_failed)
            } finally {
                hideLoadingDialog()
            }
        }
        // Only API 28 and below ask for WRITE_EXTERNAL_STORAGE first. Newer versions start the
        // save directly.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            this.requestPermissions2(this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                true,
                PermissionResultListener { permissions, grantResults ->
                    // -2 marks a permission the user has denied permanently
                    if (grantResults.size == 1 && grantResults.all { it == -2 }) {
                        ToastUtil.showToast(R.string.photo_permission_denied)
                        return@PermissionResultListener
                    }
                    // The save starts only when every requested permission is granted. Other
                    // outcomes end without a message.
                    if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                        launchSave()
                    }
                },
            )
        } else {
            launchSave()
        }
    }

    /**
     * True only when arguments exist and their artifact-preview flag is set.
     */
    fun hasValidArgs(): Boolean {
        val previewArgs = args
        return previewArgs != null && previewArgs.isArtifactPreviewValue
    }

    fun finishActivity() {
        activity?.finish()
    }

    /**
     * Uses the same lookup as showDownloadDialog but saves right away, with no confirmation
     * dialog.
     */
    fun saveCurrentImage() {
        val previewArgs = args ?: return
        val images = previewArgs.imageListValue ?: return
        val idx = currentIndex.value ?: return
        val image = images.getOrNull(idx) ?: return
        saveImage(image)
    }

}
