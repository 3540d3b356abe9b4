/*
 * Draws a column of rounded white placeholder rows that fill the view's height, and can make them
 * pulse by animating the whole view's alpha. create builds a configured instance.
 * startPulseAnimation swaps in a fresh alpha animator, and cancelAnimation stops it, which resets
 * alpha to startAlpha through the cancel listener.
 */
package com.pelneren.yingshi.common.ui.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.pelneren.yingshi.common.util.R
import com.pelneren.yingshi.common.util.getColorFromApp
import app.util.DisplayUtil

class ListSkeletonView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null
) : View(context, attributes) {
    companion object {
        /**
         * Its alpha defaults are the reverse of the property defaults below, so a view from create
         * starts at 0.3 and brightens toward 0.75.
         */
        fun create(
            context: Context,
            itemHeight: Int = DisplayUtil.dpToPx(180F),
            dividerHeight: Int = DisplayUtil.dpToPx(12F),
            startAlpha: Float = 0.3F,
            endAlpha: Float = 0.75F,
            animDuration: Long = 1800L
        ): ListSkeletonView {
            return ListSkeletonView(context).apply {
                this.itemHeight = itemHeight
                this.dividerHeight = dividerHeight
                this.startAlpha = startAlpha
                this.endAlpha = endAlpha
                this.animDuration = animDuration
            }
        }
    }

    private var animator: Animator? = null
    var itemHeight = DisplayUtil.dpToPx(180F)
    var dividerHeight = DisplayUtil.dpToPx(12F)
    /**
     * Changing it also sets the view's alpha right away, so the resting look matches the
     * animation's start value.
     */
    var startAlpha = 0.75F
        set(value) {
            if (value != field) {
                alpha = value
            }
            field = value
        }
    var endAlpha = 0.3F

    var animDuration = 1800L

    private val bounds = RectF()
    private val cornerRadius = DisplayUtil.dpToPx(8F).toFloat()
    private val paint = Paint().apply {
        isAntiAlias = true
        color = getColorFromApp(R.color.white)
    }

    init {
        alpha = startAlpha
    }

    fun startPulseAnimation() {
        // Cancelling first keeps at most one pulse animator on this view.
        cancelAnimation()
        // Animates the view's alpha property from startAlpha to endAlpha and back, forever, with
        // each leg taking animDuration.
        animator = ObjectAnimator.ofFloat(this, "alpha", startAlpha, endAlpha).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = animDuration
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {
                    // Restores the resting alpha after cancelAnimation.
                    alpha = startAlpha
                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
            start()
        }
    }

    fun cancelAnimation() {
        animator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // One extra row covers the partly visible remainder: a 600-pixel height with 180-pixel
        // rows and 12-pixel dividers gives 600 / 192 + 1 = 4 rows.
        val totalCount = height / (itemHeight + dividerHeight) + 1
        for (i in 0 until totalCount) {
            bounds.apply {
                left = paddingStart.toFloat()
                top = i.toFloat() * (itemHeight + dividerHeight) + paddingTop
                right = width.toFloat() - paddingEnd
                bottom = top + itemHeight
            }
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint)
        }
        canvas.restore()
    }
}
