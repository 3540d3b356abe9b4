/*
 * Exercises RouterImpl against a Robolectric activity. openSchema must start RouteActivity with
 * the URL under SCHEMA_KEY. canHandleRelink opens the deferred link on the activity held by
 * AppFrontBackHelper.currentActivity. Each URL ends in System.nanoTime(), so no earlier call with
 * the same URL can count as a repeat. Started intents are read from the activity's shadow, which
 * returns null once nothing more was started.
 */
package router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.pelneren.yingshi.business.router.impl.core.route.RouteActivity;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.router.AgentInfo;
import app.util.AppFrontBackHelper;

/** The router's rules: a schema opens RouteActivity once per second; a deferred deep link is opened once. */
@RunWith(RobolectricTestRunner.class)
public class RouterImplTest {

    @Test
    public void aSchemaOpensRouteActivityAndTheSameOneWithinASecondIsDropped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RouterImpl router = new RouterImpl();
        // The nanoTime suffix makes this URL unique to this run.
        String url = "yingshi://launchApp?t=" + System.nanoTime();

        router.openSchema(activity, url);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(RouteActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra(RouteActivity.SCHEMA_KEY));

        // The same URL again at once is dropped, and nothing is started.
        router.openSchema(activity, url);
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        // RouteActivity is intercepted, and a plain activity is not.
        assertTrue(router.shouldInterceptActivity(Robolectric.buildActivity(RouteActivity.class).get()));
        assertFalse(router.shouldInterceptActivity(activity));
    }

    @Test
    public void aDeferredDeepLinkIsOpenedOnceOnTheCurrentActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // canHandleRelink opens the link on the activity in this weak reference, so the reference
        // is set before the call.
        AppFrontBackHelper.currentActivity = new WeakReference<>(activity);
        RouterImpl router = new RouterImpl();
        AgentInfo relink = new AgentInfo("appflyer", "yingshi://launchApp?relink=" + System.nanoTime(), 0L);

        // Returns true and starts RouteActivity with the link's URL under SCHEMA_KEY.
        assertTrue(router.canHandleRelink(relink));
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(relink.getUrl(), started.getStringExtra(RouteActivity.SCHEMA_KEY));

        // The same link again: accepted, not opened a second time.
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The main clock has moved 1.1 s, past openSchema's one-second window, yet the repeat
        // still opens nothing. The once-only rule for relinks is therefore more than that window.
        assertTrue(router.canHandleRelink(relink));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
