/*
 * Static helpers that run one request on a NetworkClient and turn the raw string it returns into
 * an object using the client's own Gson. Each GET, POST and DELETE helper calls the matching raw
 * method, builds a Type from a TypeToken subclass, and hands both to Gson.fromJson. The
 * WithDefaults variants first swap the arguments flagged in a bitmask for empty defaults, then run
 * the same steps. parseJson skips the request and only deserializes.
 */
package account.net;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import kotlin.collections.MapsKt;

/** 发请求后用 Gson 反序列化响应的便捷方法。Kotlin: AccountNetDepend.kt */
@SourceDebugExtension("SMAP\nAccountNetDepend.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AccountNetDepend.kt\ncom/pelneren/yingshi/account/init/AccountNetDependKt\n*L\n1#1,56:1\n56#1:57\n56#1:58\n56#1:59\n*S KotlinDebug\n*F\n+ 1 AccountNetDepend.kt\ncom/pelneren/yingshi/account/init/AccountNetDependKt\n*L\n40#1:57\n46#1:58\n52#1:59\n*E\n")
public final class AccountNetDependKt {

    /**
     * GET 请求并反序列化响应。
     */
    public static final <T> T getJson(final NetworkClient this_, final String url, final Map<String, ?> params,
            final Map<String, String> headers) {
        // Only the client is null-checked. url, params and headers go to getRaw as given, and the
        // interface marks all three nullable.
        Intrinsics.checkNotNullParameter(this_, "<this>");
        // getRaw may return null, and Gson.fromJson returns null for a null string, so the result
        // can be null.
        String raw = this_.getRaw(url, params, headers);
        Gson gson = this_.getGson();
        Intrinsics.needClassReification();
        Type type = new GetJsonType().getType();
        return gson.fromJson(raw, type);
    }

    /**
     * Bit 2 of mask replaces params with an empty map and bit 4 does the same for headers; url is
     * never replaced. For example, mask 6 sends both as empty maps, while mask 4 keeps the
     * caller's params.
     */
    public static Object getJsonWithDefaults(NetworkClient networkClient, String url, Map params, Map headers, int mask,
                                             Object marker) {
        if ((mask & 2) != 0) {
            params = MapsKt.emptyMap();
        }
        if ((mask & 4) != 0) {
            headers = MapsKt.emptyMap();
        }
        Intrinsics.checkNotNullParameter(networkClient, "<this>");

        String raw = networkClient.getRaw(url, params, headers);
        Gson gson = networkClient.getGson();
        Intrinsics.needClassReification();
        Type type = new GetJsonType().getType();
        return gson.fromJson(raw, type);
    }

    /**
     * POST 请求 (含 body) 并反序列化响应。
     */
    public static final <T> T postJson(final NetworkClient this_, final String url, final Map<String, ?> params,
                                       final JsonObject data, final Map<String, String> headers) {
        Intrinsics.checkNotNullParameter(this_, "<this>");
        // data is checked here but params and headers are not, matching the interface, where only
        // data is non-null.
        Intrinsics.checkNotNullParameter(data, "data");
        String raw = this_.postJsonRaw(url, params, data, headers);
        Gson gson = this_.getGson();
        Intrinsics.needClassReification();
        Type type = new PostJsonType().getType();
        return gson.fromJson(raw, type);
    }

    public static Object postJsonWithDefaults(
            NetworkClient networkClient,
            String url,
            Map params,
            JsonObject data,
            Map headers,
            int mask,
            Object marker) {
        // POST has three defaultable arguments, so bits 2, 4 and 8 cover params, data and headers.
        // For mask 12 the body becomes a new empty JsonObject and headers an empty map, while
        // params stay as given.
        Map actualParams = (mask & 2) != 0 ? MapsKt.emptyMap() : params;
        JsonObject actualData = (mask & 4) != 0 ? new JsonObject() : data;
        Map actualHeaders = (mask & 8) != 0 ? MapsKt.emptyMap() : headers;
        Intrinsics.checkNotNullParameter(networkClient, "<this>");
        // This check runs after substitution, so a null data passes only when bit 4 has supplied
        // the empty object.
        Intrinsics.checkNotNullParameter(actualData, "data");
        String raw = networkClient.postJsonRaw(url, actualParams, actualData, actualHeaders);
        Gson gson = networkClient.getGson();
        Intrinsics.needClassReification();
        Type type = new PostJsonType().getType();
        return gson.fromJson(raw, type);
    }

    /**
     * DELETE 请求并反序列化响应。
     */
    public static final <T> T deleteJson(final NetworkClient this_, final String url, final Map<String, ?> params,
            final Map<String, String> headers) {
        Intrinsics.checkNotNullParameter(this_, "<this>");
        String raw = this_.deleteJsonRaw(url, params, headers);
        Gson gson = this_.getGson();
        Intrinsics.needClassReification();
        Type type = new DeleteJsonType().getType();
        return gson.fromJson(raw, type);
    }

    public static Object deleteJsonWithDefaults(NetworkClient networkClient, String url, Map params, Map headers, int mask,
                                                Object marker) {
        // Uses the same bit layout as the GET variant: 2 for params and 4 for headers.
        Map actualParams = (mask & 2) != 0 ? MapsKt.emptyMap() : params;
        Map actualHeaders = (mask & 4) != 0 ? MapsKt.emptyMap() : headers;
        Intrinsics.checkNotNullParameter(networkClient, "<this>");
        String raw = networkClient.deleteJsonRaw(url, actualParams, actualHeaders);
        Gson gson = networkClient.getGson();
        Intrinsics.needClassReification();
        Type type = new DeleteJsonType().getType();
        return gson.fromJson(raw, type);
    }

    /** string -> Gson 通用反序列化 */
    public static final <T> T parseJson(final NetworkClient this_, final String rawJson) {
        // No request is made; rawJson is parsed as given with the client's Gson.
        Intrinsics.checkNotNullParameter(this_, "<this>");
        Gson gson = this_.getGson();
        Intrinsics.needClassReification();
        Type type = new TypeToken<T>() {
        }.getType();
        return gson.fromJson(rawJson, type);
    }
}
