/*
 * Checks under Robolectric that the network status bar starts hidden, that an error status shows
 * it with the brand01 background and the given hint text, that a warning switches the background
 * to brand03, and that no status hides it again. setUp installs the test application into
 * AppContext before any view is built.
 */
package com.pelneren.yingshi.common.ui.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.context.AppContext;
import app.context.AppInfo;

import com.pelneren.yingshi.common.util.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;

/**
 * The network status bar inflates its layout; no status hides it, a warning or an error shows it
 * with its colour and the hint text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkStatusViewTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AppContext gets a dynamic proxy of AppInfo whose getApplication answers the Robolectric
        // application; any other method answers null.
        AppContext.instance.setAppInfo((AppInfo) Proxy.newProxyInstance(AppInfo.class.getClassLoader(),
                new Class<?>[]{AppInfo.class},
                (proxy, method, args) -> method.getName().equals("getApplication") ? app : null));
    }

    @Test
    public void statusDecidesVisibilityColourAndText() {
        NetworkStatusView view = new NetworkStatusView(app);
        assertEquals(View.GONE, view.getVisibility());

        // The content is set while the bar is still hidden, and is then read from
        // tvNetworkErrorHint once the error status shows the bar.
        view.setContent("Network unavailable");
        view.setStatus(NetworkStatusView.STATUS_ERROR);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("Network unavailable",
                ((TextView) view.findViewById(R.id.tvNetworkErrorHint)).getText().toString());
        // The background is cast to ColorDrawable, so the view must set a plain colour drawable;
        // any other drawable makes the cast throw.
        assertEquals(ContextCompat.getColor(app, R.color.col_brand01),
                ((ColorDrawable) view.getBackground()).getColor());

        view.setStatus(NetworkStatusView.STATUS_WARNING);
        assertEquals(ContextCompat.getColor(app, R.color.col_brand03),
                ((ColorDrawable) view.getBackground()).getColor());

        // Going back to no status hides the bar even after it has been shown.
        view.setStatus(NetworkStatusView.STATUS_NONE);
        assertEquals(View.GONE, view.getVisibility());
    }
}
