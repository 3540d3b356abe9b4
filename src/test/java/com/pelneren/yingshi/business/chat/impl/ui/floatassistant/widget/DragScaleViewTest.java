package com.pelneren.yingshi.business.chat.impl.ui.floatassistant.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.context.AppContext;
import app.context.AppInfo;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The float assistant's resizable frame: where a touch lands picks the edge or corner that is
 * dragged, and a drag is held between the minimum and maximum sizes (70%..90% of the screen width,
 * 35%..65% of its height) before the listener is told the final size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h800dp-mdpi")
public class DragScaleViewTest {

    private DragScaleView view;
    private int[] finished;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.instance.setAppInfo((AppInfo) Proxy.newProxyInstance(AppInfo.class.getClassLoader(),
                new Class<?>[]{AppInfo.class},
                (proxy, method, args) -> method.getName().equals("getApplication") ? app : null));
        FrameLayout parent = new FrameLayout(app);
        view = new DragScaleView(app);
        parent.addView(view, new FrameLayout.LayoutParams(340, 400));
        view.layout(0, 0, 340, 400);
        view.setListener(new DragScaleView.OnScaleChangeListener() {
            @Override
            public void onScaleFinished(int width, int height) {
                finished = new int[]{width, height};
            }

            @Override
            public void onDragMoved(int left, int top, int right, int bottom) {
            }
        });
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        event.setLocation(x, y);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void touchPositionPicksTheDraggedEdge() {
        // The handle band is 20dp (20px at mdpi): corners and edges lie within 40px of the border.
        assertEquals(DragScaleView.MODE_TOP_LEFT, view.resolveDragMode(view, 5, 5));
        assertEquals(DragScaleView.MODE_BOTTOM_RIGHT, view.resolveDragMode(view, 330, 390));
        assertEquals(DragScaleView.MODE_RIGHT, view.resolveDragMode(view, 330, 200));
        assertEquals(DragScaleView.MODE_TOP, view.resolveDragMode(view, 170, 10));
        assertEquals(DragScaleView.MODE_MOVE, view.resolveDragMode(view, 170, 200));
    }

    @Test
    public void dragIsClampedToTheMaximumSize() {
        // Dragging the bottom-right corner far out stops at 90% of the width and 65% of the height.
        touch(MotionEvent.ACTION_DOWN, 330, 390);
        touch(MotionEvent.ACTION_MOVE, 2000, 3000);
        touch(MotionEvent.ACTION_UP, 2000, 3000);
        int screenWidth = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        int screenHeight = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
        assertEquals((int) (screenWidth * 0.9), finished[0]);
        assertTrue(finished[1] <= (int) (screenHeight * 0.65));
    }

    @Test
    public void dragIsClampedToTheMinimumSize() {
        // Pushing the bottom-right corner inwards stops at 70% of the width and 35% of the height.
        touch(MotionEvent.ACTION_DOWN, 330, 390);
        touch(MotionEvent.ACTION_MOVE, -500, -500);
        touch(MotionEvent.ACTION_UP, -500, -500);
        int screenWidth = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        int screenHeight = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
        assertEquals((int) (screenWidth * 0.7), finished[0]);
        assertEquals((int) (screenHeight * 0.35), finished[1]);
        // The gesture is over: the frame goes back to transparent.
        assertEquals(0f, view.getAlpha(), 0f);
    }

    @Test
    public void assistantLayoutKeepsOnlyTouchesInsideAView() {
        AssistantDragLayout layout = new AssistantDragLayout(RuntimeEnvironment.getApplication());
        View child = new View(RuntimeEnvironment.getApplication());
        layout.addView(child, new FrameLayout.LayoutParams(100, 100));
        layout.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 400, 800);
        assertTrue(layout.shouldHandleTouch(child, 50f, 50f));
        assertFalse(layout.shouldHandleTouch(child, 150f, 50f));
        // A view that is not there takes no touch.
        assertFalse(layout.shouldHandleTouch(null, 50f, 50f));
    }
}
