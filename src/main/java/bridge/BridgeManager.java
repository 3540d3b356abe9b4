/*
 * Carries calls both ways between native code and the page in an MMWebView. attachWebView must run
 * before any page call, because it records the Context that handleCallNative hands to each
 * handler. For page-to-native calls, handleCallNative finds the handler in bridges by method name,
 * converts the params to the handler's class, runs it and answers with a status code. For
 * native-to-page calls, callJsWithCallBack parks the callback in callbacks under a fresh id until
 * handleCallNativeResult removes it and delivers the converted data on the main thread.
 */
package bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mm.uniapp.webview.container.MMWebView;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.BridgeJson;
import web.state.WebLoadStateManager;

/**
 * The page/native transport: the page calls callNative with {methodName, callbackId, params},
 * which runs the registered BridgeCall and answers through onCallJsResult; the app calls the page
 * with callJs and gets its answer back through onCallNativeResult.
 */
public class BridgeManager implements IBridgeManager {
    public static final String TAG = "BridgeManager";
    /** Name under which the bridge object is added to the page (window.&lt;name&gt;). */
    public static final String DEFAULT_BRIDGE_NAME = "NativeBridge";
    /**
     * Status codes put in the BridgeResult sent back for a page call: 0 for success, 404 for no
     * handler, 403 for a disabled handler, 400 for params that fail to convert, and 500 when the
     * handler throws a RuntimeException.
     */
    public static final int CODE_OK = 0;
    public static final int CODE_NOT_FOUND = 404;
    public static final int CODE_DISABLED = 403;
    public static final int CODE_BAD_PARAMS = 400;
    public static final int CODE_ERROR = 500;

    @NotNull
    public final WebViewBridge jsBridge;
    @NotNull
    public final WebLoadStateManager callRouter;
    /**
     * Handlers keyed by method name; the concurrent map allows registration and lookup on
     * different threads without a lock.
     */
    @NotNull
    public final Map<String, BridgeCall<?>> bridges = new ConcurrentHashMap<>();
    /**
     * A callback stays here from callJsWithCallBack until the page answers or the callback's
     * cancel runnable removes it.
     */
    @NotNull
    public final Map<String, BridgeCallback<?>> callbacks = new ConcurrentHashMap<>();
    @NotNull
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until attachWebView; a page call that arrives before that makes contextOrThrow throw
     * IllegalStateException.
     */
    @Nullable
    public Context context;

    public BridgeManager() {
        this(DEFAULT_BRIDGE_NAME);
    }

    public BridgeManager(@NotNull String h5BridgeName) {
        Intrinsics.checkNotNullParameter(h5BridgeName, "h5BridgeName");
        this.jsBridge = new WebViewBridge(this, h5BridgeName);
        this.callRouter = new WebLoadStateManager(mainHandler);
    }

    @NotNull
    @Override
    public JsBridge getJsBridge() {
        return jsBridge;
    }

    @NotNull
    @Override
    public WebLoadStateManager getCallRouter() {
        return callRouter;
    }

    @Override
    public <T> void registerBridge(@NotNull BridgeCall<T> bridge) {
        Intrinsics.checkNotNullParameter(bridge, "bridge");
        // A later handler with the same method name replaces the earlier one.
        bridges.put(bridge.getMethodName(), bridge);
    }

    @Override
    public void attachWebView(@NotNull MMWebView webView) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        context = webView.getContext();
        jsBridge.setWebView(webView);
        webView.addJavascriptInterface(jsBridge, jsBridge.h5BridgeName);
    }

    /** Sends a call to the page; the page's answer comes back through handleCallNativeResult. */
    @Override
    public <T> void callJsWithCallBack(@NotNull String methodName, @Nullable Object param, @Nullable BridgeCallback<T> callback) {
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        // A new random id per call lets answers be matched when several calls are pending; if
        // there is no callback, the page's answer finds no entry and is dropped.
        String callbackId = UUID.randomUUID().toString();
        if (callback != null) {
            callbacks.put(callbackId, callback);
            // Cancelling removes the entry, so an answer that arrives afterwards is ignored.
            callback.setCancelRunnable(() -> callbacks.remove(callbackId));
        }
        BridgeParams<Object> params = new BridgeParams<>(param, callbackId, methodName);
        // The WebView is touched only on the main thread, inline when already there and posted
        // otherwise.
        runOnMain(() -> jsBridge.callJs(params));
    }

    /** Answers a page's call: window.&lt;name&gt;.onCallJsResult({params: result, callbackId}). */
    @Override
    public <T> void sendResult(@NotNull String callbackId, @Nullable BridgeResult<T> result) {
        Intrinsics.checkNotNullParameter(callbackId, "callbackId");
        // An empty id means the page asked for no answer; stringOf also yields "" when the id is
        // missing.
        if (callbackId.isEmpty()) {
            return;
        }
        BridgeParams<BridgeResult<T>> params = new BridgeParams<>(result, callbackId, "");
        runOnMain(() -> jsBridge.callJsResult(params));
    }

    /** The page calls a native method: {"methodName":..., "callbackId":..., "params":{...}}. */
    public void handleCallNative(@Nullable String json) {
        JsonObject call = parseObject(json);
        if (call == null) {
            Log.w(TAG, "callNative: not a JSON object: " + json);
            return;
        }
        String methodName = stringOf(call.get("methodName"));
        String callbackId = stringOf(call.get("callbackId"));
        // The Context is fetched before the lookup, so even a call to an unknown method throws
        // when no web view is attached.
        BridgeCallContext ctx = new BridgeCallContext(contextOrThrow(), callbackId, this);
        BridgeCall<Object> bridge = (BridgeCall<Object>) bridges.get(methodName);
        if (bridge == null) {
            ctx.respond(new BridgeResult<>(CODE_NOT_FOUND, "method not found: " + methodName, null));
            return;
        }
        if (!bridge.isEnabled()) {
            ctx.respond(new BridgeResult<>(CODE_DISABLED, "method disabled: " + methodName, null));
            return;
        }
        Object param;
        try {
            // A handler with no params class that does not take text receives null without the
            // JSON being read; otherwise conversion errors such as Gson's JsonSyntaxException are
            // RuntimeExceptions and become 400.
            param = bridge.getResultClass() == null && !takesText(bridge) ? null : convert(call.get("params"), bridge.getResultClass());
        } catch (RuntimeException e) {
            ctx.respond(new BridgeResult<>(CODE_BAD_PARAMS, "bad params: " + e.getMessage(), null));
            return;
        }
        try {
            bridge.handle(ctx, param);
        } catch (RuntimeException e) {
            Log.e(TAG, "callNative " + methodName + " failed", e);
            ctx.respond(new BridgeResult<>(CODE_ERROR, String.valueOf(e.getMessage()), null));
        }
    }

    /** The page answers a callJs: {"callbackId":..., "params":{"statusCode":0,"errMsg":"","data":...}}. */
    public void handleCallNativeResult(@Nullable String json) {
        JsonObject answer = parseObject(json);
        if (answer == null) {
            Log.w(TAG, "onCallNativeResult: not a JSON object: " + json);
            return;
        }
        String callbackId = stringOf(answer.get("callbackId"));
        // Removing the entry makes each callback fire at most once; an unknown or repeated id is
        // ignored.
        BridgeCallback<Object> callback = (BridgeCallback<Object>) callbacks.remove(callbackId);
        if (callback == null) {
            return;
        }
        JsonElement result = answer.get("params");
        // For example, {"params":{"statusCode":0,"data":{"a":1}}} delivers {"a":1} and
        // {"params":"ok"} delivers "ok"; statusCode and errMsg are not passed on.
        JsonElement data = result != null && result.isJsonObject() ? result.getAsJsonObject().get("data") : result;
        Object value;
        try {
            value = convert(data, callback.getResultClass());
        } catch (RuntimeException e) {
            Log.w(TAG, "onCallNativeResult: bad data for " + callbackId, e);
            value = null;
        }
        Object delivered = value;
        runOnMain(() -> callback.onResult(delivered));
    }

    /**
     * Whether a handler that names no params class takes them as text (a String or Object
     * handler); one typed otherwise (e.g. SendHandler's SendSuccessParams) gets none.
     */
    static boolean takesText(@NotNull BridgeCall<?> bridge) {
        // Only interfaces declared directly by the handler's own class are checked; a subclass, a
        // lambda or a raw BridgeCall finds none and falls through to true.
        for (java.lang.reflect.Type t : bridge.getClass().getGenericInterfaces()) {
            if (t instanceof java.lang.reflect.ParameterizedType && ((java.lang.reflect.ParameterizedType) t).getRawType() == BridgeCall.class) {
                java.lang.reflect.Type arg = ((java.lang.reflect.ParameterizedType) t).getActualTypeArguments()[0];
                return arg == String.class || arg == Object.class;
            }
        }
        return true;
    }

    @Nullable
    public static Object convert(@Nullable JsonElement element, @Nullable KClass<?> type) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        Class<?> clazz = type == null ? null : JvmClassMappingKt.getJavaClass(type);
        // With no target class, a primitive gives its text (5 gives "5") and an object or array
        // gives its JSON text.
        if (clazz == null || clazz == Object.class) {
            return element.isJsonPrimitive() ? element.getAsString() : element.toString();
        }
        if (clazz == String.class) {
            return element.isJsonPrimitive() ? element.getAsString() : element.toString();
        }
        JsonElement source = element;
        // Pages often send params as a JSON string; a typed handler reads the object inside it.
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            source = JsonParser.parseString(element.getAsString());
        }
        return BridgeJson.gson().fromJson(source, clazz);
    }

    @Nullable
    private static JsonObject parseObject(@Nullable String json) {
        if (json == null) {
            return null;
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            // Arrays, primitives and unparsable text all give null, which both handlers log and
            // drop.
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    @NotNull
    private static String stringOf(@Nullable JsonElement element) {
        // A missing id or method name becomes "", so a call without a name gets 404 unless a
        // handler is registered under "".
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    @NotNull
    private Context contextOrThrow() {
        Context ctx = context;
        if (ctx == null) {
            throw new IllegalStateException("BridgeManager: no web view attached");
        }
        return ctx;
    }

    private void runOnMain(@NotNull Runnable task) {
        // Running inline on the main thread keeps calls in the order they were made there; calls
        // from other threads are queued on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }
}
