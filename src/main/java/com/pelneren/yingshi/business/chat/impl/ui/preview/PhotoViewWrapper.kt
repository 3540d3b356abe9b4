/*
 * A FrameLayout that never intercepts touches itself. On every event it blocks parent interception
 * while a child has asked for that or while two or more pointers are down.
 */
package com.pelneren.yingshi.business.chat.impl.ui.preview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class PhotoViewWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var disallowIntercept = false
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val isSecondPointer = ev.pointerCount > 1
        parent.requestDisallowInterceptTouchEvent(disallowIntercept || isSecondPointer)
        return false
    }

    /**
     * Only a true request is forwarded at once. A false one is just stored and reaches the parent
     * at the next onInterceptTouchEvent.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        this.disallowIntercept = disallowIntercept
        if (disallowIntercept) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept)
        }
    }
}
