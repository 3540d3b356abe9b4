/*
 * Draws four page dots on a capsule background, with the selected page shown as a wider pill.
 * setIndex records the old and new index and runs a 150 ms ValueAnimator whose 0 to 1 value lands
 * in progress. Each update redraws, and onDraw shrinks the old pill back to dot size while the new
 * slot stretches to full width. Dots left of the selection sit at plain spacing, and dots right of
 * it are pushed right by the pill's extra width.
 */
package com.pelneren.yingshi.business.floating.impl.ui.splash

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.pelneren.yingshi.business.floating.impl.R
import app.util.DisplayUtil
import com.pelneren.yingshi.common.util.getColorFromApp

class FloatingGuideIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defAttrStyle: Int = 0
) : View(context, attrs, defAttrStyle) {

    private val bgPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = getColorFromApp(R.color.primary_dark)
        }
    }

    private val dotPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = getColorFromApp(R.color.primary_light)
        }
    }

    private val dotCount = 4
    private val dotSize = DisplayUtil.dpToPx(4f)
    private val dotSpacing = DisplayUtil.dpToPx(3f)
    private val activeWidth = DisplayUtil.dpToPx(22f)

    /**
     * Starts at 1 with prevIndex equal to selectedIndex, so the first draw shows the settled
     * state.
     */
    private var progress = 1f
    private var selectedIndex = 0
    private var prevIndex = 0
    private var animator: ValueAnimator? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.save()
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), height.toFloat() / 2f, height.toFloat() / 2f, bgPaint)

        (0 until dotCount).forEach { index ->
            var isDrawn = false

            // After an animation ends, prevIndex stays different from selectedIndex. The branches
            // below then keep drawing with progress at 1, where the old slot is dot-sized and the
            // new one a full pill.
            if (prevIndex == selectedIndex) {
                if (selectedIndex == index) {
                    val start = dotSpacing + (dotSize + dotSpacing) * index
                    val top = (height - dotSize) * 0.5f
                    val right = start + activeWidth
                    val bottom = (height + dotSize) * 0.5f
                    canvas.drawRoundRect(start.toFloat(), top, right.toFloat(), bottom, dotSize * 0.5f, dotSize * 0.5f, dotPaint)
                    isDrawn = true
                } else if (index < selectedIndex) {
                    val cx = dotSpacing + (dotSize + dotSpacing) * index + dotSize * 0.5f
                    val cy = height * 0.5f
                    canvas.drawCircle(cx, cy, dotSize * 0.5f, dotPaint)
                    isDrawn = true
                }
            } else if (prevIndex < selectedIndex) {
                // 向右切换：旧位置由长条收缩为圆点，新位置由圆点伸展为长条
                val start = dotSpacing + (dotSize + dotSpacing) * index
                when (index) {
                    prevIndex -> {
                        val left = start.toFloat()
                        // Width shrinks from activeWidth to dotSize while the left edge stays
                        // fixed. With 4dp dots and a 22dp pill, progress 0.5 gives 4 + 18 × 0.5 =
                        // 13dp.
                        val right = dotSize + left + (activeWidth - dotSize) * (1 - progress)
                        canvas.drawRoundRect(left, (height - dotSize) * 0.5f, right, (height + dotSize) * 0.5f, dotSize * 0.5f, dotSize * 0.5f, dotPaint)
                        isDrawn = true
                    }
                    selectedIndex -> {
                        // This is where the slot's full pill ends, for example 3 + 7 × 2 + 22 =
                        // 39dp for index 2, and the pill grows leftward from it.
                        val right = ((dotSpacing + dotSize) * index + dotSpacing + activeWidth).toFloat()
                        val left = right - dotSize - (activeWidth - dotSize) * progress
                        canvas.drawRoundRect(left, (height - dotSize) * 0.5f, right, (height + dotSize) * 0.5f, dotSize * 0.5f, dotSize * 0.5f, dotPaint)
                        isDrawn = true
                    }
                    else -> {}
                }
            } else {
                // 向左切换：旧位置由长条收缩为圆点，新位置由圆点伸展为长条
                when (index) {
                    prevIndex -> {
                        // Mirrors the rightward case: the old pill keeps its right edge and
                        // shrinks toward it.
                        val right = ((dotSpacing + dotSize) * index + dotSpacing + activeWidth).toFloat()
                        val left = right - dotSize - (activeWidth - dotSize) * (1 - progress)
                        canvas.drawRoundRect(left, (height - dotSize) * 0.5f, right, (height + dotSize) * 0.5f, dotSize * 0.5f, dotSize * 0.5f, dotPaint)
                        isDrawn = true
                    }
                    selectedIndex -> {
                        val left = (dotSpacing + (dotSize + dotSpacing) * index).toFloat()
                        val right = dotSize + left + (activeWidth - dotSize) * progress
                        canvas.drawRoundRect(left, (height - dotSize) * 0.5f, right, (height + dotSize) * 0.5f, dotSize * 0.5f, dotSize * 0.5f, dotPaint)
                        isDrawn = true
                    }
                    else -> {}
                }
            }

            if (!isDrawn) {
                if (index < selectedIndex) {
                    // Gives the same center as the settled branch, dotSpacing + (dotSize +
                    // dotSpacing) × index + dotSize / 2, for example 5dp for index 0.
                    val cx = ((dotSpacing + dotSize) * (index + 1) - dotSize * 0.5f)
                    val cy = height * 0.5f
                    canvas.drawCircle(cx, cy, dotSize * 0.5f, dotPaint)
                } else {
                    // The center lies past index + 1 spacings, one activeWidth and index − 1 plain
                    // dots. With the selection at 1, index 2 gets 9 + 22 + 4 + 2 = 37dp, just past
                    // the pill ending at 32dp. coerceAtLeast stops the dot term going negative at
                    // index 0.
                    val offset = dotSpacing * (index + 1) + activeWidth + (dotSize * (index - 1)).coerceAtLeast(0) + dotSize * 0.5f
                    val cx = offset
                    val cy = height * 0.5f
                    canvas.drawCircle(cx, cy, dotSize * 0.5f, dotPaint)
                }
            }
        }
        canvas.restore()
    }

    fun setIndex(index: Int) {
        // Choosing the current index returns without restarting the animation.
        if (selectedIndex == index) {
            return
        }

        prevIndex = selectedIndex
        selectedIndex = index

        // Cancels a running animation so that only one animator writes progress, and the new one
        // runs from 0.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f)
            .apply {
                addUpdateListener {
                    progress = it.animatedValue as Float
                    invalidate()
                }
                duration = 150
            }
            .also { it.start() }

        invalidate()
    }

}
