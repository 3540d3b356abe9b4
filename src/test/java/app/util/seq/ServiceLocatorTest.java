/*
 * Checks how ServiceLocator chooses among the app's @ClassValue and @ClassRef implementations. A
 * @ClassValue implementation wins over the @ClassRef default, and the default serves when no
 * @ClassValue exists. In the cases tested, getAll and iteratorOf yield only @ClassValue
 * implementations. get, resolve and getService answer with the same instance. An interface nothing
 * serves gives null, an empty iterator, and an IllegalStateException from get.
 */
package app.util.seq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import app.keyboard.DefaultProtectionToggle;
import app.keyboard.ProtectionToggle;
import app.lifecycle2.ModuleLifecycleImpl;
import app.router.UrlResolver;
import home.api.HomeApi;
import home.api.HomeApiImpl;
import init.InitTask;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import router.SlinkSchemaHandler;

/** The choice rules of ServiceLocator, on the app's own annotated implementations. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceLocatorTest {
    @Test
    public void classValueWinsOverClassRef() {
        // UrlResolver has a default (@ClassRef IdentityUrlResolver) and a real one (@ClassValue SlinkSchemaHandler).
        UrlResolver r = ServiceLocator.get(UrlResolver.class);
        assertTrue(r.getClass().getName(), r instanceof SlinkSchemaHandler);
        // resolve must return the very instance that get returned, not a new one.
        assertSame(r, ServiceLocator.resolve(UrlResolver.class));
        List<UrlResolver> all = list(ServiceLocator.iteratorOf(UrlResolver.class));
        // Only SlinkSchemaHandler is iterated, and the @ClassRef default is not among the results.
        assertEquals(1, all.size());
        assertSame(r, all.get(0));
    }

    @Test
    public void classRefIsTheDefaultWhenNoClassValue() {
        // ScreenshotProtectionController asks getService(ProtectionToggle): only @ClassRef DefaultProtectionToggle serves it.
        ProtectionToggle t = ServiceLocator.getService(ProtectionToggle.class);
        assertTrue(t instanceof DefaultProtectionToggle);
        // The default toggle reports protection as enabled.
        assertTrue(t.isProtectionEnabled());
        assertSame(t, ServiceLocator.get(ProtectionToggle.class));
        // The default serves getService and get, yet getAll is empty, because it yields only
        // @ClassValue implementations.
        assertFalse(ServiceLocator.getAll(ProtectionToggle.class).hasNext());
    }

    @Test
    public void getAllReturnsEveryClassValueInitTask() {
        List<InitTask> tasks = list(ServiceLocator.getAll(InitTask.class));
        boolean module = false;
        for (InitTask t : tasks) {
            ClassValue cv = t.getClass().getAnnotation(ClassValue.class);
            // Each task must carry @ClassValue with InitTask.class as its value, and
            // ModuleLifecycleImpl must be one of them.
            assertTrue(t.getClass().getName(), cv != null && cv.value() == InitTask.class);
            module |= t instanceof ModuleLifecycleImpl;
        }
        assertTrue("ModuleLifecycleImpl in " + tasks, module);
    }

    @Test
    public void splashGetsTheHomeApiToLaunch() {
        // MainSplashActivity launches home through ServiceLocator.get<HomeApi>(): the @ClassValue
        // implementation when one is in the build, else the @ClassRef default (HomeApiImpl).
        HomeApi home = ServiceLocator.get(HomeApi.class);
        Iterator<HomeApi> real = ServiceLocator.getAll(HomeApi.class);
        // Either branch is valid. With a @ClassValue HomeApi, get must return the first one getAll
        // yields; without one, get must return the @ClassRef default.
        if (real.hasNext()) {
            assertSame(real.next(), home);
        } else {
            assertTrue(home.getClass().getName(), home instanceof HomeApiImpl);
            ClassRef ref = home.getClass().getAnnotation(ClassRef.class);
            assertTrue(ref != null && ref.value() == HomeApi.class);
        }
    }

    @Test
    public void unservedInterfaceHasNoImplementation() {
        assertNull(ServiceLocator.firstOrNullOf(Runnable.class));
        assertFalse(ServiceLocator.iteratorOf(Runnable.class).hasNext());
        try {
            ServiceLocator.get(Runnable.class);
            fail("get of an interface nothing serves must throw");
        } catch (IllegalStateException expected) {
            // The message must name the interface by its fully qualified name.
            assertTrue(expected.getMessage().contains("java.lang.Runnable"));
        }
    }

    /**
     * Drains the iterator into a list in iteration order, so the iterator is used up afterwards.
     */
    static <T> List<T> list(Iterator<T> it) {
        List<T> l = new ArrayList<>();
        it.forEachRemaining(l::add);
        return l;
    }
}
