package account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.user.binding.LogoffDialogBinding

/**
 * The delete-account confirmation: confirm hands the dialog to the caller's action, which
 * dismisses it once the account is deleted; close dismisses it.
 */
class LogoffDialogShower : DialogFragment() {
    private var onConfirm: ((DialogFragment) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system without its action: nothing to confirm any more.
        if (onConfirm == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LogoffDialogBinding.inflate(inflater, container, false)
        binding.setViewModel(this)
        return binding.root
    }

    fun onConfirmClick() {
        onConfirm?.invoke(this)
    }

    fun onCloseClick() {
        dismissAllowingStateLoss()
    }

    companion object {
        fun show(fm: FragmentManager, onConfirm: (DialogFragment) -> Unit) {
            LogoffDialogShower().also { it.onConfirm = onConfirm }.show(fm, "logoff_dialog")
        }
    }
}
