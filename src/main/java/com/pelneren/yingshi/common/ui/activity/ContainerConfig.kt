package com.pelneren.yingshi.common.ui.activity

/**
 * The container of a ContainerActivity: with [fullScreen] the page is drawn under the status bar
 * (edge to edge) and lays out its own insets; otherwise it sits below the status bar.
 */
data class ContainerConfig(val fullScreen: Boolean = false) {
    companion object {
        @JvmStatic
        fun defaultConfig(): ContainerConfig = ContainerConfig(fullScreen = false)

        @JvmStatic
        fun fullScreenConfig(): ContainerConfig = ContainerConfig(fullScreen = true)
    }
}
