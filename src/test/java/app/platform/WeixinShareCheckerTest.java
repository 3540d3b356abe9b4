/*
 * Checks that the ActivityGate handed out by ServiceLocator is a WeixinShareChecker whose
 * isAllowed answer follows UMShareAPI's wechat user: false with none set, true once one is set.
 * setUp installs a proxy AppInfo so that AppContext can return the application, and builds a plain
 * activity to pass to the gate.
 */
package app.platform;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import app.context.AppContext;
import app.context.AppInfo;
import app.login.track.ActivityGate;
import app.util.seq.ServiceLocator;

import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.Map;

/**
 * The WeChat gate the login screens ask (ServiceLocator's ActivityGate): WeChat counts only when
 * the share SDK reports it installed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeixinShareCheckerTest {

    private Activity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The proxy answers getApplication with the Robolectric application and returns null for
        // every other method.
        AppContext.instance.setAppInfo((AppInfo) Proxy.newProxyInstance(AppInfo.class.getClassLoader(),
                new Class<?>[]{AppInfo.class},
                (proxy, method, args) -> method.getName().equals("getApplication") ? app : null));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Clears the wechat user so a later test starts with none set.
        UMShareAPI.setWechatUser(null);
    }

    @Test
    public void wechatAllowedOnlyWhenInstalled() {
        ActivityGate gate = ServiceLocator.INSTANCE.get(ActivityGate.class);
        assertTrue(gate instanceof WeixinShareChecker);
        // No wechat user has been set yet in this test, so the gate refuses.
        assertFalse(gate.isAllowed(activity));

        UMShareAPI.setWechatUser(Map.of("unionid", "u1", "name", "Ann"));
        assertTrue(gate.isAllowed(activity));
    }
}
