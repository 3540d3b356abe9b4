/*
 * Starts the init chain on the Robolectric application and waits for its background work. It then
 * checks the task list: the first task is the MMKV one, and a module lifecycle task is somewhere
 * in the list.
 */
package startup;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.lifecycle2.ModuleLifecycleImpl;
import app.startup2.MmkvInitTask;
import init.InitTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The init chain: the start's own tasks first, then every @ClassValue(InitTask) one; a failing task stops no other. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppHelperTest {
    @Test
    public void runsTheStartTasksThenTheAnnotatedOnes() throws Exception {
        AppHelper helper = new AppHelper();
        helper.init(RuntimeEnvironment.getApplication());
        // Blocks on the background work, so the list is read only after that work has finished.
        helper.getBackgroundWork().get();
        assertTrue(helper.getTasks().get(0) instanceof MmkvInitTask);
        boolean module = false;
        // The |= keeps the flag true once any task matches, so the position of the module task is
        // not checked.
        for (InitTask t : helper.getTasks()) module |= t instanceof ModuleLifecycleImpl;
        assertTrue(module);
    }
}
