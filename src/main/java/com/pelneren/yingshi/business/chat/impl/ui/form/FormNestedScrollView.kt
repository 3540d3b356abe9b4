/*
 * Extends NestedScrollView with a nested-scroll flag and two replaceable callbacks. The overridden
 * touch, nested-scroll dispatch and stop methods pass every argument straight to the base class.
 */
package com.pelneren.yingshi.business.chat.impl.ui.form

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * @property enableNestedScroll 是否启用嵌套滑动
 */
class FormNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : NestedScrollView(context, attrs, defStyleAttr) {

    var enableNestedScroll = true

    /**
     * Both callbacks default to empty lambdas, so invoking one before a caller assigns it does
     * nothing.
     */
    var onScrollChanged: (Int) -> Unit = {}

    var onScrollEnd: () -> Unit = {}

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(ev)
    }

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int, consumed: IntArray) {
        super.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed)
    }

    override fun stopNestedScroll(type: Int) {
        super.stopNestedScroll(type)
    }
}
