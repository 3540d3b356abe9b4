/*
 * Builds a BottomSheetDialog whose draggability, outside-tap cancel and starting state come from
 * overridable hooks. onCreate queues two lifecycle tasks. On the first start it sets the sheet
 * container's height from getDialogHeight, and after the next pre-draw it sets the peek height. On
 * resume, a full-height sheet gets a callback that pushes it back to expanded whenever a drag
 * starts. Subclasses give layout and theme through either method of each getter pair.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.doOnPreDraw
import app.util.LifecycleOwnerUtils.runOnStartOnce
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelneren.yingshi.common.util.R
import com.pelneren.yingshi.common.util.runWhenResumed

abstract class BaseBottomSheetDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * Sentinel for getPeekHeight that makes applyHeight use the fragment view's measured
         * height as the peek height.
         */
        const val PEEK_HEIGHT_AUTO = -1
    }

    /**
     * Acts only for full-height sheets. It needs the fragment view's parent to be the sheet's
     * FrameLayout, so it runs on resume once the dialog is showing; if the parent has another
     * type, nothing is registered.
     */
    private fun registerBehaviorCallback(fragment: BaseBottomSheetDialogFragment) {
        if (fragment.isFullHeight()) {
            (fragment.view?.parent as? FrameLayout)?.let {
                BottomSheetBehavior.from(it).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // state 1 is dragging; force the sheet back to the expanded state (3)
                        if (newState == 1) {
                            (fragment.dialog as? BottomSheetDialog)?.behavior?.state = 3
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // ignore
                    }
                })
            }
        }
    }

    private fun applyDialogHeight(fragment: BaseBottomSheetDialogFragment) {
        fragment.applyHeight(fragment.getDialogHeight())
    }

    open fun isDraggable(): Boolean = true

    open fun isFullHeight() = false

    /** Whether a tap on the scrim outside the sheet closes it. */
    open fun isCancelableOutside(): Boolean = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            (this as? BottomSheetDialog)?.let {
                // A non-draggable sheet can't be hidden by swiping and is made non-cancelable; the
                // outside-tap setting below is still applied after this.
                if (!isDraggable()) {
                    it.behavior.isHideable = false
                    it.setCancelable(false)
                }

                setCanceledOnTouchOutside(isCancelableOutside())
                if (isFullHeight()) {
                    // 3: expanded
                    it.behavior.state = 3
                }
            }
        }
    }

    override fun isCancelable(): Boolean = false

    open fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getPeekHeight() = PEEK_HEIGHT_AUTO

    override fun getDialogTheme(): Int = getThemeResId()

    /** The sheet's style; subclasses give it here or through [getDialogTheme]. */
    open fun getThemeResId(): Int = R.style.CommonBottomSheetDialog

    /** The sheet's layout; subclasses give it here or through [getLayoutId]. */
    open fun getLayoutResId(): Int = 0

    override fun getLayoutId(): Int = getLayoutResId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        runWhenResumed {
            registerBehaviorCallback(this@BaseBottomSheetDialogFragment)
        }
        // The height is set once, on the first start, when the dialog and its sheet container
        // exist.
        runOnStartOnce(this) { applyDialogHeight(this@BaseBottomSheetDialogFragment) }
    }

    /**
     * Sets the sheet container's layout height (WRAP_CONTENT unless overridden), then waits for
     * the next pre-draw so the view is measured before choosing the peek height. For example, with
     * PEEK_HEIGHT_AUTO and content measuring 600 px, the peek is 600; any other value is used as
     * given.
     */
    fun applyHeight(height: Int) {
        val bottomSheetDialog = this.dialog as? BottomSheetDialog
        bottomSheetDialog?.delegate?.findViewById<View>(R.id.design_bottom_sheet)?.layoutParams?.height = height
        view?.doOnPreDraw {
            bottomSheetDialog?.behavior?.peekHeight = if (getPeekHeight() == PEEK_HEIGHT_AUTO) it.measuredHeight else getPeekHeight()
        }
    }
}
