/*
 * A draggable debug label that shows where the current app bundle was loaded from. updateLabel
 * picks a suffix and a background color: red for a dev server, green for offline or assets
 * bundles, and yellow "ONLINE" for anything else, including a null bundle. buildLabel adds the
 * bundle's name and version on a second line.
 */
package com.mm.uniapp.debug

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import app.multiplatform.AppBundle
import app.multiplatform.BundleLocation
import app.multiplatform.RuntimeKind
import com.mm.uniapp.widget.DraggableTextView

/**
 * 调试用tag
 */
class DebugTag @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : DraggableTextView(context, attrs) {
    init {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER_HORIZONTAL

        alpha = 0.9f
        textSize = 12f
    }


    fun updateLabel(bundle: AppBundle?, appType: RuntimeKind, isDevServer: Boolean) {
        // The dev-server case takes priority over the bundle's type.
        if (isDevServer) {
            this.text = buildLabel(appType.name + "-DEV SERVER", bundle)
            setBackgroundColor(Color.RED)
            return
        }
        // A null bundle falls to the else branch.
        when (bundle?.type) {
            BundleLocation.OFFLINE -> {
                this.text = buildLabel(appType.name + "-OFFLINE", bundle)
                setBackgroundColor(Color.GREEN)
            }
            BundleLocation.ASSETS -> {
                this.text = buildLabel(appType.name + "-ASSETS", bundle)
                setBackgroundColor(Color.GREEN)
            }
            else -> {
                this.text = buildLabel(appType.name + "-ONLINE", bundle)
                setBackgroundColor(Color.YELLOW)
            }
        }
    }


    fun buildLabel(prefix: String, appBundle: AppBundle?): String {
        // With no bundle, the text is empty and only the colored background shows.
        if (appBundle == null) {
            return ""
        }
        // For example, prefix "X-ASSETS", name "home" and version "1.2" give "X-ASSETS\nhome-1.2".
        return prefix + "\n" + appBundle.name + "-" + appBundle.version
    }
}
