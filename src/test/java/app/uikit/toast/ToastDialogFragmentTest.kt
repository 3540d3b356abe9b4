/*
 * Shows ToastDialogFragment on a Robolectric activity and lets its display time pass while the
 * activity is stopped. When the activity returns, no fragment with the toast's tag may remain.
 */
package app.uikit.toast

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The toast dialog closes itself after its display time, also when the user left the screen before that. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToastDialogFragmentTest {

    @Test
    fun theToastClosesAfterTheScreenWentToTheBackground() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        ToastDialogFragment.show("Saved", host.get())
        // Idling first lets the show transaction commit, so the dialog is attached before the
        // activity pauses.
        shadowOf(Looper.getMainLooper()).idle()
        host.pause().stop()
        // Advances the main looper's clock by exactly DISPLAY_DURATION while the activity is
        // stopped, running any work delayed up to that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ToastDialogFragment.DISPLAY_DURATION))
        host.start().resume()
        // Work deferred until the activity is resumed runs here, before the fragment manager is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(host.get().supportFragmentManager.findFragmentByTag(ToastDialogFragment.TAG))
    }
}
