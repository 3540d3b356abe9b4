/*
 * Shows a confirm dialog whose texts, button setup, alignment and cancel rules all travel in the
 * fragment arguments and are read lazily on first use. The companion show packs these into a
 * Bundle, attaches the onClick callback and shows the fragment under TAG. createBinding gives the
 * fragment itself to the layout binding as its viewModel, so the layout reads these properties and
 * calls dismissWithResult. A choice reaches callers through onClick and, when a request key is
 * set, through the Fragment Result API. A back press or outside tap reports false through onClick
 * only.
 */
package app.dialog

import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.viewbinding.ViewBinding
import app.ui.binding3.ConfirmDialogBinding
import app.util.DisplayUtil
import com.pelneren.yingshi.common.util.R

class CommonConfirmDialogFragment : BaseDialogFragment() {
    val title: String? by lazy { requireArguments().getString(TITLE_KEY) }
    @get:JvmName("getDescMessage")
    val desc: CharSequence? by lazy { requireArguments().getCharSequence(DESC_KEY) }
    val confirmText: String? by lazy { requireArguments().getString(BTN_CONFIRM_KEY) }
    val cancelText: String? by lazy { requireArguments().getString(BTN_CANCEL_KEY) }
    @get:JvmName("isSingleButton")
    val singleButton: Boolean by lazy { requireArguments().getBoolean(SINGLE_BTN) }
    private val dismissAfterClick: Boolean by lazy {
        requireArguments().getBoolean(DISMISS_AFTER_CLICK)
    }
    val descAlign: Int by lazy { requireArguments().getInt(DESC_ALIGN_KEY) }

    private val requestKey: String? by lazy { requireArguments().getString(REQUEST_KEY) }

    override fun getLayoutId(): Int = R.layout.common_confirm_dialog

    /**
     * Falls back to true, so a dialog whose arguments lack CANCELABLE_OUTSIDE stays cancelable.
     */
    override fun isCancelable() = requireArguments().getBoolean(CANCELABLE_OUTSIDE, true)

    // The dialog window itself follows the same setting, so back and outside taps respect it.
    override val isDialogCancelable: Boolean get() = isCancelable

    /**
     * Held on the instance rather than in the arguments, so it is set only by show or by direct
     * assignment, and the default does nothing. The Boolean is whatever dismissWithResult
     * receives, or false when the dialog is cancelled.
     */
    var onClick: (CommonConfirmDialogFragment, Boolean) -> Unit = { _, _ -> }

    override fun getViewBinding(): ConfirmDialogBinding? =
        super.getViewBinding() as? ConfirmDialogBinding

    override fun createBinding(view: View): ViewBinding = ConfirmDialogBinding.bind(view).apply {
        viewModel = this@CommonConfirmDialogFragment
        lifecycleOwner = viewLifecycleOwner
        // LinkMovementMethod lets clickable spans inside desc respond to taps, and a highlight
        // color of zero keeps pressed links from being tinted.
        messageText.apply {
            highlightColor = 0
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Clears the decor padding and fixes the width at 280dp converted to pixels, while the
        // height follows the content.
        dialog?.window?.run {
            decorView.setPadding(0, 0, 0, 0)
            setLayout(DisplayUtil.dpToPx(280f), WindowManager.LayoutParams.WRAP_CONTENT)
        }

        dialog?.setOnCancelListener {
            onClick(this@CommonConfirmDialogFragment, false)
        }
    }


    /**
     * Calls the callback first and then publishes the result under the stored request key, using
     * REQUEST_KEY as the name of the bundle entry. It dismisses only when dismissAfterClick is
     * set, so with that flag false the dialog stays open after a choice.
     */
    fun dismissWithResult(result: Boolean) {
        onClick(this, result)
        requestKey?.let {
            setFragmentResult(it, bundleOf(REQUEST_KEY to result))
        }
        if (dismissAfterClick) {
            dismiss()
        }
    }

    companion object {
        const val TAG = "CommonConfirmDialogFragment"
        const val TITLE_KEY = "TITLE_KEY"
        const val DESC_KEY = "DESC_KEY"
        const val DESC_ALIGN_KEY = "DESC_ALIGN_KEY"
        const val BTN_CONFIRM_KEY = "BTN_CONFIRM_KEY"
        const val BTN_CANCEL_KEY = "BTN_CANCEL_KEY"
        const val DISMISS_AFTER_CLICK = "DISMISS_AFTER_CLICK"
        const val SINGLE_BTN = "SINGLE_BTN"
        const val CANCELABLE_OUTSIDE = "CANCELABLE_OUTSIDE"
        const val REQUEST_KEY = "REQUEST_KEY"

        fun show(
            fragmentManager: FragmentManager,
            title: String,
            desc: CharSequence,
            descAlign: Int = Gravity.CENTER,
            btnConfirm: String,
            btnCancel: String = "",
            single: Boolean = false,
            dismissAfterClick: Boolean = true,
            cancelableOutside: Boolean = true,
            requestKey: String = "",
            onClick: (CommonConfirmDialogFragment, Boolean) -> Unit = { _, _ -> }
        ) {
            CommonConfirmDialogFragment().apply {
                arguments = bundleOf(
                    TITLE_KEY to title,
                    DESC_KEY to desc,
                    DESC_ALIGN_KEY to descAlign,
                    BTN_CONFIRM_KEY to btnConfirm,
                    BTN_CANCEL_KEY to btnCancel,
                    REQUEST_KEY to requestKey,
                    DISMISS_AFTER_CLICK to dismissAfterClick,
                    CANCELABLE_OUTSIDE to cancelableOutside,
                    SINGLE_BTN to single
                )
                this.onClick = onClick
            }.show(fragmentManager, TAG)
        }
    }
}
