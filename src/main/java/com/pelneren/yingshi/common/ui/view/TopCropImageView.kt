/*
 * Scales an image uniformly until it fills the view, then positions it through an image matrix.
 * When the image overflows vertically, it can be aligned to the top or the bottom. Alignment and a
 * vertical offset come from XML attributes, and setTopOrBottomAlign changes the alignment at
 * runtime by requesting a new layout. Each measure pass recomputes the scale and translation, and
 * the matrix is rewritten only when one of those values changed.
 */
package com.pelneren.yingshi.common.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.pelneren.yingshi.common.util.R

/**
 * 等比适配的时候可选择顶部对齐还是底部对齐。
 *
 */
class TopCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * 置顶顶部对齐
     */
    private var alignTop = true

    /**
     * Y轴上的偏移量，单位是0~1
     */
    private var offsetY: Float = 0f
    /**
     * These hold the values from the last matrix update. Because they start at 0, the first
     * measure with a nonzero scale always applies a matrix.
     */
    private var lastScale = 0f
    private var lastTranslateX = 0f
    private var lastTranslateY = 0f

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.TopCropImageView)

        // The attribute is stored inverted, so the default alignBottom=false means top alignment.
        alignTop = !typedArray.getBoolean(R.styleable.TopCropImageView_alignBottom, false)
        offsetY = typedArray.getFloat(R.styleable.TopCropImageView_offsetY, 0f)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val drawable = drawable ?: return
        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight
        val viewHeight = measuredHeight
        val viewWidth = measuredWidth
        var scale = 0f
        var translateX = 0f
        var translateY = 0f
        // 计算缩放比例和平移量，以适应视图
        if (drawableWidth * viewHeight > viewWidth * drawableHeight) {
            scale = viewHeight / drawableHeight.toFloat()
            translateX =
                (viewWidth - drawableWidth * scale) * 0.5f // 放置在视图的中心
        } else {
            scale = viewWidth / drawableWidth.toFloat()
            // Moves the image up by the amount it overflows, so its bottom edge meets the view's
            // bottom. For example, a 100x200 drawable in a 300x300 view gives scale 3 and
            // translateY -300.
            translateY = (viewHeight - drawableHeight * scale) * 1.0f
        }
        // 如果是 alignTop 则置顶
        if (alignTop) {
            // Overrides the value computed above in both branches. With offsetY 0, the image top
            // sits at the view top. Otherwise the shift in pixels is offsetY times the intrinsic
            // drawable height, not the scaled height.
            translateY = drawableHeight * offsetY
        }
        // 更新
        val needUpdate = (scale != lastScale)
                || (translateX != lastTranslateX)
                || (translateY != lastTranslateY)
        if (needUpdate) {
            lastScale = scale
            lastTranslateX = translateX
            lastTranslateY = translateY
            // MATRIX makes the view draw with imageMatrix instead of one of its built-in scale
            // types.
            scaleType = ScaleType.MATRIX
            val matrix = imageMatrix
            matrix.reset() // 重置矩阵
            matrix.setScale(scale, scale) // 设置缩放
            matrix.postTranslate(translateX, translateY) // 平移
            imageMatrix = matrix
        }
    }

    /**
     * 切换置顶，底部对齐。
     *
     * @param alignTop  是否置顶。
     */
    fun setTopOrBottomAlign(alignTop: Boolean) {
        this.alignTop = alignTop
        requestLayout()
    }
}
