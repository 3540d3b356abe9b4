package ui.daynight

import android.widget.ImageView
import daynight.DayNightAware

/** An image view that switches its image, tint and background between day and night. */
interface ImageDayNightView : DayNightAware<ImageView>
