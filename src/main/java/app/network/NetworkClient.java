/*
 * Declares GET, JSON POST and JSON DELETE requests. Each takes a host, a path, optional query
 * params and optional headers, and returns the raw response text or null. NetworkClientDefaults
 * adds one static entry per method that fills in omitted arguments before delegating to the
 * instance, so callers can leave out params, headers and the POST body.
 */
package app.network;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.JsonObject;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * 网络请求
 */
public interface NetworkClient {
    /**
     * 发起 GET 请求并返回原始字符串
     * @param host 请求域名
     * @param path 请求路径
     * @param params 请求参数
     * @param headers 请求头
     * @return 原始响应字符串
     */
    @Nullable
    String getRaw(@NotNull String host, @NotNull String path,
                  @Nullable Map<String, ? extends Object> params,
                  @Nullable Map<String, String> headers);
    /**
     * 发起 POST JSON 请求并返回原始字符串
     * @param host 请求域名
     * @param path 请求路径
     * @param params URL 查询参数
     * @param data JSON 请求体
     * @param headers 请求头
     * @return 原始响应字符串
     */
    @Nullable
    String postJsonRaw(@NotNull String host, @NotNull String path,
                       @Nullable Map<String, ? extends Object> params,
                       @NotNull JsonObject data,
                       @Nullable Map<String, String> headers);
    /**
     * 发起 DELETE JSON 请求并返回原始字符串
     * @param host 请求域名
     * @param path 请求路径
     * @param params URL 查询参数
     * @param headers 请求头
     * @return 原始响应字符串
     */
    @Nullable
    String deleteJsonRaw(@NotNull String host, @NotNull String path,
                         @Nullable Map<String, ? extends Object> params,
                         @Nullable Map<String, String> headers);

    public static final class NetworkClientDefaults {
        /**
         * Bits in mask mark omitted arguments: 4 for params and 8 for headers, and each omitted
         * one becomes an empty map. Bits 1 and 2, for host and path, are never acted on, so those
         * two are always passed through as given. A non-null marker throws before any request is
         * made. For example, mask 8 keeps the given params and sends empty headers.
         */
        public static String deleteJsonRaw$default(NetworkClient _this, String host, String path, Map params, Map headers, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteJsonRaw");
            }
            if ((mask & 4) != 0) {
                params = MapsKt.emptyMap();
            }
            if ((mask & 8) != 0) {
                headers = MapsKt.emptyMap();
            }
            return _this.deleteJsonRaw(host, path, params, headers);
        }

        /**
         * Uses the same defaulting as deleteJsonRaw$default: mask 12 sends the GET with both an
         * empty params map and empty headers.
         */
        public static String getRaw$default(NetworkClient _this, String host, String path, Map params, Map headers, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRaw");
            }
            if ((mask & 4) != 0) {
                params = MapsKt.emptyMap();
            }
            if ((mask & 8) != 0) {
                headers = MapsKt.emptyMap();
            }
            return _this.getRaw(host, path, params, headers);
        }

        /**
         * Here the body sits before headers, so the bits are 4 params, 8 data and 16 headers. Mask
         * 24 keeps params and sends an empty JsonObject body with empty headers.
         */
        public static String postJsonRaw$default(NetworkClient _this, String host, String path, Map params, JsonObject data, Map headers, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postJsonRaw");
            }
            if ((mask & 4) != 0) {
                params = MapsKt.emptyMap();
            }
            if ((mask & 8) != 0) {
                data = new JsonObject();
            }
            if ((mask & 16) != 0) {
                headers = MapsKt.emptyMap();
            }
            return _this.postJsonRaw(host, path, params, data, headers);
        }
    }
}
