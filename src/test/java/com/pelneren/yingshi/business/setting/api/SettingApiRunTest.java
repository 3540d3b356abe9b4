package com.pelneren.yingshi.business.setting.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.settings.SettingsProvider;
import app.ultron.core.UltronImpl;
import app.ultron.core.UltronRegistry;
import app.util.seq.ClassRef;
import app.util.seq.ClassValue;
import app.util.seq.ServiceLocator;

import com.pelneren.yingshi.host.AppHost;
import com.pelneren.yingshi.host.ShadowMMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import network.NetworkManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import privacy.PrivacyController;
import setting.SettingUrlsKt;

/**
 * The settings service at run time: after consent the start page asks ServiceLocator for the
 * SettingApi on the next resumed activity (its update check), and the legal/help links read
 * their URLs from its AppSetting before falling back to the base URL's doc pages.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingApiRunTest {
    final List<String> created = new ArrayList<>();
    final List<String> resumed = new ArrayList<>();

    /**
     * A fresh install before and after, so consent given here is not left for the other tests: the
     * stores are emptied and the flags PrivacyController and the splash cache are cleared (the
     * splash's dialog flags back to "show").
     */
    @Before
    @After
    public void freshInstall() throws Exception {
        ShadowMMKV.reset();
        flag(PrivacyController.class, "grantUserPermission$delegate", false);
        flag(com.pelneren.yingshi.app.MainSplashActivity.class, "privacyDialogProperty", true);
        flag(com.pelneren.yingshi.app.MainSplashActivity.class, "rebrandDialogProperty", true);
    }

    /**
     * The backend stand-in before anything reads NetworkManager's base URL, which keeps its first
     * value for the sandbox's life (the links test reads it), so later tests reach the stand-in.
     */
    @Before
    public void standIn() {
        AppHost.Driver.server();
    }

    @SuppressWarnings("unchecked")
    static void flag(Class<?> owner, String field, boolean value) throws Exception {
        java.lang.reflect.Field f = owner.getDeclaredField(field);
        f.setAccessible(true);
        ((app.kv.KvPrimitivePropertyDelegate<Boolean>) f.get(null)).setValue(value);
    }

    void record() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { created.add(a.getClass().getSimpleName()); }
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) { resumed.add(a.getClass().getSimpleName()); }
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {}
        });
    }

    @Test
    public void afterConsentALinkOpensItsActivityAndTheUpdateCheckGetsTheSettingApi() {
        AppHost.Driver d = AppHost.Driver.launch();
        if (!PrivacyController.INSTANCE.isPrivacyGranted()) d.tap("privacy_confirm");
        assertTrue(PrivacyController.INSTANCE.isPrivacyGranted());
        // Recorded after the app's own resume listener (the splash's update check), so a resume is
        // seen here only when that listener got its SettingApi without throwing.
        record();
        d.route("yingshi://launchApp?chatId=3&t=" + System.nanoTime());
        assertEquals("RouteActivity", created.get(0));
        assertTrue(created.toString(), created.contains("MainSplashActivity"));
        assertTrue(resumed.toString(), resumed.contains("RouteActivity"));
        assertTrue(resumed.toString(), resumed.contains("MainSplashActivity"));
    }

    @Test
    public void legalAndHelpLinksFallBackToTheBaseUrlsDocPagesWhenTheSettingIsEmpty() throws Exception {
        // The real settings keep what an earlier load in this JVM fetched, so the server's update
        // empties the four addresses first, once a load the start began has landed.
        SettingsProvider common = UltronRegistry.instance.getUltronByCategory("common_config");
        for (int i = 0; i < 500 && common instanceof UltronImpl && ((UltronImpl) common).getRemoteLoader().isLoading(); i++) Thread.sleep(10);
        JSONObject empty = new JSONObject();
        for (String key : new String[] {"creditRulesUrl", "serverAgreementUrl", "docsUrl", "settings_get_api_url"}) empty.put(key, "");
        ServiceLocator.get(SettingApi.class).getAppSetting().update(empty);
        String base = NetworkManager.INSTANCE.getBaseUrl();
        assertEquals(base + "/doc/" + SettingUrlsKt.docLanguage() + "/credit-rules.html", SettingUrlsKt.getCreditRulesUrl());
        assertEquals(base + "/doc/" + SettingUrlsKt.docLanguage() + "/payment-policy.html", SettingUrlsKt.getPaymentPolicyUrl());
        assertEquals(base + "/docs/changelog", SettingUrlsKt.getChangelogUrl());
        assertEquals("https://platform.app.example/docs/api-reference/text-intro", SettingUrlsKt.getApiReferenceUrl());
    }

    @Test
    public void theRealImplementationWinsOverTheDefault() {
        SettingApi api = ServiceLocator.get(SettingApi.class);
        Iterator<SettingApi> real = ServiceLocator.getAll(SettingApi.class);
        if (real.hasNext()) {
            // SettingImpl (@ClassValue) is in the build: it is served, not the default.
            SettingApi impl = real.next();
            assertSame(impl, api);
            assertTrue(impl.getClass().getAnnotation(ClassValue.class) != null);
        } else {
            assertTrue(api.getClass().getName(), api instanceof SettingApiNoop);
            ClassRef ref = api.getClass().getAnnotation(ClassRef.class);
            assertTrue(ref != null && ref.value() == SettingApi.class);
            // The default's settings keep the limits the attachment picker checks: 10 MB files, 20 MB pictures.
            assertEquals(10485760, api.getAppSetting().getMultimodalConfig().getFileSize());
            assertEquals(20971520, api.getAppSetting().getMultimodalConfig().getPicSize());
        }
    }
}
