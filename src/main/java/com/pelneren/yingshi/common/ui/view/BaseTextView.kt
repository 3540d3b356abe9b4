/*
 * Text view with day/night support that never scrolls its content to bring a text offset into
 * view.
 */
package com.pelneren.yingshi.common.ui.view

import android.content.Context
import android.util.AttributeSet
import com.pelneren.yingshi.common.ui.view.daynight.DayNightTextView

/**
 * 不会把指定位置滚动到可见区域的文本控件.
 */
open class BaseTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DayNightTextView(context, attrs, defStyleAttr) {
    /**
     * Reports that no scroll happened, whatever the offset.
     */
    override fun bringPointIntoView(offset: Int): Boolean {
        return false
    }
}
