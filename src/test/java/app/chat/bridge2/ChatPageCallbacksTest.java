/*
 * Drives five chat-page handlers the way the page reaches them: each test wraps a method name and
 * raw params in the bridge's JSON envelope, hands it to BridgeManager.handleCallNative, drains the
 * main looper, and compares the labels a stub screen recorded. setUp builds a fresh manager and
 * registers the handlers before any call is made. The calls list is an instance field, and JUnit
 * makes a new instance for each test, so every test starts with an empty record.
 */
package app.chat.bridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import account.ui.AccountUiCallbacks;
import android.app.Application;
import android.os.Looper;
import app.bridge.model.OnNewChatCreateParams;
import app.bridge.model.RevokeInfo;
import app.bridge.params2.BridgeEvent;
import app.bridge.params2.EditUserMsgParams;
import app.bridge.params2.FullscreenParams;
import app.bridge.params2.HistoryResultParams;
import app.bridge.params2.InterceptTouchEventParams;
import app.bridge.params2.ItemListBean;
import app.bridge.params2.SendErrorParams;
import app.bridge.params2.SendSuccessParams;
import app.bridge.params2.ShowModelSelectPopupParams;
import bridge.BridgeManager;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The chat page's calls into the app (onSendSuccess, onSendError, setSendButtonState,
 * onPageStateChanged, cancelEditUserMsg), made as the page makes them through the bridge
 * manager; the chat screen's side is a recorder of the callbacks the handlers reach.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatPageCallbacksTest {
    /**
     * Ordered record of the callbacks that were reached. The assertions compare the whole list, so
     * one extra, missing or reordered callback fails the test.
     */
    final List<String> calls = new ArrayList<>();
    BridgeManager manager;

    /**
     * The stub labels each callback by the bridge call the tests expect to reach it, not by the
     * interface method's name; for example, showToast records "sendSuccess" plus the chat id.
     * setUser and setTabVisible record nothing, and getCurrentUser returns null, so none of them
     * can appear in the list.
     */
    final AccountUiCallbacks screen = new AccountUiCallbacks() {
        public void navigateTo(InterceptTouchEventParams p) { calls.add("interceptTouch"); }
        public void onAccountResult(BridgeEvent d) { calls.add("event"); }
        public void onEventReceived(OnNewChatCreateParams e) { calls.add("newChat"); }
        public void handleNavigation(FullscreenParams d) { calls.add("fullscreen"); }
        public void handleResult(EditUserMsgParams r) { calls.add("editUserMsg"); }
        public void showError(HistoryResultParams e) { calls.add("history"); }
        public void showToast(SendSuccessParams m) { calls.add("sendSuccess " + m.getChatIdValue()); }
        public void verifyCaptcha(String p, Function1<? super Boolean, Unit> c) { calls.add("feedback"); }
        public void showPage(SendErrorParams p) { calls.add("sendError"); }
        public void clearInput() { calls.add("cancelEdit"); }
        public void setStep(int step) { calls.add("step " + step); }
        public void setMode(int mode) { calls.add("sendButton " + mode); }
        public void setLoading(boolean l) { calls.add("loading " + l); }
        public void setPolicyInfo(RevokeInfo i) { calls.add("revoke"); }
        public void setUser(BridgeManager u) { }
        public BridgeManager getCurrentUser() { return null; }
        public void setBanner(ShowModelSelectPopupParams p) { calls.add("modelPopup"); }
        public void saveCredentials(String e, String r) { calls.add("share"); }
        public void setTabVisible(int i, boolean v) { }
        public void showDialog(ItemListBean p) { calls.add("chatStatus"); }
    };

    @Before
    public void setUp() {
        manager = new BridgeManager();
        // The plain Application from @Config is the manager's context; no activity is involved
        // here.
        manager.context = RuntimeEnvironment.getApplication();
        manager.registerBridge(new SendSuccessHandler(screen));
        manager.registerBridge(new SendErrorHandler(screen));
        manager.registerBridge(new SetSendButtonStateHandler(screen));
        manager.registerBridge(new PageStateChangedHandler(screen));
        manager.registerBridge(new CancelEditUserMsgBridge(screen));
    }

    /**
     * The params text is spliced into the envelope unquoted, so "null" and "{}" reach the handler
     * as literal JSON values. The callbackId is empty. Idling the main looper runs any posted work
     * before the caller's assertions.
     */
    void page(String method, String params) {
        manager.handleCallNative("{\"methodName\":\"" + method + "\",\"callbackId\":\"\",\"params\":" + params + "}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSentMessageReachesTheScreenWithItsChat() {
        page("onSendSuccess", "{\"chatId\":\"700000001\"}");
        assertEquals(List.of("sendSuccess 700000001"), calls);
    }

    @Test
    public void aSuccessWithoutAChatAndEmptyPayloadsReachNothing() {
        // Four payloads with nothing to act on: a success with no chatId, an error whose params
        // are JSON null, and a button state and a page state with no "state" key. The test expects
        // none of them to reach the screen.
        page("onSendSuccess", "{}");
        page("onSendError", "null");
        page("setSendButtonState", "{}");
        page("onPageStateChanged", "{}");
        assertTrue(calls.toString(), calls.isEmpty());
    }

    @Test
    public void errorsButtonStatesPageStatesAndCancelEditAreForwarded() {
        // The expected list follows the order of these four calls. After each idle, the handler
        // for that call has already reached the screen before the next call starts.
        page("onSendError", "{\"chatId\":\"1\",\"needRevoke\":true}");
        page("setSendButtonState", "{\"state\":1}");
        page("onPageStateChanged", "{\"state\":2}");
        page("cancelEditUserMsg", "{}");
        assertEquals(List.of("sendError", "sendButton 1", "step 2", "cancelEdit"), calls);
    }
}
