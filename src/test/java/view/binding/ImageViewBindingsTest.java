/*
 * Calls the ImageViewBindings adapters directly from Java on an ImageView placed in an activity.
 * The first test passes no address together with a placeholder, an error drawable and a failure
 * lambda. It runs the main looper and expects the error drawable plus exactly one reported
 * exception. The second sets a drawable directly and then clears it with a null resource.
 */
package view.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import app.context.AppContext;
import app.context.AppInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The image binding adapters as the bindings call them: an image with no address shows the error
 * image and reports the failure; a drawable is set as it is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageViewBindingsTest {

    private ImageView view;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The proxy AppInfo answers getApplication with the Robolectric application and returns
        // null for every other method.
        AppContext.instance.setAppInfo((AppInfo) Proxy.newProxyInstance(AppInfo.class.getClassLoader(),
                new Class<?>[]{AppInfo.class},
                (proxy, method, args) -> method.getName().equals("getApplication") ? app : null));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new ImageView(activity);
        // The view is the activity's content, so it is attached when a load starts.
        activity.setContentView(view);
    }

    @Test
    public void noAddressShowsTheErrorImageAndReportsIt() {
        ColorDrawable placeholder = new ColorDrawable(Color.GRAY);
        ColorDrawable error = new ColorDrawable(Color.RED);
        List<Exception> failures = new ArrayList<>();
        // Of these positional arguments, the checks read only the placeholder, the error drawable
        // and the failure lambda. The lambda collects each exception and returns Unit.INSTANCE
        // because it implements a Kotlin function type.
        ImageViewBindings.setImageUrl(view, null, null, null, false, false, true, false, placeholder, 0,
                error, 0, 8f, false, 0, false, false, null,
                e -> {
                    failures.add(e);
                    return Unit.INSTANCE;
                }, null, false);
        // Runs anything the load posted to the main looper before the drawable is read.
        ShadowLooper.idleMainLooper();

        // assertSame, so the very error drawable passed in must be the one set.
        assertSame(error, view.getDrawable());
        assertEquals(1, failures.size());
        assertNotNull(failures.get(0));
    }

    @Test
    public void drawableFormsSetTheDrawable() {
        ColorDrawable icon = new ColorDrawable(Color.BLUE);
        ImageViewBindings.loadDrawable(view, icon);
        assertSame(icon, view.getDrawable());
        // A null resource clears the image, leaving getDrawable null.
        ImageViewBindings.setImageRes(view, null);
        assertEquals(null, view.getDrawable());
    }
}
