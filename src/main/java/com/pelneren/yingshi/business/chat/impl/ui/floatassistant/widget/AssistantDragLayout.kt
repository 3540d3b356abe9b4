/*
 * Lets a child of this FrameLayout be dragged with a ViewDragHelper and reports the drag to an
 * optional DragListener. Touches reach onTouchEvent, which feeds the helper. Its callbacks take
 * any child, clamp the child's position to the screen and pass each move into the child's margins
 * through layoutWithMargins. The captured flag is set on capture and cleared on release. While it
 * is set, shouldHandleTouch keeps this layout consuming the gesture. A down touch outside both the
 * assistant container and the parent's dragView is reported as an outside touch.
 */
package com.pelneren.yingshi.business.chat.impl.ui.floatassistant.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.common.util.getViewLeft
import com.pelneren.yingshi.common.util.getViewTop
import com.pelneren.yingshi.common.util.isPointInView
import com.pelneren.yingshi.common.util.layoutWithMargins
import log.Logger as AppLogger
import appcontext.AppContextProvider
import com.pelneren.yingshi.common.util.dpToPx
import com.pelneren.yingshi.common.util.screenHeight
import com.pelneren.yingshi.common.util.screenWidth

/**
 * 小精灵可悬浮窗父类
 */
class AssistantDragLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Assigned in init, so it is ready before any touch event or computeScroll call.
     */
    lateinit var mDragHelper: ViewDragHelper

    /**
     * True from tryCaptureView until onViewReleased, so a drag keeps its events even when the
     * finger leaves the container.
     */
    var captured = false           // 是否被捕获

    var dragListener: DragListener? = null

    init {
        initDragHelper()
    }

    fun initDragHelper() {
        mDragHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {

            // Accepts every child and every pointer, then notifies the listener and marks the
            // layout as captured.
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                AppLogger.e(TAG) { "captureView:$child" }
                dragListener?.onCaptured()
                captured = true
                return true
            }

            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                super.onViewReleased(releasedChild, xvel, yvel)
                AppLogger.e(TAG) { "onViewReleased:$releasedChild--xvel=$xvel----yvel=$yvel---releasedChildTop:${releasedChild.getViewTop()}----releasedChildLeft:${releasedChild.getViewLeft()}" }
                // Lays the layout out again after the drop, before the listener is told and the
                // flag is cleared.
                requestLayout()
                dragListener?.onReleased()
                captured = false
            }

            // Only logs and keeps the Callback default range, as on the vertical side.
            override fun getViewHorizontalDragRange(child: View): Int {
                AppLogger.e(TAG) { "getViewHorizontalDragRange:$child" }
                return super.getViewHorizontalDragRange(child)
            }

            override fun getViewVerticalDragRange(child: View): Int {
                AppLogger.e(TAG) { "getViewVerticalDragRange:$child" }
                return super.getViewVerticalDragRange(child)
            }

            override fun onViewPositionChanged(
                changedView: View,
                left: Int,
                top: Int,
                dx: Int,
                dy: Int
            ) {
                // Left and top margins grow by dx and dy while right and bottom shrink by the same
                // amounts. For example, leftMargin 100 and rightMargin 20 with dx 15 give 115 and
                // 5. Layout params without margins start from 0.
                changedView.layoutWithMargins(
                    left = changedView.layoutParams.let { if (it is MarginLayoutParams) it.leftMargin else 0 } + dx,
                    top = changedView.layoutParams.let { if (it is MarginLayoutParams) it.topMargin else 0 } + dy,
                    right = changedView.layoutParams.let { if (it is MarginLayoutParams) it.rightMargin else 0 } - dx,
                    bottom = changedView.layoutParams.let { if (it is MarginLayoutParams) it.bottomMargin else 0 } - dy,
                    false,
                )

                dragListener?.onPositionChanged(dx, dy)

                AppLogger.e(TAG) { "onViewPositionChanged:changedView--${changedView}--left=$left--top=$top--dx=$dx--dy=$dy" }
                super.onViewPositionChanged(changedView, left, top, dx, dy)
            }

            // Lets at most half the child leave either side. With width 200 and screen width 1080,
            // left is kept within -100 to 980.
            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                AppLogger.e(TAG) { "left=$left; dx=$dx" }

                return when {
                    left < -child.measuredWidth.div(2) -> -child.measuredWidth.div(2)
                    AppContextProvider.get().context.screenWidth - child.measuredWidth.div(2) < left -> AppContextProvider.get().context.screenWidth - child.measuredWidth.div(2)
                    else -> left
                }
            }

            // Keeps top between 10dp and screen height minus child height. If the child is too
            // tall for both, the 10dp branch wins because it is checked first.
            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                AppLogger.e(TAG) { "top=$top; dy=$dy" }
                return when {
                    top < 10.dpToPx() -> 10.dpToPx()
                    AppContextProvider.get().context.screenHeight - child.measuredHeight < top -> AppContextProvider.get().context.screenHeight - child.measuredHeight
                    else -> top
                }
            }
        })
    }

    /**
     * Once captured, any point counts. A null view never does. x and y are raw screen coordinates.
     */
    fun shouldHandleTouch(view: View?, x: Float, y: Float): Boolean {
        if (captured) return true
        return view?.isPointInView(x, y) == true
    }

    /**
     * Keeps redrawing for as long as the helper reports that it is still settling.
     */
    override fun computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            invalidate()
        }
    }

    /**
     * Feeds the helper so it tracks the pointer, but never intercepts, so children get each event
     * first.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        mDragHelper.shouldInterceptTouchEvent(ev)
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        mDragHelper.processTouchEvent(event)
        // Finding no dragView in the parent gives null, which counts as outside.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val clickAssistantVisible = shouldHandleTouch(findViewById(R.id.assistantFragmentContainer), event.rawX, event.rawY)
            if (!clickAssistantVisible) {
                val transXView = (parent as ViewGroup).findViewById<View>(R.id.dragView)
                val clickViewVisible = shouldHandleTouch(transXView, event.rawX, event.rawY)
                if (!clickViewVisible) dragListener?.onOutsideTouch()
            }
        }
        // Returning false on a down touch gives up the rest of that gesture.
        val clickChatVisible = shouldHandleTouch(findViewById(R.id.assistantFragmentContainer), event.rawX, event.rawY)
        AppLogger.e(TAG) { "onTouchEvent--pointInView:$clickChatVisible" }
        return clickChatVisible
    }

    interface DragListener {
        fun onOutsideTouch()
        fun onCaptured()
        fun onReleased()
        fun onPositionChanged(dx: Int, dy: Int)
    }

    companion object {
        const val TAG = "DragLayout"
    }
}
