/*
 * Notifies one registered listener whenever a touch gesture begins anywhere inside this
 * ConstraintLayout, while normal touch handling continues unchanged. Setting a new listener
 * replaces the earlier one.
 */
package com.pelneren.yingshi.common.ui.layout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class AwareTouchConstraintLayout @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defAttrStyle: Int = 0
) : ConstraintLayout(context, attr, defAttrStyle) {

    private var touchListener: TouchListener? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // This check sits in dispatchTouchEvent, ahead of interception and the children, so the
        // listener fires even when a child consumes the press. A null event skips the callback.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            touchListener?.onTouch()
        }
        return super.dispatchTouchEvent(ev)
    }

    fun setTouchListener(listener: TouchListener) {
        this.touchListener = listener
    }

    interface TouchListener { fun onTouch() }
}
