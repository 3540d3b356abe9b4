package ui.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * A plain confirm dialog built fluently on an activity: title, OK text, whether back/outside
 * dismisses it, and a click callback (OK passes true).
 */
class CommonConfirmDialog(private val activity: Activity) {
    private var title: CharSequence? = null
    private var okText: CharSequence? = null
    private var isCancelable = true
    private var onClick: ((CommonConfirmDialog, Boolean) -> Unit)? = null

    fun setTitle(title: CharSequence?) = apply { this.title = title }

    fun setOkText(text: CharSequence?) = apply { okText = text }

    fun cancelable(cancelable: Boolean) = apply { isCancelable = cancelable }

    fun setOnClick(listener: (CommonConfirmDialog, Boolean) -> Unit) = apply { onClick = listener }

    fun show(): AlertDialog {
        return AlertDialog.Builder(activity)
            .setTitle(title)
            .setCancelable(isCancelable)
            .setPositiveButton(okText ?: activity.getString(android.R.string.ok)) { _, _ -> onClick?.invoke(this, true) }
            .show()
    }
}
