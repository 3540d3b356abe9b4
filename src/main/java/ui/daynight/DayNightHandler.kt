package ui.daynight

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.pelneren.yingshi.common.util.R

/**
 * Delegate of the day/night views: reads the day and night backgrounds from the view's
 * attributes (`dayBackground`, `nightBackground`), starts in the mode of the view's own
 * configuration, and applies the set of the current mode whenever it changes.
 */
open class DayNightHandler<V : View> {

    protected var view: V? = null
    private var nightMode = false
    private var dayBackground: Drawable? = null
    private var nightBackground: Drawable? = null

    fun isNightMode(): Boolean = nightMode

    fun readAttributes(view: V, context: Context, attrs: AttributeSet?) {
        this.view = view
        nightMode = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
        val array = context.obtainStyledAttributes(attrs, R.styleable.DayNightView)
        try {
            dayBackground = readDrawable(context, array, R.styleable.DayNightView_dayBackground)
            nightBackground = readDrawable(context, array, R.styleable.DayNightView_nightBackground)
            readExtra(context, array)
        } finally {
            array.recycle()
        }
        apply(view, nightMode)
    }

    fun setIsNightMode(isNightMode: Boolean) {
        nightMode = isNightMode
        view?.let { apply(it, isNightMode) }
    }

    /** Subclasses read their own day/night attributes here. */
    protected open fun readExtra(context: Context, array: TypedArray) {}

    /** Applies the set of the given mode to the view; a mode without a value leaves it as is. */
    protected open fun apply(view: V, night: Boolean) {
        val background = if (night) nightBackground ?: dayBackground else dayBackground
        if (background != null) view.background = background.constantState?.newDrawable()?.mutate() ?: background
    }

    protected fun readDrawable(context: Context, array: TypedArray, index: Int): Drawable? {
        if (!array.hasValue(index)) return null
        val resId = array.getResourceId(index, 0)
        return if (resId != 0) AppCompatResources.getDrawable(context, resId)
        else ColorDrawable(array.getColor(index, 0))
    }

    protected fun readColors(context: Context, array: TypedArray, index: Int): ColorStateList? {
        if (!array.hasValue(index)) return null
        val resId = array.getResourceId(index, 0)
        return if (resId != 0) AppCompatResources.getColorStateList(context, resId)
        else ColorStateList.valueOf(array.getColor(index, 0))
    }

    protected fun <T> pick(night: Boolean, day: T?, nightValue: T?): T? = if (night) nightValue ?: day else day
}
