package com.pelneren.yingshi.business.router.impl.core.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.pelneren.yingshi.host.AppHost;
import com.pelneren.yingshi.host.ShadowMMKV;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import privacy.PrivacyController;

/**
 * Deep links from the start: a `yingshi://` link opened from outside (the driver's `route`)
 * reaches RouteActivity through the manifest's VIEW filter, which hands it to the first handler
 * that takes it; without privacy consent it opens the start page instead.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteActivityTest {
    final List<Activity> created = new ArrayList<>();

    /**
     * A fresh install before and after, so consent is not left given for the other tests of this
     * process: the stores are emptied, and the consent flag PrivacyController caches and the start
     * page's dialog flags (which an earlier test may have marked as seen) are as on a new install.
     */
    @Before
    @After
    public void freshInstall() throws Exception {
        ShadowMMKV.reset();
        com.pelneren.yingshi.app.MainSplashPrivacyTest.freshConsent();
    }

    void record() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { created.add(a); }
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {}
        });
    }

    /** The simple names of the activities created since the mark. */
    List<String> since(int mark) {
        List<String> names = new ArrayList<>();
        for (Activity a : created.subList(mark, created.size())) names.add(a.getClass().getSimpleName());
        return names;
    }

    Activity last(String simpleName) {
        for (int i = created.size() - 1; i >= 0; i--) if (created.get(i).getClass().getSimpleName().equals(simpleName)) return created.get(i);
        return null;
    }

    @Test
    public void aLinkFromOutsideReachesItsHandlerOnceConsentIsGiven() {
        record();
        AppHost.Driver d = AppHost.Driver.launch();
        assertFalse(PrivacyController.INSTANCE.isPrivacyGranted());

        // No consent yet: the route closes and the start page (with its privacy dialog) opens.
        int mark = created.size();
        d.route("yingshi://launchApp?chatId=7&t=" + System.nanoTime());
        List<String> opened = since(mark);
        assertEquals("RouteActivity", opened.get(0));
        assertEquals("MainSplashActivity", opened.get(1));
        assertTrue(last("RouteActivity").isFinishing());
        // Consent given (the splash's dialog does this; its own test covers the dialog).
        PrivacyController.INSTANCE.grantPrivacy();

        // launchApp opens the start page with the link's parameters; the slink prefix goes first.
        mark = created.size();
        String t = String.valueOf(System.nanoTime());
        d.route("yingshi://sensorsdata/slink/launchApp?chatId=8&tab=home&t=" + t);
        opened = since(mark);
        assertEquals("RouteActivity", opened.get(0));
        assertEquals("MainSplashActivity", opened.get(1));
        assertTrue(last("RouteActivity").isFinishing());
        Activity start = last("MainSplashActivity");
        assertEquals("8", start.getIntent().getStringExtra("chatId"));
        assertEquals("home", start.getIntent().getStringExtra("tab"));
        assertEquals(t, start.getIntent().getStringExtra("t"));
    }

    @Test
    public void theSameUrlWithinASecondIsNotRoutedAgain() throws Exception {
        String url = "yingshi://launchApp?t=" + System.nanoTime();
        assertTrue(RouteActivity.Companion.handlePreviousUrl(url));
        assertFalse(RouteActivity.Companion.handlePreviousUrl(url));
        assertTrue(RouteActivity.Companion.handlePreviousUrl(url + "&other=1"));
        assertFalse(RouteActivity.Companion.handlePreviousUrl(" "));
        Thread.sleep(1300);
        assertTrue(RouteActivity.Companion.handlePreviousUrl(url + "&other=1"));
    }
}
