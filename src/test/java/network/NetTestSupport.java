package network;

import android.app.Application;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import netconfig.NetworkConfig;

import okhttp3.Interceptor;

import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/**
 * Starts the backend stand-in once and initialises NetworkManager on it the way the app's start
 * does: the base URL setting (system property yingshi.base_url) for every base URL, test
 * environment. NetworkManager keeps its first config for the life of the process, so the tests
 * share it; they change only the common params and lane through the maps below.
 */
final class NetTestSupport {
    static StubServer server;
    static final Map<String, String> commonParams = new LinkedHashMap<>();
    static Pair<Boolean, String> lane = new Pair<>(false, "");
    static final List<Interceptor> appInterceptors = new ArrayList<>();

    private NetTestSupport() {}

    static synchronized NetworkManager init() throws Exception {
        if (server == null) {
            // Started from a daemon thread, so the server's own dispatcher thread is a daemon
            // too and the test JVM can exit without stopping it.
            Thread starter = new Thread(() -> {
                try {
                    server = StubServer.start(0);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            });
            starter.setDaemon(true);
            starter.start();
            starter.join();
            System.setProperty("yingshi.base_url", server.baseUrl());
        }
        if (!NetworkManager.initialized) {
            String url = System.getProperty("yingshi.base_url");
            Application app = RuntimeEnvironment.getApplication();
            NetworkManager.INSTANCE.init(new TestConfig(app, url));
        }
        return NetworkManager.INSTANCE;
    }

    /** A test-environment config: every URL the setting, the common params and lane above. */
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
        @Override public List<Interceptor> getInterceptors() { return appInterceptors; }
        @Override public netconfig.CommonParamsProvider getCommonParamsProvider() { return () -> new LinkedHashMap<>(commonParams); }
        @Override public Pair<Boolean, String> getLaneConfig() { return lane; }
        @Override public void log(int priority, String tag, String msg) { android.util.Log.println(priority, tag, msg); }
    }
}
