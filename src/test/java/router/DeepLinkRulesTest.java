/*
 * Calls SlinkSchemaHandler.resolve and BrowserHandler.handle directly, outside the router. It
 * checks the resolved string and its host, then reads back the intent the browser handler starts
 * through Robolectric's shadow of the activity.
 */
package router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.robolectric.Robolectric;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import router.handler.BrowserHandler;

/** The deep-link rules the route handlers rest on: slink stripping and http(s) to the browser. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepLinkRulesTest {

    @Test
    public void slinkPrefixIsStrippedSoTheOriginHostIsRouted() {
        SlinkSchemaHandler resolver = new SlinkSchemaHandler();
        // The host and the slink path segment are removed, the next segment becomes the host, and
        // the query is kept.
        String resolved = resolver.resolve("yingshi://sensorsdata/slink/chat?chatId=42");
        assertEquals("yingshi://chat?chatId=42", resolved);
        assertEquals("chat", Uri.parse(resolved).getHost());
        // A link without the prefix passes through unchanged, and null gives null.
        assertEquals("yingshi://web?url=x", resolver.resolve("yingshi://web?url=x"));
        assertNull(resolver.resolve(null));
    }

    @Test
    public void httpLinkOpensTheBrowserAndOtherSchemesAreLeftToTheNextHandler() {
        // The handlers run inside RouteActivity, so they get an activity context.
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        BrowserHandler handler = new BrowserHandler();

        // A non-http scheme returns false and starts nothing, so the next handler gets the link.
        assertFalse(handler.handle(app, Uri.parse("yingshi://chat?chatId=1")));
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());

        // An https link returns true after starting an ACTION_VIEW intent with the full URL and a
        // fixed browser package.
        assertTrue(handler.handle(app, Uri.parse("https://example.org/page?a=1")));
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.org/page?a=1", started.getDataString());
        assertEquals("com.android.browser", started.getPackage());
    }
}
