/*
 * Measures the image at the full width offered and derives the height from the drawable's aspect
 * ratio, falling back to normal ImageView measurement when there is no drawable.
 */
package com.pelneren.yingshi.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.ceil

/**
 * 让 Image 适配宽度：宽度不变，高度按图片宽高比计算。
 */
class FitWidthImageView : AppCompatImageView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val drawable = drawable
        if (drawable != null) {
            val width = View.MeasureSpec.getSize(widthMeasureSpec)
            // The width spec's mode is ignored and the height is rounded up: 1080 wide with a
            // 400x300 drawable gives 810.
            val height = ceil(width.toFloat() * drawable.intrinsicHeight / drawable.intrinsicWidth).toInt()
            setMeasuredDimension(width, height)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
