/*
 * Registers keyboard callbacks on a page and drives the window's global layout by hand, moving the
 * recorded activity height away from the visible display frame and back, to check which callbacks
 * fire and in what order. The AppInfo given to AppContext is a proxy that answers only with the
 * Robolectric application.
 */
package app.keyboard

import android.app.Application
import android.graphics.Rect
import androidx.fragment.app.FragmentActivity
import app.context.AppContext
import app.context.AppInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The keyboard callbacks a page registers, as the window's layout passes show and hide the keyboard. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeyboardAwareContextTest {

    @Test
    fun visibleCallbacksRunOnShowAndHiddenOnesOnHide() {
        val app = RuntimeEnvironment.getApplication()
        // The proxy returns the test application for getApplication and null for every other
        // AppInfo method.
        AppContext.instance.setAppInfo(Proxy.newProxyInstance(AppInfo::class.java.classLoader, arrayOf(AppInfo::class.java)) { _, method, _ ->
            if (method.name == "getApplication") app else null
        } as AppInfo)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val keyboard = KeyboardAwareContext()
        keyboard.initKeyboardListener(activity, object : ContextCallback {
            override fun onCancelled() {}
            override fun onStateChanged(state: Int) {}
        }, null, activity, activity.window)
        val seen = mutableListOf<String>()
        // Nothing is recorded here: the list below starts with "hidden", so a visible callback
        // waits for a show.
        keyboard.onKeyboardVisible { seen += "shown" }
        // The keyboard is hidden now, so this one runs at once.
        keyboard.onKeyboardHidden { seen += "hidden" }

        val decor = activity.window.decorView
        val frame = Rect().also { decor.getWindowVisibleDisplayFrame(it) }
        // An activity height 900 px taller than the visible frame's bottom is read as the keyboard
        // showing, and that layout pass records "shown".
        keyboard.activityHeight = frame.bottom + 900
        decor.viewTreeObserver.dispatchOnGlobalLayout()
        // With the height equal to the frame's bottom again, the next layout pass reads the
        // keyboard as hidden and records "hidden" a second time.
        keyboard.activityHeight = frame.bottom
        decor.viewTreeObserver.dispatchOnGlobalLayout()
        assertEquals(listOf("hidden", "shown", "hidden"), seen)
    }
}
