/*
 * An AppCompatImageView that routes night mode through an ImageDayNightHandler. Construction feeds
 * this view, its context and its XML attributes to the handler. isNightMode and setIsNightMode
 * simply forward to that handler.
 */
package com.pelneren.yingshi.common.ui.view.daynight

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import ui.daynight.ImageDayNightHandler
import ui.daynight.ImageDayNightView

class DayNightImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): androidx.appcompat.widget.AppCompatImageView(context, attrs, defStyleAttr), ImageDayNightView {

    private val delegate = ImageDayNightHandler()

    /**
     * Works only because delegate is declared before this block; moving the field below it would
     * leave delegate null when applyAttributes runs.
     */
    init {
        applyAttributes(this, context, attrs)
    }

    override fun isNightMode(): Boolean {
        return delegate.isNightMode()
    }

    override fun applyAttributes(view: ImageView, context: Context, attrs: AttributeSet?) {
        delegate.readAttributes(view, context, attrs)
    }

    override fun setIsNightMode(isNightMode: Boolean) {
        delegate.setIsNightMode(isNightMode)
    }

}
