/*
 * Shows the uikit bottom sheet through showWithButtons on a FragmentActivity and checks the view
 * it builds. It follows a button click to the listener lambda and then to a fragment result under
 * the request key. It also checks that Args survive a parcel round trip. One shared results list
 * records both click paths in call order, so a single assertion proves their order and that each
 * fires once.
 */
package ui.dialog.uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.context.AppContext;
import app.context.AppInfo;
import app.ui.binding3.BottomSheetDialogBinding;
import dialog.UikitDialog;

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

/**
 * The uikit bottom sheet: blank buttons are hidden, a click goes to the listener and, with a
 * request key, comes back as a fragment result naming the button; a listener returning true keeps
 * the sheet open; a sheet not cancelable outside ignores scrim taps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UikitBottomSheetDialogTest {

    private FragmentManager fragmentManager;
    private FragmentActivity activity;
    /**
     * Listener entries are prefixed "listener:". Fragment results are stored as the bare button
     * index string.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The proxy AppInfo answers getApplication with the Robolectric application and returns
        // null for any other method. Code that reads the application through AppContext gets this
        // one.
        AppContext.instance.setAppInfo((AppInfo) Proxy.newProxyInstance(AppInfo.class.getClassLoader(),
                new Class<?>[]{AppInfo.class},
                (proxy, method, args) -> method.getName().equals("getApplication") ? app : null));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragmentManager = activity.getSupportFragmentManager();
        // Registered under "pick", the request key that show passes, with the activity as
        // lifecycle owner. It stores the BUTTON_INDEX_KEY string from the result bundle.
        fragmentManager.setFragmentResultListener("pick", activity,
                (key, bundle) -> results.add(bundle.getString(UikitBottomSheetDialog.BUTTON_INDEX_KEY)));
    }

    private UikitBottomSheetDialog show(boolean cancelableOutside, boolean consume) {
        // The arguments give text and style for three buttons; the third text is only spaces,
        // which the sheet treats as blank. The lambda records the clicked button and returns
        // consume, which decides whether the sheet closes.
        UikitBottomSheetDialog dialog = UikitBottomSheetDialog.Companion.showWithButtons(fragmentManager,
                "Delete this chat?", "It cannot be restored.", "Delete", UikitDialog.ButtonStyle.DESTRUCTIVE,
                "Cancel", UikitDialog.ButtonStyle.SECONDARY, "  ", UikitDialog.ButtonStyle.SECONDARY, "pick",
                cancelableOutside, UikitDialog.ButtonOrientation.HORIZONTAL,
                which -> {
                    results.add("listener:" + which.name());
                    return consume;
                });
        // Commits the show transaction now, so the fragment and its binding exist when show
        // returns. Idling the looper then runs work posted while the sheet attached.
        fragmentManager.executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void buttonClickReachesListenerAndFragmentResult() {
        UikitBottomSheetDialog dialog = show(true, false);
        BottomSheetDialogBinding binding = dialog.getViewBinding();
        assertNotNull(binding);
        assertEquals("Delete this chat?", binding.contentText.getText().toString());
        // The first text argument lands in contentText and the second in titleText.
        assertEquals("It cannot be restored.", binding.titleText.getText().toString());
        // The blank third button is GONE, not merely empty.
        assertEquals(View.GONE, binding.thirdButton.getVisibility());
        assertEquals(LinearLayout.HORIZONTAL, binding.buttonLayout.getOrientation());

        // With consume false the click dismisses the sheet, so the transaction and the looper are
        // run again before the checks.
        binding.secondButton.performClick();
        fragmentManager.executePendingTransactions();
        ShadowLooper.idleMainLooper();

        // The listener entry comes first, then the fragment result naming the same button.
        assertEquals(List.of("listener:SECOND", "SECOND"), results);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void listenerReturningTrueKeepsTheSheet() {
        UikitBottomSheetDialog dialog = show(true, true);
        dialog.getViewBinding().firstButton.performClick();
        fragmentManager.executePendingTransactions();
        ShadowLooper.idleMainLooper();

        // With consume true only the listener ran: no fragment result reached the list and the
        // sheet is still added.
        assertEquals(List.of("listener:FIRST"), results);
        assertTrue(dialog.isAdded());
    }

    @Test
    public void argsSurviveRecreation() {
        // The nulls for the optional texts check that null fields come back as null after
        // parcelling.
        UikitBottomSheetDialog.Args args = new UikitBottomSheetDialog.Args("t", null, "a",
                UikitDialog.ButtonStyle.PRIMARY, null, UikitDialog.ButtonStyle.DESTRUCTIVE, null,
                UikitDialog.ButtonStyle.SECONDARY, "key", false, UikitDialog.ButtonOrientation.VERTICAL);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        args.writeToParcel(parcel, 0);
        // Rewinds the parcel to the start; reading from the end position would find no data.
        parcel.setDataPosition(0);
        assertEquals(args, UikitBottomSheetDialog.Args.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }

    @Test
    public void notCancelableOutsideWhereAsked() {
        UikitBottomSheetDialog dialog = show(false, false);
        // Only the stored flag is checked; taps on the scrim are not simulated.
        assertFalse(dialog.isCancelableOutside());
    }
}
