package app.robotkey

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.dialog.BaseDialogFragment
import app.wallet.databinding.BalanceInfoDialogBinding
import android.widget.TextView
import com.pelneren.yingshi.business.wallet.impl.R

/**
 * The usage page's credits-info dialog (its info icon opens it): wallet_balance_info_dialog, the
 * explanation of the balance and an OK button that closes it.
 */
object RobotKey {
    val dialog: Launcher = Launcher()

    class Launcher {
        /** Shows the dialog; [cancelable] decides whether back and outside taps close it. */
        fun show(fm: FragmentManager, cancelable: Boolean) {
            BalanceInfoDialog().apply { isCancelable = cancelable }.show(fm, "balance_info")
        }
    }
}

class BalanceInfoDialog : BaseDialogFragment() {
    override fun getLayoutId(): Int = R.layout.wallet_balance_info_dialog

    // The layout's data binding styles the message; its text and the OK button are set here.
    override fun createBinding(view: View): ViewBinding = BalanceInfoDialogBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.messageTv)?.setText(R.string.wallet_balance_info_message)
        view.findViewById<View>(R.id.okBtn)?.setOnClickListener { dismissAllowingStateLoss() }
    }
}
