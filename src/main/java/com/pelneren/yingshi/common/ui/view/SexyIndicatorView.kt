/*
 * Draws a horizontal row of dotCount circles centered in the view, painting the one at
 * selectedIndex in selectedColor and the rest in defaultColor. Size, spacing, count and colors
 * come from XML attributes. setDotCount triggers a new layout because the wrapped width depends on
 * the count, while setSelectedIndex only redraws.
 */
package com.pelneren.yingshi.common.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.pelneren.yingshi.common.util.R

class SexyIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defAttrStyle: Int = 0
) : View(context, attrs, defAttrStyle) {

    /**
     * The paint is built on first use in onDraw.
     */
    private val paintHolder = lazy {
        Paint().apply {
            isAntiAlias = true
        }
    }

    private val paint: Paint
        get() = paintHolder.value

    private val dotSize: Int
    private val dotSpacing: Int

    private val defaultColor: Int
    private val selectedColor: Int

    private val radius: Float

    private var dotCount: Int = 0

    private var selectedIndex: Int = 0

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SexyIndicatorView)
        dotSize = ta.getDimensionPixelOffset(R.styleable.SexyIndicatorView_indicatorDotSize, 0)
        dotSpacing = ta.getDimensionPixelOffset(R.styleable.SexyIndicatorView_dotSpacing, 0)
        dotCount = ta.getInt(R.styleable.SexyIndicatorView_dotCount, 0)

        defaultColor = ta.getColor(R.styleable.SexyIndicatorView_defaultColor, 0)
        selectedColor = ta.getColor(R.styleable.SexyIndicatorView_selectedColor, 0)

        // Each dot fits exactly inside a dotSize square.
        radius = dotSize * 0.5F
        ta.recycle()
    }

    fun setDotCount(dotCount: Int) {
        if (this.dotCount != dotCount) {
            this.dotCount = dotCount
            requestLayout()
        }
    }

    fun setSelectedIndex(position: Int) {
        // An index outside 0 until dotCount leaves every dot in defaultColor.
        if (selectedIndex == position) return
        selectedIndex = position
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // Row width and centering: 3 dots of 10 with spacing 6 give 42. On a 100-wide canvas the
        // start is 29, and the centers fall at 34, 50 and 66.
        val contentWidth = (dotCount * dotSize + (dotCount - 1) * dotSpacing).toFloat()
        var startPosition = (canvas.width - contentWidth) * 0.5F
        for (index in 0 until dotCount) {
            paint.color = if (index == selectedIndex) selectedColor else defaultColor
            canvas.drawCircle(startPosition + radius, (canvas.height / 2).toFloat(), radius, paint)
            startPosition += dotSize + dotSpacing
        }
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An exact width is used as given. Any other mode, including AT_MOST, wraps to the row
        // width without checking the limit.
        val finalWidth: Int = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
            else -> dotCount * dotSize + (dotCount - 1) * dotSpacing
        }

        // Likewise, the height wraps to one dot unless it is exact.
        val finalHeight: Int = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
            else -> dotSize
        }
        setMeasuredDimension(finalWidth, finalHeight)
    }
}
