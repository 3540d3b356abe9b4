/*
 * A CoordinatorLayout that lets one outside listener see each touch event reaching interception,
 * without changing which view gets the gesture.
 */
package com.pelneren.yingshi.business.user.impl.core.ui.profile.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout

// Reports every intercepted touch event to the listener before the normal CoordinatorLayout handling.
class FixedCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CoordinatorLayout(context, attrs) {
    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    private var touchListener: OnInterceptTouchListener? = null

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        touchListener?.onInterceptTouch(ev)
        // Interception is still decided by CoordinatorLayout alone, after the listener runs.
        return super.onInterceptTouchEvent(ev)
    }

    fun setOnInterceptTouchListener(listener: OnInterceptTouchListener) {
        touchListener = listener
    }

    interface OnInterceptTouchListener {
        fun onInterceptTouch(ev: MotionEvent?)
    }
}
