/*
 * A ConstraintLayout whose night-mode handling lives in a DayNightHandler. The constructor hands
 * this view, its context and its XML attributes to the handler's readAttributes. isNightMode and
 * setIsNightMode pass straight through to the same handler.
 */
package com.pelneren.yingshi.common.ui.view.daynight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ui.daynight.DayNightHandler
import daynight.DayNightAware

open class DayNightConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr), DayNightAware<View> {

    private val delegate = DayNightHandler<View>()

    /**
     * delegate is declared above this block, so it is initialized before applyAttributes uses it.
     * A subclass override of applyAttributes runs here, before that subclass's own properties are
     * set.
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
