/*
 * SwitchCompat whose three constructors each call init, which turns off SwitchCompat's switch
 * width enforcement.
 */
package com.pelneren.yingshi.common.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

class CustomWidthSwitch : SwitchCompat {
    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * It runs after the super constructor has finished, so SwitchCompat is fully set up before the
     * setting changes.
     */
    fun init() {
        setEnforceSwitchWidth(false)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }
}
