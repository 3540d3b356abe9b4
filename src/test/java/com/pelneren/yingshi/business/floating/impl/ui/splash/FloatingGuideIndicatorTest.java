package com.pelneren.yingshi.business.floating.impl.ui.splash;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import app.context.AppContext;
import app.context.AppInfo;

/**
 * The floating guide's page indicator: the selected page is drawn as a light bar on the dark pill,
 * the other pages as dots, and selecting another page moves the bar there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FloatingGuideIndicatorTest {

    private static final int LIGHT = 0xFFFFFFFF;
    private static final int DARK = 0xFF1F2329;

    private FloatingGuideIndicator indicator;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.instance.setAppInfo((AppInfo) Proxy.newProxyInstance(AppInfo.class.getClassLoader(),
                new Class<?>[]{AppInfo.class},
                (proxy, method, args) -> method.getName().equals("getApplication") ? app : null));
        indicator = new FloatingGuideIndicator(app);
        // density 1: 49 x 8 px holds the pill; dots and bar are 4 px high around y = 4
        indicator.measure(View.MeasureSpec.makeMeasureSpec(49, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8, View.MeasureSpec.EXACTLY));
        indicator.layout(0, 0, 49, 8);
    }

    private int pixelAt(int x) {
        Bitmap bitmap = Bitmap.createBitmap(49, 8, Bitmap.Config.ARGB_8888);
        indicator.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, 4);
    }

    @Test
    public void selectingAPageMovesTheBarThere() {
        // page 0: bar over x 3..25, next dots at 28..32 and 35..39
        assertEquals(LIGHT, pixelAt(8));
        assertEquals(DARK, pixelAt(33));

        indicator.setIndex(2);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        // page 2: dots at 3..7 and 10..14, bar over x 17..39
        assertEquals(DARK, pixelAt(8));
        assertEquals(LIGHT, pixelAt(33));
        assertEquals(LIGHT, pixelAt(12));
    }
}
