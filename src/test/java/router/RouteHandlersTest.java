/*
 * Each test builds a bare Robolectric activity, calls a handler's handle(activity, uri) directly
 * and reads any started intent from the activity's shadow. A false return means the link is left
 * for the next handler, so the tests check both the return value and whether an intent was
 * started. Target pages are matched by class-name strings.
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
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import router.handler.BizWebHandler;
import router.handler.LaunchHandler;
import router.handler.SettingHandler;
import router.handler.WebHandler;

/** Which host each route handler takes, and what launchApp passes on to the start page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouteHandlersTest {

    @Test
    public void launchAppOpensTheStartPageWithEveryQueryParameterAsAnExtra() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LaunchHandler handler = new LaunchHandler();

        // A host other than launchApp gives false and starts nothing.
        assertFalse(handler.handle(activity, Uri.parse("yingshi://web?url=x")));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        // Each query parameter becomes a string extra: chatId=7 gives "7" and tab=home gives
        // "home".
        assertTrue(handler.handle(activity, Uri.parse("yingshi://launchApp?chatId=7&tab=home")));
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.pelneren.yingshi.app.MainSplashActivity", started.getComponent().getClassName());
        assertEquals("7", started.getStringExtra("chatId"));
        assertEquals("home", started.getStringExtra("tab"));
    }

    @Test
    public void eachHandlerLeavesOtherHostsAndIncompleteLinksToTheNext() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // web needs a url, bizH5 a bundle name; without them the next handler is tried.
        assertFalse(new WebHandler().handle(activity, Uri.parse("yingshi://web?title=t")));
        // A url parameter under another host is still refused.
        assertFalse(new WebHandler().handle(activity, Uri.parse("yingshi://chat?url=x")));
        // entryPath alone is not enough, because BizWebHandler needs bundleName.
        assertFalse(new BizWebHandler().handle(activity, Uri.parse("yingshi://bizH5?entryPath=max-claw.html")));
        // bundleName under the web host is refused, because BizWebHandler takes only bizH5.
        assertFalse(new BizWebHandler().handle(activity, Uri.parse("yingshi://web?bundleName=b")));
        // SettingHandler does not take the launchApp host.
        assertFalse(new SettingHandler().handle(activity, Uri.parse("yingshi://launchApp")));
    }

    @Test
    public void aBundleLinkWithAWordForANumberOpensThePageWithItsQueryParameters() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // pageImmersive and showAsModal not numbers, queryParams not JSON: the defaults, and the
        // plain query parameters still go to the page.
        assertTrue(new BizWebHandler().handle(activity, Uri.parse(
            "yingshi://bizH5?bundleName=b&entryPath=index&pageImmersive=true&showAsModal=yes&queryParams=tab%3Dhome&from=menu")));
        // The page's options travel in a Bundle stored under ARGUMENTS_KEY.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.pelneren.yingshi.business.web.impl.ui.bizweb.BizWebActivity", started.getComponent().getClassName());
        Bundle args = started.getBundleExtra("ARGUMENTS_KEY");
        // pageImmersive=true is not a number, so PAGE_IMMERSIVE falls back to 0.
        assertEquals(0, args.getInt("PAGE_IMMERSIVE"));
        // Plain parameters such as from land as strings in the QUERY_PARAMS bundle.
        assertEquals("menu", args.getBundle("QUERY_PARAMS").getString("from"));
    }
}
