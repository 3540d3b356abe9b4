/*
 * Provides await, the helper the settings tests share for calling Kotlin suspend functions from
 * Java. It uses await to save the watermark switch on and then off, reading it back after each
 * save. Each read must report the saved value in its result, in its callback when one is given,
 * and in SettingRepository's watermarkState.
 */
package app.setting.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import watermark.WatermarkSetting;

/** The watermark preference on the backend stand-in: saving the switch, then reading it back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WatermarkSettingTest {

    /** Runs a suspend call off the main thread while the main looper turns (its results land on Main). */
    public static <T> T await(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) throws Exception {
        // The result and any failure cross from the worker thread through atomic references, which
        // are read only after the thread has ended.
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // runBlocking runs on a new thread because the test thread is the one that turns the main
        // looper; blocking it would stop the Main work the suspend call waits on.
        Thread t = new Thread(() -> {
            try {
                result.set(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block));
            } catch (Throwable e) {
                // Any Throwable is caught, assertion errors included, so it can be rethrown on the
                // test thread.
                failure.set(e);
            }
        });
        t.start();
        // Drains the main looper, then waits up to 20 ms for the worker, until the worker ends.
        while (t.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            t.join(20);
        }
        // Wraps the worker's failure as its cause, so a failing suspend call fails the test.
        if (failure.get() != null) throw new AssertionError(failure.get());
        // Null when the suspend call returned null.
        return result.get();
    }

    @Test
    public void theSwitchSavedIsTheSwitchReadBackAndMirroredIntoTheRepository() throws Exception {
        network.NetTestSupport.started();
        // What updateWatermarkCoroutine returns rests on ResultUtils reading BaseRespValue's status,
        // so the test checks the switch the server then holds.
        await((scope, c) -> UpdateWatermarkCoroutineKt.updateWatermarkCoroutine(true, c));
        AtomicReference<Boolean> told = new AtomicReference<>();
        // The callback records the value the read reports, checked against the result and the
        // repository below.
        WatermarkSetting read = await((scope, c) -> GetWatermarkSettingCoroutineKt.getWatermarkSettingCoroutine(on -> { told.set(on); return kotlin.Unit.INSTANCE; }, c));
        assertTrue(read.getWatermarkEnabled());
        assertEquals(true, told.get());
        assertEquals(true, SettingRepository.INSTANCE.getWatermarkState().getValue());

        await((scope, c) -> UpdateWatermarkCoroutineKt.updateWatermarkCoroutine(false, c));
        // No callback here; the off value is checked in the result and in the repository.
        WatermarkSetting off = await((scope, c) -> GetWatermarkSettingCoroutineKt.getWatermarkSettingCoroutine(null, c));
        assertEquals(false, off.getWatermarkEnabled());
        assertEquals(false, SettingRepository.INSTANCE.getWatermarkState().getValue());
    }
}
