/*
 * Lets a ConstraintLayout take over the whole gesture from its children while shouldBlockTouch is
 * set. In that mode, every event is routed to this layout's own onTouchEvent and reported to an
 * optional MovementListener. Otherwise it behaves like a plain ConstraintLayout.
 */
package com.pelneren.yingshi.common.ui.layout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

open class BlockTouchConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "BlockTouchConstraintLayout"
    }

    var shouldBlockTouch = false

    var movementListener: MovementListener? = null

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Intercepting on the first press keeps the children from receiving the gesture at all.
        // Turning this on mid-gesture sends them a cancel instead.
        if (shouldBlockTouch) return true
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (shouldBlockTouch) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> movementListener?.onDown(event)
                MotionEvent.ACTION_UP -> movementListener?.onUp(event)
                MotionEvent.ACTION_MOVE -> movementListener?.onMove(event)
                // Cancelled and outside events are reported as onUp, so the listener always sees
                // an end to the gesture.
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_OUTSIDE -> movementListener?.onUp(event)
            }
            // Returning true keeps the rest of the gesture coming here. Raw actions not listed,
            // such as secondary-pointer events, are consumed without a callback.
            return true
        }
        return super.onTouchEvent(event)
    }

    interface MovementListener {

        fun onUp(event: MotionEvent)

        fun onMove(event: MotionEvent)

        fun onDown(event: MotionEvent)
    }
}
