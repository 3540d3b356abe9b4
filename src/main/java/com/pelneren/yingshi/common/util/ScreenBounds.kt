@file:JvmName("ScreenBoundsKt")

package com.pelneren.yingshi.common.util

import android.view.View

/** The x of the view's right edge on the screen: its left on the screen plus its width. */
fun View.getScreenRight(): Int {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return location[0] + width
}
