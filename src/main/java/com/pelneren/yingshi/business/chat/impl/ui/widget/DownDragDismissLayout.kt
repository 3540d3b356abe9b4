/*
 * Lets the user drag a child downward to dismiss. ViewDragHelper receives both intercepted and
 * direct touches, and the callback pins the child at or below the top it had at the last layout.
 * Each position change fades the Activity window background and scales the child. Past 50dp,
 * beginDragCallback(true) is repeated on every move. On release past 100dp, dismissCallback runs;
 * otherwise the flags reset and computeScroll animates the child back. The context must be an
 * Activity.
 */
package com.pelneren.yingshi.business.chat.impl.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import app.util.DisplayUtil
import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.common.util.getColorFromApp
import kotlin.math.max
import kotlin.math.min

/**
 * 下拉关闭视图容器
 *
 * 继承自FrameLayout的自定义容器，支持下拉关闭。
 * 下拉超过阈值后松手触发消失回调，否则当用户放开手指时自动回弹到原始位置。
 *
 * 主要功能：
 * - 拖拽手势识别和处理（基于ViewDragHelper）
 * - 根据拖拽距离动态调整子视图缩放（最小缩放至50%）
 * - 动态调整窗口背景透明度（最大透明度为255）
 * - 支持自定义消失和开始拖拽回调
 *
 * @see [ViewDragHelper] 拖拽助手
 */
internal class DownDragDismissLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
): FrameLayout(context, attrs) {
    /** 消失回调函数，拖拽超过阈值后松手时触发 */
    var dismissCallback: () -> Unit = {}

    /** 开始拖拽回调函数，拖拽超过50dp时触发 */
    var beginDragCallback: (Boolean) -> Unit = {}

    /** 拖拽助手，处理复杂的触摸事件 */
    private val dragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        /**
         * 水平方向不限制位移
         */
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int = left

        /**
         * 处理垂直方向的位移，只允许向下拖动
         * 检测是否超过消失阈值和拖拽开始阈值
         */
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            // 当向下拖动超过100dp的阈值时，标记为可消失
            shouldDismiss = top - childTop > DisplayUtil.dpIntToPx(100)

            // 当向下拖动超过50dp时，开始拖拽状态的回调，若拖动后已经开始了则直接使用
            beginDragging = beginDragging || (top - childTop > DisplayUtil.dpIntToPx(50))

            // 通知开始拖拽
            if (beginDragging) { beginDragCallback(beginDragging) }

            // 只允许向下拖动
            return if(top > childTop || dragging) {
                // Once dragging is set, later moves pass through unclamped. Before that, any top
                // at or above childTop is pinned to childTop.
                dragging = true
                top
            } else childTop
        }

        /**
         * 返回水平方向的拖动范围
         */
        override fun getViewHorizontalDragRange(child: View): Int = 1

        /**
         * 返回垂直方向的拖动范围
         */
        override fun getViewVerticalDragRange(child: View): Int = 1

        /**
         * 监听拖动位置改变事件
         * 根据拖拽距离动态调整窗口背景透明度和子视图缩放
         *
         * @param changedView 改变位置的View
         * @param left 新的左边距
         * @param top 新的上边距
         * @param dx 水平方向变化量
         * @param dy 垂直方向变化量
         */
        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            // 根据拖动距离调整窗口背景透明度
            val percent = 1.0f - top * 1.0f / height
            // For example, a height of 1000px and a top of 300px give percent 0.7, a scrim alpha
            // of 178 and a scale of 0.7. A top of 600 gives 0.4, so the scale stops at the 0.5
            // floor.
            applyScrimToWindow(percent, context as Activity)
            val newScale = max(0.5f, min(percent, 1f))
            // 同时缩放子视图
            changedView.scaleX = newScale
            changedView.scaleY = newScale
        }

        /**
         * 处理拖动释放事件
         * 根据是否可消失选择触发消失回调或回弹至原始位置
         *
         * @param releasedChild 被释放的子视图
         * @param xvel 水平方向速度
         * @param yvel 垂直方向速度
         */
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // shouldDismiss holds the result of the last clamp call, so it reflects the distance
            // at release, not the farthest point reached.
            if (shouldDismiss) {
                // 超过阈值，触发消失回调
                dismissCallback.invoke()
            } else {
                // 未超过阈值，回弹到原始位置
                beginDragging = false
                beginDragCallback(beginDragging)
                // This only starts the settle; the invalidate below makes computeScroll keep
                // stepping it.
                settleToPosition(childLeft, childTop)
                dragging = false
                invalidate()
            }

        }

        /**
         * 指定哪个子视图可以被拖拽
         * 任何子视图都可以被拖拽
         *
         * @param child 候选的拖拽子视图
         * @param pointerId 触摸点ID
         * @return 是否可以拖拽
         */
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            // Any touched child can be captured, but the rest position always comes from child 0.
            return true
        }
    })

    /** 子视图的左边距 */
    private var childLeft = 0

    /** 子视图的上边距 */
    private var childTop = 0

    /** 是否处于拖拽状态 */
    private var dragging = false

    /** 是否已开始拖拽（用于触发回调） */
    private var beginDragging = false

    /** 是否应该触发消失（由拖拽距离决定） */
    private var shouldDismiss = false

    /**
     * 动画处理方法
     * 在动画帧更新时调用
     */
    override fun computeScroll() {
        // 检查是否需要继续执行拖拽动画
        if (dragHelper.continueSettling(true)) {
            // Each frame schedules the next one until continueSettling reports the settle
            // finished.
            invalidate()
        }
    }

    /**
     * 事件拦截逻辑
     * 委托给ViewDragHelper处理拖拽手势识别
     *
     * @param event 触摸事件
     * @return 是否拦截此事件
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean =
        event?.let { dragHelper.shouldInterceptTouchEvent(it) } ?: super.onInterceptTouchEvent(null)

    /**
     * 布局完成后记录子视图位置
     * 用于后续拖拽时的参考位置
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // This is refreshed on every layout so that clamping and settling use the current rest
        // position. It throws if the layout has no child.
        childLeft = getChildAt(0).left
        childTop = getChildAt(0).top
    }

    /**
     * 处理触摸事件
     * 在拖拽中请求父视图不拦截事件，并委托给ViewDragHelper处理
     *
     * @param event 触摸事件
     * @return 是否消费此事件
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // 拖动过程中，要求父View不要拦截touch事件
        requestDisallowInterceptTouchEvent(dragging)
        // Returning true keeps later events of the gesture coming here. Parent interception is
        // blocked only once dragging is set.
        event?.let { dragHelper.processTouchEvent(it) } ?: super.onTouchEvent(null)
        return true
    }

    /**
     * 根据拖动距离调整窗口背景透明度
     * 将拖动进度映射到0-255的透明度范围
     *
     * @param percent 透明度百分比 (0.0 - 1.0)
     * @param activity 当前Activity实例
     */
    private fun applyScrimToWindow(percent: Float, activity: Activity) {
        val scrim = scrimColor
        // Only the scrim's RGB is kept. Its own alpha is replaced by this drag-derived value,
        // which min caps at 255.
        val alpha = (percent * 255).toInt()
        val red = Color.red(scrim)
        val green = Color.green(scrim)
        val blue = Color.blue(scrim)
        val newAlpha = min(alpha, 255)

        activity.window.decorView.setBackgroundColor(Color.argb(newAlpha, red, green, blue))
    }

    /**
     * 将子视图回弹到指定位置
     * 使用ViewDragHelper的settleCapturedViewAt方法执行动画
     *
     * @param left 目标位置的左边距
     * @param top 目标位置的上边距
     */
    private fun settleToPosition(left: Int, top: Int) {
        dragHelper.settleCapturedViewAt(left, top)
    }

    /**
     * 背景遮罩颜色
     */
    internal companion object {
        /**
         * This is read from app resources once, when the companion is initialized, and shared by
         * all instances.
         */
        private val scrimColor = getColorFromApp(R.color.black)

        fun getScrimColor(): Int {
            return scrimColor
        }
    }
}
