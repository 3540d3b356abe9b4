/*
 * A LottieAnimationView whose night mode is handled by a LottieDayNightHandler. The constructor
 * passes this view, its context and its attribute set to the handler's readAttributes. isNightMode
 * and setIsNightMode forward to the same handler instance.
 */
package com.pelneren.yingshi.common.ui.view.daynight

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import ui.daynight.LottieDayNightHandler
import ui.daynight.LottieDayNightView

class DayNightLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attributeSet, defStyleAttr), LottieDayNightView {

    private val delegate = LottieDayNightHandler()

    /**
     * Runs during construction, after delegate is created because the field is declared above;
     * moving the field below this block would break the call.
     */
    init {
        applyAttributes(this, context, attributeSet)
    }

    override fun isNightMode(): Boolean {
        return delegate.isNightMode()
    }

    override fun applyAttributes(view: LottieAnimationView, context: Context, attrs: AttributeSet?) {
        delegate.readAttributes(view, context, attrs)
    }

    override fun setIsNightMode(isNightMode: Boolean) {
        delegate.setIsNightMode(isNightMode)
    }
}
