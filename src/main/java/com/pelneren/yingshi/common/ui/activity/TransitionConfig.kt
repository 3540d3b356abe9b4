package com.pelneren.yingshi.common.ui.activity

import com.pelneren.yingshi.common.util.R

/**
 * How a BaseActivity opens and closes: with [isActivityTransition] set, [enterAnim] runs when it
 * opens and [exitAnim] when it finishes; otherwise the system's own transition does.
 */
data class TransitionConfig(
    val isActivityTransition: Boolean = true,
    val enterAnim: Int = R.anim.common_slide_enter_right,
    val exitAnim: Int = R.anim.common_slide_exit_right,
) {
    val enabled: Boolean get() = isActivityTransition

    companion object {
        /** A page pushed from the right, and leaving to the right. */
        @JvmStatic
        fun create(): TransitionConfig = TransitionConfig()

        /** The system's transition (the splash and home pages). */
        @JvmStatic
        fun defaultConfig(): TransitionConfig = TransitionConfig(isActivityTransition = false)

        /** A flow's first page: fades in, leaves downwards. */
        @JvmStatic
        fun rootPage(): TransitionConfig = TransitionConfig(true, R.anim.common_fade_in, R.anim.common_bottom_out)

        /** A page inside a flow. */
        @JvmStatic
        fun normal(): TransitionConfig = create()

        @JvmStatic
        fun aboutConfig(): TransitionConfig = create()
    }
}
