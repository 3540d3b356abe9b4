package com.pelneren.yingshi.common.util

import android.view.View
import android.widget.EditText
import kotlinx.coroutines.delay

internal class ShowViewRunnable(private val view: View) : Runnable {
    override fun run() {
        view.visibility = View.VISIBLE
    }
}

// Clears the toast flag kept in the tag after two seconds.
suspend inline fun EditText.resetTagAfterDelayLength() {
    // If the coroutine is cancelled during the delay, delay throws and the tag is never reset to
    // false.
    delay(2000L)
    tag = false
}

/**
 * Same two-second reset of the tag, for the max-lines case.
 */
suspend inline fun EditText.resetTagAfterDelayMaxLines() {
    delay(2000L)
    tag = false
}

suspend inline fun EditText.resetTagAfterDelayNoSpecialChar() {
    delay(2000L)
    tag = false
}

suspend inline fun EditText.resetTagAfterDelayNormalLength() {
    delay(2000L)
    tag = false
}

internal class RunFunctionRunnable(private val function: () -> Unit) : Runnable {
    override fun run() {
        function.invoke()
    }
}

internal class EnableClickRunnable(private val view: View) : Runnable {
    override fun run() {
        // Restores both the view's own clickable flag and the shared click-enabled flag.
        view.isClickable = true
        setClickEnabled(true)
    }
}
