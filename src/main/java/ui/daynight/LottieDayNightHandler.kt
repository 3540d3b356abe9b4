/*
 * Stores the two animation resource ids read during readAttributes and sets the chosen one on
 * every apply after the base background.
 */
package ui.daynight

import android.content.Context
import android.content.res.TypedArray
import com.airbnb.lottie.LottieAnimationView
import com.pelneren.yingshi.common.util.R

/**
 * Day/night delegate of Lottie views: the background plus the raw animation of each mode
 * (`dayAnimation` / `nightAnimation`).
 */
class LottieDayNightHandler : DayNightHandler<LottieAnimationView>() {

    private var dayAnimation = 0
    private var nightAnimation = 0

    override fun readExtra(context: Context, array: TypedArray) {
        // 0 is the default for an absent attribute and stands for no animation below.
        dayAnimation = array.getResourceId(R.styleable.DayNightView_dayAnimation, 0)
        nightAnimation = array.getResourceId(R.styleable.DayNightView_nightAnimation, 0)
    }

    override fun apply(view: LottieAnimationView, night: Boolean) {
        super.apply(view, night)
        // With night true and nightAnimation 0, the day id is used; if that is also 0,
        // setAnimation is skipped and the current animation stays.
        val animation = if (night && nightAnimation != 0) nightAnimation else dayAnimation
        if (animation != 0) view.setAnimation(animation)
    }
}
