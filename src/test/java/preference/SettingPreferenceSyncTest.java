package preference;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.setting.repository.MessageExtra;
import network.NetTestSupport;

/**
 * The preferences page's switches: flipping one in its view model saves it on the server, and the
 * switch the server holds comes back into the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingPreferenceSyncTest {

    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Whether what the view model launched on its own (a page's load) has ended: a flip during it can be undone by its answer. */
    public static boolean loaded(androidx.lifecycle.ViewModel vm) {
        return !kotlinx.coroutines.JobKt.getJob(androidx.lifecycle.ViewModelKt.getViewModelScope(vm).getCoroutineContext()).getChildren().iterator().hasNext();
    }

    @Test
    public void aSwitchFlippedOnThePageIsSavedOnTheServerAndReadBack() throws Exception {
        NetTestSupport.started();
        SettingPreferenceFragment.ViewModel vm = new SettingPreferenceFragment.ViewModel();
        until(() -> loaded(vm));
        // The value it read reaches the live data on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        boolean next = !Boolean.TRUE.equals(MessageExtra.INSTANCE.enableWatermarkFlow().getValue());
        vm.getEnableWatermark().setValue(next);
        until(() -> MessageExtra.INSTANCE.enableWatermarkFlow().getValue() == next);

        boolean access = !Boolean.TRUE.equals(MessageExtra.INSTANCE.downloadWatermarkFlow().getValue());
        vm.getDataAccess().setValue(access);
        until(() -> MessageExtra.INSTANCE.downloadWatermarkFlow().getValue() == access);

        // A page opened later reads what the server now holds.
        SettingPreferenceFragment.ViewModel again = new SettingPreferenceFragment.ViewModel();
        until(() -> loaded(again) && Boolean.valueOf(next).equals(again.getEnableWatermark().getValue())
                && Boolean.valueOf(access).equals(again.getDataAccess().getValue()));
    }
}
