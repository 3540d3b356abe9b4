/*
 * Seeds a stub server with two sessions whose titles contain a fresh keyword, opens the session
 * search screen, types the keyword and waits until the list shows both matches. It then lays the
 * list out, taps the first row and, with the test registered on the default EventBus, checks that
 * exactly one MediaHolder was posted for a seeded session and that the activity is finishing.
 */
package app.search2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.R;
import com.pelneren.yingshi.business.chat.impl.ui.search.SearchSessionActivity;
import com.pelneren.yingshi.host.AppHost;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.action.MediaHolder;
import network.NetworkManager;
import startup.NetworkInitTask;

/** The session search screen: typing a keyword lists the server's matches; a tap hands the session on and closes. */
@RunWith(RobolectricTestRunner.class)
public class SearchSessionScreenTest {
    /**
     * Filled by onOpen while the test is registered with EventBus.
     */
    public final List<MediaHolder> opened = new ArrayList<>();

    @Subscribe
    public void onOpen(MediaHolder event) { opened.add(event); }

    /**
     * POSTs a JSON body holding the title to the server's session path for id, and requires a 200
     * response.
     */
    static void session(String base, String id, String title) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + "/archon/api/v1/session/" + id).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) {
            o.write(("{\"title\":\"" + title + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    /**
     * Each round advances the main looper by 50 ms of clock time and sleeps 50 ms of real time,
     * for at most 200 rounds. It cannot return before the eighth round (i > 6), so at least 400 ms
     * of looper time pass first. After that it stops once the list is visible and its adapter
     * holds count items. It returns quietly on timeout, leaving the caller's assertions to fail.
     */
    static void pump(RecyclerView list, int count) throws Exception {
        for (int i = 0; i < 200; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (i > 6 && list.getVisibility() == View.VISIBLE && list.getAdapter() != null && list.getAdapter().getItemCount() == count) return;
            Thread.sleep(50);
        }
    }

    @Test
    public void typingAKeywordListsTheMatchesAndATapOpensTheSession() throws Exception {
        String base = AppHost.Driver.server();
        // Sets up networking for the process if application start-up has not already done so.
        if (!NetworkManager.initialized) new NetworkInitTask().onApplicationCreateMainThread(RuntimeEnvironment.getApplication());
        // nanoTime makes the keyword unique, so sessions left on the server by other runs or tests
        // don't match; one seeded title holds it at the end and the other at the start.
        String word = "zs" + System.nanoTime();
        session(base, "s-" + word + "-a", "About " + word);
        session(base, "s-" + word + "-b", word + " again");

        SearchSessionActivity activity = Robolectric.buildActivity(SearchSessionActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.searchInput);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        input.setText(word);
        pump(list, 2);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.clearButton).getVisibility());

        // Lay the rows out, then tap the first: the session goes out on the event bus and the screen closes.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Without the measure and layout above, the RecyclerView has bound no rows and this would
        // return null.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        // Registered only around the click and unregistered in finally, so the instance receives
        // only this tap's event and stays off the bus even if the click throws.
        EventBus.getDefault().register(this);
        try {
            row.itemView.performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // EventBus's default delivery calls onOpen on the posting thread, so the event is already
        // recorded when performClick returns.
        assertEquals(1, opened.size());
        assertTrue(opened.get(0).getMedia().getSessionId().startsWith("s-" + word));
        assertTrue(activity.isFinishing());
    }
}
