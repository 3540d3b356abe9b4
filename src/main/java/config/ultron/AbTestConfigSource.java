/*
 * Supplies the A/B test configuration to Ultron. fetchConfig wraps requestConfig in
 * ContextExtKt.runSafely, and requestConfig sends a blocking GET to "/v1/api/ab/getABResult"
 * through NetworkManager's ApiService and keeps only the response's "data" object as a JSON
 * string. The constructor fixes the key, repository name and interval, which the getters expose.
 * Work runs on the default dispatcher's executor, and log forwards level-coded messages to Logger.
 */
package config.ultron;

import log.Logger;

import config.UltronConfig;

import concurrency.Dispatchers;

import api.ApiService;

import netlog.NetworkLogger;

import retrofit2.Response;

import okhttp3.ResponseBody;

import android.util.Log;

import com.pelneren.yingshi.common.util.ContextExtKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import network.NetworkManager;

import org.json.JSONObject;

import kotlin.collections.MapsKt;

/**
 * 拉取 AB 测试配置（接口返回中的 data 字段）并输出日志。
 */
public final class AbTestConfigSource implements UltronConfig {
    public final String configKey;
    public final String repositoryName;
    public final long updateInterval;

    public AbTestConfigSource() {
        configKey = "abtest";
        repositoryName = "ABTestUltronRepository";
        // 60000 ms, so the update interval is one minute.
        updateInterval = 60000L;
    }

    /**
     * These identity helpers exist so that log can hand Logger each message wrapped in a lambda.
     */
    public static final String debugMessage(String msg) {
        return msg;
    }

    public static final String infoMessage(String msg) {
        return msg;
    }

    public static final String warnMessage(String msg) {
        return msg;
    }

    public static final String errorMessage(String msg) {
        return msg;
    }

    public static final String requestConfig() {
        try {
            NetworkManager manager = NetworkManager.INSTANCE;
            // Always empty, so the request goes out with an empty query map and empty headers.
            Map params = MapsKt.emptyMap();
            Map headers = MapsKt.emptyMap();
            String body = null;
            try {
                ApiService service = manager.getApiService();
                Map query;
                if (params != null) {
                    // 查询参数的值统一转为字符串
                    query = new LinkedHashMap<>(MapsKt.mapCapacity(params.size()));
                    Iterator iterator = params.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Object entry = iterator.next();
                        query.put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue().toString());
                    }
                } else {
                    query = null;
                }
                // execute is synchronous and blocks the calling thread until a response or an I/O
                // exception arrives.
                Response<String> response = service.get("/v1/api/ab/getABResult", query, headers == null ? MapsKt.emptyMap() : headers, null).execute();
                String text = response.body();
                // A null success body falls back to the error body, so non-2xx responses still
                // reach JSON parsing.
                if (text == null) {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        text = errorBody.string();
                    } else {
                        text = null;
                    }
                }
                if (text instanceof String) {
                    body = text;
                }
            } catch (Exception e) {
                // A failed request is not rethrown here. body stays null, and the ERROR-level
                // entry is written only when the network logger is enabled.
                e.printStackTrace();
                if (!manager.getLogger().isDisabled()) {
                    NetworkLogger logger = manager.getLogger();
                    String stackTraceString = Log.getStackTraceString(e);
                    logger.log(6, "NetworkManager", stackTraceString);
                }
            }
            String result = "";
            // A null body becomes "", which the JSONObject constructor rejects by throwing, so a
            // failed request ends in the outer catch.
            String json = body == null ? "" : body;
            // 只取返回结果中的 data 字段
            JSONObject data = new JSONObject(json).optJSONObject("data");
            // optJSONObject returns null when data is missing or is not an object, and the result
            // then stays "".
            if (data != null) {
                String dataString = data.toString();
                if (dataString != null) {
                    result = dataString;
                }
            }
            return result;
        } catch (Throwable thrown) {
            // The original throwable, including a checked JSONException, leaves unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Levels outside 3 to 6 are dropped without logging.
     */
    @Override
    public void log(int level, String tag, String msg) {
        // 3..6 对应 Android 日志级别 DEBUG、INFO、WARN、ERROR
        if (level != 3) {
            if (level != 4) {
                if (level != 5) {
                    if (level == 6) {
                        Logger.e$default(Logger.INSTANCE, tag, null, () -> errorMessage(msg), 2, null);
                    }
                } else {
                    Logger.w$default(Logger.INSTANCE, tag, null, () -> warnMessage(msg), 2, null);
                }
            } else {
                Logger.i$default(Logger.INSTANCE, tag, null, () -> infoMessage(msg), 2, null);
            }
        } else {
            Logger.d$default(Logger.INSTANCE, tag, null, () -> debugMessage(msg), 2, null);
        }
    }

    @Override
    public String fetchConfig() {
        // A null from runSafely becomes "", so callers never get null from this method.
        String config = ContextExtKt.runSafely(() -> requestConfig());
        return config == null ? "" : config;
    }

    @Override
    public String getConfigKey() {
        return configKey;
    }

    @Override
    public ExecutorService getExecutor() {
        return Dispatchers.getDefault().getExecutorService();
    }

    @Override
    public String getRepositoryName() {
        return repositoryName;
    }

    @Override
    public long getUpdateInterval() {
        return updateInterval;
    }

    // 抛出受检异常而无需声明
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked, so any
        // Throwable escapes without a throws clause. The return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
