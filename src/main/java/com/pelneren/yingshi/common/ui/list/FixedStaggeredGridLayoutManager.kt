/*
 * A StaggeredGridLayoutManager whose only change is that the superclass scroll-state handling runs
 * inside runSafely. All other layout behavior comes from the superclass.
 */
package com.pelneren.yingshi.common.ui.list

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pelneren.yingshi.common.util.runSafely

class FixedStaggeredGridLayoutManager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defAttrStyle: Int = 0,
    defStyleRes: Int = 0
) : StaggeredGridLayoutManager(context, attrs, defAttrStyle, defStyleRes) {

    override fun onScrollStateChanged(state: Int) {
        // The state is passed through unchanged, and runSafely decides what happens if the
        // superclass call fails.
        runSafely {
            super.onScrollStateChanged(state)
        }
    }
}
