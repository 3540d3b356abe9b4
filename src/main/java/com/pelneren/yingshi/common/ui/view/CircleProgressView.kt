/*
 * Draws a background ring with a rounded arc over it; the arc starts at the top and grows
 * clockwise with progress. init first builds both paints from default colors and a 3dp width, then
 * overrides colors and width from XML attributes. setProgress turns a percentage into the sweep
 * angle and requests a redraw from any thread.
 */
package com.pelneren.yingshi.common.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import app.util.DisplayUtil
import com.pelneren.yingshi.common.util.R
import kotlin.math.min

/**
 * 圆形进度条.
 */
class CircleProgressView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defAttrStyle: Int = 0
) : View(context, attr, defAttrStyle) {
    /** 环进度.*/
    private var sweepAngle = 0F

    /** 线的宽度.*/
    private var strokeWidth = DisplayUtil.dpToPxFloat(3f)

    /** 背景颜色.*/
    private var progressBackgroundColor: Int

    /** 进度条颜色.*/
    private var progressColor: Int

    /** 背景环画笔.*/
    private val backgroundPaint: Paint

    /** 进度环画笔.*/
    private val progressPaint: Paint

    init {
        progressBackgroundColor = context.getColor(R.color.black_80)
        progressColor = context.getColor(R.color.white)
        backgroundPaint = Paint().apply {
            isAntiAlias = true
            color = progressBackgroundColor
            style = Paint.Style.STROKE
            strokeWidth = this@CircleProgressView.strokeWidth
        }

        progressPaint = Paint().apply {
            isAntiAlias = true
            color = progressColor
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@CircleProgressView.strokeWidth
        }

        // Attributes missing from XML fall back to the defaults already held in the fields.
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.CircleProgressView, defAttrStyle, 0)
        progressBackgroundColor = typedArray.getColor(R.styleable.CircleProgressView_progressBackgroundColor, progressBackgroundColor)
        progressColor = typedArray.getColor(R.styleable.CircleProgressView_progressColor, progressColor)
        // The width is read as a whole pixel size, and the default is truncated to an int for the
        // fallback.
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.CircleProgressView_progressWidth, strokeWidth.toInt()).toFloat()
        backgroundPaint.apply {
            color = progressBackgroundColor
            strokeWidth = this@CircleProgressView.strokeWidth
        }
        progressPaint.apply {
            color = progressColor
            strokeWidth = this@CircleProgressView.strokeWidth
        }
        typedArray.recycle()

        if (isInEditMode) {
            // This gives the layout editor a half-filled ring to preview.
            setProgress(50)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bounds are inset by half the stroke because a stroke is centered on its path; this
        // keeps the ring inside the view.
        val progressRectFBorder = RectF(
            strokeWidth / 2,
            strokeWidth / 2,
            width - strokeWidth / 2,
            height - strokeWidth / 2
        )
        // The radius comes from the width only, so the ring fits its bounds when the view is
        // square.
        canvas.drawCircle(
            width / 2F, height / 2F, width / 2F - strokeWidth / 2,
            backgroundPaint
        )
        // An angle of -90 degrees starts the arc at the top, and a positive sweep goes clockwise.
        canvas.drawArc(
            progressRectFBorder, -90f,
            sweepAngle, false, progressPaint
        )
    }

    /**
     * 设置进度.
     */
    fun setProgress(progress: Int) {
        // For example, 25 gives 90 degrees, and 150 is capped at a full 360.
        sweepAngle = min(progress.toFloat() / 100 * 360, 360f)
        // invalidate must be called on the UI thread. From other threads, postInvalidate queues
        // the redraw instead.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            invalidate()
        } else {
            postInvalidate()
        }
    }
}
