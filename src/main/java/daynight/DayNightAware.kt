package daynight

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A view that draws itself with a day or a night set of colours, read from its XML attributes,
 * and switches between them when told the mode.
 */
interface DayNightAware<T : View> {

    fun isNightMode(): Boolean

    fun applyAttributes(view: T, context: Context, attrs: AttributeSet?)

    fun setIsNightMode(isNightMode: Boolean)
}
