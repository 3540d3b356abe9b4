package app.wallet2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.setting.binding.AccountSettingsBinding;
import app.setting.repository.WatermarkSettingTest;
import app.setting.workspace.WorkspaceListDialog;

import com.pelneren.yingshi.business.setting.impl.ui.SettingActivity;
import com.pelneren.yingshi.business.setting.impl.ui.SettingFragment;
import com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest;

import java.time.Duration;

import network.NetTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wallet.GetUserExtraInfoResp;
import wallet.WorkspaceMeta;

/**
 * Switching the workspace from the settings page: the team row opens the workspace list
 * (WorkspaceListDialog, the workspaces of the wallet's last refresh); the team workspace tapped
 * there becomes the default on the server (WalletApi.checkPurchase, update_default), the wallet is
 * refreshed and the list closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkspaceSwitchTest {

    @Test
    public void theWorkspaceTappedInTheListBecomesTheDefault() throws Exception {
        NetTestSupport.started();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingFragment page = activity.getCurrentFragment();
        // The wallet's refresh (the app's own after a sign-in) hands the page the workspaces.
        WatermarkSettingTest.await((scope, c) -> WalletRepository.INSTANCE.refreshUserExtraInfo(c));
        LoginGateTest.until(() -> page.getViewModel().getExtraInfoList().size() == 2);

        ((AccountSettingsBinding) page.getViewBinding()).teamRow.performClick();
        // The list binds its rows on the next frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        WorkspaceListDialog list = (WorkspaceListDialog) page.getChildFragmentManager().findFragmentByTag("WorkspaceListDialog");
        assertNotNull(list);
        View team = app.home.session.SessionLongPressMenuTest.withText(list.requireView(), "Team");
        assertNotNull(team);
        while (!team.isClickable()) team = (View) team.getParent();
        team.performClick();
        LoginGateTest.until(() -> !list.isAdded());

        assertEquals(2L, selected());
    }

    /** The workspace the server now marks selected. */
    static long selected() throws Exception {
        GetUserExtraInfoResp info = WatermarkSettingTest.await((scope, c) -> WalletRepository.INSTANCE.fetchUserExtraInfo(c));
        for (WorkspaceMeta w : info.getWorkspaces()) if (w.isSelected()) return w.getWorkspaceId();
        return -1;
    }

    @After
    public void personalAgain() throws Exception {
        // The stand-in keeps the caller's default workspace for the next tests: the personal one again.
        WatermarkSettingTest.<Boolean>await((scope, c) -> WalletRepository.INSTANCE.switchWorkspace(1L, c));
        // The membership each published workspace loads is posted to the wallet's LiveData: it
        // lands here, since a post left on the looper at the end is dropped and freezes them.
        LoginGateTest.settle();
        // The single-click guard (one flag for the process) the row's tap put down lifts after 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
