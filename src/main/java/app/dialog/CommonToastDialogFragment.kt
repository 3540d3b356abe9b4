/*
 * Shows a short text message as a non-blocking dialog that dismisses itself. The companion show()
 * ignores blank text, puts the text and a top margin into the fragment's arguments, and shows it
 * under TAG. onViewCreated then reads those arguments lazily, positions the window, lets outside
 * touches pass through, hands Back to the current activity, and schedules the dismissal.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.ui.binding3.ToastBinding
import app.util.AppFrontBackHelper
import app.util.LifecycleOwnerUtils
import com.pelneren.yingshi.common.util.R
import com.pelneren.yingshi.common.util.dismissDialogIfAdded

class CommonToastDialogFragment : BaseDialogFragment() {

    override fun getLayoutId(): Int =
        R.layout.common_toast_layout

    override fun createBinding(view: View) = ToastBinding.bind(view)

    override fun getViewBinding(): ToastBinding? =
        super.getViewBinding() as? ToastBinding

    /**
     * Null when the fragment has no arguments, which leaves the text view's text unset.
     */
    private val contentLazy = lazy { arguments?.getString(CONTENT_KEY, "") }
    /**
     * Missing key with arguments present gives -1, and null arguments give 0; both are not above
     * 0, so the dialog is centered.
     */
    private val marginTopLazy = lazy { arguments?.getInt(MARGIN_TOP_KEY, -1) ?: 0 }
    /**
     * 距离顶部的高度，不大于0时表示居中
     */
    val marginTopValue: Int by marginTopLazy

    private val content: String? by contentLazy

    /**
     * Consumes Back and forwards it to the activity from AppFrontBackHelper, so the screen
     * underneath still navigates back even though the dialog is non-cancelable; any other key
     * returns false and keeps its default handling.
     */
    class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                AppFrontBackHelper.getCurrentActivity()?.let { it.onBackPressed() }
                return true
            }
            return false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let { d ->
            d.setCancelable(false)
            // For example, a value of 120 sets the window's y offset to 120 and pins it to the
            // top, centered horizontally.
            if (marginTopValue > 0) {
                d.window?.attributes?.let {
                    it.y = marginTopValue
                }
                d.window?.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            } else {
                d.window?.setGravity(Gravity.CENTER)
            }
            // 不拦截窗口外的触摸事件，且不获取焦点
            d.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            d.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            // 拦截返回键
            d.setOnKeyListener(BackKeyListener())
        }
        viewBinding?.commonToastTv?.text = content
        // 2s自动消失
        viewBinding?.commonToastTv?.postDelayed({ dismissDialogIfAdded() }, DISMISS_DELAY_MS)
    }

    override fun getDialogTheme() = R.style.CommonDialog_Toast

    companion object {

        const val TAG = "CommonToastDialogFragment"
        const val CONTENT_KEY = "CONTENT_KEY"
        const val MARGIN_TOP_KEY = "MARGIN_TOP"
        const val DISMISS_DELAY_MS = 2000L

        fun show(content: String, fragmentActivity: FragmentActivity) {
            // Empty or whitespace-only text shows nothing.
            if (content.isBlank()) {
                return
            }
            LifecycleOwnerUtils.runOnStopOnce(fragmentActivity) {}
            val fragment = CommonToastDialogFragment()
            fragment.arguments = bundleOf(
                CONTENT_KEY to content,
                MARGIN_TOP_KEY to fragment.marginTopValue
            )
            fragment.show(
                fragmentActivity.supportFragmentManager,
                TAG
            )
        }

    }
}
