/*
 * Image view that shows the voice loading icon, set once at construction, and starts or stops its
 * loading animation through setVisible.
 */
package com.pelneren.yingshi.business.setting.impl.ui.more.voice

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.AppCompatImageView

import com.pelneren.yingshi.business.setting.impl.R

internal class SettingVoiceLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        setImageResource(R.drawable.setting_voice_loading_ic)
    }

    /**
     * Only true shows the view and starts the animation, which is loaded again on every call;
     * false and null both set GONE and clear any running animation.
     */
    fun setVisible(visible: Boolean?) {
        if (visible == true) {
            visibility = View.VISIBLE
            startAnimation(AnimationUtils.loadAnimation(context, R.anim.common_loading_anim))
        } else {
            visibility = View.GONE
            clearAnimation()
        }
    }
}
