package util

import android.app.Activity
import android.view.View
import app.util.ActivityExt
import app.util.DisplayUtil

/*
 * The receiver forms in which Kotlin callers use the dp conversions of [DisplayUtil] and the
 * content-view lookup of [ActivityExt] (Java statics).
 */

/** This many dp in whole pixels. */
fun Int.dpIntToPx(): Int = DisplayUtil.dpIntToPx(this)

/** This many dp in whole pixels. */
fun Float.dpToPx(): Int = DisplayUtil.dpToPx(this)

/** The activity's content view (the first child of its content frame), or null before it has one. */
fun Activity.getFirstChildView(): View? = ActivityExt.getFirstChildView(this)
