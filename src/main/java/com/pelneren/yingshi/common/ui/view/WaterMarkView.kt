/*
 * Draws one text string many times across the view as a tilted, staggered watermark. Text size,
 * colour, margins and the text come from XML attributes, with dp-based defaults set on the fields.
 * setText swaps the text and redraws. onDraw fills rows spaced by verticalMargin, and places
 * copies along each row at the text width plus horizontalMargin. Each copy is rotated 15 degrees,
 * and the direction of filling alternates from row to row.
 */
package com.pelneren.yingshi.common.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.pelneren.yingshi.common.util.R
import com.pelneren.yingshi.common.util.color
import com.pelneren.yingshi.common.util.dp2px
import com.pelneren.yingshi.common.util.isValid
import kotlin.math.cos
import kotlin.math.sin

/**
 * 水印展示。
 *
 * @constructor 创建水印展示。
 * @param context 上下文。
 * @param attrs 自定义属性集。
 * @param defStyleAttr 全局默认的自定义属性集。
 */
class WaterMarkView(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    /**
     * 构造函数。
     *
     * @param context   当前上下文。
     * @param attrs     自定义属性集。
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * 构造函数。
     *
     * @param context   当前上下文。
     */
    constructor(context: Context) : this(context, null, 0)

    private var text = ""
    private val textPaint = TextPaint().apply {
        textSize = context.dp2px(13f).toFloat()
        color = context.color(R.color.c1_14151a_4)
    }
    /**
     * Both values are gaps in pixels. The horizontal one lies between neighbouring copies in a
     * row, and the vertical one is the distance between row baselines.
     */
    private var horizontalMargin = context.dp2px(135f).toFloat()
    private var verticalMargin = context.dp2px(48f).toFloat()
    /**
     * The tilt is in degrees. Each copy is rotated by its negative, which is counter-clockwise, so
     * the text rises to the right.
     */
    private val angle: Double = 15.0

    init {
        // Attribute values replace the paint and margin defaults set above. A missing text
        // attribute leaves the text empty.
        context.obtainStyledAttributes(attrs, R.styleable.WaterMarkView, defStyleAttr, 0).apply {
            val realTextSize = getDimensionPixelSize(R.styleable.WaterMarkView_textSize, context.dp2px(13f))
            val realTextColor = getColor(R.styleable.WaterMarkView_textColor, context.color(R.color.c1_14151a))
            horizontalMargin = getDimensionPixelSize(R.styleable.WaterMarkView_horizontalMargin, horizontalMargin.toInt()).toFloat()
            verticalMargin = getDimensionPixelSize(R.styleable.WaterMarkView_verticalMargin, verticalMargin.toInt()).toFloat()
            text = getText(R.styleable.WaterMarkView_text)?.toString() ?: ""
            textPaint.apply {
                textSize = realTextSize.toFloat()
                color = realTextColor
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val textBound = Rect()
        textPaint.getTextBounds(text, 0, text.length, textBound)
        // The first baseline equals the vertical extent of the rotated text box, so the top row is
        // not cut off by the view's upper edge.
        var baseLine = (textBound.width() * sin(Math.toRadians(angle))).toFloat() + (textBound.height() * cos(Math.toRadians(angle))).toFloat()

        val textWidth = textBound.width().toFloat()
        // Counts the copies that fit, always at least one. For example, width 1080, textWidth 100
        // and horizontalMargin 405 give (980 / 505).toInt() + 1 = 2 columns.
        val countColumn = ((width-textWidth)/ (textWidth+ horizontalMargin)).toInt() + 1
        // Adds one row beyond height / verticalMargin. For example, height 1920 and verticalMargin
        // 144 give 13 + 1 = 14 rows, so the bottom edge is also covered.
        val countRow = (height / verticalMargin).toInt() + 1
        var turn = true
        for (i in 0 until countRow) {
            // Alternate rows start at opposite ends. Even rows begin at the left edge and step
            // right, while odd rows begin flush with the right edge and step left, which staggers
            // the pattern.
            var left =  if (turn) 0f else (width - textWidth)
            for (j in 0 until countColumn) {
                // save and restore keep each rotation local to one copy, so the rotations do not
                // pile up across the loop.
                canvas.save()
                canvas.rotate(
                    -angle.toFloat(),
                    left + textWidth / 2,
                    baseLine
                )
                canvas.drawText(
                    text,
                    left,
                    baseLine,
                    textPaint
                )
                canvas.restore()
                left = if (turn) left + (horizontalMargin + textWidth) else left - (horizontalMargin + textWidth)
            }
            turn = !turn
            baseLine += verticalMargin
        }
    }

    fun setText(text: String?) {
        // Text that fails isValid is ignored, which keeps the current text and skips the redraw.
        if (text.isValid()) {
            this.text = text!!
            invalidate()
        }
    }
}
