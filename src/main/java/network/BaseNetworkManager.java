/*
 * Holds the shared state of the network singleton and wraps ApiService calls in blocking helpers.
 * init stores the NetworkConfig and fills the shared interceptor list that ServiceFactory and
 * SseClient are built with. The URL lazies choose test or online addresses from the config, and
 * the ApiService lazies pair the factory with one of those URLs. Each typed helper turns query
 * values into strings, runs the Retrofit call on the calling thread with execute(), reads the
 * error body when the success body is null, and parses the text with the shared Gson. The Raw
 * helpers return the Response itself, and the static $default methods fill in omitted arguments
 * from a bit mask.
 */
package network;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

import network.interceptor.CommonParamsInterceptor;
import network.interceptor.LaneInterceptor;
import network.interceptor.ResponseProcessorInterceptor;
import network.interceptor.SignInterceptor;
import network.interceptor.TimeoutInterceptor;

import handler.ConfigSource;
import handler.RequestHandler;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import service.Callback;
import service.ServiceFactory;

import network.sse.SseClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import api.ApiService;

import netconfig.NetworkConfig;
import netconfig.CommonParamsProvider;
import netlog.NetworkLogger;

import threading.BlockingCall;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.MapsKt;

/**
 * The state and blocking helpers of the process-wide NetworkManager object (NetworkManager.kt,
 * whose INSTANCE Java callers use), wrapping ApiService calls. Call init
 * before any getter that reads config. The URL, service, Gson, context and ConfigSource lazies all
 * read getConfig(), which throws until a config is set, and each keeps its first value for the
 * life of the process.
 */
@SourceDebugExtension("SMAP\nNetworkManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NetworkManager.kt\ncom/pelneren/yingshi/network/NetworkManager\n+ 2 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 5 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n*L\n1#1,472:1\n462#2:473\n412#2:474\n462#2:479\n412#2:480\n462#2:485\n412#2:486\n462#2:491\n412#2:492\n462#2:493\n412#2:494\n462#2:499\n412#2:500\n462#2:505\n412#2:506\n462#2:507\n412#2:508\n462#2:513\n412#2:514\n462#2:515\n412#2:516\n462#2:521\n412#2:522\n462#2:527\n412#2:528\n462#2:529\n412#2:530\n462#2:535\n412#2:536\n462#2:538\n412#2:539\n462#2:544\n412#2:545\n462#2:546\n412#2:547\n462#2:552\n412#2:553\n462#2:558\n412#2:559\n1246#3,4:475\n1246#3,4:481\n1246#3,4:487\n1246#3,4:495\n1246#3,4:501\n1246#3,4:509\n1246#3,4:517\n1246#3,4:523\n1246#3,4:531\n1246#3,4:540\n1246#3,4:548\n1246#3,4:554\n1#4:537\n126#5:560\n153#5,3:561\n*S KotlinDebug\n*F\n+ 1 NetworkManager.kt\ncom/pelneren/yingshi/network/NetworkManager\n*L\n124#1:473\n124#1:474\n148#1:479\n148#1:480\n173#1:485\n173#1:486\n173#1:491\n173#1:492\n202#1:493\n202#1:494\n224#1:499\n224#1:500\n224#1:505\n224#1:506\n252#1:507\n252#1:508\n252#1:513\n252#1:514\n280#1:515\n280#1:516\n306#1:521\n306#1:522\n306#1:527\n306#1:528\n334#1:529\n334#1:530\n334#1:535\n334#1:536\n364#1:538\n364#1:539\n364#1:544\n364#1:545\n393#1:546\n393#1:547\n421#1:552\n421#1:553\n421#1:558\n421#1:559\n124#1:475,4\n148#1:481,4\n173#1:487,4\n202#1:495,4\n224#1:501,4\n252#1:509,4\n280#1:517,4\n306#1:523,4\n334#1:531,4\n364#1:540,4\n393#1:548,4\n421#1:554,4\n460#1:560\n460#1:561,3\n*E\n")
public class BaseNetworkManager {
    // Tag passed with every log call made by this class, so all network log lines can be filtered
    // by one name.
    @NonNull
    public static final String TAG = "NetworkManager";
    // Null until init or setConfig runs. getConfig throws while it is null, and every lazy below
    // reads it through getConfig, so none of them may be touched first.
    public static NetworkConfig config;
    // Set as the last step of init. A second init returns at once, so the interceptor list is not
    // appended to twice and the first config stays in place.
    public static boolean initialized;

    // One list shared by every client: serviceFactory_delegate$lambda$0 and
    // syncStore_delegate$lambda$9 both pass this same object on. init fills it, appending the
    // config's own interceptors first and then the built-in ones, in a fixed order.
    @NonNull
    public static final List<Interceptor> interceptors = new ArrayList<>();

    // Built on first use from the shared interceptor list and cached after that. Every ApiService
    // below is created through this one factory.
    @NonNull
    public static final Lazy serviceFactory$delegate = LazyKt.lazy(() -> {
        return serviceFactory_delegate$lambda$0();
    });

    // Chosen once, on first read, from isOnlineEnv. Changing the config's environment later does
    // not move any client that was already built.
    @NonNull
    public static final Lazy baseUrl$delegate = LazyKt.lazy(() -> {
        return baseUrl_delegate$lambda$1();
    });

    // Cached like baseUrl; only getPrimaryService reads it, to build the service that
    // postJsonRelink calls.
    @NonNull
    public static final Lazy primaryUrl$delegate = LazyKt.lazy(() -> {
        return primaryUrl_delegate$lambda$2();
    });

    // Cached like the other URLs. Nothing in this class reads it except its own getter.
    @NonNull
    public static final Lazy secondaryUrl$delegate = LazyKt.lazy(() -> {
        return secondaryUrl_delegate$lambda$3();
    });

    // The config's Gson, captured on first use. Every typed helper parses with this one instance.
    @NonNull
    public static final Lazy gson$delegate = LazyKt.lazy(() -> {
        return gson_delegate$lambda$4();
    });

    // The Android Context taken from the config on first read and kept for the life of the
    // process.
    @NonNull
    public static final Lazy context$delegate = LazyKt.lazy(() -> {
        return context_delegate$lambda$5();
    });

    // Service on the base URL. Every helper here goes through it, except downloadFile, which uses
    // localService, and postJsonRelink, which uses primaryService.
    @NonNull
    public static final Lazy apiService$delegate = LazyKt.lazy(() -> {
        return apiService_delegate$lambda$6();
    });

    @NonNull
    public static final Lazy localService$delegate = LazyKt.lazy(() -> {
        return localService_delegate$lambda$7();
    });

    // Service on the primary URL, used only by postJsonRelink.
    @NonNull
    public static final Lazy primaryService$delegate = LazyKt.lazy(() -> {
        return primaryService_delegate$lambda$8();
    });

    // The only lazy that names its thread mode explicitly. The SseClient gets the base URL and the
    // shared interceptor list, and it is built once.
    @NonNull
    public static final Lazy syncStore$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
        return syncStore_delegate$lambda$9();
    });

    // Wraps the config. init passes it to ResponseProcessorInterceptor, and getHandlers reads its
    // handler map.
    @NonNull
    public static final Lazy configSource$delegate = LazyKt.lazy(() -> {
        return configSource_delegate$lambda$10();
    });

    // Fills in omitted arguments for executeGet. Bit 2 covers params, 4 headers and 8 callback;
    // url (bit 1) never gets a default. For example, a call with only a url passes mask 14
    // (2|4|8), which gives empty params, empty headers and a null callback.
    public static /* synthetic */ Response executeGet$default(NetworkManager networkManager, String url, Map params, Map headers, Callback callback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            params = MapsKt.emptyMap();
        }
        if ((mask & 4) != 0) {
            headers = MapsKt.emptyMap();
        }
        if ((mask & 8) != 0) {
            callback = null;
        }
        return networkManager.executeGet(url, params, headers, callback);
    }

    // Default filler for postJson. Bit 2 covers params, 4 data, 8 headers and 0x10 callback. It
    // then runs the same request as postJson directly in its own body rather than calling
    // postJson, so a change to one must be made to the other as well.
    public static /* synthetic */ Object postJson$default(NetworkManager networkManager, String urlPath, Map params, JsonObject data, Map headers, Callback callback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            params = MapsKt.emptyMap();
        }
        if ((mask & 4) != 0) {
            data = new JsonObject();
        }
        if ((mask & 8) != 0) {
            headers = MapsKt.emptyMap();
        }
        Object result = null;
        if ((mask & 0x10) != 0) {
            callback = null;
        }
        // Checked after defaults and outside the try block. A null data with bit 4 clear therefore
        // throws to the caller instead of producing a null result.
        Intrinsics.checkNotNullParameter(data, "data");
        try {
            ApiService apiService = networkManager.getApiService();
            Map map;
            // Each value becomes its toString(). A null value throws a NullPointerException here,
            // which the catch turns into a null result. For example, {"page": 2} is sent as
            // page=2.
            if (params != null) {
                LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(params.size()));
                for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                    linkedHashMap.put(entry.getKey(), entry.getValue().toString());
                }
                map = linkedHashMap;
            } else {
                map = null;
            }
            // execute() blocks the calling thread until the response arrives or the call fails.
            Response response = apiService.postJson(urlPath, map, data, headers, callback).execute();
            String body = (String) response.body();
            // When the success body is null, the error body's text is parsed instead. An error
            // response that carries JSON therefore still reaches the caller as a parsed T.
            if (body == null) {
                ResponseBody errorBody = response.errorBody();
                body = errorBody != null ? errorBody.string() : null;
            }
            Intrinsics.reifiedOperationMarker(4, "T");
            Gson gson = networkManager.getGson();
            Intrinsics.needClassReification();
            // Gson returns null for null input, so a response with neither a body nor an error
            // body gives a null result without throwing.
            result = gson.fromJson(body, new PostJsonResultToken().getType());
        } catch (Exception e) {
            e.printStackTrace();
            // The stack trace goes to the config logger, at priority 6, only when the config is
            // not in the online environment. In the online environment it is printed to stderr
            // only.
            if (!networkManager.getConfig().isOnlineEnv()) {
                NetworkConfig logger = networkManager.getConfig();
                String stackTraceString = Log.getStackTraceString(e);
                Intrinsics.checkNotNullExpressionValue(stackTraceString, "getStackTraceString(...)");
                logger.log(6, TAG, stackTraceString);
            }
        }
        return result;
    }

    // Default filler for postFormData, with bits 2 params, 4 data, 8 headers and 0x10 callback. It
    // then repeats the postFormData body inline.
    public static /* synthetic */ Object postFormData$default(NetworkManager networkManager, String urlPath, Map params, Map data, Map headers, Callback callback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            params = MapsKt.emptyMap();
        }
        if ((mask & 4) != 0) {
            data = MapsKt.emptyMap();
        }
        if ((mask & 8) != 0) {
            headers = MapsKt.emptyMap();
        }
        Object result = null;
        if ((mask & 0x10) != 0) {
            callback = null;
        }
        try {
            ApiService apiService = networkManager.getApiService();
            Map map;
            if (params != null) {
                LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(params.size()));
                for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                    linkedHashMap.put(entry.getKey(), entry.getValue().toString());
                }
                map = linkedHashMap;
            } else {
                map = null;
            }
            // The form fields in data go through without conversion. Only the query params were
            // turned into strings above.
            Response response = apiService.postFormData(urlPath, map, data, headers, callback).execute();
            String body = (String) response.body();
            if (body == null) {
                ResponseBody errorBody = response.errorBody();
                body = errorBody != null ? errorBody.string() : null;
            }
            Intrinsics.reifiedOperationMarker(4, "T");
            Gson gson = networkManager.getGson();
            Intrinsics.needClassReification();
            result = gson.fromJson(body, new PostFormDataResultToken().getType());
        } catch (Exception e) {
            e.printStackTrace();
            if (!networkManager.getConfig().isOnlineEnv()) {
                NetworkConfig logger = networkManager.getConfig();
                String stackTraceString = Log.getStackTraceString(e);
                Intrinsics.checkNotNullExpressionValue(stackTraceString, "getStackTraceString(...)");
                logger.log(6, TAG, stackTraceString);
            }
        }
        return result;
    }

    // Default filler for putJson, with the same bits as postJson$default. A missing data becomes
    // an empty JsonObject, so the request sends an empty JSON object.
    public static /* synthetic */ Object putJson$default(NetworkManager networkManager, String urlPath, Map params, JsonObject data, Map headers, Callback callback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            params = MapsKt.emptyMap();
        }
        if ((mask & 4) != 0) {
            data = new JsonObject();
        }
        if ((mask & 8) != 0) {
            headers = MapsKt.emptyMap();
        }
        Object result = null;
        if ((mask & 0x10) != 0) {
            callback = null;
        }
        Intrinsics.checkNotNullParameter(data, "data");
        try {
            ApiService apiService = networkManager.getApiService();
            Map map;
            if (params != null) {
                LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(params.size()));
                for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                    linkedHashMap.put(entry.getKey(), entry.getValue().toString());
                }
                map = linkedHashMap;
            } else {
                map = null;
            }
            // Same flow as postJson, except that it calls the PUT endpoint.
            Response response = apiService.putJson(urlPath, map, data, headers, callback).execute();
            String body = (String) response.body();
            if (body == null) {
                ResponseBody errorBody = response.errorBody();
                body = errorBody != null ? errorBody.string() : null;
            }
            Intrinsics.reifiedOperationMarker(4, "T");
            Gson gson = networkManager.getGson();
            Intrinsics.needClassReification();
            result = gson.fromJson(body, new PutJsonResultToken().getType());
        } catch (Exception e) {
            e.printStackTrace();
            if (!networkManager.getConfig().isOnlineEnv()) {
                NetworkConfig logger = networkManager.getConfig();
                String stackTraceString = Log.getStackTraceString(e);
                Intrinsics.checkNotNullExpressionValue(stackTraceString, "getStackTraceString(...)");
                logger.log(6, TAG, stackTraceString);
            }
        }
        return result;
    }

    // Default filler for postJsonRelink. Bit 8 gives a new HashMap rather than an empty immutable
    // map, because the body below puts a header into it.
    public static /* synthetic */ Object postJsonRelink$default(NetworkManager networkManager, String urlPath, Map params, JsonElement data, Map headers, int mask, Object marker) {
        if ((mask & 2) != 0) {
            params = MapsKt.emptyMap();
        }
        if ((mask & 4) != 0) {
            data = new JsonObject();
        }
        if ((mask & 8) != 0) {
            // Must stay mutable: an immutable map would throw on the put below, and the call would
            // end up as a logged null.
            headers = new HashMap<>();
        }
        Intrinsics.checkNotNullParameter(data, "data");
        Object result = null;
        try {
            if (headers != null) {
                // Added to the caller's own map, so the caller sees this entry afterwards. A map
                // passed in that rejects put makes the whole call return null.
                headers.put("lone-timeout", "1");
            }
            // Goes to the primary URL rather than the base URL.
            ApiService primaryService = networkManager.getPrimaryService();
            Map map;
            if (params != null) {
                LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(params.size()));
                for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                    linkedHashMap.put(entry.getKey(), entry.getValue().toString());
                }
                map = linkedHashMap;
            } else {
                map = null;
            }
            Response response = primaryService.postJsonRelink(urlPath, map, data, headers).execute();
            // Unlike the other typed helpers, there is no fallback to the error body here. A
            // non-successful response leaves body null, and so the result is null.
            String body = (String) response.body();
            Intrinsics.reifiedOperationMarker(4, "T");
            Gson gson = networkManager.getGson();
            Intrinsics.needClassReification();
            result = gson.fromJson(body, new PostJsonRelinkResultToken().getType());
        } catch (Exception e) {
            // Logged in every environment, with the message and URL but no stack trace.
            networkManager.getConfig().log(6, TAG, "NetworkManager postJsonRelink() error! Msg:" + e.getMessage() + " Url:" + urlPath);
        }
        return result;
    }

    // Default filler for putJsonRaw, with bits 2 params, 4 data, 8 headers and 0x10 callback. It
    // delegates directly, so putJsonRaw's own checks apply.
    public static /* synthetic */ Response putJsonRaw$default(NetworkManager networkManager, String url, Map params, JsonObject data, Map headers, Callback callback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            params = MapsKt.emptyMap();
        }
        if ((mask & 4) != 0) {
            data = new JsonObject();
        }
        if ((mask & 8) != 0) {
            headers = MapsKt.emptyMap();
        }
        if ((mask & 0x10) != 0) {
            callback = null;
        }
        return networkManager.putJsonRaw(url, params, data, headers, callback);
    }

    // Default filler for uploadFiles. Bit 2 covers headers, 4 params, 8 partMap, 0x10 files (no
    // default) and 0x20 callback. For example, mask 0x2E defaults everything except urlPath and
    // files.
    public static /* synthetic */ Object uploadFiles$default(NetworkManager networkManager, String urlPath, Map headers, Map params, Map partMap, MultipartBody.Part[] files, Callback callback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            headers = MapsKt.emptyMap();
        }
        if ((mask & 4) != 0) {
            params = MapsKt.emptyMap();
        }
        if ((mask & 8) != 0) {
            partMap = MapsKt.emptyMap();
        }
        Object result = null;
        if ((mask & 0x20) != 0) {
            callback = null;
        }
        // Both checks run before the try block, so a null partMap or files array is thrown to the
        // caller and not caught.
        Intrinsics.checkNotNullParameter(partMap, "partMap");
        Intrinsics.checkNotNullParameter(files, "files");
        try {
            ApiService apiService = networkManager.getApiService();
            // An empty params map and a null one are treated the same, and both lead to an empty
            // query map further down.
            if (params == null || params.isEmpty()) {
                params = null;
            }
            Map queryMap;
            if (params != null) {
                LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(params.size()));
                for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                    linkedHashMap.put(entry.getKey(), entry.getValue().toString());
                }
                queryMap = linkedHashMap;
            } else {
                queryMap = MapsKt.emptyMap();
            }
            // The files array is copied before it is handed over as the varargs parts, so the
            // callee never holds the caller's array.
            Response response = apiService.uploadFiles(urlPath, headers, queryMap, partMap, callback, (MultipartBody.Part[]) Arrays.copyOf(files, files.length)).execute();
            String body = (String) response.body();
            if (body == null) {
                ResponseBody errorBody = response.errorBody();
                body = errorBody != null ? errorBody.string() : null;
            }
            Intrinsics.reifiedOperationMarker(4, "T");
            Gson gson = networkManager.getGson();
            Intrinsics.needClassReification();
            result = gson.fromJson(body, new UploadFilesResultToken().getType());
        } catch (Exception e) {
            e.printStackTrace();
            NetworkConfig logger = networkManager.getConfig();
            String stackTraceString = Log.getStackTraceString(e);
            Intrinsics.checkNotNullExpressionValue(stackTraceString, "getStackTraceString(...)");
            // Logged at priority 4 in every environment, unlike the other typed helpers, which log
            // at 6 and only off the online environment.
            logger.log(4, TAG, stackTraceString);
        }
        return result;
    }

    // Default filler for uploadFilesRaw, with the same bit layout as uploadFiles$default. It
    // delegates after filling the defaults.
    public static /* synthetic */ Response uploadFilesRaw$default(NetworkManager networkManager, String urlPath, Map headers, Map params, Map partMap, MultipartBody.Part[] files, Callback callback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            headers = MapsKt.emptyMap();
        }
        if ((mask & 4) != 0) {
            params = MapsKt.emptyMap();
        }
        if ((mask & 8) != 0) {
            partMap = MapsKt.emptyMap();
        }
        if ((mask & 0x20) != 0) {
            callback = null;
        }
        return networkManager.uploadFilesRaw(urlPath, headers, params, partMap, files, callback);
    }

    // Default filler for postForm, with bits 2 params, 4 data, 8 headers and 0x10 callback. It
    // repeats the postForm body inline.
    public static /* synthetic */ Object postForm$default(NetworkManager networkManager, String urlPath, Map params, Map data, Map headers, Callback callback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            params = MapsKt.emptyMap();
        }
        if ((mask & 4) != 0) {
            data = MapsKt.emptyMap();
        }
        if ((mask & 8) != 0) {
            headers = MapsKt.emptyMap();
        }
        Object result = null;
        if ((mask & 0x10) != 0) {
            callback = null;
        }
        try {
            ApiService apiService = networkManager.getApiService();
            Map map;
            if (params != null) {
                LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(params.size()));
                for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                    linkedHashMap.put(entry.getKey(), entry.getValue().toString());
                }
                map = linkedHashMap;
            } else {
                map = null;
            }
            Response response = apiService.postForm(urlPath, map, data, headers, callback).execute();
            String body = (String) response.body();
            if (body == null) {
                ResponseBody errorBody = response.errorBody();
                body = errorBody != null ? errorBody.string() : null;
            }
            Intrinsics.reifiedOperationMarker(4, "T");
            Gson gson = networkManager.getGson();
            Intrinsics.needClassReification();
            result = gson.fromJson(body, new PostFormResultToken().getType());
        } catch (Exception e) {
            e.printStackTrace();
            if (!networkManager.getConfig().isOnlineEnv()) {
                NetworkConfig logger = networkManager.getConfig();
                String stackTraceString = Log.getStackTraceString(e);
                Intrinsics.checkNotNullExpressionValue(stackTraceString, "getStackTraceString(...)");
                logger.log(6, TAG, stackTraceString);
            }
        }
        return result;
    }

    // Default filler for postFormRaw, with the same bits as postForm$default. It delegates once
    // the defaults are filled.
    public static /* synthetic */ Response postFormRaw$default(NetworkManager networkManager, String urlPath, Map params, Map data, Map headers, Callback callback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            params = MapsKt.emptyMap();
        }
        if ((mask & 4) != 0) {
            data = MapsKt.emptyMap();
        }
        if ((mask & 8) != 0) {
            headers = MapsKt.emptyMap();
        }
        if ((mask & 0x10) != 0) {
            callback = null;
        }
        return networkManager.postFormRaw(urlPath, params, data, headers, callback);
    }

    // Default filler for getJson, with bits 2 params, 4 headers and 8 callback. It then repeats
    // getJson's request and parse inline.
    public static /* synthetic */ Object getJson$default(NetworkManager networkManager, String url, Map params, Map headers, Callback callback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            params = MapsKt.emptyMap();
        }
        if ((mask & 4) != 0) {
            headers = MapsKt.emptyMap();
        }
        Object result = null;
        if ((mask & 8) != 0) {
            callback = null;
        }
        try {
            ApiService apiService = networkManager.getApiService();
            Map map;
            if (params != null) {
                LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(params.size()));
                for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                    linkedHashMap.put(entry.getKey(), entry.getValue().toString());
                }
                map = linkedHashMap;
            } else {
                map = null;
            }
            Response response = apiService.getJson(url, map, headers, callback).execute();
            String body = (String) response.body();
            if (body == null) {
                ResponseBody errorBody = response.errorBody();
                body = errorBody != null ? errorBody.string() : null;
            }
            Intrinsics.reifiedOperationMarker(4, "T");
            Gson gson = networkManager.getGson();
            Intrinsics.needClassReification();
            result = gson.fromJson(body, new GetJsonResultToken().getType());
        } catch (Exception e) {
            e.printStackTrace();
            if (!networkManager.getConfig().isOnlineEnv()) {
                NetworkConfig logger = networkManager.getConfig();
                String stackTraceString = Log.getStackTraceString(e);
                Intrinsics.checkNotNullExpressionValue(stackTraceString, "getStackTraceString(...)");
                logger.log(6, TAG, stackTraceString);
            }
        }
        return result;
    }

    // Default filler for getJsonWithHeaders, with the same bits as getJson$default. The body is
    // repeated inline.
    public static /* synthetic */ Object getJsonWithHeaders$default(NetworkManager networkManager, String url, Map params, Map headers, Callback callback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            params = MapsKt.emptyMap();
        }
        if ((mask & 4) != 0) {
            headers = MapsKt.emptyMap();
        }
        Object result = null;
        if ((mask & 8) != 0) {
            callback = null;
        }
        try {
            ApiService apiService = networkManager.getApiService();
            Map map;
            if (params != null) {
                LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(params.size()));
                for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                    linkedHashMap.put(entry.getKey(), entry.getValue().toString());
                }
                map = linkedHashMap;
            } else {
                map = null;
            }
            Map headerMap;
            // A null headers map is replaced by an empty map before the call, so the endpoint
            // never receives null here.
            if (headers == null) {
                headerMap = MapsKt.emptyMap();
            } else {
                headerMap = headers;
            }
            Response response = apiService.getJsonWithHeaders(url, map, headerMap, callback).execute();
            String body = (String) response.body();
            if (body == null) {
                ResponseBody errorBody = response.errorBody();
                body = errorBody != null ? errorBody.string() : null;
            }
            Intrinsics.reifiedOperationMarker(4, "T");
            Gson gson = networkManager.getGson();
            Intrinsics.needClassReification();
            result = gson.fromJson(body, new GetJsonWithHeadersResultToken().getType());
        } catch (Exception e) {
            e.printStackTrace();
            if (!networkManager.getConfig().isOnlineEnv()) {
                NetworkConfig logger = networkManager.getConfig();
                String stackTraceString = Log.getStackTraceString(e);
                Intrinsics.checkNotNullExpressionValue(stackTraceString, "getStackTraceString(...)");
                logger.log(6, TAG, stackTraceString);
            }
        }
        return result;
    }

    // Needs config to be set. init triggers it through getConfigSource, and that is only safe
    // because setConfig has already run by then.
    public static final ConfigSource configSource_delegate$lambda$10() {
        return new ConfigSource(NetworkManager.INSTANCE.getConfig());
    }

    // Reading this lazy also builds serviceFactory and primaryUrl if neither has been read yet.
    public static final ApiService primaryService_delegate$lambda$8() {
        NetworkManager networkManager = NetworkManager.INSTANCE;
        return (ApiService) networkManager.getServiceFactory().createService(networkManager.getPrimaryUrl(), ApiService.class);
    }

    // Picks the test address when isOnlineEnv is false and the online address otherwise. The
    // answer is cached by primaryUrl$delegate.
    public static final String primaryUrl_delegate$lambda$2() {
        NetworkManager networkManager = NetworkManager.INSTANCE;
        return !networkManager.getConfig().isOnlineEnv() ? networkManager.getConfig().getTestPrimaryUrl() : networkManager.getConfig().getOnlinePrimaryUrl();
    }

    public static final String secondaryUrl_delegate$lambda$3() {
        NetworkManager networkManager = NetworkManager.INSTANCE;
        return !networkManager.getConfig().isOnlineEnv() ? networkManager.getConfig().getTestSecondaryUrl() : networkManager.getConfig().getOnlineSecondaryUrl();
    }

    // Receives the shared interceptor list object itself, so its contents depend on whether init
    // has run by the time this factory is built.
    public static final ServiceFactory serviceFactory_delegate$lambda$0() {
        return new ServiceFactory(interceptors);
    }

    // Reads the base URL, which needs config, and shares the same interceptor list with the
    // factory.
    public static final SseClient syncStore_delegate$lambda$9() {
        return new SseClient(NetworkManager.INSTANCE.getBaseUrl(), interceptors);
    }

    public static final ApiService apiService_delegate$lambda$6() {
        NetworkManager networkManager = NetworkManager.INSTANCE;
        return (ApiService) networkManager.getServiceFactory().createService(networkManager.getBaseUrl(), ApiService.class);
    }

    // Example: isOnlineEnv false gives getTestBaseUrl(); true gives getOnlineBaseUrl().
    public static final String baseUrl_delegate$lambda$1() {
        NetworkManager networkManager = NetworkManager.INSTANCE;
        return !networkManager.getConfig().isOnlineEnv() ? networkManager.getConfig().getTestBaseUrl() : networkManager.getConfig().getOnlineBaseUrl();
    }

    // Uses createServiceAt rather than createService, with a fixed base address instead of one
    // from the config.
    public static final ApiService localService_delegate$lambda$7() {
        return (ApiService) NetworkManager.INSTANCE.getServiceFactory().createServiceAt("http://localhost/", ApiService.class);
    }

    public static final Context context_delegate$lambda$5() {
        return NetworkManager.INSTANCE.getConfig().getContext();
    }

    public static final Gson gson_delegate$lambda$4() {
        return NetworkManager.INSTANCE.getConfig().getGson();
    }

    // Blocking download through the localhost service. It returns the body only for a successful
    // response. A non-success status or an exception gives null and nothing is logged to the
    // config. The caller must close the ResponseBody it receives.
    @Nullable
    @BlockingCall
    public final ResponseBody downloadFile(@NonNull String url, @Nullable Callback callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            Response<ResponseBody> response = getLocalService().downloadFile(url, callback).execute();
            if (response.isSuccessful()) {
                return response.body();
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Returns the raw Response of the headers GET endpoint, with the query values converted to
    // strings. Unlike getJsonWithHeaders, it passes headers through as given, which may be null,
    // and it does not parse anything.
    @Nullable
    @BlockingCall
    public final Response<String> executeGet(@Nullable String url, @Nullable Map<String, ? extends Object> params, @Nullable Map<String, String> headers, @Nullable Callback callback) {
        try {
            ApiService apiService = getApiService();
            Map<String, String> map;
            if (params != null) {
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(params.size()));
                for (Map.Entry<String, ? extends Object> entry : params.entrySet()) {
                    linkedHashMap.put(entry.getKey(), entry.getValue().toString());
                }
                map = linkedHashMap;
            } else {
                map = null;
            }
            return apiService.getJsonWithHeaders(url, map, headers, callback).execute();
        } catch (Exception e) {
            e.printStackTrace();
            if (!getConfig().isOnlineEnv()) {
                NetworkConfig logger = getConfig();
                String stackTraceString = Log.getStackTraceString(e);
                Intrinsics.checkNotNullExpressionValue(stackTraceString, "getStackTraceString(...)");
                logger.log(6, TAG, stackTraceString);
            }
            // Both a failed call and a failed conversion of a query value end up here as null. A
            // caller cannot tell a network failure from bad input.
            return null;
        }
    }

    public final ConfigSource getConfigSource() {
        return (ConfigSource) configSource$delegate.getValue();
    }

    // Copies the values of the ConfigSource's handler map into a new list, in that map's iteration
    // order, dropping the keys. An empty map gives an empty list.
    @NonNull
    public final List<RequestHandler> getHandlers() {
        Map handlers = getConfigSource().getHandlers();
        ArrayList<RequestHandler> arrayList = new ArrayList<>(handlers.size());
        for (Map.Entry entry : (Set<Map.Entry>) handlers.entrySet()) {
            arrayList.add((RequestHandler) entry.getValue());
        }
        return arrayList;
    }

    @NonNull
    public final String getBaseUrl() {
        return (String) baseUrl$delegate.getValue();
    }

    // Service on the fixed localhost base, built on first call.
    public final ApiService getLocalService() {
        return (ApiService) localService$delegate.getValue();
    }

    @NonNull
    public final ApiService getPrimaryService() {
        return (ApiService) primaryService$delegate.getValue();
    }

    // The first read fixes the value for the life of the process.
    public final String getPrimaryUrl() {
        return (String) primaryUrl$delegate.getValue();
    }

    @NonNull
    public final String getSecondaryUrl() {
        return (String) secondaryUrl$delegate.getValue();
    }

    // The first call builds the factory from whatever interceptors the shared list holds at that
    // moment.
    public final ServiceFactory getServiceFactory() {
        return (ServiceFactory) serviceFactory$delegate.getValue();
    }

    @NonNull
    public final SseClient getSyncStore() {
        return (SseClient) syncStore$delegate.getValue();
    }

    // Runs once: later calls return at once, even if they pass a different config. It stores the
    // config first and then appends interceptors to the shared list.
    public final void init(@NonNull NetworkConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        if (initialized) {
            return;
        }
        // Must come first: the log call below and getConfigSource in the interceptor setup both
        // read the stored config.
        NetworkManager.INSTANCE.setConfig(config);
        config.log(3, TAG, "Init network onlineEnv:" + config.isOnlineEnv());
        // The config's own interceptors go in first, and the built-in ones follow in this fixed
        // order: common params, signing, response processing, lane, and timeout.
        interceptors.addAll(config.getInterceptors());
        interceptors.add(new CommonParamsInterceptor(config));
        interceptors.add(new SignInterceptor());
        interceptors.add(new ResponseProcessorInterceptor(getConfigSource()));
        interceptors.add(new LaneInterceptor(config));
        interceptors.add(new TimeoutInterceptor());
        // Set only after the list is complete. If any step above throws, the flag stays false and
        // the list may already hold a partial set.
        initialized = true;
    }

    // Builds a service for any domain through the shared factory. This class keeps no cache of
    // these, so each call asks the factory again.
    @NonNull
    public final ApiService createService(@NonNull String domain) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        return (ApiService) getServiceFactory().createService(domain, ApiService.class);
    }

    // Blocking GET parsed into T. The flow is: convert query values to strings, execute, use the
    // error body if the success body is null, and parse with the shared Gson. Any exception inside
    // the try block gives null.
    @BlockingCall
    public final <T> T getJson(String url, Map<String, ? extends Object> params, Map<String, String> headers, Callback callback) {
        Object result = null;
        try {
            ApiService apiService = getApiService();
            Map<String, String> map;
            if (params != null) {
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(params.size()));
                for (Map.Entry<String, ? extends Object> entry : params.entrySet()) {
                    linkedHashMap.put(entry.getKey(), entry.getValue().toString());
                }
                map = linkedHashMap;
            } else {
                map = null;
            }
            Response<String> response = apiService.getJson(url, map, headers, callback).execute();
            String body = response.body();
            if (body == null) {
                ResponseBody errorBody = response.errorBody();
                body = errorBody != null ? errorBody.string() : null;
            }
            Intrinsics.reifiedOperationMarker(4, "T");
            Gson gson = getGson();
            Intrinsics.needClassReification();
            result = gson.fromJson(body, new GetJsonResultToken().getType());
        } catch (Exception e) {
            e.printStackTrace();
            if (!getConfig().isOnlineEnv()) {
                NetworkConfig logger = getConfig();
                String stackTraceString = Log.getStackTraceString(e);
                Intrinsics.checkNotNullExpressionValue(stackTraceString, "getStackTraceString(...)");
                logger.log(6, TAG, stackTraceString);
            }
        }
        return (T) result;
    }

    // Same as getJson but calls the headers endpoint, and it replaces a null headers map with an
    // empty one first.
    @BlockingCall
    public final <T> T getJsonWithHeaders(String url, Map<String, ? extends Object> params, Map<String, String> headers, Callback callback) {
        Object result = null;
        try {
            ApiService apiService = getApiService();
            Map<String, String> map;
            if (params != null) {
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(params.size()));
                for (Map.Entry<String, ? extends Object> entry : params.entrySet()) {
                    linkedHashMap.put(entry.getKey(), entry.getValue().toString());
                }
                map = linkedHashMap;
            } else {
                map = null;
            }
            Map<String, String> headerMap;
            if (headers == null) {
                headerMap = MapsKt.emptyMap();
            } else {
                headerMap = headers;
            }
            Response<String> response = apiService.getJsonWithHeaders(url, map, headerMap, callback).execute();
            String body = response.body();
            if (body == null) {
                ResponseBody errorBody = response.errorBody();
                body = errorBody != null ? errorBody.string() : null;
            }
            Intrinsics.reifiedOperationMarker(4, "T");
            Gson gson = getGson();
            Intrinsics.needClassReification();
            result = gson.fromJson(body, new GetJsonWithHeadersResultToken().getType());
        } catch (Exception e) {
            e.printStackTrace();
            if (!getConfig().isOnlineEnv()) {
                NetworkConfig logger = getConfig();
                String stackTraceString = Log.getStackTraceString(e);
                Intrinsics.checkNotNullExpressionValue(stackTraceString, "getStackTraceString(...)");
                logger.log(6, TAG, stackTraceString);
            }
        }
        return (T) result;
    }

    @NonNull
    public final ApiService getApiService() {
        return (ApiService) apiService$delegate.getValue();
    }

    // Throws UninitializedPropertyAccessException while config is null, so the return null that
    // follows is never reached.
    @NonNull
    public final NetworkConfig getConfig() {
        NetworkConfig logger = config;
        if (logger != null) {
            return logger;
        }
        Intrinsics.throwUninitializedPropertyAccessException("config");
        return null;
    }

    // The first read fixes the Context, and later config changes are not seen.
    @NonNull
    public final Context getContext() {
        return (Context) context$delegate.getValue();
    }

    // Where the network layer logs: the config itself.
    @NonNull
    public final NetworkLogger getLogger() {
        return getConfig();
    }

    // Read fresh from the config on every call rather than cached.
    @NonNull
    public final CommonParamsProvider getCommonParamsProvider() {
        return getConfig().getCommonParamsProvider();
    }

    // The host requests go to: the base URL of the current environment.
    @NonNull
    public final String getDomain() {
        return getBaseUrl();
    }

    // Raw JSON POST: the response as it came, or null when the call throws.
    @Nullable
    @BlockingCall
    public final Response<String> post(@NonNull String url, @Nullable Map<String, ? extends Object> params, @NonNull JsonObject data, @Nullable Map<String, String> headers, @Nullable Callback callback) {
        try {
            // Unlike the other helpers, a null params map becomes an empty map instead of null.
            // String.valueOf also turns a null value into "null" rather than throwing. For
            // example, {"id": null} is sent as id=null.
            Map<String, String> map = new LinkedHashMap<>();
            if (params != null) {
                for (Map.Entry<String, ? extends Object> entry : params.entrySet()) {
                    map.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            // A null headers map is replaced by an empty one before the call.
            return getApiService().postJson(url, map, data, headers != null ? headers : MapsKt.emptyMap(), callback).execute();
        } catch (Exception e) {
            e.printStackTrace();
            if (!getConfig().isOnlineEnv()) {
                getConfig().log(6, TAG, Log.getStackTraceString(e));
            }
            return null;
        }
    }

    // Default-argument bridge for post: bit 2 params, 4 data, 8 headers, 0x10 callback.
    public static /* synthetic */ Response post$default(NetworkManager networkManager, String url, Map params, JsonObject data, Map headers, Callback callback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            params = MapsKt.emptyMap();
        }
        if ((mask & 4) != 0) {
            data = new JsonObject();
        }
        if ((mask & 8) != 0) {
            headers = MapsKt.emptyMap();
        }
        if ((mask & 0x10) != 0) {
            callback = null;
        }
        return networkManager.post(url, params, data, headers, callback);
    }

    // Returns the cached Gson. Reading it before init throws, because the lazy reads the config.
    @NonNull
    public final Gson getGson() {
        return (Gson) gson$delegate.getValue();
    }

    // Replaces only the stored config. Lazies that have already run keep the URLs, services, Gson
    // and Context they took from the earlier config.
    public final void setConfig(@NonNull NetworkConfig logger) {
        Intrinsics.checkNotNullParameter(logger, "<set-?>");
        config = logger;
    }

    // Blocking JSON POST whose response text is parsed into T. The data check runs before the try
    // block. Errors inside the try block are logged off the online environment and give null.
    @BlockingCall
    public final <T> T postJson(String urlPath, Map<String, ? extends Object> params, JsonObject data, Map<String, String> headers, Callback callback) {
        Intrinsics.checkNotNullParameter(data, "data");
        Object result = null;
        try {
            ApiService apiService = getApiService();
            Map<String, String> map;
            if (params != null) {
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(params.size()));
                for (Map.Entry<String, ? extends Object> entry : params.entrySet()) {
                    linkedHashMap.put(entry.getKey(), entry.getValue().toString());
                }
                map = linkedHashMap;
            } else {
                map = null;
            }
            // The body goes out as the given JsonObject, and the query map goes out with string
            // values.
            Response<String> response = apiService.postJson(urlPath, map, data, headers, callback).execute();
            String body = response.body();
            if (body == null) {
                ResponseBody errorBody = response.errorBody();
                body = errorBody != null ? errorBody.string() : null;
            }
            Intrinsics.reifiedOperationMarker(4, "T");
            Gson gson = getGson();
            Intrinsics.needClassReification();
            result = gson.fromJson(body, new PostJsonResultToken().getType());
        } catch (Exception e) {
            e.printStackTrace();
            if (!getConfig().isOnlineEnv()) {
                NetworkConfig logger = getConfig();
                String stackTraceString = Log.getStackTraceString(e);
                Intrinsics.checkNotNullExpressionValue(stackTraceString, "getStackTraceString(...)");
                logger.log(6, TAG, stackTraceString);
            }
        }
        return (T) result;
    }

    // Blocking form POST. data must already hold string values, while params can hold any objects,
    // which are converted with toString().
    @BlockingCall
    public final <T> T postFormData(String urlPath, Map<String, ? extends Object> params, Map<String, String> data, Map<String, String> headers, Callback callback) {
        Object result = null;
        try {
            ApiService apiService = getApiService();
            Map<String, String> map;
            if (params != null) {
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(params.size()));
                for (Map.Entry<String, ? extends Object> entry : params.entrySet()) {
                    linkedHashMap.put(entry.getKey(), entry.getValue().toString());
                }
                map = linkedHashMap;
            } else {
                map = null;
            }
            Response<String> response = apiService.postFormData(urlPath, map, data, headers, callback).execute();
            String body = response.body();
            if (body == null) {
                ResponseBody errorBody = response.errorBody();
                body = errorBody != null ? errorBody.string() : null;
            }
            Intrinsics.reifiedOperationMarker(4, "T");
            Gson gson = getGson();
            Intrinsics.needClassReification();
            result = gson.fromJson(body, new PostFormDataResultToken().getType());
        } catch (Exception e) {
            e.printStackTrace();
            if (!getConfig().isOnlineEnv()) {
                NetworkConfig logger = getConfig();
                String stackTraceString = Log.getStackTraceString(e);
                Intrinsics.checkNotNullExpressionValue(stackTraceString, "getStackTraceString(...)");
                logger.log(6, TAG, stackTraceString);
            }
        }
        return (T) result;
    }

    // Blocking JSON PUT, following the same steps as postJson but with the PUT endpoint.
    @BlockingCall
    public final <T> T putJson(String urlPath, Map<String, ? extends Object> params, JsonObject data, Map<String, String> headers, Callback callback) {
        Intrinsics.checkNotNullParameter(data, "data");
        Object result = null;
        try {
            ApiService apiService = getApiService();
            Map<String, String> map;
            if (params != null) {
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(params.size()));
                for (Map.Entry<String, ? extends Object> entry : params.entrySet()) {
                    linkedHashMap.put(entry.getKey(), entry.getValue().toString());
                }
                map = linkedHashMap;
            } else {
                map = null;
            }
            Response<String> response = apiService.putJson(urlPath, map, data, headers, callback).execute();
            String body = response.body();
            if (body == null) {
                ResponseBody errorBody = response.errorBody();
                body = errorBody != null ? errorBody.string() : null;
            }
            Intrinsics.reifiedOperationMarker(4, "T");
            Gson gson = getGson();
            Intrinsics.needClassReification();
            result = gson.fromJson(body, new PutJsonResultToken().getType());
        } catch (Exception e) {
            e.printStackTrace();
            if (!getConfig().isOnlineEnv()) {
                NetworkConfig logger = getConfig();
                String stackTraceString = Log.getStackTraceString(e);
                Intrinsics.checkNotNullExpressionValue(stackTraceString, "getStackTraceString(...)");
                logger.log(6, TAG, stackTraceString);
            }
        }
        return (T) result;
    }

    // Blocking POST of any JsonElement to the primary URL. It has no callback parameter, and it
    // adds a header to the caller's own map before sending.
    public final <T> T postJsonRelink(String urlPath, Map<String, ? extends Object> params, JsonElement data, Map<String, String> headers) {
        Intrinsics.checkNotNullParameter(data, "data");
        Object result = null;
        try {
            if (headers != null) {
                // The put changes the caller's map. An immutable map throws here, and the catch
                // returns null.
                headers.put("lone-timeout", "1");
            }
            ApiService primaryService = getPrimaryService();
            Map<String, String> map;
            if (params != null) {
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(params.size()));
                for (Map.Entry<String, ? extends Object> entry : params.entrySet()) {
                    linkedHashMap.put(entry.getKey(), entry.getValue().toString());
                }
                map = linkedHashMap;
            } else {
                map = null;
            }
            // Only the success body is read. A non-successful response has a null body and so
            // gives a null result.
            String body = primaryService.postJsonRelink(urlPath, map, data, headers).execute().body();
            Intrinsics.reifiedOperationMarker(4, "T");
            Gson gson = getGson();
            Intrinsics.needClassReification();
            result = gson.fromJson(body, new PostJsonRelinkResultToken().getType());
        } catch (Exception e) {
            getConfig().log(6, TAG, "NetworkManager postJsonRelink() error! Msg:" + e.getMessage() + " Url:" + urlPath);
        }
        return (T) result;
    }

    // Blocking PUT that returns the Response itself, so the caller inspects the status and body.
    // On an exception it prints the stack trace and returns null, without logging to the config.
    @Nullable
    @BlockingCall
    public final Response<String> putJsonRaw(@NonNull String url, @Nullable Map<String, ? extends Object> params, @NonNull JsonObject data, @Nullable Map<String, String> headers, @Nullable Callback callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(data, "data");
        Response<String> response = null;
        try {
            ApiService apiService = getApiService();
            Map<String, String> map;
            if (params != null) {
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(params.size()));
                for (Map.Entry<String, ? extends Object> entry : params.entrySet()) {
                    linkedHashMap.put(entry.getKey(), entry.getValue().toString());
                }
                map = linkedHashMap;
            } else {
                map = null;
            }
            // Stays null if anything above throws, including a null value in params.
            response = apiService.putJson(url, map, data, headers, callback).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    // Blocking multipart upload parsed into T. The partMap and files checks run before the try
    // block. Query params that are empty or null are sent as an empty map.
    @BlockingCall
    public final <T> T uploadFiles(String urlPath, Map<String, String> headers, Map<String, ? extends Object> params, Map<String, ? extends RequestBody> partMap, MultipartBody.Part[] files, Callback callback) {
        Intrinsics.checkNotNullParameter(partMap, "partMap");
        Intrinsics.checkNotNullParameter(files, "files");
        Object result = null;
        try {
            ApiService apiService = getApiService();
            if (params == null || params.isEmpty()) {
                params = null;
            }
            Map<String, String> queryMap;
            if (params != null) {
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(params.size()));
                for (Map.Entry<String, ? extends Object> entry : params.entrySet()) {
                    linkedHashMap.put(entry.getKey(), entry.getValue().toString());
                }
                queryMap = linkedHashMap;
            } else {
                queryMap = MapsKt.emptyMap();
            }
            // The files array is copied, and the copy is passed on as the varargs parts.
            Response<String> response = apiService.uploadFiles(urlPath, headers, queryMap, (Map<String, RequestBody>) partMap, callback, (MultipartBody.Part[]) Arrays.copyOf(files, files.length)).execute();
            String body = response.body();
            if (body == null) {
                ResponseBody errorBody = response.errorBody();
                body = errorBody != null ? errorBody.string() : null;
            }
            Intrinsics.reifiedOperationMarker(4, "T");
            Gson gson = getGson();
            Intrinsics.needClassReification();
            result = gson.fromJson(body, new UploadFilesResultToken().getType());
        } catch (Exception e) {
            e.printStackTrace();
            NetworkConfig logger = getConfig();
            String stackTraceString = Log.getStackTraceString(e);
            Intrinsics.checkNotNullExpressionValue(stackTraceString, "getStackTraceString(...)");
            // Priority 4, logged in every environment.
            logger.log(4, TAG, stackTraceString);
        }
        return (T) result;
    }

    // Raw counterpart of uploadFiles, but null params reach the endpoint as null. An empty map is
    // sent as an empty LinkedHashMap instead of being made null first.
    @Nullable
    @BlockingCall
    public final Response<String> uploadFilesRaw(@Nullable String urlPath, @Nullable Map<String, String> headers, @Nullable Map<String, ? extends Object> params, @NonNull Map<String, ? extends RequestBody> partMap, @NonNull MultipartBody.Part[] files, @Nullable Callback callback) {
        Intrinsics.checkNotNullParameter(partMap, "partMap");
        Intrinsics.checkNotNullParameter(files, "files");
        try {
            ApiService apiService = getApiService();
            Map<String, String> map;
            if (params != null) {
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(params.size()));
                for (Map.Entry<String, ? extends Object> entry : params.entrySet()) {
                    linkedHashMap.put(entry.getKey(), entry.getValue().toString());
                }
                map = linkedHashMap;
            } else {
                map = null;
            }
            return apiService.uploadFiles(urlPath, headers, map, (Map<String, RequestBody>) partMap, callback, (MultipartBody.Part[]) Arrays.copyOf(files, files.length)).execute();
        } catch (Exception e) {
            e.printStackTrace();
            if (!getConfig().isOnlineEnv()) {
                NetworkConfig logger = getConfig();
                String stackTraceString = Log.getStackTraceString(e);
                Intrinsics.checkNotNullExpressionValue(stackTraceString, "getStackTraceString(...)");
                logger.log(6, TAG, stackTraceString);
            }
            return null;
        }
    }

    // Blocking form POST parsed into T. data keeps its values as objects, and only the query
    // params are converted to strings.
    @BlockingCall
    public final <T> T postForm(String urlPath, Map<String, ? extends Object> params, Map<String, ? extends Object> data, Map<String, String> headers, Callback callback) {
        Object result = null;
        try {
            ApiService apiService = getApiService();
            Map<String, String> map;
            if (params != null) {
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(params.size()));
                for (Map.Entry<String, ? extends Object> entry : params.entrySet()) {
                    linkedHashMap.put(entry.getKey(), entry.getValue().toString());
                }
                map = linkedHashMap;
            } else {
                map = null;
            }
            Response<String> response = apiService.postForm(urlPath, map, (Map<String, Object>) data, headers, callback).execute();
            String body = response.body();
            if (body == null) {
                ResponseBody errorBody = response.errorBody();
                body = errorBody != null ? errorBody.string() : null;
            }
            Intrinsics.reifiedOperationMarker(4, "T");
            Gson gson = getGson();
            Intrinsics.needClassReification();
            result = gson.fromJson(body, new PostFormResultToken().getType());
        } catch (Exception e) {
            e.printStackTrace();
            if (!getConfig().isOnlineEnv()) {
                NetworkConfig logger = getConfig();
                String stackTraceString = Log.getStackTraceString(e);
                Intrinsics.checkNotNullExpressionValue(stackTraceString, "getStackTraceString(...)");
                logger.log(6, TAG, stackTraceString);
            }
        }
        return (T) result;
    }

    // Raw counterpart of postForm: it returns the Response itself, or null after logging off the
    // online environment.
    @Nullable
    @BlockingCall
    public final Response<String> postFormRaw(@Nullable String urlPath, @Nullable Map<String, ? extends Object> params, @Nullable Map<String, ? extends Object> data, @Nullable Map<String, String> headers, @Nullable Callback callback) {
        Response<String> response = null;
        try {
            ApiService apiService = getApiService();
            Map<String, String> map;
            if (params != null) {
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(params.size()));
                for (Map.Entry<String, ? extends Object> entry : params.entrySet()) {
                    linkedHashMap.put(entry.getKey(), entry.getValue().toString());
                }
                map = linkedHashMap;
            } else {
                map = null;
            }
            response = apiService.postForm(urlPath, map, (Map<String, Object>) data, headers, callback).execute();
        } catch (Exception e) {
            e.printStackTrace();
            if (!getConfig().isOnlineEnv()) {
                NetworkConfig logger = getConfig();
                String stackTraceString = Log.getStackTraceString(e);
                Intrinsics.checkNotNullExpressionValue(stackTraceString, "getStackTraceString(...)");
                logger.log(6, TAG, stackTraceString);
            }
        }
        return response;
    }
}
