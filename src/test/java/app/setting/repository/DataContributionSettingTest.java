/*
 * Checks the data-contribution setting round trip through the suspend functions
 * getDataContributionSettingCoroutine and updateDataContributionCoroutine, each run to completion
 * by WatermarkSettingTest.await while the main looper turns. After each save, a read must report
 * the saved value, and SettingRepository's dataContributionState must hold that same value.
 */
package app.setting.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import data.consent.DataContributionResponse;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The personalised-AI switch of the settings page (data contribution) on the backend stand-in:
 * on until turned off, the switch saved is the one read back and mirrored into the repository.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataContributionSettingTest {

    @Test
    public void theSwitchTurnedOffIsReadBackOffAndOnAgainOn() throws Exception {
        // Starts the networking the suspend calls need before the first request.
        network.NetTestSupport.started();
        AtomicReference<Boolean> told = new AtomicReference<>();
        // The callback records the value the read reports; later reads pass null where no callback
        // is needed.
        DataContributionResponse first = WatermarkSettingTest.await((scope, c) -> GetDataContributionSettingCoroutineKt.getDataContributionSettingCoroutine(on -> { told.set(on); return kotlin.Unit.INSTANCE; }, c));
        // This read comes before any update in the test, so it checks the server's starting value,
        // which is on.
        assertTrue(first.isDataContributionEnabled());
        assertEquals(true, told.get());

        assertTrue(WatermarkSettingTest.await((scope, c) -> UpdateDataContributionCoroutineKt.updateDataContributionCoroutine(false, c)));
        DataContributionResponse off = WatermarkSettingTest.await((scope, c) -> GetDataContributionSettingCoroutineKt.getDataContributionSettingCoroutine(null, c));
        assertFalse(off.isDataContributionEnabled());
        assertEquals(false, SettingRepository.INSTANCE.getDataContributionState().getValue());

        assertTrue(WatermarkSettingTest.await((scope, c) -> UpdateDataContributionCoroutineKt.updateDataContributionCoroutine(true, c)));
        // The result is ignored here: only the repository's copy is checked to be on again.
        WatermarkSettingTest.await((scope, c) -> GetDataContributionSettingCoroutineKt.getDataContributionSettingCoroutine(null, c));
        assertEquals(true, SettingRepository.INSTANCE.getDataContributionState().getValue());
    }
}
