package com.pelneren.yingshi.common.ui.viewpager.viewpager2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * A ViewPager2 held in a frame (ViewPager2 itself is final): the pager's adapter, current page
 * and user-input switch are reached through this view. Page changes before an adapter is set are
 * ignored instead of failing.
 */
class SafeViewPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val viewPager: ViewPager2 = ViewPager2(context).also {
        addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    var adapter: RecyclerView.Adapter<*>?
        get() = viewPager.adapter
        set(value) {
            viewPager.adapter = value
        }

    var currentItem: Int
        get() = viewPager.currentItem
        set(value) = setCurrentItem(value, true)

    var isUserInputEnabled: Boolean
        get() = viewPager.isUserInputEnabled
        set(value) {
            viewPager.isUserInputEnabled = value
        }

    fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        val count = viewPager.adapter?.itemCount ?: return
        if (item < 0 || item >= count) return
        viewPager.setCurrentItem(item, smoothScroll)
    }
}
