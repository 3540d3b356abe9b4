/*
 * Exercises the skill-list coroutine from Java and checks the count, order and filtering of its
 * results. Each test goes through list, which calls listSkillsCoroutine through await. await runs
 * the suspend call with runBlocking on a worker thread while the test thread keeps draining the
 * Robolectric main looper. That way, work the call posts to the main thread can still finish.
 */
package chat.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.model.SkillInfo;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The chat composer's skill list, read from the backend stand-in's skill query. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatSkillsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, because each test queries the skill path and needs the network
        // support started first.
        network.NetTestSupport.started();
    }

    /** Runs a suspend call off the main thread while the main looper turns. */
    static <T> T await(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // The blocking call runs on its own thread. Blocking the test thread instead would stop
        // the main looper, and a call that waits on main-thread work would never return.
        Thread t = new Thread(() -> {
            try {
                result.set(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block));
            } catch (Throwable e) {
                failure.set(e);
            }
        });
        t.start();
        // Alternates between idling the main looper and joining for up to 20 ms until the worker
        // ends. There is no overall timeout, so a call that never finishes hangs the test.
        while (t.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            t.join(20);
        }
        // Rethrows the worker's failure as an AssertionError that keeps the cause, so a failed
        // call never passes silently as a null result.
        if (failure.get() != null) throw new AssertionError(failure.get());
        return result.get();
    }

    static List<SkillInfo> list(int limit, String agent, String keyword) throws Exception {
        // The lambda fills the Function2 shape. The scope is unused, and the continuation c goes
        // straight to the coroutine with the skill path and an empty map.
        return await((scope, c) ->
                ListSkillsCoroutineKt.listSkillsCoroutine(limit, agent, keyword, "/archon/api/v1/skill", Collections.emptyMap(), c));
    }

    @Test
    public void theSkillListComesFromTheServer() throws Exception {
        // An empty agent and keyword apply no filter, and a limit of 100 is above the three skills
        // returned.
        List<SkillInfo> skills = list(100, "", "");
        assertEquals(3, skills.size());
        assertEquals("summarize", skills.get(0).getName());
    }

    @Test
    public void aKeywordAndAnAgentNarrowTheListAndTheLimitCutsIt() throws Exception {
        // "TRANSLATE" still finds "translate", so keyword matching ignores case.
        List<SkillInfo> byKeyword = list(100, "", "TRANSLATE");
        assertEquals(1, byKeyword.size());
        assertEquals("translate", byKeyword.get(0).getName());

        List<SkillInfo> byAgent = list(100, "claw", "");
        assertEquals(1, byAgent.size());
        assertEquals("browse", byAgent.get(0).getName());

        // With no filter three skills match, and a limit of 2 cuts them to 2.
        assertEquals(2, list(2, "", "").size());
        assertTrue(list(100, "", "no such skill").isEmpty());
    }
}
