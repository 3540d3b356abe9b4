/*
 * Shows the long-press menu popup over an anchor view and finds the window through Robolectric's
 * record of the latest popup. Two callbacks write shared state: the select callback appends to
 * selected, and the dismiss callback increments dismissCount. Together they let each test tell a
 * tap from a plain dismiss. Rows are read as children of the popup's content view, in the order
 * the actions were passed.
 */
package ui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.util.AppFrontBackHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/** The long-press menu popup: one row per action, a tap delivers the action and closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MenuPopupTest {

    /**
     * Actions the select callback received, in order; a tap should add exactly one.
     */
    private final List<ExpertMenuAction> selected = new ArrayList<>();
    /**
     * Incremented by the dismiss callback; a tap and a plain dismiss should each bring it to 1.
     */
    private int dismissCount;
    private Activity activity;
    private View anchor;

    @Before
    public void setUp() {
        // The app registers the activity tracker at start; the menu reads its texts and icons
        // through the current activity.
        AppFrontBackHelper.INSTANCE.register(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The anchor sits in a 100 by 100 frame set as the content view, so it is attached to a
        // window when the popup is shown against it.
        FrameLayout root = new FrameLayout(activity);
        anchor = new View(activity);
        root.addView(anchor, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(root);
    }

    /**
     * Passes offsets of 0 and 0. Both lambdas return Unit.INSTANCE because from Java they
     * implement Kotlin function types.
     */
    private PopupWindow show(ExpertMenuAction... actions) {
        MenuPopupKt.showMenuPopup(activity, anchor, Arrays.asList(actions), 0, 0,
                action -> {
                    selected.add(action);
                    return Unit.INSTANCE;
                },
                () -> {
                    dismissCount++;
                    return Unit.INSTANCE;
                });
        // Robolectric's application shadow keeps the most recently shown PopupWindow, which is how
        // the test gets the window showMenuPopup created.
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Depth-first search, the row itself first, for the first TextView; returns null if there is
     * none. It reads a row's label without depending on the row layout's ids.
     */
    private static TextView firstText(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void tapOnARowDeliversItsActionThenCloses() {
        PopupWindow popup = show(ExpertMenuAction.Pin, ExpertMenuAction.Rename, ExpertMenuAction.Delete);
        assertTrue(popup.isShowing());
        ViewGroup list = (ViewGroup) popup.getContentView();
        assertEquals(3, list.getChildCount());
        // Row order follows the argument list, so index 1 is Rename.
        assertEquals("Rename", firstText(list.getChildAt(1)).getText().toString());

        // Clicking the third row, Delete, should deliver Delete and close the popup.
        list.getChildAt(2).performClick();

        assertEquals(Arrays.asList(ExpertMenuAction.Delete), selected);
        assertFalse(popup.isShowing());
        // The tap's own dismiss calls the dismiss callback once, not twice.
        assertEquals(1, dismissCount);
    }

    @Test
    public void closingWithoutATapReportsOnlyTheDismiss() {
        PopupWindow popup = show(ExpertMenuAction.ViewDetail);

        // A direct dismiss fires only the dismiss callback, not the select one.
        popup.dismiss();

        assertTrue(selected.isEmpty());
        assertEquals(1, dismissCount);
    }

    @Test
    public void chevronShowsOnlyForEntriesThatOpenAPage() {
        PopupWindow popup = show(ExpertMenuAction.ViewDetail, ExpertMenuAction.Rename);
        ViewGroup list = (ViewGroup) popup.getContentView();

        // ViewDetail and Rename sit at indexes 0 and 1. Each row has its own chevronIv, looked up
        // inside that row.
        View detailChevron = list.getChildAt(0).findViewById(com.pelneren.yingshi.R.id.chevronIv);
        View renameChevron = list.getChildAt(1).findViewById(com.pelneren.yingshi.R.id.chevronIv);
        assertEquals(View.VISIBLE, detailChevron.getVisibility());
        // GONE rather than INVISIBLE, so the chevron takes no space in a row that opens no page.
        assertEquals(View.GONE, renameChevron.getVisibility());
    }
}
