package util

import android.os.Build
import android.view.View
import android.view.Window

/** Status bar icons drawn light (for a dark bar): clears the light-status-bar flag. */
@Suppress("DEPRECATION")
fun Window.clearLightStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

/** Navigation bar icons drawn light (for a dark bar): clears the light-navigation-bar flag. */
@Suppress("DEPRECATION")
fun Window.clearLightNavigationBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
    }
}
