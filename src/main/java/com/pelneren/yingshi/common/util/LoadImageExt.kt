package com.pelneren.yingshi.common.util

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** Loads [url] fitted into the view with Glide, showing the smaller [thumbnail] until it arrives. */
fun ImageView.loadImage(url: String?, thumbnail: String? = null) = loadImageInto(
    url, null, thumbnail, false, true, false, false, null, 0, null, 0, 0f,
    false, 0, false, null, true, null, null, true,
)

/**
 * Sets the over-scroll mode of the pager's inner list once the pager is laid out (the list is
 * made by ViewPager2 and its mode would be reset before then).
 */
fun ViewPager2.setOverScrollModeDelayed(mode: Int) {
    post { (getChildAt(0) as? RecyclerView)?.overScrollMode = mode }
}
