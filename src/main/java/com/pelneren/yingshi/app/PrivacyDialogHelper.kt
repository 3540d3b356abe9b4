package com.pelneren.yingshi.app

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelneren.yingshi.R

/**
 * The consent dialogs of the splash: FIRST on a first start, REBRAND after the app's renaming,
 * REMIND when one of those was declined. Each has Agree and Disagree; neither back nor a tap
 * outside closes it, so the user must choose.
 */
object PrivacyDialogHelper {
    enum class PrivacyDialogType(val titleRes: Int, val contentRes: Int, val cancelRes: Int) {
        FIRST(R.string.privacy_first_title, R.string.privacy_first_content, R.string.privacy_disagree),
        REBRAND(R.string.privacy_rebrand_title, R.string.privacy_rebrand_content, R.string.privacy_disagree),
        REMIND(R.string.privacy_remind_title, R.string.privacy_remind_content, R.string.privacy_disagree_exit),
    }

    val manager = Manager()

    class Manager {
        /** Shows the dialog of [type]; the callbacks get the dialog, which they dismiss. */
        fun show(
            fm: FragmentManager,
            type: PrivacyDialogType,
            onConfirm: (DialogFragment) -> Unit,
            onCancel: (DialogFragment) -> Unit,
        ): PrivacyDialog {
            val dialog = PrivacyDialog()
            dialog.arguments = Bundle().apply { putString(PrivacyDialog.KEY_TYPE, type.name) }
            dialog.onConfirm = onConfirm
            dialog.onCancel = onCancel
            dialog.isCancelable = false
            dialog.show(fm, "privacy_" + type.name.lowercase())
            return dialog
        }
    }

    class PrivacyDialog : DialogFragment() {
        var onConfirm: ((DialogFragment) -> Unit)? = null
        var onCancel: ((DialogFragment) -> Unit)? = null

        val type: PrivacyDialogType
            get() = PrivacyDialogType.valueOf(requireArguments().getString(KEY_TYPE) ?: PrivacyDialogType.FIRST.name)

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_privacy, null)
            view.findViewById<TextView>(R.id.privacy_title).setText(type.titleRes)
            view.findViewById<TextView>(R.id.privacy_content).setText(type.contentRes)
            view.findViewById<Button>(R.id.privacy_confirm).apply {
                setText(R.string.privacy_agree)
                setOnClickListener { onConfirm?.invoke(this@PrivacyDialog) ?: dismissAllowingStateLoss() }
            }
            view.findViewById<Button>(R.id.privacy_cancel).apply {
                setText(type.cancelRes)
                setOnClickListener { onCancel?.invoke(this@PrivacyDialog) ?: dismissAllowingStateLoss() }
            }
            return AlertDialog.Builder(requireContext()).setView(view).create().apply { setCanceledOnTouchOutside(false) }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Rebuilt by the system after a restart, it has lost its callbacks: the splash shows
            // a new one from onResume.
            if (savedInstanceState != null && onConfirm == null) dismissAllowingStateLoss()
        }

        companion object {
            const val KEY_TYPE = "privacy_dialog_type"
        }
    }
}
