/*
 * Caps the width of a LinearLayout used as a model selector and shrinks its first TextView child
 * so that a visible second child still fits. In measurement the incoming width spec becomes an
 * adjusted width, the second child is measured against it, and the text's maxWidth is set to what
 * remains after padding and that child. Only then does the normal LinearLayout pass run.
 */
package com.pelneren.yingshi.business.chat.impl.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.pelneren.yingshi.business.chat.impl.R

/**
 * 模型选择器布局
 *
 * 限制最大宽度的LinearLayout，用于聊天输入框的模型选择器。
 */
internal class ComposerModelSelectorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /** 最大宽度限制 */
    private val maxWidth: Int = resources.getDimensionPixelSize(R.dimen.chat_composer_model_selector_max_width)

    /**
     * 测量自身和子视图的尺寸。
     *
     * 根据 maxWidth 限制调整宽度规格，并为第一个文本子视图设置最大宽度。
     * 如果第二个子视图可见，会减去其宽度（含边距）。
     *
     * @param widthMeasureSpec 宽度测量规格
     * @param heightMeasureSpec 高度测量规格
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        // For example, with maxWidth 200px, AT_MOST 300 gives 200, EXACTLY 300 stays 300, and
        // UNSPECIFIED gives 200.
        val adjustedWidth = when(widthSpecMode) {
            MeasureSpec.AT_MOST -> {
                // 测量为可变值时取最小值
                minOf(widthSpecSize, maxWidth)
            }
            MeasureSpec.EXACTLY -> {
                // 精确值时忽略最大值限制
                widthSpecSize
            }
            else -> {
                // 其他情况使用最大宽度
                maxWidth
            }
        }

        // The second child is measured first so that its width plus start and end margins can be
        // taken out of the text's budget. A GONE or INVISIBLE child counts as 0.
        val childWidth = getChildAt(1)?.takeIf { it.visibility == VISIBLE }?.let {
            val childWidthSpec = MeasureSpec.makeMeasureSpec(adjustedWidth, MeasureSpec.AT_MOST)

            measureChildWithMargins(it, childWidthSpec, 0, heightMeasureSpec, 0)
            val lp = it.layoutParams as ViewGroup.MarginLayoutParams

            it.measuredWidth + lp.marginStart + lp.marginEnd
        } ?: 0

        (getChildAt(0) as? TextView)?.maxWidth = (adjustedWidth - paddingStart - paddingEnd - childWidth).coerceAtLeast(0)

        // 非精确模式下以 AT_MOST 限制宽度
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // The LinearLayout pass then runs with the adjusted width as an AT_MOST bound, so this
            // layout never grows past maxWidth.
            super.onMeasure(MeasureSpec.makeMeasureSpec(adjustedWidth, MeasureSpec.AT_MOST), heightMeasureSpec)
        }
    }
}
