package account.net;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * 账户子域网络客户端端口。
 *
 * 抽象 body 形式（Map / JsonObject），让子域只定义行为，不锁死实现。
 */
public interface NetworkClient {

    /**
     * GET 请求，返回原始 JSON 字符串。
     *
     * @param url    端点 path
     * @param params 查询参数
     * @param headers 自定义 HTTP 头
     * @return 原始响应字符串，可能为 null
     */
    public @Nullable String getRaw(@Nullable String url,
                                   @Nullable Map<String, ? extends Object> params,
                                   @Nullable Map<String, String> headers);

    /**
     * POST 请求，返回原始 JSON 字符串。
     *
     * @param url    端点 path
     * @param params 查询参数（可为 null）
     * @param data   请求体 JSON
     * @param headers 自定义 HTTP 头
     * @return 原始响应字符串，可能为 null
     */
    public @Nullable String postJsonRaw(@Nullable String url,
                                        @Nullable Map<String, ? extends Object> params,
                                        @NotNull JsonObject data,
                                        @Nullable Map<String, String> headers);

    /**
     * DELETE 请求，返回原始 JSON 字符串。
     *
     * @param url    端点 path
     * @param params 查询参数（可为 null）
     * @param headers 自定义 HTTP 头
     * @return 原始响应字符串，可能为 null
     */
    public @Nullable String deleteJsonRaw(@Nullable String url,
                                          @Nullable Map<String, ? extends Object> params,
                                          @Nullable Map<String, String> headers);

    /**
     * 获取 Gson 实例，用于 JSON 反序列化。
     */
    public @NotNull Gson getGson();

    /**
     * 带默认参数的调用入口：mask 中置位的参数替换为默认值（空 Map / 空 JsonObject）。
     */
    public final static class NetworkClientDefaults {

        /**
         * Mask value 1 would be url and is never substituted; value 2 replaces params and value 4
         * replaces headers with MapsKt.emptyMap(), so mask 6 replaces both.
         */
        public static String getRaw(NetworkClient client, String url, Map params, Map headers, int mask,
                                    Object marker) {
            // A non-null marker always throws before the client is called, so callers must pass
            // null.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRaw");
            }
            return client.getRaw(url, (mask & 2) != 0 ? MapsKt.emptyMap() : params, (mask & 4) != 0 ? MapsKt.emptyMap() : headers);
        }

        /**
         * Here value 2 is params, 4 is data and 8 is headers; mask 12 keeps params and replaces
         * data and headers.
         */
        public static String postJsonRaw(NetworkClient client, String url, Map params, JsonObject data, Map headers,
                                         int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postJsonRaw");
            }
            // Each defaulted call builds its own new JsonObject, so a defaulted body is never
            // shared between requests.
            return client.postJsonRaw(url, (mask & 2) != 0 ? MapsKt.emptyMap() : params, (mask & 4) != 0 ? new JsonObject() : data,
                    (mask & 8) != 0 ? MapsKt.emptyMap() : headers);
        }

        /**
         * Same bit layout as getRaw: value 2 replaces params and value 4 replaces headers.
         */
        public static String deleteJsonRaw(NetworkClient client, String url, Map params, Map headers, int mask,
                                           Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteJsonRaw");
            }
            return client.deleteJsonRaw(url, (mask & 2) != 0 ? MapsKt.emptyMap() : params, (mask & 4) != 0 ? MapsKt.emptyMap() : headers);
        }
    }
}
