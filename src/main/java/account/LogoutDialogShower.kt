package account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.user.binding.LogoutDialogBinding

/**
 * The log-out confirmation: confirm hands the dialog to the caller's action, which dismisses it
 * once the logout went through; cancel closes it.
 */
class LogoutDialogShower : DialogFragment() {
    private var onConfirm: ((DialogFragment) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system without its action: nothing to confirm any more.
        if (onConfirm == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LogoutDialogBinding.inflate(inflater, container, false)
        binding.setViewModel(this)
        binding.cancelText.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }

    fun onConfirmClick() {
        onConfirm?.invoke(this)
    }

    fun onCancelClick() {
        dismissAllowingStateLoss()
    }

    companion object {
        fun show(fm: FragmentManager, onConfirm: (DialogFragment) -> Unit) {
            LogoutDialogShower().also { it.onConfirm = onConfirm }.show(fm, "logout_dialog")
        }
    }
}
