/*
 * Stores the day and night text colours read during readAttributes and sets the chosen one on
 * every apply after the base background.
 */
package ui.daynight

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.widget.TextView
import com.pelneren.yingshi.common.util.R

/** Day/night delegate of text views: the background plus `dayTextColor` / `nightTextColor`. */
class TextDayNightHandler : DayNightHandler<TextView>() {

    private var dayTextColor: ColorStateList? = null
    private var nightTextColor: ColorStateList? = null

    override fun readExtra(context: Context, array: TypedArray) {
        dayTextColor = readColors(context, array, R.styleable.DayNightView_dayTextColor)
        nightTextColor = readColors(context, array, R.styleable.DayNightView_nightTextColor)
    }

    override fun apply(view: TextView, night: Boolean) {
        super.apply(view, night)
        // Night without nightTextColor uses the day colours; when both are null the view keeps its
        // current colour.
        pick(night, dayTextColor, nightTextColor)?.let { view.setTextColor(it) }
    }
}
