/*
 * Drives SignCheckInterceptor through a real OkHttp call against a stub server, first while
 * SuperGuard is enabled and then after SuperGuard.init is given a host whose tag list makes the
 * guard's class check fail. Once the guard reports disabled, the interceptor must throw instead of
 * letting the call go out. The guard is a process-wide singleton, so the After method switches its
 * private flag back on by reflection.
 */
package app.network.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import app.buildinfo.guard.SuperGuard;
import app.host.PageHost;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/** Requests pass while the guard's checks hold; once a check fails, every request is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignCheckInterceptorTest {

    /** The guard's switch is process-wide and later test classes share this sandbox: turn it back on. */
    @After
    public void enableGuardAgain() throws Exception {
        // Reaches the private field by name; if that field is renamed, this throws
        // NoSuchFieldException and the teardown fails.
        java.lang.reflect.Field enabled = SuperGuard.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(SuperGuard.INSTANCE, true);
    }

    @Test
    public void aFailedGuardCheckRefusesEveryRequest() throws Exception {
        // A one-element array, so the lambda running on the other thread can hand back the
        // server's base URL.
        String[] url = new String[1];
        Thread t = new Thread(() -> {
            try { url[0] = StubServer.start(0).baseUrl(); } catch (java.io.IOException e) { throw new IllegalStateException(e); }
        });
        t.setDaemon(true);
        t.start();
        // join waits for the thread, so url[0] is set before it is read below, unless the thread's
        // exception ended it with url[0] still null.
        t.join();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new SignCheckInterceptor()).build();
        Request request = new Request.Builder().url(url[0] + "/v1/api/config/app/common_config").build();
        // Skipped if an earlier test left the guard disabled, since this request would then be
        // refused.
        if (!SuperGuard.INSTANCE.isDisabled()) {
            try (Response response = client.newCall(request).execute()) {
                assertEquals(200, response.code());
            }
        }

        // A class on the guard's list of classes that must not be loadable is present: the
        // integrity check fails and the guard turns off.
        boolean[] active = {true};
        SuperGuard.INSTANCE.init(new PageHost() {
            @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
            // Dispatchers.Unconfined starts the guard's coroutine work on the calling thread, and
            // the isDisabled assertion right after init depends on that.
            @Override public CoroutineContext getScope() { return Dispatchers.getUnconfined(); }
            // java.lang.String is always loadable, so listing it makes the check fail.
            @Override public List<String> getTags() { return Collections.singletonList("java.lang.String"); }
            @Override public String getTitle() { return ""; }
            @Override public void setActive(boolean a) { active[0] = a; }
        });
        assertTrue(SuperGuard.INSTANCE.isDisabled());
        assertEquals(false, active[0]);
        try {
            // execute is expected to throw before it returns, so close is never reached when the
            // test passes.
            client.newCall(request).execute().close();
            fail("a request went out while the guard reports a failed check");
        } catch (IllegalStateException expected) {
            assertEquals("sign error", expected.getMessage());
        }
    }
}
