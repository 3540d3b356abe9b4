/*
 * Wires a NetworkChangeContext with a BaseViewModel to NetStateChangeReceiver and checks that
 * network reports change the model's emptyVisible flag until the page is removed as a listener.
 */
package app.keyboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.paging.BaseViewModel;

/** A page hears the network come and go through NetStateChangeReceiver. */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangeContextTest {

    /**
     * Delivery happens through the main looper, so it is idled after each report before the flag
     * is read.
     */
    private static void report(boolean available) {
        NetStateChangeReceiver.INSTANCE.notifyNetworkState(available);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aListeningPageFollowsTheNetwork() {
        NetworkChangeContext page = new NetworkChangeContext();
        BaseViewModel model = new BaseViewModel();
        page.setViewModel(model);
        NetStateChangeReceiver.INSTANCE.addListener(page);
        // Adding the same page twice is accepted. The single removeListener below is still enough
        // to silence it, as the last assertion shows.
        NetStateChangeReceiver.INSTANCE.addListener(page);

        report(false);
        // A lost network sets emptyVisible to false, and a restored one sets it back to true.
        assertEquals(Boolean.FALSE, model.getEmptyVisible().getValue());
        report(true);
        assertEquals(Boolean.TRUE, model.getEmptyVisible().getValue());

        // Once removed it hears nothing more.
        NetStateChangeReceiver.INSTANCE.removeListener(page);
        report(false);
        // The flag keeps its last value because the removed page no longer hears the report.
        assertEquals(Boolean.TRUE, model.getEmptyVisible().getValue());
    }
}
