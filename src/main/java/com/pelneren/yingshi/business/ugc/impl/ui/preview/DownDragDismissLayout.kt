/*
 * Lets the user drag a preview image downward to close the hosting screen, built on
 * ViewDragHelper. Each layout pass records where the first child rests. The helper's callback
 * turns vertical moves into a sticky drag state, fades the Activity window's black background and
 * shrinks the dragged view. On release it either calls dismissCallback or animates the view back
 * through settleAt and computeScroll. The drag flags are reset only on a release that does not
 * dismiss. The Context must be an Activity, because each position change casts it to one.
 */
package com.pelneren.yingshi.business.ugc.impl.ui.preview

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import app.util.DisplayUtil
import com.pelneren.yingshi.business.ugc.impl.R
import com.pelneren.yingshi.common.util.getColorFromApp
import kotlin.math.max
import kotlin.math.min

/**
 * 可下拉关闭 Activity 的一个 Layout
 * - 通过 Child Index = 0 找到需要的 View 来实现
 */
class DownDragDismissLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * 页面被 drag 开始时的回调, 默认为 [onBeginDragDefault]
     */
    var beginDragCallback: (Boolean) -> Unit = this::onBeginDragDefault

    /**
     * Called on release once the drag has passed the dismiss distance; the default does nothing,
     * so the host must set it for the screen to actually close.
     */
    var dismissCallback: () -> Unit = this::onDismissDefault

    /**
     * Resting position of child 0, refreshed on every layout; the drag thresholds and the settle
     * target are measured from it.
     */
    private var childLeft = 0
    private var childTop = 0

    private var shouldDismiss = false
    /**
     * Set once the view has moved below its rest point; from then on the vertical clamp accepts
     * any top, including upward, and onTouchEvent asks ancestors not to intercept.
     */
    private var disallowIntercept = false
    private var dragStarted = false

    private val dragHelper = ViewDragHelper.create(this, DRAG_SENSITIVITY_DEFAULT, object : ViewDragHelper.Callback(){
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            // Only the view with this id can be dragged; touches on any other child start no drag.
            return child.id == R.id.previewIv
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return left
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            // Re-evaluated on every move, so dragging back to within 100dp of rest before release
            // cancels the dismiss.
            shouldDismiss = top - childTop > DisplayUtil.dpIntToPx(DRAG_DISTANCE_DISMISS)
            // Sticky: once the view is more than 50dp past rest this stays true until a
            // non-dismissing release, and the callback then fires on every move, not just once.
            dragStarted = dragStarted || (top - childTop > DisplayUtil.dpIntToPx(DRAG_DISTANCE_START))
            if (dragStarted) {
                beginDragCallback(dragStarted)
            }
            // Until the first downward move, upward drags are pinned at childTop.
            return if (top > childTop || disallowIntercept) {
                disallowIntercept = true
                top
            } else {
                childTop
            }
        }

        override fun getViewHorizontalDragRange(child: View): Int {
            // A nonzero range lets the helper pass its touch-slop check even when the child
            // consumes clicks.
            return 1 // controls horizontal scrolling
        }

        override fun getViewVerticalDragRange(child: View): Int {
            return 1 // controls vertical scrolling
        }

        override fun onViewPositionChanged(
            changedView: View,
            left: Int,
            top: Int,
            dx: Int,
            dy: Int
        ) {
            // Uses the absolute top over the layout height: with height 2000 and top 500, alpha is
            // 0.75, background alpha 191 and scale 0.75; at top 1200, alpha is 0.4 and the scale
            // is floored at 0.5.
            val alpha = 1 - (top * 1.0f / height)
            setBackgroundAlpha(alpha, context as Activity)
            val scale = max(0.5f, min(alpha, 1f))
            changedView.scaleX = scale
            changedView.scaleY = scale
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            if (shouldDismiss) {
                dismissCallback()
            } else {
                dragStarted = false
                beginDragCallback(dragStarted)
                // Starts the animation back to rest; computeScroll then keeps stepping it.
                settleAt(childLeft, childTop)
                disallowIntercept = false
                invalidate()
            }
        }
    })


    override fun computeScroll() {
        // continueSettling moves the view one step and returns true while the settle is still
        // running, so invalidating schedules the next step.
        if (dragHelper.continueSettling(true)) {
            invalidate()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return ev?.let { dragHelper.shouldInterceptTouchEvent(it) } ?: super.onInterceptTouchEvent(null)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        childLeft = getChildAt(0).left
        childTop = getChildAt(0).top
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        requestDisallowInterceptTouchEvent(disallowIntercept)
        event?.let { dragHelper.processTouchEvent(event) } ?: super.onTouchEvent(null)
        // Always consumes the stream so the helper keeps receiving moves after the down event.
        return true
    }

    private fun onBeginDragDefault(isBeginDrag: Boolean) {}

    private fun onDismissDefault() {}

    private fun setBackgroundAlpha(percent: Float, activity: Activity) {
        val alpha = (255 * percent).toInt()
        activity.window.decorView.setBackgroundColor(
            Color.argb(
                min(255, alpha),
                Color.red(blackColor),
                Color.green(blackColor),
                Color.blue(blackColor)
            )
        )
    }

    private fun settleAt(settleLeft: Int, settleTop: Int) {
        dragHelper.settleCapturedViewAt(settleLeft, settleTop)
    }

    companion object {
        private const val DRAG_SENSITIVITY_DEFAULT = 1.0f
        private const val DRAG_DISTANCE_START = 50
        private const val DRAG_DISTANCE_DISMISS = 100

        /**
         * Read once when the companion loads and shared with UgcImagePreviewActivity, which paints
         * the same color at start.
         */
        val blackColor = getColorFromApp(R.color.black)
    }
}
