/*
 * An AppCompatTextView that delegates night mode to a TextDayNightHandler. Construction passes
 * this TextView, its context and its XML attributes to readAttributes. Reading or changing the
 * mode forwards to the handler.
 */
package com.pelneren.yingshi.common.ui.view.daynight

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import ui.daynight.TextDayNightHandler
import daynight.DayNightAware

open class DayNightTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr), DayNightAware<TextView> {

    private val delegate = TextDayNightHandler()

    init {
        maxLines

        // delegate is initialized before this block, so it can read attributes here. A subclass
        // override of applyAttributes runs before that subclass's own fields are set.
        applyAttributes(this, context, attrs)
    }

    override fun isNightMode(): Boolean {
        return delegate.isNightMode()
    }

    override fun applyAttributes(view: TextView, context: Context, attrs: AttributeSet?) {
        delegate.readAttributes(view, context, attrs)
    }

    override fun setIsNightMode(isNightMode: Boolean) {
        delegate.setIsNightMode(isNightMode)
    }

}
