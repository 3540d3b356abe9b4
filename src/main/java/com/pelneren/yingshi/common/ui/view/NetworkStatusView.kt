/*
 * A horizontal, centered banner. Its status picks the background color and visibility, and its
 * content fills the hint text of the inflated layout. Both can come from XML attributes or be set
 * later.
 */
package com.pelneren.yingshi.common.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.pelneren.yingshi.common.util.R
import com.pelneren.yingshi.common.util.getColorFromApp
import com.pelneren.yingshi.common.util.setGone
import com.pelneren.yingshi.common.util.setVisible

class NetworkStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val STATUS_NONE = 0
        const val STATUS_WARNING = 1
        const val STATUS_ERROR = 2
    }

    var status: Int = STATUS_NONE
        set(value) {
            // STATUS_NONE hides the view and any other value shows it. Values other than warning
            // or error get a transparent background.
            field = value
            setBackgroundColor(colorForStatus(value))
            if (value == STATUS_NONE) {
                setGone()
            } else {
                setVisible()
            }
            invalidate()
        }

    var content: String = ""
        set(value) {
            field = value
            // This relies on the layout inflated in init, which is why inflation runs before
            // content is first assigned.
            findViewById<TextView>(R.id.tvNetworkErrorHint).text = value
            invalidate()
        }

    init {
        inflate(context, R.layout.common_network_status_view, this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val ta = context.obtainStyledAttributes(attrs, R.styleable.NetworkStatusView, defStyleAttr, 0)
        content = ta.getText(R.styleable.NetworkStatusView_statusText)?.toString().orEmpty()
        // With no status attribute this resolves to STATUS_NONE, so the banner starts hidden.
        status = ta.getInt(R.styleable.NetworkStatusView_status, STATUS_NONE)
        ta.recycle()
    }

    private fun colorForStatus(status: Int): Int = when (status) {
        STATUS_ERROR -> getColorFromApp(R.color.col_brand01)
        STATUS_WARNING -> getColorFromApp(R.color.col_brand03)
        else -> Color.TRANSPARENT
    }
}
