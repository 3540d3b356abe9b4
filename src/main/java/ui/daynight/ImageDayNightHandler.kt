/*
 * Adds image and tint on top of the base background handling. readExtra fills the four fields
 * while the base readAttributes still holds the attribute array, and each later apply picks per
 * mode.
 */
package ui.daynight

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.pelneren.yingshi.common.util.R

/**
 * Day/night delegate of image views: the background plus the image (`daySrc` / `nightSrc`) and
 * its tint (`dayTint` / `nightTint`).
 */
class ImageDayNightHandler : DayNightHandler<ImageView>() {

    private var daySrc: Drawable? = null
    private var nightSrc: Drawable? = null
    private var dayTint: ColorStateList? = null
    private var nightTint: ColorStateList? = null

    /**
     * A missing attribute leaves its field null rather than a default.
     */
    override fun readExtra(context: Context, array: TypedArray) {
        daySrc = readDrawable(context, array, R.styleable.DayNightView_daySrc)
        nightSrc = readDrawable(context, array, R.styleable.DayNightView_nightSrc)
        dayTint = readColors(context, array, R.styleable.DayNightView_dayTint)
        nightTint = readColors(context, array, R.styleable.DayNightView_nightTint)
    }

    override fun apply(view: ImageView, night: Boolean) {
        super.apply(view, night)
        // pick falls back to the day value when night has none, so with only daySrc set both modes
        // show it; with neither set the view's image is left as it is.
        pick(night, daySrc, nightSrc)?.let { view.setImageDrawable(it) }
        pick(night, dayTint, nightTint)?.let { view.imageTintList = it }
    }
}
