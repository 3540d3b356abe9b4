package com.pelneren.yingshi.app;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import com.pelneren.yingshi.host.AppHost;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The first screens on a small phone (360 by 740 dp), walked by touch from the start as a user goes:
 * the privacy dialog, Agree, the home (chat) page, its model popup, the sidebar, its sign-in entry, the login methods,
 * the phone login and the code page. On each, every shown control (a clickable view) and every
 * shown text must have a size, lie on the screen (unless a scrolling list holds it) and, for a
 * control, draw something (an image, a word or a shape) and be what a finger on its middle reaches
 * (not covered by another control).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    @Test
    public void theFirstScreensShowTheirControlsWhereAFingerReachesThem() throws Exception {
        MainSplashPrivacyTest.freshConsent();
        AppHost.Driver d = AppHost.Driver.launch("w360dp-h740dp");
        List<String> faults = new ArrayList<>();

        check("privacy dialog", d.dialog().getWindow().getDecorView(), faults);
        touch(d, "privacy_confirm");

        // The home page: the chat page with its title bar and input bar.
        check("home", page(d), faults);

        // The title's model selector opens the model popup; back closes it.
        touch(d, "modelSelector");
        check("model popup", d.popups().get(d.popups().size() - 1).getContentView(), faults);
        d.back();

        // The page's menu opens the sidebar (the page's setSidebar call); the drawer slides in.
        d.bridge("setSidebar", "{\"visible\":true}");
        d.pass(1500);
        check("sidebar", d.find("coordinatorLayout"), faults);

        touch(d, "frameOverlay");
        check("login methods", page(d), faults);

        touch(d, "Log in with phone number");
        check("phone login", page(d), faults);

        d.type("mobileInput", "13912345678");
        touch(d, "toggleIcon");
        touch(d, "submitButton");
        d.pass(500);
        check("code page", page(d), faults);

        if (!faults.isEmpty()) fail(faults.size() + " faults on the first screens:\n" + String.join("\n", faults));
    }

    /** The top activity's page: the last shown view in its content (a page added over another covers that one). */
    static View page(AppHost.Driver d) {
        ViewGroup content = d.top().getWindow().getDecorView().findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) if (content.getChildAt(i).getVisibility() == View.VISIBLE) return content.getChildAt(i);
        return content;
    }

    /** A tap by the driver's touch path, which is false (and says why) for a view with no size or not shown. */
    static void touch(AppHost.Driver d, String idOrText) {
        assertTrue("tap " + idOrText + " reached nothing", d.tap(idOrText));
        d.pass(1000);
    }

    /** Adds a line to faults for each shown control or text in v that has no size, lies off the screen or is covered. */
    static void check(String screen, View v, List<String> faults) {
        View root = v.getRootView();
        AppHost.Driver.layOut(root);
        android.util.DisplayMetrics dm = root.getResources().getDisplayMetrics();
        int[] off = windowOffset(root, dm.widthPixels, dm.heightPixels);
        Rect screenRect = new Rect(-off[0], -off[1], dm.widthPixels - off[0], dm.heightPixels - off[1]);
        walk(screen, v, root, screenRect, false, faults);
    }

    static void walk(String screen, View v, View root, Rect screenRect, boolean inList, List<String> faults) {
        if (v.getVisibility() != View.VISIBLE) return;
        boolean control = v.isClickable() && v.isEnabled();
        boolean text = v instanceof TextView && ((TextView) v).getText().length() > 0;
        if (control || text) {
            Rect at = inWindow(v);
            String name = screen + ": " + name(v);
            if (v.getWidth() <= 0 || v.getHeight() <= 0) {
                faults.add(name + " is " + v.getWidth() + "x" + v.getHeight() + " px");
            } else if (!inList && !screenRect.contains(at)) {
                faults.add(name + " lies off the screen at " + at.toShortString());
            } else if (control && !draws(v) && !drawnUnder(v)) {
                faults.add(name + " shows nothing: no image, word or shape");
            } else if (control && screenRect.contains(at)) {
                View reached = hit(root, at.centerX(), at.centerY());
                if (reached != null && reached != v && !isAncestor(v, reached) && !isAncestor(reached, v)) {
                    faults.add(name + " is covered: a touch on its middle reaches " + name(reached));
                }
            }
        }
        boolean list = inList || v instanceof android.widget.ScrollView || v instanceof androidx.core.widget.NestedScrollView
            || v instanceof androidx.recyclerview.widget.RecyclerView || v instanceof androidx.viewpager2.widget.ViewPager2
            || v instanceof android.widget.HorizontalScrollView || v instanceof android.widget.AbsListView || v instanceof android.webkit.WebView;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) walk(screen, g.getChildAt(i), root, screenRect, list, faults);
        }
    }

    /** Whether v, or a shown view in it, draws something: a background, an image or a word (an input's hint counts). */
    static boolean draws(View v) {
        if (v.getVisibility() != View.VISIBLE || v.getWidth() <= 0 || v.getHeight() <= 0) return false;
        android.graphics.drawable.Drawable bg = v.getBackground();
        if (bg != null && !(bg instanceof android.graphics.drawable.ColorDrawable && ((android.graphics.drawable.ColorDrawable) bg).getAlpha() == 0)) return true;
        if (v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null) return true;
        if (v instanceof TextView && (((TextView) v).getText().length() > 0 || ((TextView) v).getHint() != null && ((TextView) v).getHint().length() > 0)) return true;
        if (v instanceof android.webkit.WebView) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (draws(g.getChildAt(i))) return true;
        }
        return false;
    }

    /** Whether an earlier sibling under v's middle draws (an input laid over the boxes it fills, say). */
    static boolean drawnUnder(View v) {
        if (!(v.getParent() instanceof ViewGroup)) return false;
        ViewGroup g = (ViewGroup) v.getParent();
        Rect at = inWindow(v);
        for (int i = 0; i < g.indexOfChild(v); i++) {
            View s = g.getChildAt(i);
            if (inWindow(s).contains(at.centerX(), at.centerY()) && draws(s)) return true;
        }
        return false;
    }

    /** The view that takes a touch at x,y of the window, as a ViewGroup hands it on: the topmost child under it first. */
    static View hit(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE || !inWindow(v).contains(x, y)) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View t = hit(g.getChildAt(i), x, y);
                if (t != null) return t;
            }
        }
        return v.isClickable() ? v : null;
    }

    static boolean isAncestor(View a, View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) if (p == a) return true;
        return false;
    }

    static Rect inWindow(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    static String name(View v) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            try { id = " #" + v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { id = " #0x" + Integer.toHexString(v.getId()); }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        return v.getClass().getSimpleName() + id + text;
    }

    /** Where the window lies on the screen (a dialog's is centred). */
    static int[] windowOffset(View root, int w, int h) {
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        if (!(lp instanceof WindowManager.LayoutParams)) return new int[] {0, 0};
        WindowManager.LayoutParams wl = (WindowManager.LayoutParams) lp;
        Rect out = new Rect();
        int g = wl.gravity == 0 ? Gravity.TOP | Gravity.START : wl.gravity;
        Gravity.apply(g, root.getWidth(), root.getHeight(), new Rect(0, 0, w, h), wl.x, wl.y, out, View.LAYOUT_DIRECTION_LTR);
        return new int[] {out.left, out.top};
    }
}
