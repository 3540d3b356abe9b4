/*
 * A RecyclerView whose height can be capped by a maxHeight attribute or property; the cap works by
 * rewriting the height spec before the normal RecyclerView measurement runs.
 */
package com.pelneren.yingshi.common.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.pelneren.yingshi.common.util.R

class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    companion object {
        /**
         * Sentinel for no cap, and also the fallback when the attribute is absent.
         */
        const val UNSET_MAX_HEIGHT = -1
    }

    /**
     * Read on every measure; assigning it does not request a layout by itself.
     */
    var maxHeight: Int = -1

    init {
        // Without attributes, as when created in code, maxHeight stays unset until assigned.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.MaxHeightRecyclerView, 0,
                0
            )
            // Read as whole pixels from the dimension, so a 300dp value at density 2 gives 600.
            maxHeight = typedArray.getDimensionPixelSize(
                R.styleable.MaxHeightRecyclerView_maxHeight, UNSET_MAX_HEIGHT
            )
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var heightSpec = heightSpec
        if (maxHeight != UNSET_MAX_HEIGHT) {
            val mode = MeasureSpec.getMode(heightSpec)
            val originalSize = MeasureSpec.getSize(heightSpec)
            // An AT_MOST limit already at or below maxHeight needs no change.
            if (originalSize > maxHeight || mode == MeasureSpec.UNSPECIFIED) {
                // Only UNSPECIFIED and AT_MOST are capped; UNSPECIFIED becomes AT_MOST. An EXACTLY
                // spec above maxHeight passes through unchanged. AT_MOST 2000 with maxHeight 800
                // becomes AT_MOST 800.
                when (mode) {
                    MeasureSpec.UNSPECIFIED -> heightSpec = MeasureSpec.makeMeasureSpec(
                        maxHeight,
                        MeasureSpec.AT_MOST
                    )

                    MeasureSpec.AT_MOST -> heightSpec = MeasureSpec.makeMeasureSpec(
                        maxHeight,
                        MeasureSpec.AT_MOST
                    )
                }
            }
        }
        super.onMeasure(widthSpec, heightSpec)
    }
}
