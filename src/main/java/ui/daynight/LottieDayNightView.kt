package ui.daynight

import com.airbnb.lottie.LottieAnimationView
import daynight.DayNightAware

/** A Lottie view that switches its animation and background between day and night. */
interface LottieDayNightView : DayNightAware<LottieAnimationView>
