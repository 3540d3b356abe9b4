package app.wallet2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.setting.repository.WatermarkSettingTest;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import wallet.MigrateToOpResp;
import wallet.WalletRefreshEvent;
import wallet.WorkspaceMeta;

/**
 * The background migration poll (migrate_to_op): a new signed-in user's workspace starts it, it
 * asks every 10 s until the server says done (status 2), then the wallet pages are told to refresh.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MigrationPollTest {

    /**
     * Subscriber for the default EventBus; the copy-on-write list lets the test thread read it
     * while an event is added from another thread.
     */
    public static final class Refreshes {
        final List<WalletRefreshEvent> seen = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onRefresh(WalletRefreshEvent event) {
            seen.add(event);
        }
    }

    @Test
    public void theMigrationIsDoneOnTheSecondAsk() throws Exception {
        network.NetTestSupport.started();
        WatermarkSettingTest.<MigrateToOpResp>await((scope, c) -> MigrationRepository.INSTANCE.migrateToOp(c));
        MigrateToOpResp second = WatermarkSettingTest.await((scope, c) -> MigrationRepository.INSTANCE.migrateToOp(c));
        assertEquals(0, second.getBaseResp().getStatusCode());
        assertEquals(2, second.getStatus());
        // The answer names the group that was migrated, with a "group_" prefix.
        assertTrue(second.getGroupId().startsWith("group_"));
    }

    @Test
    public void aNewWorkspaceStartsThePollWhichEndsInARefresh() throws Exception {
        network.NetTestSupport.started();
        wallet.PlanUtilsTest.appInfo();
        Refreshes refreshes = new Refreshes();
        // Registered before init so no refresh can be missed; the finally block unregisters it,
        // since the default bus is shared by the whole process.
        EventBus.getDefault().register(refreshes);
        try {
            MigrationRepository.INSTANCE.init();
            shadowOf(Looper.getMainLooper()).idle();
            // init alone, with no workspace published, must not trigger a refresh.
            assertTrue(refreshes.seen.isEmpty());

            // The last argument is the group id the poll asks about.
            WalletRepository.INSTANCE.getUserExtraInfoLiveData().setValue(new WorkspaceMeta(1L, "Personal", 0, 1, true, 0, 1, 0L, "group_1"));
            // A 20 s wall-clock cap; each round moves the looper 1 s and sleeps 20 ms so
            // background calls can answer, so the 10 s waits pass in about ten rounds per ask.
            long until = System.nanoTime() + 20_000_000_000L;
            while (refreshes.seen.isEmpty() && System.nanoTime() < until) {
                // The poll waits 10 s between asks on the main looper's clock.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Thread.sleep(20);
            }
            assertFalse(refreshes.seen.isEmpty());
        } finally {
            EventBus.getDefault().unregister(refreshes);
        }
    }
}
