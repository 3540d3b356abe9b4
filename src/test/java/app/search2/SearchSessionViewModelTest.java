/*
 * Drives SearchSessionViewModel against a live HTTP server: each test first creates sessions by
 * POSTing their titles to the server, then feeds a keyword through onKeywordChanged and calls
 * settle to pump the main looper until the state leaves Loading. The setup step reads the server
 * root from AppHost.Driver and runs NetworkInitTask only while NetworkManager reports it has not
 * been initialized, so the view model's requests have a network stack. Keywords carry
 * System.nanoTime, so sessions left on the server by earlier tests in the run cannot match.
 */
package app.search2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.pelneren.yingshi.host.AppHost;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.response.Identifiable;
import app.searchlist.ListHeaderDelegate;
import app.searchlist.SessionItemDelegate;
import network.NetworkManager;
import startup.NetworkInitTask;

/**
 * Session search against the backend stand-in: a keyword asks GET /archon/api/v1/session/search
 * (after the typing pause) and lists the matches; no match shows the empty state; an empty keyword
 * lists the recent sessions under date headers.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchSessionViewModelTest {
    /**
     * Server root URL, set before each test; session() appends the session path to it.
     */
    String base;

    @Before
    public void start() {
        base = AppHost.Driver.server();
        // Only the first test in the process runs the init task; later tests reuse the network
        // setup it left.
        if (!NetworkManager.initialized) {
            new NetworkInitTask().onApplicationCreateMainThread(RuntimeEnvironment.getApplication());
        }
    }

    /** A session on the stand-in, as the chat page leaves it. */
    void session(String id, String title) throws Exception {
        // The id comes from the caller, so each test picks ids that embed its own unique word and
        // can find them in the results.
        HttpURLConnection c = (HttpURLConnection) new URL(base + "/archon/api/v1/session/" + id).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) {
            // The title is placed in the JSON as is, so callers pass titles made only of letters,
            // digits, spaces and dashes.
            o.write(("{\"title\":\"" + title + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // A status other than 200 fails the test during setup, before the view model is involved.
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    /** Runs the main looper (and its clock) until the state leaves Loading, at most ten seconds. */
    SearchSessionViewModel.SearchState settle(SearchSessionViewModel vm) throws Exception {
        // 200 rounds of 50 ms of looper time plus 50 ms of real sleep: the looper clock moves 10 s
        // in all, and the real sleep gives the request on its background thread time to finish.
        for (int i = 0; i < 200; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            SearchSessionViewModel.SearchState s = vm.getState().getValue();
            // Rounds 0 to 6 are never accepted, so a state left over while the typing pause is
            // still running is not taken as the result; the first value accepted comes after eight
            // idles, that is 400 ms of looper time.
            if (i > 6 && s != SearchSessionViewModel.SearchState.LoadingState.INSTANCE) return s;
            Thread.sleep(50);
        }
        // After the last round the state is returned as is, possibly Loading, and the caller's
        // instanceof assertion prints it.
        return vm.getState().getValue();
    }

    @Test
    public void aKeywordListsTheMatchingSessionsFromTheServer() throws Exception {
        String word = "zq" + System.nanoTime();
        session("s-" + word + "-1", "Plan " + word + " trip");
        // This title holds the word only in upper case, yet the test expects it among the matches.
        session("s-" + word + "-2", word.toUpperCase() + " notes");
        // This title lacks the word, so exactly two results are expected.
        session("s-" + word + "-3", "Unrelated chat");

        SearchSessionViewModel vm = new SearchSessionViewModel();
        vm.onKeywordChanged(word);
        SearchSessionViewModel.SearchState state = settle(vm);
        assertTrue(String.valueOf(state), state instanceof SearchSessionViewModel.SearchState.Content);
        List<String> ids = new ArrayList<>();
        for (Identifiable item : ((SearchSessionViewModel.SearchState.Content) state).getItems()) {
            SessionItemDelegate.SessionItem s = (SessionItemDelegate.SessionItem) item;
            // Each result item carries the keyword it was found with.
            assertEquals(word, s.getKeyword());
            ids.add(s.getModel().getValue().getSessionId());
        }
        assertEquals(2, ids.size());
        assertTrue(ids.contains("s-" + word + "-1"));
        assertTrue(ids.contains("s-" + word + "-2"));
    }

    @Test
    public void noMatchIsEmptyAndNoKeywordListsTheRecentSessionsUnderDateHeaders() throws Exception {
        String word = "zq" + System.nanoTime();
        session("s-" + word, "Recent " + word);

        SearchSessionViewModel vm = new SearchSessionViewModel();
        vm.onKeywordChanged("nothing-matches-" + word);
        // EmptyState is a single instance, so assertSame is used.
        assertSame(SearchSessionViewModel.SearchState.EmptyState.INSTANCE, settle(vm));

        vm.onKeywordChanged("");
        SearchSessionViewModel.SearchState state = settle(vm);
        assertTrue(String.valueOf(state), state instanceof SearchSessionViewModel.SearchState.Content);
        List<Identifiable> items = ((SearchSessionViewModel.SearchState.Content) state).getItems();
        // The session created above is dated today, so the list opens with the today header and
        // that session follows it at index 1.
        ListHeaderDelegate.ListHeader first = (ListHeaderDelegate.ListHeader) items.get(0);
        assertEquals(RuntimeEnvironment.getApplication().getString(com.pelneren.yingshi.R.string.search_list_today), first.getTitle());
        assertEquals("s-" + word, ((SessionItemDelegate.SessionItem) items.get(1)).getModel().getValue().getSessionId());
    }
}
