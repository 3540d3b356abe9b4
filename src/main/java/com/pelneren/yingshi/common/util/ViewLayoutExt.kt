@file:JvmName("ViewLayoutExtKt")

package com.pelneren.yingshi.common.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.context.AppContext
import app.util.DisplayUtil

/** Dip to pixels on the app's display, e.g. `12.dp`. */
val Int.dp: Int
    get() = DisplayUtil.dpToPx(this.toFloat())

fun Int.dpToPx(): Int = DisplayUtil.dpToPx(this.toFloat())

/** The screen width in pixels, from the context's display metrics. */
fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

val Context.screenWidth: Int
    @JvmName("screenWidthOf") get() = getScreenWidth()

val Context.screenHeight: Int
    @JvmName("screenHeightOf") get() = getScreenHeight()

/** This colour resource resolved against the application's theme. */
fun @receiver:ColorRes Int.resolveColor(): Int =
    ContextCompat.getColor(AppContext.instance.appInfo.application, this)

/** This drawable resource loaded from the application, null when it can't be loaded. */
fun @receiver:DrawableRes Int.resolveDrawable(): Drawable? =
    runSafely { ContextCompat.getDrawable(AppContext.instance.appInfo.application, this) }

/** Sets the layout height; the new size applies on the next layout pass, or now when requestLayout. */
fun View.updateLayoutHeight(height: Int, requestLayout: Boolean = true) {
    val params = layoutParams ?: return
    params.height = height
    if (requestLayout) this.layoutParams = params
}

fun View.updateLayoutWidth(width: Int, requestLayout: Boolean = true) {
    val params = layoutParams ?: return
    params.width = width
    if (requestLayout) this.layoutParams = params
}

/** Sets all four margins (a view without margin params is left alone). */
fun View.updateLayoutMargins(left: Int, top: Int, right: Int, bottom: Int, requestLayout: Boolean = true) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    if (requestLayout) this.layoutParams = params
}

/** Moves the view by its margins: the same as updateLayoutMargins, named for drag callers. */
fun View.layoutWithMargins(left: Int, top: Int, right: Int, bottom: Int, requestLayout: Boolean = true) =
    updateLayoutMargins(left, top, right, bottom, requestLayout)

/** The view's left edge on the screen. */
fun View.getViewLeft(): Int {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return location[0]
}

/** The view's top edge on the screen. */
fun View.getViewTop(): Int {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return location[1]
}

/** Whether a screen point (a raw touch position) falls inside this view's bounds on the screen. */
fun View.isPointInView(x: Float, y: Float): Boolean {
    val left = getViewLeft()
    val top = getViewTop()
    return x >= left && x < left + width && y >= top && y < top + height
}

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
