package app.keyboard

import android.app.Activity
import android.view.View
import android.view.Window
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * Soft-keyboard contract of a screen or dialog: KeyboardAwareContext does the work, and the
 * fragments that implement this hand each call to one.
 */
interface KeyboardAware {
    /** Window height measured with the keyboard hidden; 0 until a host has measured it. */
    val activityHeight: Int get() = 0

    val keyboardHeight: Int

    fun initKeyboardListener(activity: Activity, callback: ContextCallback, inputHost: KeyboardVisibilitySource?, lifecycleOwner: LifecycleOwner, window: Window)

    fun clearKeyboardListener()

    fun showKeyboard(view: View?)

    fun isKeyboardVisible(): Boolean

    fun getKeyboardState(): Int

    fun setSoftInputMode(mode: Int)

    fun getInputType(editText: EditText?): Int

    fun onKeyboardVisible(callback: () -> Unit)

    fun onKeyboardHidden(callback: () -> Unit)

    fun hideKeyboardForView(view: View?, flags: Int)

    fun hideKeyboardForWindow(window: Window?, flags: Int)

    fun setupWindow(window: Window)

    fun attachToActivity(activity: Activity)

    /** Sets up the window of the fragment's activity; null when the fragment has none. */
    fun applyFragmentWindow(fragment: Fragment): Unit? = fragment.activity?.window?.let { setupWindow(it) }

    /** Hides the keyboard from the window of the fragment's activity; null when it has none. */
    fun hideKeyboard(fragment: Fragment): Unit? = fragment.activity?.window?.let { hideKeyboardForWindow(it, 0) }
}
