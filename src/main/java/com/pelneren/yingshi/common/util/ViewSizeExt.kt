package com.pelneren.yingshi.common.util

import android.view.View
import android.view.ViewGroup

/** Sets all four margins (pixels) when the view's layout params take margins. */
fun View.updateMargins(left: Int, top: Int, right: Int, bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(left, top, right, bottom)
        layoutParams = it
    }
}

/** Sets the view's width and height (pixels). */
fun View.updateSize(width: Int, height: Int) {
    layoutParams?.let {
        it.width = width
        it.height = height
        layoutParams = it
    }
}

/** Sets the start padding (pixels), keeping the other three. */
fun View.setPaddingStart(start: Int) {
    setPaddingRelative(start, paddingTop, paddingEnd, paddingBottom)
}
