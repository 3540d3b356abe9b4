package netconfig;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import netlog.NetworkLogger;

import okhttp3.Interceptor;

/**
 * What NetworkManager.init takes from the app: the environment (online or test), the base URLs
 * of both, the app context and Gson, the app's own interceptors (run before the network layer's),
 * where logs go, and optionally the common parameters and the lane. The "logs off" flags all
 * follow the environment: logs are written only off the online environment.
 */
public interface NetworkConfig extends NetworkLogger {

    Context getContext();

    Gson getGson();

    boolean isOnlineEnv();

    String getOnlineBaseUrl();

    String getTestBaseUrl();

    String getOnlinePrimaryUrl();

    String getTestPrimaryUrl();

    String getOnlineSecondaryUrl();

    String getTestSecondaryUrl();

    List<Interceptor> getInterceptors();

    @Override
    void log(int priority, String tag, String msg);

    /** The parameters sent with every request; none unless the app gives a provider. */
    default CommonParamsProvider getCommonParamsProvider() {
        return Collections::emptyMap;
    }

    /** The lane (first: on, second: its name); off unless the app sets one. */
    default Pair<Boolean, String> getLaneConfig() {
        return new Pair<>(false, "");
    }

    /** Common parameters of the moment, never null. */
    default Map<String, String> getCommonParams() {
        Map<String, String> params = getCommonParamsProvider().getCommonParams();
        return params != null ? params : Collections.emptyMap();
    }

    default boolean isEnabled() { return isOnlineEnv(); }

    default boolean isLogDisabled() { return isOnlineEnv(); }

    default boolean isLoggingDisabled() { return isOnlineEnv(); }

    @Override
    default boolean isDebug() { return isOnlineEnv(); }

    @Override
    default boolean isSilent() { return isOnlineEnv(); }

    @Override
    default boolean isDisabled() { return isOnlineEnv(); }
}
