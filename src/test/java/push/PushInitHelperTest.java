package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.event2.Event;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A push notification's click (PushInitHelper.handlePushMessage, which the push click activity
 * calls): the ids come from the message's extras, else from its link; the click is tracked and
 * the link routed; then the rules of the push type and of the error summary.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushInitHelperTest {
    final List<String> names = new ArrayList<>();
    final List<JSONObject> props = new ArrayList<>();

    @Before
    public void setUp() {
        wallet.PlanUtilsTest.appInfo();
        SensorsDataAPI.sharedInstance().setTrackEventCallBack((name, p) -> { names.add(name); props.add(p); return true; });
        Event.Companion.setInitialized(true);
    }

    @After
    public void tearDown() {
        SensorsDataAPI.sharedInstance().setTrackEventCallBack(null);
    }

    static UMessage message(String json) throws Exception {
        return new UMessage(new JSONObject(json));
    }

    JSONObject event(String name) {
        int i = names.lastIndexOf(name);
        return i < 0 ? null : props.get(i);
    }

    @Test
    public void aClickTracksThePushAndRoutesItsLinkThenCallsBack() throws Exception {
        AtomicInteger calledBack = new AtomicInteger();
        PushInitHelper.handlePushMessage(RuntimeEnvironment.getApplication(), message(
                "{\"msg_id\":\"m1\",\"extra\":{\"url\":\"yingshi://chat?chatId=c9&chat_type=remote\",\"event_type\":\"ask_user_required\",\"push_id\":\"p7\"}}"),
                () -> { calledBack.incrementAndGet(); return kotlin.Unit.INSTANCE; });
        assertEquals(1, calledBack.get());

        JSONObject result = event("push_click_result");
        assertEquals("ask_user", result.getString("push_type"));
        assertEquals("p7", result.getString("push_id"));
        // The session comes from the link's chatId when the extras have none.
        assertEquals("c9", result.getString("chat_id"));
        assertEquals("remote", result.getString("chat_type"));
        assertEquals("1", result.getString("result_type"));
        assertTrue(names.contains("push_click"));
    }

    @Test
    public void aPushOfAnUnknownTypeIsTrackedAsAPlainClickWithNoResult() throws Exception {
        PushInitHelper.handlePushMessage(RuntimeEnvironment.getApplication(), message(
                "{\"msg_id\":\"m2\",\"extra\":{\"url\":\"yingshi://home\"}}"), null);
        JSONObject click = event("push_click");
        // Without a push_id extra or a message_id in the link, the message's own id is the push id.
        assertEquals("m2", click.getString("push_id"));
        assertEquals("yingshi://home", click.getString("link"));
        assertNull(event("push_click_result"));
    }

    @Test
    public void thePushTypeAndTheErrorSummaryFollowTheirRules() {
        assertEquals("permission_request", PushInitHelper.mapPushStatus(" Permission_Required "));
        assertEquals("ask_user", PushInitHelper.mapPushStatus("questionnaire_required"));
        assertNull(PushInitHelper.mapPushStatus("news"));

        assertEquals("none", PushInitHelper.classifyError("timeout", true));
        assertEquals("missing", PushInitHelper.classifyError("  ", false));
        String network = PushInitHelper.classifyError("Network timeout, errCode: 42", false);
        assertTrue(network, network.startsWith("category=network code=42 fingerprint="));
        assertEquals(12, network.substring(network.indexOf("fingerprint=") + 12).length());
        // The first matching category wins: a token problem is a registration one.
        assertTrue(PushInitHelper.classifyError("invalid token", false).startsWith("category=registration code=unknown"));

        assertFalse(PushInitHelper.shouldRegister(true, "  "));
        assertTrue(PushInitHelper.shouldRegister(true, "device-1"));
        assertFalse(PushInitHelper.shouldRegister(false, "device-1"));
    }
}
