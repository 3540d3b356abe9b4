package network;

import android.app.Application;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import api.ApiService;

import handler.ConfigSource;

import kotlin.Pair;

import netconfig.NetworkConfig;

import network.interceptor.CommonParamsInterceptor;
import network.interceptor.LaneInterceptor;
import network.interceptor.ResponseProcessorInterceptor;
import network.interceptor.SignInterceptor;
import network.interceptor.TimeoutInterceptor;

import okhttp3.Interceptor;

import org.robolectric.RuntimeEnvironment;

import service.ServiceFactory;

import startup.NetworkInitTask;

import stubs.server.StubServer;

/**
 * The backend stand-in, once per test JVM (unless the base URL setting already names one), and
 * NetworkManager initialised by the app's own start task on the base URL setting
 * (yingshi.base_url). NetworkManager keeps its first config for the life of the process; the
 * rule tests of the interceptors build the same chain on a config of their own.
 */
public final class NetTestSupport {
    static final Map<String, String> commonParams = new LinkedHashMap<>();
    static Pair<Boolean, String> lane = new Pair<>(false, "");

    private NetTestSupport() {}

    public static synchronized String baseUrl() throws Exception {
        String url = System.getProperty("yingshi.base_url");
        if (url != null && !url.isEmpty()) return url;
        // Started from a daemon thread, so the server's own dispatcher thread is a daemon too and
        // the test JVM can exit without stopping it.
        String[] started = new String[1];
        Thread starter = new Thread(() -> {
            try {
                started[0] = StubServer.start(0).baseUrl();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
        starter.setDaemon(true);
        starter.start();
        starter.join();
        System.setProperty("yingshi.base_url", started[0]);
        return started[0];
    }

    /** NetworkManager as the app's start leaves it. */
    public static synchronized NetworkManager started() throws Exception {
        baseUrl();
        if (!NetworkManager.initialized) {
            new NetworkInitTask().onApplicationCreateMainThread(RuntimeEnvironment.getApplication());
        }
        return NetworkManager.INSTANCE;
    }

    /** The network layer's interceptors in init's order, on a test-environment config with the common params and lane above. */
    static ApiService chain() throws Exception {
        TestConfig config = new TestConfig(RuntimeEnvironment.getApplication(), baseUrl());
        List<Interceptor> list = new ArrayList<>(Arrays.asList(
                new CommonParamsInterceptor(config),
                new SignInterceptor(),
                new ResponseProcessorInterceptor(new ConfigSource(config)),
                new LaneInterceptor(config),
                new TimeoutInterceptor()));
        return new ServiceFactory(list).createService(config.getTestBaseUrl(), ApiService.class);
    }

    static final class TestConfig implements NetworkConfig {
        final Application app;
        final String url;
        final Gson gson = new Gson();

        TestConfig(Application app, String url) { this.app = app; this.url = url; }

        @Override public android.content.Context getContext() { return app; }
        @Override public Gson getGson() { return gson; }
        @Override public boolean isOnlineEnv() { return false; }
        @Override public String getOnlineBaseUrl() { return url; }
        @Override public String getTestBaseUrl() { return url; }
        @Override public String getOnlinePrimaryUrl() { return url; }
        @Override public String getTestPrimaryUrl() { return url; }
        @Override public String getOnlineSecondaryUrl() { return url; }
        @Override public String getTestSecondaryUrl() { return url; }
        @Override public List<Interceptor> getInterceptors() { return new ArrayList<>(); }
        @Override public netconfig.CommonParamsProvider getCommonParamsProvider() { return () -> new LinkedHashMap<>(commonParams); }
        @Override public Pair<Boolean, String> getLaneConfig() { return lane; }
        @Override public void log(int priority, String tag, String msg) { android.util.Log.println(priority, tag, msg); }
    }
}
