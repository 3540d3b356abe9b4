/*
 * Shows NightModePopup on a plain Activity, anchored to a Button at offset 10, 10, and drives it
 * through Robolectric. The shadow application returns the most recently shown PopupWindow, whose
 * content view holds one child per row. The mode callback and the dismiss callback both write into
 * one events list, so its order shows that the mode is reported before the dismissal.
 */
package night;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.context.AppContext;
import app.context.AppInfo;

import com.pelneren.yingshi.business.setting.impl.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The night mode menu: three rows (follow system, light, dark); tapping one reports its mode code
 * and closes the menu, which reports the dismissal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NightModePopupTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The proxy answers only getApplication, with the Robolectric application; every other
        // AppInfo method returns null.
        AppContext.instance.setAppInfo((AppInfo) Proxy.newProxyInstance(AppInfo.class.getClassLoader(),
                new Class<?>[]{AppInfo.class},
                (proxy, method, args) -> method.getName().equals("getApplication") ? app : null));
    }

    @Test
    public void tappingARowReportsItsModeAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Button anchor = new Button(activity);
        activity.setContentView(anchor);
        List<String> events = new ArrayList<>();

        NightModePopup.showPopup(activity, anchor, 10, 10,
                mode -> {
                    events.add("mode:" + mode);
                    // Both callbacks are Kotlin function types, so from Java each must return
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                },
                () -> {
                    events.add("dismiss");
                    return Unit.INSTANCE;
                });
        // Idling lets the popup finish showing before the shadow application is asked for it.
        ShadowLooper.idleMainLooper();

        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        ViewGroup rows = (ViewGroup) popup.getContentView();
        assertEquals(3, rows.getChildCount());
        // Child index 2 is the third row, Dark, which matches mode code 2 reported after its
        // click.
        assertEquals("Dark", ((TextView) rows.getChildAt(2).findViewById(R.id.titleText)).getText().toString());

        rows.getChildAt(2).performClick();
        // Idling runs whatever the click posted, including the dismissal and its listener.
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("mode:2", "dismiss"), events);
        assertFalse(popup.isShowing());
    }
}
