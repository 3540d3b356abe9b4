/*
 * Lets the user drag any child of this FrameLayout freely and keeps the result in the child's
 * margins. A ViewDragHelper receives the touch stream from onInterceptTouchEvent and onTouchEvent.
 * It captures whichever child is touched and moves it without clamping. Each move is added to the
 * child's left and top margins, so a later layout pass keeps the child where it was dropped.
 * computeScroll drives any settling the helper reports, and setDragViewMargins lets callers place
 * a child directly.
 */
package com.pelneren.yingshi.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.pelneren.yingshi.common.util.setMargins
import log.Logger
import androidx.customview.widget.ViewDragHelper

/**
 * 支持拖拽子 View 的 FrameLayout，拖动后的位置通过子 View 的 margin 保存。
 */

class DragLayout : FrameLayout {

    companion object {
        private const val TAG = "DragLayout"
    }

    /**
     * Created in init, so it is already set before any touch event reaches the non-null assertions
     * below.
     */
    private var dragHelper: ViewDragHelper? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    init {
        initDragHelper()
    }

    private fun initDragHelper() {
        dragHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
            // The helper uses this range when deciding whether a drag has begun on this axis. Here
            // it is the free space: a 1920-pixel-tall layout and a 400-pixel-tall child give 1520.
            override fun getViewVerticalDragRange(child: View): Int {
                return measuredHeight - child.measuredHeight
            }

            override fun getViewHorizontalDragRange(child: View): Int {
                return measuredWidth - child.measuredWidth
            }

            // Returning true lets every child be captured, whichever pointer touched it.
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                Logger.log(TAG) { "tryCaptureView, left=${child.left}; top=${child.top}" }
                return true
            }

            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                Logger.log(TAG) { "top=$top; dy=$dy" }
                // The proposed top is returned unchanged, so the child is not held inside the
                // layout's bounds.
                return top
            }

            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                Logger.log(TAG) { "left=$left; dx=$dx" }
                return left
            }

            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                super.onViewReleased(releasedChild, xvel, yvel)
                Logger.log(TAG) { ("onViewReleased:$releasedChild--xvel=$xvel; yvel=$yvel") }
                invalidate()
            }

            // dx and dy are the step since the previous callback, so adding them to the current
            // margins builds up the total drag: a leftMargin of 20 and three moves of dx=5 end at
            // 35. Right and bottom margins are kept as they were.
            override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
                // 将拖动位移同步到 margin
                setMargins(
                    changedView,
                    ((changedView.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) + dx,
                    ((changedView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) + dy,
                    (changedView.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0,
                    (changedView.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0,
                    false
                )
                Logger.log(TAG) { ("onViewPositionChanged:changedView--$changedView--left=$left--top=$top--dx=$dx--dy=$dy") }
                super.onViewPositionChanged(changedView, left, top, dx, dy)
            }
        })
    }

    /**
     * Replaces all four margins of dragView. Its layout params must be MarginLayoutParams or the
     * cast throws. Assigning layoutParams back makes the view request a new layout.
     */
    fun setDragViewMargins(left: Int, top: Int, right: Int, bottom: Int, dragView: View) {
        val layoutParams = (dragView.layoutParams as MarginLayoutParams).apply {
            setMargins(left, top, right, bottom)
        }
        dragView.layoutParams = layoutParams
    }

    override fun computeScroll() {
        // Redraws for as long as continueSettling(true) reports true and stops at the first false.
        if (dragHelper?.continueSettling(true) == true) {
            invalidate()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return dragHelper!!.shouldInterceptTouchEvent(ev)
    }

    /**
     * Returning true claims the whole gesture, so later move and up events keep reaching the
     * helper.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper!!.processTouchEvent(event)
        return true
    }
}
