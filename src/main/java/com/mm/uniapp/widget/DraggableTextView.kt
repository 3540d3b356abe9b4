/*
 * Lets the user drag a text view around inside its parent by following the finger in screen
 * coordinates, and treats a short, nearly motionless press as a click. ACTION_DOWN records the
 * offset between the view's x/y and the raw touch point. ACTION_MOVE adds that offset to each new
 * raw point and clamps the result to the parent's bounds. ACTION_UP decides whether to call
 * performClick. The parent size is cached on attach and on layout, so clamping still works when
 * the live size reads zero.
 */
package com.mm.uniapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatTextView

/**
 * 可拖动文本视图（使用 RawX/RawY 计算位置）
 */
open class DraggableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    // 触摸状态记录
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * Difference between the view's x and the raw touch X at ACTION_DOWN; adding it to a later raw
     * X keeps the finger on the same spot of the view.
     */
    private var dragOffsetX = 0f
    private var dragOffsetY = 0f
    /**
     * Press time in milliseconds, which ACTION_UP uses to tell a tap from a drag.
     */
    private var downTime = 0L
    private var startX = 0f
    private var startY = 0f
    
    // 父容器尺寸缓存
    private var parentWidth = 0
    /**
     * Last known parent size, used by getParentSize when the parent's live width or height is 0.
     */
    private var parentHeight = 0
    
    // 触摸阈值
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    // 获取父容器尺寸（优先使用实时尺寸，否则使用缓存）
    private fun getParentSize(): Pair<Int, Int> {
        // Each dimension falls back on its own: a parent reporting 1080×0 yields the live width
        // and the cached height.
        val parentView = parent as? View
        return if (parentView != null) {
            val w = if (parentView.width > 0) parentView.width else parentWidth
            val h = if (parentView.height > 0) parentView.height else parentHeight
            Pair(w, h)
        } else {
            Pair(parentWidth, parentHeight)
        }
    }
    
    // 初始化时和布局变化时更新父容器尺寸
    private fun refreshParentSize() {
        (parent as? View)?.let {
            parentWidth = it.width
            parentHeight = it.height
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshParentSize()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        refreshParentSize()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return false

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 刷新父容器尺寸
                refreshParentSize()
                
                // 计算拖动偏移（X - RawX）
                dragOffsetX = x - event.rawX
                // Example: a view at x 120 touched at rawX 500 gives an offset of -380, so a move
                // to rawX 600 places the view at 220.
                dragOffsetY = y - event.rawY
                downRawX = event.rawX
                downRawY = event.rawY
                downTime = System.currentTimeMillis()
                startX = x
                startY = y
                
                // 按下时请求父级不要拦截触摸事件，由本View处理后续的触摸事件
                parent?.requestDisallowInterceptTouchEvent(true)
                
                // Consuming DOWN is what makes the following MOVE and UP events arrive here.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // 新位置：RawX + 偏移量
                val newX = event.rawX + dragOffsetX
                val newY = event.rawY + dragOffsetY

                // 获取父容器尺寸进行边界检测
                val (pw, ph) = getParentSize()
                // Keeps the view fully inside the parent: with a parent width of 1080 and a view
                // width of 200, newX is held within 0..880; a parent width of 0 means the size is
                // unknown, so no clamping happens.
                val finalX = if (pw > 0) newX.coerceIn(0f, (pw - width).toFloat()) else newX
                val finalY = if (ph > 0) newY.coerceIn(0f, (ph - height).toFloat()) else newY

                // 更新位置
                x = finalX
                y = finalY
                
                return true
            }

            MotionEvent.ACTION_UP -> {
                val currentTime = System.currentTimeMillis()
                val touchDuration = currentTime - downTime
                
                // 计算移动距离
                val dx = kotlin.math.abs(event.rawX - downRawX)
                val dy = kotlin.math.abs(event.rawY - downRawY)

                // 如果是快速点击且移动距离小，则触发点击事件
                if (touchDuration < 100L && dx < touchSlop && dy < touchSlop) {
                    // Counts as a tap only if released within 100 ms and moved less than the
                    // system touch slop on both axes; otherwise it was a drag and no click fires.
                    performClick()
                }
                return true
            }
        }
        // Other actions, such as ACTION_CANCEL, get the default TextView handling.
        return super.onTouchEvent(event)
    }
}
