/*
 * Pairs NetworkClient calls with JSON parsing. Each helper checks its non-null arguments, sends
 * one request through the client, and passes the raw response string to the Gson from NetworkUtils
 * along with the Type of an Object-typed token. Each $default variant first swaps omitted
 * arguments for empty maps or an empty JsonObject, using the same mask bits as
 * NetworkClientDefaults. It then repeats the helper's steps inline rather than calling the plain
 * helper.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

import app.network2.NetworkUtils;
import kotlin.collections.MapsKt;

/**
 * 网络响应的 JSON 反序列化扩展
 */
@SourceDebugExtension({"SMAP\nINetDepend.kt\nKotlin\n*S Kotlin\n*F\n+ 1 INetDepend.kt\ncom/minimax/usergrowth/core/api/INetDependKt\n*L\n1#1,56:1\n56#1:57\n56#1:58\n56#1:59\n*S KotlinDebug\n*F\n+ 1 INetDepend.kt\ncom/minimax/usergrowth/core/api/INetDependKt\n*L\n38#1:57\n45#1:58\n52#1:59\n*E\n"})
public final class NetworkJsonKt {
    /**
     * 发起 DELETE 请求并反序列化 JSON 响应
     */
    public static final <T> T getJson(
            NetworkClient $this$getJson,
            String host,
            String path,
            Map<java.lang.String, ? extends Object> params,
            Map<java.lang.String, java.lang.String> headers
    ) {
        String raw;
        Intrinsics.checkNotNullParameter($this$getJson, "<this>");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(path, "path");
        // The request goes out through deleteJsonRaw, not getRaw. params and headers pass through
        // as given, null included.
        raw = $this$getJson.deleteJsonRaw(host, path, params, headers);
        Gson gson = NetworkUtils.getGson();
        Intrinsics.needClassReification();
        // Parsing against DeserializeTypeToken's Object type gives Gson's generic form of the JSON
        // rather than an instance of a specific class. A null raw string makes Gson return null.
        return gson.fromJson(raw, new DeserializeTypeToken().getType());
    }

    public static Object getJson$default(NetworkClient $this$getJson, String host, String path, Map params, Map headers, int mask, Object marker) {
        // Mask bit 4 replaces params and bit 8 replaces headers with an empty map, before any
        // validation. For example, mask 4 with params null sends an empty map instead of null.
        // marker is not read here.
        Map actualParams = (mask & 4) != 0 ? MapsKt.emptyMap() : params;
        Map actualHeaders = (mask & 8) != 0 ? MapsKt.emptyMap() : headers;
        Intrinsics.checkNotNullParameter($this$getJson, "<this>");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(path, "path");
        String raw = $this$getJson.deleteJsonRaw(host, path, actualParams, actualHeaders);
        Gson gson = NetworkUtils.getGson();
        Intrinsics.needClassReification();
        return gson.fromJson(raw, new DeserializeTypeToken().getType());
    }

    // Parses a raw string the caller already holds and makes no request; the client argument is
    // only null-checked.
    public static final <T> T deserialize(NetworkClient $this$deserialize, String raw) {
        Intrinsics.checkNotNullParameter($this$deserialize, "<this>");
        Gson gson = NetworkUtils.getGson();
        Intrinsics.needClassReification();
        return gson.fromJson(raw, new TypeToken<T>() {}.getType());
    }

    public static final <T> T getAndDeserialize(
            NetworkClient $this$getAndDeserialize,
            String host,
            String path,
            Map<java.lang.String, ? extends Object> params,
            Map<java.lang.String, java.lang.String> headers
    ) {
        Intrinsics.checkNotNullParameter($this$getAndDeserialize, "<this>");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(path, "path");
        // Sends a GET through getRaw and parses the reply against RawDeserializeTypeToken's Object
        // type.
        final String raw = $this$getAndDeserialize.getRaw(host, path, params, headers);
        Gson gson = NetworkUtils.getGson();
        Intrinsics.needClassReification();
        return gson.fromJson(raw, new RawDeserializeTypeToken().getType());
    }

    public static Object getAndDeserialize$default(NetworkClient $this$getAndDeserialize, String host, String path, Map params, Map headers, int mask, Object marker) {
        // Uses the same bits as getJson$default: 4 empties params and 8 empties headers, so mask
        // 12 sends a GET with neither.
        Map actualParams = (mask & 4) != 0 ? MapsKt.emptyMap() : params;
        Map actualHeaders = (mask & 8) != 0 ? MapsKt.emptyMap() : headers;
        Intrinsics.checkNotNullParameter($this$getAndDeserialize, "<this>");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(path, "path");
        final String raw = $this$getAndDeserialize.getRaw(host, path, actualParams, actualHeaders);
        Gson gson = NetworkUtils.getGson();
        Intrinsics.needClassReification();
        return gson.fromJson(raw, new RawDeserializeTypeToken().getType());
    }

    public static final <T> T postAndDeserialize(
            NetworkClient $this$postAndDeserialize,
            String host,
            String path,
            Map<java.lang.String, ? extends Object> params,
            JsonObject data,
            Map<java.lang.String, java.lang.String> headers
    ) {
        Intrinsics.checkNotNullParameter($this$postAndDeserialize, "<this>");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(path, "path");
        // data is checked as well, since postJsonRaw takes the body as non-null; params and
        // headers may still be null.
        Intrinsics.checkNotNullParameter(data, "data");
        final String raw = $this$postAndDeserialize.postJsonRaw(host, path, params, data, headers);
        Gson gson = NetworkUtils.getGson();
        Intrinsics.needClassReification();
        return gson.fromJson(raw, new PostDeserializeTypeToken().getType());
    }

    public static Object postAndDeserialize$default(NetworkClient $this$postAndDeserialize, String host, String path, Map params, JsonObject data, Map headers, int mask, Object marker) {
        Map actualParams = (mask & 4) != 0 ? MapsKt.emptyMap() : params;
        // For POST the bits are 4 params, 8 data and 0x10 headers. An omitted body becomes an
        // empty JsonObject, so mask 8 posts {}. The later null check on actualData then runs
        // against that substituted object.
        JsonObject actualData = (mask & 8) != 0 ? new JsonObject() : data;
        Map actualHeaders = (mask & 0x10) != 0 ? MapsKt.emptyMap() : headers;
        Intrinsics.checkNotNullParameter($this$postAndDeserialize, "<this>");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(actualData, "data");
        final String raw = $this$postAndDeserialize.postJsonRaw(host, path, actualParams, actualData, actualHeaders);
        Gson gson = NetworkUtils.getGson();
        Intrinsics.needClassReification();
        return gson.fromJson(raw, new PostDeserializeTypeToken().getType());
    }
}
