/*
 * A CoordinatorLayout that reports each touch event reaching its intercept step to an optional
 * listener. The listener only observes, because the return value still comes from the superclass.
 */
package com.pelneren.yingshi.business.user.impl.ui.profile.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Fixed CoordinatorLayout.
 *
 * @description 可拦截事件的CoordinatorLayout
 */
class FixedCoordinatorLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CoordinatorLayout(
    context, attrs
) {

    private var interceptListener: OnInterceptTouchListener? = null

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // The listener runs before super, so it sees the event whether or not the layout then
        // intercepts it. Only one listener is held, and setting another replaces it.
        interceptListener?.onIntercept(ev)
        return super.onInterceptTouchEvent(ev)
    }

    fun setOnInterceptTouchListener(listener: OnInterceptTouchListener) {
        this.interceptListener = listener
    }

    interface OnInterceptTouchListener {
        fun onIntercept(ev: MotionEvent?)
    }
}
