package com.pelneren.yingshi.common.util

import android.view.View

/** The view's top padding; setting it keeps the other three paddings. */
var View.topPadding: Int
    get() = paddingTop
    set(value) = setPadding(paddingLeft, value, paddingRight, paddingBottom)

/**
 * Slides the view up into place from below its own height (a bottom sheet's entry), over
 * [duration] milliseconds.
 */
fun View.slideIn(duration: Long = 250L) {
    visibility = View.VISIBLE
    post {
        translationY = height.toFloat()
        animate().translationY(0f).setDuration(duration).start()
    }
}
