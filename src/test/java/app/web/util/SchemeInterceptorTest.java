/*
 * Checks which links SchemeInterceptor.intercept keeps and which it passes on. The yingshi scheme,
 * https and relative paths return false and start nothing. Other schemes return true: a tel link
 * starts an ACTION_VIEW intent with the same URI, while file and javascript links are consumed
 * without starting anything.
 */
package app.web.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Which links a page's jumpPage leaves to the router and which go to the system. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SchemeInterceptorTest {
    @Test
    public void appAndWebLinksAreLeftToTheRouter() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(SchemeInterceptor.INSTANCE.intercept(app, "yingshi://web?url=https%3A%2F%2Fexample.test"));
        assertFalse(SchemeInterceptor.INSTANCE.intercept(app, "https://example.test/page"));
        assertFalse(SchemeInterceptor.INSTANCE.intercept(app, "relative/path"));
        // Robolectric records each started activity on the application shadow, so null here means
        // none of the three links started one.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void otherSchemesGoToTheSystemAndLocalOnesAreDropped() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(SchemeInterceptor.INSTANCE.intercept(app, "tel:10086"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("tel:10086", started.getDataString());

        assertTrue(SchemeInterceptor.INSTANCE.intercept(app, "file:///data/data/secret"));
        assertTrue(SchemeInterceptor.INSTANCE.intercept(app, "javascript:alert(1)"));
        // The tel intent was already taken off the queue above, so null shows that the file and
        // javascript links started nothing even though intercept returned true.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
