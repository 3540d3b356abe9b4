package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.pelneren.yingshi.business.router.impl.mainland.route.UmengMfrMessageActivity;
import com.pelneren.yingshi.business.setting.impl.ui.SettingActivity;
import com.pelneren.yingshi.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import privacy.PrivacyController;

/**
 * A push notification's click from the running app: the vendor channel opens
 * UmengMfrMessageActivity with the message, which routes the message's link and closes itself.
 */
@RunWith(RobolectricTestRunner.class)
public class PushClickStartTest {

    @After
    public void tearDown() {
        // The single-click guard is one flag for the process: a tap here must not hold it for the next test.
        com.pelneren.yingshi.common.util.ViewExtKt.setClickEnabled(true);
    }

    @Test
    public void aNotificationClickOpensItsLinkAndTheClickPageCloses() {
        AppHost.Driver d = AppHost.Driver.launch();
        if (!PrivacyController.INSTANCE.isPrivacyGranted()) d.tap("privacy_confirm");

        Intent click = new Intent(RuntimeEnvironment.getApplication(), UmengMfrMessageActivity.class)
                .putExtra("body", "{\"msg_id\":\"m5\",\"extra\":{\"url\":\"yingshi://setting\"}}");
        Activity clickPage = Robolectric.buildActivity(UmengMfrMessageActivity.class, click).setup().get();
        d.idle();
        assertTrue(clickPage.isFinishing());
        assertEquals(d.screen(), SettingActivity.class, d.top().getClass());
    }
}
