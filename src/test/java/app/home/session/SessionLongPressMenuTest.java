/*
 * Checks that a session row's long-press menu, bound by the HomeApi that ServiceLocator returns,
 * pins the session on the local server. The test creates session 777 over HTTP with call() and
 * binds a FrameLayout row. It then takes the latest PopupWindow that Robolectric recorded and
 * walks it with withText to the Pin label. After clicking the nearest clickable ancestor, it polls
 * until the update callback fills in, and it finally reads the session back from the server.
 */
package app.home.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.model.SessionInfo;
import app.util.seq.ServiceLocator;
import com.google.gson.Gson;
import home.api.HomeApi;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import network.NetTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The sidebar session's long-press menu (HomeApi.bindItemView): choosing Pin pins the session on
 * the server (POST /archon/api/v1/session/{id}/pin on the backend stand-in) and reports it pinned.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionLongPressMenuTest {

    /**
     * Sends one request and returns the response body decoded as UTF-8, and a null json sends no
     * body. getInputStream throws IOException on an error status, so a failed request fails the
     * test.
     */
    public static String call(String method, String url, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream o = c.getOutputStream()) {
                o.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the string, visiting a
     * group's children in index order. It returns null when nothing matches.
     */
    public static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void pinFromTheMenuPinsTheSessionOnTheServer() throws Exception {
        String base = NetTestSupport.baseUrl();
        NetTestSupport.started();
        call("POST", base + "/archon/api/v1/session/777", "{\"title\":\"Weekly report\"}");
        SessionInfo session = new Gson().fromJson("{\"session_id\":\"777\",\"title\":\"Weekly report\"}", SessionInfo.class);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout row = new FrameLayout(activity);
        activity.setContentView(row);
        // The callback fills the deleted, pinned and updated slots, and update[2] staying null
        // means the callback has not run yet.
        Object[] update = new Object[3];
        ServiceLocator.get(HomeApi.class).bindItemView(row, session, false, (deleted, pinned, updated) -> {
            update[0] = deleted;
            update[1] = pinned;
            update[2] = updated;
            return kotlin.Unit.INSTANCE;
        });

        // No long press is simulated: the test relies on bindItemView having shown the menu, which
        // Robolectric records as the latest PopupWindow.
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(menu);
        View pin = withText(menu.getContentView(), activity.getString(com.pelneren.yingshi.R.string.menu_action_pin));
        while (!pin.isClickable()) pin = (View) pin.getParent();
        pin.performClick();
        // Polls up to 100 times, 20 ms apart (about 2 seconds), sleeping so the network thread can
        // progress and idling the main looper so a callback posted there can run.
        for (int i = 0; i < 100 && update[2] == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(Boolean.FALSE, update[0]);
        assertEquals(Boolean.TRUE, update[1]);
        assertEquals("777", ((SessionInfo) update[2]).getSessionId());
        // The server's own copy of the session must contain "pinned":true, which proves the pin
        // reached the server and not just the callback.
        assertTrue(call("GET", base + "/archon/api/v1/session/777", null).contains("\"pinned\":true"));
    }
}
