/*
 * Shows a bottom sheet whose save button closes it and then runs the listener given to
 * setOnConfirmListener, while cancel only closes it.
 */
package chat.preview

import android.view.View
import androidx.viewbinding.ViewBinding
import app.dialog.BaseBottomSheetDialogFragment
import chat.databinding.ImagePreviewDownloadDialogBinding
import com.pelneren.yingshi.business.chat.impl.R

/** Bottom sheet of the image preview: save the shown image, or cancel. */
class ChatImagePreviewDownloadDialog : BaseBottomSheetDialogFragment() {

    /**
     * Null until setOnConfirmListener is called; until then a save tap only closes the sheet.
     */
    private var onConfirm: (() -> Unit)? = null

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirm = listener
    }

    override fun getLayoutResId(): Int = R.layout.chat_image_preview_download_dialog

    override fun createBinding(view: View): ViewBinding {
        val b = ImagePreviewDownloadDialogBinding.bind(view)
        b.saveTv.setOnClickListener {
            // Dismissing allows state loss, so a tap after the state is saved still closes the
            // sheet.
            dismissAllowingStateLoss()
            onConfirm?.invoke()
        }
        b.cancelTv.setOnClickListener { dismissAllowingStateLoss() }
        return b
    }
}
