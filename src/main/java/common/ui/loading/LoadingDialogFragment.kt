/*
 * Shows a loading dialog with a spinning icon and an optional message, placed near the top of the
 * screen with the no-dim theme. create sets the message before show, so createBinding reads it
 * when the view is bound. The text view gets the message only in createBinding, so changes to
 * message after binding are not shown.
 */
package common.ui.loading

import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentManager
import app.dialog.BaseDialogFragment
import app.ui.binding3.LoadingDialogBinding
import app.util.DisplayUtil
import com.pelneren.yingshi.common.util.R
import com.pelneren.yingshi.common.util.setIconSize

class LoadingDialogFragment: BaseDialogFragment() {
    override fun getLayoutId(): Int = R.layout.common_loading_dialog

    var dialogCancelable: Boolean = false

    /**
     * Reports dialogCancelable rather than the value set through setCancelable, so it is false unless a
     * caller sets it.
     */
    override fun isCancelable(): Boolean {
        return this.dialogCancelable
    }

    override fun getViewBinding(): LoadingDialogBinding? {
        return super.getViewBinding() as? LoadingDialogBinding
    }

    var message: String = ""

    override fun createBinding(v: View): LoadingDialogBinding {
        val binding = LoadingDialogBinding.bind(v)
        // An empty message hides the text and sets the icon to 30dp. A non-empty message leaves
        // the icon at its layout size.
        if (message.isEmpty()) {
            binding.loadingText.visibility = View.GONE

            binding.loadingIcon.setIconSize(
                DisplayUtil.dpIntToPx(30)
            )
        }

        binding.loadingText.text = message
        binding.loadingIcon.startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.common_loading_anim)
        )
        return binding
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val layoutParams = window?.attributes
        // Gravity TOP makes the y offset of 320dp count from the top edge rather than from the
        // center. With a null window, nothing changes.
        layoutParams?.apply {
            gravity = Gravity.TOP
        }

        layoutParams?.apply {
            y = DisplayUtil.dpToPx(320f)
        }
        dialog?.window?.attributes = layoutParams
    }

    override fun getDialogTheme(): Int {
        return R.style.CommonDialog_NoDim
    }

    companion object {
        fun create(content: String, fragmentManager: FragmentManager): LoadingDialogFragment {
            return LoadingDialogFragment().apply {
                message = content
            }.also {
                // Shown under the fixed tag "LoadingDialog". The same instance is returned, so it
                // can be dismissed later.
                it.show(fragmentManager, "LoadingDialog")
            }
        }
    }
}
