/*
 * Draws a centred row of dots, one per search result, and colours the dot at the current index as
 * selected. When there are at most maxCount results, draw places every dot directly. When there
 * are more, draw builds ballList once for each new count, and only dots that fit inside the window
 * from getRenderRange are painted. setCurrentIndex then scrolls that window one step: it animates
 * each dot's scale and slides all dots by one pitch through extraOffset, then adds that offset
 * into shift when the slide ends. ballList, currentIndex and the per-dot shift values are shared
 * between draw and setCurrentIndex.
 */
package com.pelneren.yingshi.business.chat.impl.ui.chatx.bridge.impl.search

import log.Logger
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.util.DisplayUtil
import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.common.util.getColorFromApp

class SearchResultIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defAttrStyle: Int = 0
) : View(context, attrs, defAttrStyle) {

    // 当前搜索结果数量
    var count: Int = 0
        set(value) {
            // The setter stores the value and redraws at once, so a new count is shown on the next
            // frame without an explicit invalidate from the caller.
            field = value
            invalidate()
        }

    /**
     * 当前最新的选中 index
     */
    private var currentIndex = 0

    val selectedTextColor = getColorFromApp(R.color.col_text00)
    val unselectedTextColor = getColorFromApp(R.color.col_text02_40)
    /**
     * Spacing and dot diameter are converted to pixels here. Together they make one scroll step of
     * ballSize + intervalSize.
     */
    val intervalSize = DisplayUtil.dpIntToPx(12)
    val ballSize = DisplayUtil.dpIntToPx(8)
    val paint: Paint by lazy { createFillPaint() }
    val borderPaint: Paint by lazy { createBorderPaint() }
    val ballList: MutableList<Ball> = arrayListOf()
    /**
     * When the selected dot comes within this many positions of the visible edge, the row scrolls.
     * It also sets where the shrinking dots begin in the initial layout.
     */
    val keepCount = 2
    /**
     * Used for every scale animation and slide animation, so the two finish together.
     */
    val animDuration = 250L


    // 超出 8个，需要做交互效果
    var maxCount = 8
        set(value) {
            field = value
            invalidate()
        }

    override fun draw(canvas: Canvas) {
        super.draw(canvas) // 先调用父类的方法
        // 在这里进行额外的绘制操作
        if (count == 0) return
        // A maxCount of zero would make the render window empty, so nothing is drawn.
        if (maxCount == 0) return

        canvas.save()

        if (count <= maxCount) {
            // 一行展示完所有的Ball
            val bullStartX = (measuredWidth - ballSize * count - intervalSize * (count - 1)) / 2
            repeat(count) {
                val centerX = bullStartX + ballSize / 2 + it * (ballSize + intervalSize)
                val centerY = measuredHeight / 2
                if (it == currentIndex) {
                    paint.color = selectedTextColor
                } else {
                    paint.color = unselectedTextColor
                }
                canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), ballSize / 2f, paint)
            }
        } else {
            // 这里做移动逻辑
            val (first, last) = getRenderRange()
            // The dot list is rebuilt only when count changes. Rebuilding resets every shift and
            // scale, so any earlier scrolling is lost.
            if (ballList.size != count) {
                // 只用count更新才算是recomposition
                ballList.clear()
                repeat(count) {
                    val centerX = first + ballSize / 2 + it * (ballSize + intervalSize)
                    val centerY = measuredHeight / 2
                    // With maxCount 8 and keepCount 2, indices 0 to 5 get full size, 6 gets 0.75,
                    // 7 gets 0.5 and the rest get 0. This gives a shrinking tail at the right
                    // edge.
                    val scale = when {
                        // 只考虑右侧逻辑，正好对位又是左侧
                        it < maxCount - keepCount -> 1.0f
                        it == maxCount - keepCount -> 0.75f
                        it == maxCount - 1 -> 0.5f
                        else -> 0.0f
                    }
                    ballList.add(
                        Ball(
                            centerX = centerX.toFloat(),
                            centerY = centerY.toFloat(),
                            radius = ballSize / 2f,
                            scale = scale
                        )
                    )
                }
            }
            // A dot's drawn position is its layout centre plus its committed shift plus any
            // in-flight slide. Dots whose scaled circle crosses either edge of the window are
            // skipped.
            ballList.forEachIndexed { index, ball ->
                val calculateValue =
                    ball.getCenterX() + ball.getShift() + ball.getExtraOffset()
                val radius = ball.getRadius() * ball.getScale()
                if (calculateValue - radius < first) {
                    return@forEachIndexed
                }
                if (calculateValue + radius > last) {
                    return@forEachIndexed
                }
                if (index == currentIndex) {
                    paint.color = selectedTextColor
                } else {
                    paint.color = unselectedTextColor
                }

                canvas.drawCircle(
                    calculateValue, ball.getCenterY(), radius,
                    paint
                )
            }
        }

        canvas.restore()
    }

    /**
     * Returns null when index lies outside ballList, so callers can pass neighbours off either
     * end. filterNotNull then drops them.
     */
    fun createBallAnimator(index: Int, scale: Float): ValueAnimator? {
        val ball = ballList.getOrNull(index) ?: return null
        val animator = ValueAnimator.ofFloat(ball.getScale(), scale)
        animator.duration = animDuration
        animator.addUpdateListener { ball.setScale(it.animatedValue as? Float ?: return@addUpdateListener) }
        return animator
    }

    /**
     * The window is always sized for exactly maxCount dots and centred. With a width of 300, 8
     * dots of 8px and 12px gaps, it gives first 76 and last 224.
     */
    fun getRenderRange() =
        run {
            val first = (measuredWidth - ballSize * maxCount - (maxCount - 1) * intervalSize) / 2
            val last = first + ballSize * maxCount + intervalSize * (maxCount - 1)
            first to last
        }

    /**
     * Out-of-range or unchanged indices are ignored. currentIndex is updated whether or not a
     * scroll animation runs.
     */
    fun setCurrentIndex(index: Int) {
        if (index !in 0 until count) return
        if (index == currentIndex) return
        if (count > maxCount) {
            if (currentIndex < index) {
                // 拿到渲染区的右边界
                val (_, last) = getRenderRange()
                // Scans backwards for the last dot whose shifted centre is still left of the
                // window's right edge. After previous(), nextIndex() is that dot's own index.
                val rightLastIndex = ballList.listIterator(ballList.size).run {
                    var targetIndex = -1
                    while (hasPrevious()) {
                        val currentBall = previous()
                        if (currentBall.getCenterX() + currentBall.getShift() < last) {
                            targetIndex = nextIndex()
                            break
                        }
                    }
                    Logger.log("zzz") {
                        "rightLastIndex=$targetIndex, _currentIndex=${currentIndex}, index=$index, count: $count"
                    }
                    targetIndex
                }
                // Scrolls only when the old selection is within keepCount of the right-most
                // visible dot and at least one dot exists beyond it. For example, with count 12
                // and rightLastIndex 7, moving from 5 gives 7 - 5 = 2, so the row scrolls.
                if (rightLastIndex - currentIndex <= keepCount && rightLastIndex +1 <= count -1) {
                    // 右移逻辑
                    val animatorList = arrayListOf<ValueAnimator?>()
                    // 右边越来越小 右边动画（最左边从1.0f到0,最右边从0.5->1.0）
                    val offset = rightLastIndex - maxCount
                    animatorList.add(createBallAnimator(offset + 1, 0f))
                    animatorList.add(createBallAnimator(offset + 2, 0.5f))
                    animatorList.add(createBallAnimator(offset + 3, 0.75f))

                    animatorList.add(createBallAnimator(rightLastIndex - 1, 1.0f))
                    // When the next dot is the final one, there is nothing further right to taper
                    // toward, so both end dots grow to full size.
                    if (rightLastIndex + 1 == count -1) {
                        // 后面直接到顶
                        animatorList.add(createBallAnimator(rightLastIndex , 1.0f))
                        animatorList.add(createBallAnimator(rightLastIndex + 1, 1.0f))
                    } else {
                        animatorList.add(createBallAnimator(rightLastIndex , 0.75f))
                        animatorList.add(createBallAnimator(rightLastIndex + 1, 0.5f))
                    }

                    val resizeAnimatorSet = AnimatorSet()
                    resizeAnimatorSet.playTogether(animatorList.filterNotNull())
                    resizeAnimatorSet.duration = animDuration
                    resizeAnimatorSet.start()

                    // Runs alongside the scale set and shifts every dot one pitch left through
                    // extraOffset.
                    val animator = ValueAnimator.ofFloat(0f, 1f)
                    animator.duration = animDuration
                    animator.addUpdateListener {
                        moveBallsLeft(it)
                    }
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // The finished slide is added into shift and extraOffset is cleared,
                            // so the next slide starts from the new resting position.
                            ballList.forEach { it.setShift(it.getShift() + it.getExtraOffset()); it.setExtraOffset(0f) }
                            invalidate()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    animator.start()
                }
            } else {
                // 拿到渲染区的左边界
                val (first, _) = getRenderRange()
                // Finds the first dot whose shifted centre is at or past the window's left edge.
                // This mirrors the right-edge scan.
                val leftFirstIndex = ballList.indexOfFirst { ball ->
                    ball.getCenterX() + ball.getShift() >= first
                }

                // Scrolls right only when the selection is within keepCount of the left-most
                // visible dot and a hidden dot exists before it.
                if (currentIndex - leftFirstIndex <= keepCount && leftFirstIndex - 1 >= 0) {
                    // 左移逻辑
                    val animatorList = arrayListOf<ValueAnimator?>()
                    animatorList.add(createBallAnimator(leftFirstIndex + 1, 1.0f))
                    // When the dot being revealed is index 0, there is no left tail, so the
                    // revealed dot and its neighbour both return to full size.
                    if (leftFirstIndex - 1 == 0) {
                        animatorList.add(createBallAnimator(leftFirstIndex - 1 , 1.0f))
                        animatorList.add(createBallAnimator(leftFirstIndex, 1.0f))
                    } else {
                        animatorList.add(createBallAnimator(leftFirstIndex - 1 , 0.5f))
                        animatorList.add(createBallAnimator(leftFirstIndex, 0.75f))
                    }

                    // This counts back from the dot just past the visible window. The last three
                    // visible dots shrink to 0, 0.5 and 0.75, forming the new right tail.
                    val offset = leftFirstIndex + maxCount
                    animatorList.add(createBallAnimator(offset - 1, 0f))
                    animatorList.add(createBallAnimator(offset - 2, 0.5f))
                    animatorList.add(createBallAnimator(offset - 3, 0.75f))
                    val resizeAnimatorSet = AnimatorSet()
                    resizeAnimatorSet.playTogether(animatorList.filterNotNull())
                    resizeAnimatorSet.duration = animDuration
                    resizeAnimatorSet.start()

                    val animator = ValueAnimator.ofFloat(0f, 1f)
                    animator.duration = animDuration
                    animator.addUpdateListener {
                        moveBallsRight(it)
                    }
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // Same commit step as the left slide. Only shift keeps the accumulated
                            // scroll position between animations.
                            ballList.forEach { it.setShift(it.getShift() + it.getExtraOffset()); it.setExtraOffset(0f) }
                            invalidate()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    animator.start()
                }
            }

            currentIndex = index
        } else {
            currentIndex = index
        }
        invalidate()
    }

    /**
     * This paint sets a 1dp stroke in the brand colour.
     */
    private fun createBorderPaint() = Paint().apply {
        isAntiAlias = true
        strokeWidth = DisplayUtil.dpIntToPx(1).toFloat()
        color = getColorFromApp(R.color.col_brand00)
        style = Paint.Style.STROKE
    }

    private fun createFillPaint() = Paint().apply {
        isAntiAlias = true
    }

    /**
     * Each dot keeps its centre and radius from layout. It also holds a mutable scale, a committed
     * shift and a transient extraOffset that is non-zero only while a slide runs.
     */
    class Ball(
        private val centerX: Float,
        private val centerY: Float,
        private val radius: Float,
        private var scale: Float = 1f,
        private var shift: Float = 0f,
        private var extraOffset: Float = 0f
    ) {
        fun getExtraOffset(): Float {
            return extraOffset
        }

        fun getCenterX(): Float {
            return centerX
        }

        fun getCenterY(): Float {
            return centerY
        }

        fun getRadius(): Float {
            return radius
        }

        fun getScale(): Float {
            return scale
        }

        fun getShift(): Float {
            return shift
        }

        fun setExtraOffset(extraOffset: Float) {
            this.extraOffset = extraOffset
        }

        fun setScale(scale: Float) {
            this.scale = scale
        }

        fun setShift(shift: Float) {
            this.shift = shift
        }
    }

    /**
     * Sets the same offset on every dot from the animation fraction, so the whole row moves as
     * one, reaching -(ballSize + intervalSize) at the end.
     */
    private fun moveBallsLeft(it: ValueAnimator) {
        val animatedValue = it.animatedValue as? Float ?: return
        ballList.forEach { ball ->
            ball.setExtraOffset(-(ballSize + intervalSize) * animatedValue)
        }
        invalidate()
    }

    /**
     * This is the mirror of moveBallsLeft, moving the row toward positive x by one pitch over the
     * animation.
     */
    private fun moveBallsRight(it: ValueAnimator) {
        val animatedValue = it.animatedValue as? Float ?: return
        ballList.forEach { ball ->
            ball.setExtraOffset((ballSize + intervalSize) * animatedValue)
        }
        invalidate()
    }
}
