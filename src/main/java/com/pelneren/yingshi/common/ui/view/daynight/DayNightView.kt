/*
 * A plain View that keeps its night-mode state in a DayNightHandler. The constructor forwards this
 * view, its context and its attributes to readAttributes, and the mode accessors go straight to
 * the handler.
 */
package com.pelneren.yingshi.common.ui.view.daynight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ui.daynight.DayNightHandler
import daynight.DayNightAware

class DayNightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr), DayNightAware<View> {

    private val delegate = DayNightHandler<View>()

    /**
     * Relies on delegate being declared above, so the handler already exists when the attributes
     * are read.
     */
    init {
        applyAttributes(this, context, attrs)
    }

    override fun isNightMode(): Boolean {
        return delegate.isNightMode()
    }

    override fun applyAttributes(view: View, context: Context, attrs: AttributeSet?) {
        delegate.readAttributes(view, context, attrs)
    }

    override fun setIsNightMode(isNightMode: Boolean) {
        delegate.setIsNightMode(isNightMode)
    }

}
