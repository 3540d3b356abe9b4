/*
 * Draws three dots in a row at the left edge of the view that light up one after another in a
 * looping wave. startAnimation runs a ValueAnimator from 0 to 1.65 over 1500 ms, repeating
 * forever, and each frame stores progress and redraws. onDraw maps progress to a 0..1 factor for
 * each dot, which scales both its radius and its alpha. stopAnimation cancels the loop, and
 * startAnimation calls it first so that animators never stack.
 */
package com.pelneren.yingshi.business.chat.impl.voicecall.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.pelneren.yingshi.business.chat.impl.R
import app.util.DisplayUtil

class MultiDotLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defAttrStyle: Int = -1
) : View(context, attrs, defAttrStyle) {

    /** 小点个数 */
    private val dotCount = 3
    /** 小点直径 */
    private val dotSize: Int =  DisplayUtil.dpToPx(5f)
    /** 小点间距 */
    private val dotSpacing: Int = DisplayUtil.dpToPx(7f)

    /** 当前动画进度，范围 0f ~ 1.65f */
    private var progress: Float = 0f

    /** 动画播放器 */
    private var animator: ValueAnimator? = null

    /**
     * 开启动画
     */
    fun startAnimation() {
        stopAnimation()
        val start = 0f
        val end = 1.65f
        val interval = ValueAnimator.ofFloat(start, end)
        interval.apply {
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            setDuration(1500)
            // -1 repeats forever; at 1.65 and at 0 every dot factor is 0, so the jump back to the
            // start is not visible.
            repeatCount = -1
            start()
        }

        animator = interval
    }

    /**
     * 停止动画
     */
    fun stopAnimation() {
        animator?.cancel()
        animator = null
    }

    private val dotPaint by lazy {
        Paint().apply {
            color = context.getColor(R.color.white_90)
            isAntiAlias = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        for (i in 0 until dotCount) {
            // Centers start from x = 0 at 2.5, 14.5 and 26.5 dp, so the row needs 29 dp of width.
            val startCenterX = i.times(dotSize + dotSpacing) + dotSize.toFloat() / 2
            val centerY = height.toFloat() / 2

            // Each dot grows over 0.33 of progress, holds for 0.33 and shrinks for 0.33, starting
            // 0.33 after the dot before it. At progress 0.5, dot 0 holds at 1, dot 1 is at about
            // 0.52 and dot 2 is 0. A boundary such as 0.33 falls into the first branch that
            // matches.
            val factor = when (i) {
                0 -> {
                    when(progress) {
                        // 播放 0 到 0.33，填满　1f
                        in 0.0..0.33 -> progress / 0.33f
                        // 播放 0.33 到 0.66，保持 1f
                        in 0.33..0.66 -> {
                            1f
                        }
                        // 播放 0.66 到 0.99，逐渐消失
                        in 0.66..0.99 -> {
                            1 - (progress - 0.66f) / 0.33f
                        }
                        // 静默
                        else -> 0f
                    }
                }
                1 -> {
                    when(progress) {
                        // 播放 0.33 到 0.66，填满　1f
                        in 0.33..0.66 -> (progress - 0.33f) / 0.33f
                        // 播放 0.66 到 0.99，保持 1f
                        in 0.66..0.99 -> {
                            1f
                        }
                        // 播放 0.99 到 1.32，逐渐消失
                        in 0.99..1.32 -> {
                            1 - (progress - 0.99f) / 0.33f
                        }
                        // 静默
                        else -> 0f
                    }
                }
                2 -> {
                    when(progress) {
                        // 播放 0.66 到 0.99
                        in 0.66..0.99 -> (progress - 0.66f) / 0.33f
                        // 播放 0.99 到 1.32，保持 1f
                        in 0.99..1.32 -> {
                            1f
                        }
                        // 播放 1.32 到 1.65，逐渐消失
                        in 1.32..1.65 -> {
                            1 - (progress - 1.32f) / 0.33f
                        }
                        else -> 0f
                    }
                }
                else -> 0f
            }
            val radius = dotSize.toFloat() / 2 * factor
            // Setting alpha replaces the alpha of the resource color, so a fully grown dot is
            // drawn opaque and a factor of 0 draws nothing.
            dotPaint.alpha = (255 * factor).toInt()
            canvas.drawCircle(startCenterX , centerY, radius , dotPaint)
        }

        canvas.restore()
    }

}
