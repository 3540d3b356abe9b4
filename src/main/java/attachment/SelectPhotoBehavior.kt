/*
 * Lets a fragment pick one or several images through the system content picker and passes the
 * prepared attachments to a loader callback. load runs the image permission check first, then
 * launchPicker stores the modal's fileTypeValue and opens the single or multiple launcher
 * depending on multiple. Results come back through onSingleResult or onMultiResult, which prepare
 * each Uri on a background dispatcher with the stored value and deliver the list on the main
 * dispatcher. Both launchers are registered when the object is constructed, which
 * registerForActivityResult allows only before the fragment is created.
 */
package attachment

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.attachment.ImageAttachment
import app.coroutine.AppDispatchers
import app.feedback.SupportedModal
import app.keyboard.PermissionContextExt
import toast.ToastUtil
import callback.Loader
import com.pelneren.yingshi.business.chat.impl.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectPhotoBehavior(
    val fragment: Fragment,
    private val multiple: Boolean = false,
    callback: Loader.Callback<List<ImageAttachment>>,
    private val onPicked: (() -> Unit)? = null,
    private val toastCallback: (Int) -> Unit = { ToastUtil.show(it) }
) : Loader<ImageAttachment> {

    // The Uri is null when the user cancels the picker.
    private val singleChooserLauncher = fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        onSingleResult(callback, uri)
    }

    private val multiChooserLauncher = fragment.registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        onMultiResult(callback, uris)
    }

    // File types of the modal the picker was last opened for, used when preparing the picked images
    private var selectedPaths: List<String>? = null

    override fun load(modal: SupportedModal) {
        PermissionContextExt.instance.checkImagePermission(fragment) {
            launchPicker(modal)
        }
    }

    private fun launchPicker(modal: SupportedModal){
        // Stored before launching because the result arrives later through the launcher callback,
        // which reads it.
        this.selectedPaths = modal.fileTypeValue
        try {
            if (multiple) {
                multiChooserLauncher.launch("image/*")
            } else {
                singleChooserLauncher.launch("image/*")
            }
        } catch (e: Exception) {
            toastCallback(R.string.unknown_error_occured)
        }
    }

    private fun onMultiResult(callback: Loader.Callback<List<ImageAttachment>>, uris: List<Uri>?) {
        // Runs even on cancel, because it comes before the null check.
        onPicked?.invoke()
        if (uris != null) {
            // If the fragment has no activity, the result is dropped.
            fragment.activity?.apply {
                lifecycleScope.launch(AppDispatchers.background()){
                    val returnImages = mutableListOf<ImageAttachment>()
                    uris.forEach {
                        // Uris that prepare to null are skipped, so picking three with one failure
                        // delivers two.
                        ChatAttachmentBehaviorExtKt.prepareImageAttachment(this@apply, it, selectedPaths)?.let { it -> returnImages.add(it) }
                    }
                    withContext(AppDispatchers.main()){
                        // Nothing is delivered when every Uri fails.
                        if (returnImages.isNotEmpty()){
                            callback.onResult(returnImages)
                        }
                    }
                }
            }
        }
    }

    private fun onSingleResult(callback: Loader.Callback<List<ImageAttachment>>, uri: Uri?) {
        onPicked?.invoke()
        if (uri != null) {
            fragment.activity?.apply {
                lifecycleScope.launch(AppDispatchers.background()){
                    val image = ChatAttachmentBehaviorExtKt.prepareImageAttachment(this@apply, uri, selectedPaths)
                    withContext(AppDispatchers.main()){
                        image?.let { it ->
                            callback.onResult(listOf(it))
                        }
                    }
                }
            }
        }
    }
}
