package com.pelneren.yingshi.common.ui.activity

/**
 * How a ContainerActivity draws its window: [lightStatusBar] gives dark status-bar icons (for a
 * light page), [fitsSystemWindows] keeps the content below the status bar.
 */
data class ActivityConfig(
    val lightStatusBar: Boolean = true,
    val fitsSystemWindows: Boolean = true,
) {
    companion object {
        /** A content page: laid out below the status bar, dark icons on a light page. */
        @JvmStatic
        fun contentStyle(): ActivityConfig = ActivityConfig(lightStatusBar = true, fitsSystemWindows = true)
    }
}
