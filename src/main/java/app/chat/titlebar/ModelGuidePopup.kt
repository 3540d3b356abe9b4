package app.chat.titlebar

import android.content.Context
import android.transition.Fade
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.util.AppFrontBackHelper
import app.util.DisplayUtil
import app.util.mainHandler
import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.common.util.getScreenRight
import com.pelneren.yingshi.common.util.getScreenShortSide
import com.pelneren.yingshi.common.util.runSafely
import log.Logger

/**
 * Model guide popup window, shown below an anchor view with an arrow pointing at the anchor's center.
 *
 * **popup content layout**:
 * ```
 * contentTv: guide text
 * arrowIv: arrow, aligned to the anchor's center
 * ```
 */
class ModelGuidePopup {

    /** Currently displayed guide popup (`null` if dismissed or not shown). */
    private var popupWindow: PopupWindow? = null

    /**
     * Shows the model guide popup anchored below [anchor].
     *
     * **Behavior**:
     * - a popup that is already showing is only dismissed, no new one is shown
     * - nothing is shown for an empty [text]
     * - the text width is the screen short side minus 24dp
     * - the arrow is positioned after layout, the popup is shown through [AppFrontBackHelper.runOnFront]
     *
     * @param anchor The anchor view to show below.
     * @param text The guide text.
     */
    fun show(anchor: View, text: String) {
        // Dismiss existing popup instead of showing a new one
        if (dismissPopup()) return

        // Avoid showing empty popup
        if (text.isEmpty()) return

        val context = anchor.context
        // Inflate popup layout
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.chat_model_guide_popup, null)

        // Set text content and width
        val contentTv = contentView.findViewById<TextView>(R.id.contentTv)
        contentTv.text = text
        // Example: a 1080px short side at density 3 gives 1080 - 72 = 1008px.
        val maxWidth = context.getScreenShortSide() - DisplayUtil.dpToPx(24f)
        contentTv.width = maxWidth

        // Position arrow once it is laid out
        val arrowIv = contentView.findViewById<View>(R.id.arrowIv)
        // The posted block runs after show() returns, once the arrow is attached and the popup
        // content has been measured.
        arrowIv.post {
            positionArrow(arrowIv, context, anchor)
        }

        // Create popup window
        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Configure popup behavior
        popupWindow.apply {
            enterTransition = Fade()
            exitTransition = Fade()
            setBackgroundDrawable(null)
            isFocusable = false
            // Not focusable but outside-touchable: a tap outside dismisses the popup without it
            // taking input focus.
            isOutsideTouchable = true
            setOnDismissListener {
                Logger.debug(TAG) { "dismiss" }
                // Clear the reference after a short delay
                mainHandler.postDelayed({
                    if (this@ModelGuidePopup.popupWindow === this) {
                        this@ModelGuidePopup.popupWindow = null
                    }
                }, 300L)
            }
        }

        // Pre-measure to get actual dimensions
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val measuredW = contentView.measuredWidth
        val measuredH = contentView.measuredHeight
        popupWindow.width = measuredW
        popupWindow.height = measuredH

        // Stored before the deferred show runs, so a second show() meanwhile only dismisses this
        // popup.
        this.popupWindow = popupWindow

        // Show popup
        AppFrontBackHelper.runOnFront {
            if (this@ModelGuidePopup.popupWindow === popupWindow) {
                postShow(context, anchor, popupWindow, contentView)
            }
        }
    }

    /**
     * Dismisses the currently displayed popup, if any.
     *
     * @return `true` if a popup was dismissed, `false` if none was showing.
     */
    fun dismissPopup(): Boolean {
        val window = popupWindow ?: return false
        window.dismiss()
        popupWindow = null
        return true
    }

    private companion object {
        private const val TAG = "ModelGuidePopup"

        /**
         * Aligns the arrow view with the horizontal center of [anchor] using `Gravity.END` and a margin end.
         *
         * **Calculation logic**:
         * ```
         * marginEnd = screenShortSide - anchorRight + anchorHalfWidth - arrowHalfWidth - 12dp
         * ```
         *
         * @param contentView The arrow view inside the popup layout.
         * @param context Context used for the screen size.
         * @param anchor The anchor view the arrow points at.
         */
        private fun positionArrow(contentView: View, context: Context, anchor: View) {
            // The popup's right edge sits 12dp from the screen edge (see showPopup), so marginEnd
            // is the distance from that edge to the anchor center, less half the arrow. Example at
            // density 3: 1080 - 900 + 100 - 20 - 36 = 224px.
            val screenWidth = context.getScreenShortSide()

            // Measured sizes
            val popupW = contentView.measuredWidth

            val padding = DisplayUtil.dpToPx(12f)
            // contentView here is the arrow, so this is half the arrow's own width.
            val arrowHalfWidthPx = popupW / 2
            val anchorRight = anchor.getScreenRight()
            val anchorHalfWidth = anchor.measuredWidth / 2
            val marginEndPx = screenWidth - anchorRight + anchorHalfWidth - arrowHalfWidthPx - padding
            val arrowLp = contentView.layoutParams as LinearLayout.LayoutParams
            arrowLp.gravity = Gravity.END
            arrowLp.marginEnd = marginEndPx
            contentView.layoutParams = arrowLp
        }

        /** Shows the popup through [runSafely]. */
        private fun postShow(
            context: Context,
            anchor: View,
            popupWindow: PopupWindow,
            contentView: View
        ) {
            runSafely {
                showPopup(context, anchor, popupWindow, contentView)
            }
        }

        /**
         * Shows the popup below [anchor], aligned to the top right.
         */
        private fun showPopup(context: Context, anchor: View, popupWindow: PopupWindow, contentView: View) {
            Logger.debug(TAG) { "show: popupW=${contentView.measuredWidth}, anchorW=${anchor.measuredWidth}" }
            // With RIGHT gravity the popup's right edge starts at the anchor's right; xoff moves
            // it to 12dp from the screen edge, e.g. 1080 - 900 - 36 = 144px. The -7dp yoff makes
            // the popup overlap the anchor's bottom.
            popupWindow.showAsDropDown(
                anchor,
                context.getScreenShortSide() - anchor.getScreenRight() - DisplayUtil.dpToPx(12f),
                -DisplayUtil.dpToPx(7f),
                Gravity.TOP or Gravity.RIGHT
            )
        }
    }
}
