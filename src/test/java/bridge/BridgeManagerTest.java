/*
 * Runs BridgeManager as its WebContainer sets it up: each test gets a fresh container in setUp,
 * feeds JSON strings into the JS bridge's callNative or onCallNativeResult, and reads what the
 * manager evaluated back into the web view through Robolectric's shadow. lastResult idles the main
 * looper before reading, so that answers queued there reach the view, then unwraps the payload.
 * The tests cover a registered bridge's success answer, the user-agent suffix, unknown methods,
 * malformed input, params sent as a JSON string, and a native-to-page call whose callback must
 * fire once.
 */
package bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import app.web.bridge.GetClientInfoBridge;
import app.web.bridge.TokenExpiredBridge;
import app.webcontainer.WebContainer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mm.uniapp.webview.container.MMWebView;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import webview.WebContainerConfig;

/** The page/native bridge transport, driven with JSON as a page's script would send it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BridgeManagerTest {
    /**
     * setUp rebuilds these for every test, so a bridge registered in one test is not seen by
     * another.
     */
    private WebContainer container;
    private MMWebView webView;
    private BridgeManager manager;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The app's web container builds the web view and attaches its bridge to it.
        container = new WebContainer(app, new WebContainerConfig("AiApp", Collections.singleton("Bridge/1")), null);
        // The view and the manager come from the same container, so any JavaScript the manager
        // evaluates shows up on this view's shadow.
        webView = container.getWebView();
        manager = container.getBridge();
    }

    /** The answer the app last pushed into the page through window.NativeBridge.onCallJsResult. */
    private JsonObject lastResult() {
        ShadowLooper.idleMainLooper();
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertNotNull(js);
        // Answers arrive as window.<name>.onCallJsResult(JSON.stringify(<json>)). Cutting this
        // prefix and the last two characters, the closing "))", leaves the bare JSON:
        // ...stringify({"callbackId":"cb-1"})) yields {"callbackId":"cb-1"}.
        String prefix = "window." + BridgeManager.DEFAULT_BRIDGE_NAME + ".onCallJsResult(JSON.stringify(";
        assertTrue(js, js.startsWith(prefix));
        return JsonParser.parseString(js.substring(prefix.length(), js.length() - 2)).getAsJsonObject();
    }

    @Test
    public void pageCallsGetClientInfoAndGetsItsAnswer() {
        manager.registerBridge(new GetClientInfoBridge());
        // The page's message names the method and a callbackId; the answer must carry the same id,
        // which the first assertion below checks.
        manager.getJsBridge().callNative("{\"methodName\":\"getClientInfo\",\"callbackId\":\"cb-1\",\"params\":{}}");

        JsonObject answer = lastResult();
        assertEquals("cb-1", answer.get("callbackId").getAsString());
        JsonObject result = answer.getAsJsonObject("params");
        // Success is statusCode 0 with errMsg "ok"; the data object holds the client info.
        assertEquals(0, result.get("statusCode").getAsInt());
        assertEquals("ok", result.get("errMsg").getAsString());
        assertTrue(result.get("data").isJsonObject());
    }

    @Test
    public void containerMarksTheUserAgent() {
        String ua = webView.getSettings().getUserAgentString();
        // The two WebContainerConfig arguments end up at the end of the agent string, each after a
        // space.
        assertTrue(ua, ua.endsWith(" AiApp Bridge/1"));
    }

    @Test
    public void unknownMethodAnswersNotFound() {
        manager.getJsBridge().callNative("{\"methodName\":\"noSuchMethod\",\"callbackId\":\"cb-2\"}");

        JsonObject result = lastResult().getAsJsonObject("params");
        // No bridge is registered in this test, so any method name gets the not-found code, and
        // the errMsg names the method that was asked for.
        assertEquals(BridgeManager.CODE_NOT_FOUND, result.get("statusCode").getAsInt());
        assertTrue(result.get("errMsg").getAsString().contains("noSuchMethod"));
    }

    @Test
    public void badJsonIsDroppedWithoutAnswer() {
        AtomicInteger calls = new AtomicInteger();
        manager.registerBridge(new TokenExpiredBridge(() -> {
            calls.incrementAndGet();
            return Unit.INSTANCE;
        }));
        // Three inputs that cannot be dispatched: text that does not parse, valid JSON that is an
        // array rather than an object, and null.
        manager.getJsBridge().callNative("{not json");
        manager.getJsBridge().callNative("[1,2]");
        manager.getJsBridge().callNative(null);
        ShadowLooper.idleMainLooper();

        // Null means nothing at all was evaluated into the page, not even an error answer.
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());
        assertEquals(0, calls.get());
    }

    @Test
    public void typedParamsGivenAsStringAreParsedAndBadOnesRejected() {
        AtomicInteger calls = new AtomicInteger();
        manager.registerBridge(new TokenExpiredBridge(() -> {
            calls.incrementAndGet();
            return Unit.INSTANCE;
        }));
        // Here params is a string holding JSON rather than an object; the manager parses it before
        // calling the bridge, so the handler runs once.
        manager.getJsBridge().callNative("{\"methodName\":\"onTokenExpired\",\"callbackId\":\"\",\"params\":\"{}\"}");
        assertEquals(1, calls.get());

        // "{oops" cannot be parsed, so the handler is not called again and the page gets
        // CODE_BAD_PARAMS under cb-3 instead.
        manager.getJsBridge().callNative("{\"methodName\":\"onTokenExpired\",\"callbackId\":\"cb-3\",\"params\":\"{oops\"}");
        assertEquals(1, calls.get());
        assertEquals(BridgeManager.CODE_BAD_PARAMS, lastResult().getAsJsonObject("params").get("statusCode").getAsInt());
    }

    @Test
    public void callJsResultReachesTheCallbackOnce() {
        AtomicReference<Object> got = new AtomicReference<>();
        AtomicInteger calls = new AtomicInteger();
        // A native-to-page call: getResultClass tells the manager to read the answer's data as a
        // String, and the cancel runnable the manager hands over is only stored.
        manager.callJsWithCallBack("setCommonConfig", null, new BridgeCallback<String>() {
            private Runnable cancel;

            @Override
            public KClass<String> getResultClass() {
                return Reflection.getOrCreateKotlinClass(String.class);
            }

            @Override
            public Runnable getCancelRunnable() {
                return cancel;
            }

            @Override
            public void setCancelRunnable(Runnable runnable) {
                cancel = runnable;
            }

            @Override
            public void onResult(String result) {
                got.set(result);
                calls.incrementAndGet();
            }
        });
        ShadowLooper.idleMainLooper();
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        String prefix = "window." + BridgeManager.DEFAULT_BRIDGE_NAME + ".callJs(JSON.stringify(";
        assertTrue(js, js.startsWith(prefix));
        JsonObject call = JsonParser.parseString(js.substring(prefix.length(), js.length() - 2)).getAsJsonObject();
        assertEquals("setCommonConfig", call.get("methodName").getAsString());
        // The manager makes up the callbackId itself; the test reads it from the evaluated call so
        // that its answer matches.
        String callbackId = call.get("callbackId").getAsString();

        String answer = "{\"callbackId\":\"" + callbackId + "\",\"params\":{\"statusCode\":0,\"errMsg\":\"\",\"data\":\"done\"}}";
        // The same answer is sent twice and a third answer has an id nobody waits for; a count of
        // 1 with "done" shows that only the first is delivered.
        manager.getJsBridge().onCallNativeResult(answer);
        manager.getJsBridge().onCallNativeResult(answer);
        manager.getJsBridge().onCallNativeResult("{\"callbackId\":\"unknown\",\"params\":{}}");
        ShadowLooper.idleMainLooper();

        assertEquals("done", got.get());
        assertEquals(1, calls.get());
    }
}
