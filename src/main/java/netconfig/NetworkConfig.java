package netconfig;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import netlog.NetworkLogger;

import okhttp3.Interceptor;

/**
 * The configuration NetworkManager.init takes: the environment (online or test), the base URLs of
 * both, the app context and Gson, the app's own interceptors (run before the network layer's),
 * the common parameters and the lane. Logs go to android.util.Log, and only off the online
 * environment.
 */
public class NetworkConfig implements NetworkLogger {
    private final Context context;
    private final boolean onlineEnv;
    private final String onlineBaseUrl;
    private final String testBaseUrl;
    private final String onlinePrimaryUrl;
    private final String testPrimaryUrl;
    private final String onlineSecondaryUrl;
    private final String testSecondaryUrl;
    private final Gson gson;
    private final List<Interceptor> interceptors;
    private final CommonParamsProvider commonParamsProvider;
    private final Function0<Pair<Boolean, String>> laneConfig;

    public NetworkConfig(Context context, boolean onlineEnv,
                         String onlineBaseUrl, String testBaseUrl,
                         String onlinePrimaryUrl, String testPrimaryUrl,
                         String onlineSecondaryUrl, String testSecondaryUrl,
                         Gson gson, List<Interceptor> interceptors,
                         CommonParamsProvider commonParamsProvider,
                         Function0<Pair<Boolean, String>> laneConfig) {
        this.context = context;
        this.onlineEnv = onlineEnv;
        this.onlineBaseUrl = onlineBaseUrl;
        this.testBaseUrl = testBaseUrl;
        this.onlinePrimaryUrl = onlinePrimaryUrl;
        this.testPrimaryUrl = testPrimaryUrl;
        this.onlineSecondaryUrl = onlineSecondaryUrl;
        this.testSecondaryUrl = testSecondaryUrl;
        this.gson = gson != null ? gson : new Gson();
        this.interceptors = interceptors != null ? new ArrayList<>(interceptors) : new ArrayList<>();
        this.commonParamsProvider = commonParamsProvider != null ? commonParamsProvider : Collections::emptyMap;
        this.laneConfig = laneConfig;
    }

    public Context getContext() { return context; }

    public boolean isOnlineEnv() { return onlineEnv; }

    // The names callers use for "logs off": all follow the environment.
    public boolean isEnabled() { return onlineEnv; }

    public boolean isLogDisabled() { return onlineEnv; }

    public boolean isDebug() { return onlineEnv; }

    @Override
    public boolean isSilent() { return onlineEnv; }

    @Override
    public boolean isDisabled() { return onlineEnv; }

    public String getOnlineBaseUrl() { return onlineBaseUrl; }

    public String getTestBaseUrl() { return testBaseUrl; }

    public String getOnlinePrimaryUrl() { return onlinePrimaryUrl; }

    public String getTestPrimaryUrl() { return testPrimaryUrl; }

    public String getOnlineSecondaryUrl() { return onlineSecondaryUrl; }

    public String getTestSecondaryUrl() { return testSecondaryUrl; }

    public Gson getGson() { return gson; }

    public List<Interceptor> getInterceptors() { return interceptors; }

    public CommonParamsProvider getCommonParamsProvider() { return commonParamsProvider; }

    /** The lane (first: on, second: its name); off when the app set none. */
    public Pair<Boolean, String> getLaneConfig() {
        Pair<Boolean, String> lane = laneConfig != null ? laneConfig.invoke() : null;
        return lane != null ? lane : new Pair<>(false, "");
    }

    /** Common parameters of the moment, never null. */
    public Map<String, String> getCommonParams() {
        Map<String, String> params = commonParamsProvider.getCommonParams();
        return params != null ? params : Collections.emptyMap();
    }

    @Override
    public void log(int priority, String tag, String msg) {
        Log.println(priority, tag, msg == null ? "" : msg);
    }
}
