/*
 * A NestedScrollView that does not auto-scroll to reveal a child that asks to be shown, lets
 * callers observe every intercepted touch event, and can stop taking part in nested scrolling. The
 * interception callback only watches, and the decision still comes from the base class.
 */
package com.pelneren.yingshi.business.ugc.impl.util

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * 支持内置处理edittext点击事件的滑动界面
 */
class UgcNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : NestedScrollView(context, attrs, defStyle) {
    var enableNestedScroll = true // 允许内部滑动
    /**
     * The default does nothing; the callback sees each event before the base interception logic
     * runs.
     */
    var onInterceptTouchEventCallback : (MotionEvent) -> Unit = this::ignoreTouchEvent

    /**
     * Skipping super stops the scroll the base class would perform to bring a focused child's
     * rectangle on screen, and returning true reports the request as handled.
     */
    override fun requestChildRectangleOnScreen(child: View, rectangle: Rect?, immediate: Boolean) = true
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        onInterceptTouchEventCallback(ev)
        return super.onInterceptTouchEvent(ev)
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        // When disabled, leftover scroll from a nested child is neither applied here nor passed on
        // to ancestors, and any consumed values stay untouched; the same check guards all three
        // overloads.
        if (!enableNestedScroll) return
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        if (!enableNestedScroll) return
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        if (!enableNestedScroll) return
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
    }

    private fun ignoreTouchEvent(e: MotionEvent) {
        // do nothing
    }

    override fun bringToFront() {
        super.bringToFront()
    }
}
