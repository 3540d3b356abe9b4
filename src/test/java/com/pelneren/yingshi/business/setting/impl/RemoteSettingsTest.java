package com.pelneren.yingshi.business.setting.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.pelneren.yingshi.business.setting.api.SettingApi;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.json.JsonCallback;
import app.settings.SettingsProvider;
import app.ultron.core.UltronRegistry;
import app.util.seq.ServiceLocator;
import network.NetTestSupport;
import setting.SettingUrlsKt;

/**
 * The settings service the app uses is SettingImpl: its remote settings are fetched from the
 * backend stand-in by category, kept (in memory, in the category's store and in each settings
 * class's MMKV file) and told to the change listeners.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteSettingsTest {

    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void commonConfigIsFetchedStoredAndToldToListeners() throws Exception {
        String base = NetTestSupport.baseUrl();
        NetTestSupport.started();
        SettingApi api = ServiceLocator.get(SettingApi.class);
        assertTrue(api instanceof SettingImpl);

        List<JSONObject> told = new CopyOnWriteArrayList<>();
        JsonCallback listener = told::add;
        api.addChangeListener(listener);
        SettingsProvider common = UltronRegistry.instance.getUltronByCategory("common_config");
        assertNotNull(common);
        int known = told.size();
        common.loadSettings(true);
        until(() -> told.size() > known);

        assertEquals(100000, told.get(0).getInt("inputMaxCount"));
        assertEquals("stub-model", api.getAppSetting().getModelName());
        assertEquals(1, api.getAppSetting().getFeedbackToPmEnable());
        // The legal and help pages take the remote address first.
        assertEquals(base + "/docs", SettingUrlsKt.getChangelogUrl());
        assertEquals(base + "/credit_rules", SettingUrlsKt.getCreditRulesUrl());
        assertEquals(100000, common.getRawSettings().getInt("inputMaxCount"));

        // A listener added later hears the latest settings at once; a removed one hears nothing.
        List<JSONObject> late = new CopyOnWriteArrayList<>();
        api.addChangeListener(late::add);
        assertEquals(1, late.size());
        api.removeChangeListener(listener);
        int before = told.size();
        common.loadSettings(true);
        until(() -> late.size() == 2);
        assertEquals(before, told.size());
        // A load that reaches settings already in use stores them in their MMKV file too.
        assertEquals(base + "/docs", MMKV.mmkvWithID("_AppSetting").decodeString("docsUrl"));
    }

    @Test
    public void aLoadWithinTheIntervalIsSkippedUnlessForced() throws Exception {
        NetTestSupport.started();
        SettingsProvider ab = UltronRegistry.instance.getUltronByCategory("abtest");
        assertNotNull(ab);
        List<JSONObject> told = new CopyOnWriteArrayList<>();
        ab.addListener(told::add);
        int known = told.size();
        ab.loadSettings(true);
        until(() -> told.size() > known);
        int count = told.size();
        ab.loadSettings(false);
        for (int i = 0; i < 30; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); }
        assertEquals(count, told.size());
        assertFalse(ServiceLocator.get(SettingApi.class).getABTestSetting().getRegisterABResult() < 0);
    }
}
