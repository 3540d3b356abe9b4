/*
 * Shows a fixed loading drawable and ties its animation to visibility, so callers switch both with
 * one call.
 */
package com.pelneren.yingshi.business.ugc.impl.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import com.pelneren.yingshi.business.ugc.impl.R

internal class UgcLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        setImageResource(R.drawable.ugc_loading_ic)
    }

    fun setVisible(visible: Boolean?) {
        // Null counts as hidden; only an explicit true shows the view.
        if (visible == true) {
            visibility = View.VISIBLE
            // A fresh animation is loaded on each true call, so repeated calls restart it.
            startAnimation(AnimationUtils.loadAnimation(context, R.anim.common_loading_anim))
        } else {
            visibility = View.GONE
            clearAnimation()
        }
    }
}
