/*
 * Checks UsageTextKt's two helpers, formatQuota and isSettled, on ExtendedAccount values parsed
 * from JSON and on WorkspaceDetail objects built directly, null included, so each case of the
 * balance shapes is pinned to its text or state.
 */
package app.wallet.usage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import wallet.ExtendedAccount;
import wallet.WorkspaceDetail;

/**
 * The usage page's quota text and settled state, from the balance the server sends: purchased plus
 * free amounts when there are free ones, else the total; the balance without amounts; a team's
 * credits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UsageTextTest {
    /**
     * Parses only the fields a case names; everything else keeps Gson's defaults.
     */
    static ExtendedAccount member(String json) {
        return new Gson().fromJson(json, ExtendedAccount.class);
    }

    @Test
    public void theQuotaShowsPurchasedPlusFreeOrTheTotal() {
        // Free "20.7" shows as 20: the fraction is dropped and purchased and free amounts are
        // joined with " + ".
        assertEquals("100 + 20", UsageTextKt.formatQuota(member(
                "{\"remain_amounts\":{\"total_remaining_amount\":\"120\",\"purchased_remaining_amount\":\"100\",\"free_remaining_amount\":\"20.7\"}}")));
        // An empty free amount falls back to the total alone.
        assertEquals("120", UsageTextKt.formatQuota(member(
                "{\"remain_amounts\":{\"total_remaining_amount\":\"120\",\"purchased_remaining_amount\":\"120\",\"free_remaining_amount\":\"\"}}")));
        // With no remain_amounts, the plain balance is shown.
        assertEquals("35", UsageTextKt.formatQuota(member("{\"balance\":35}")));
        // No amounts and no balance give "0".
        assertEquals("0", UsageTextKt.formatQuota(member("{}")));
        // For a team WorkspaceDetail the 900 passed to its constructor is the text.
        assertEquals("900", UsageTextKt.formatQuota(new WorkspaceDetail(7L, "Team", 0L, false, 900L, 1, 1, 0, 1, 1, true)));
        // A null holder gives "0" rather than failing.
        assertEquals("0", UsageTextKt.formatQuota(null));
    }

    @Test
    public void onlyAMembershipWithAFlagOrAStatusTextIsSettled() {
        assertTrue(UsageTextKt.isSettled(member("{\"settled\":true}")));
        assertTrue(UsageTextKt.isSettled(member("{\"status_text\":\"Paid\"}")));
        // A status text of only spaces counts as none.
        assertFalse(UsageTextKt.isSettled(member("{\"status_text\":\"  \"}")));
        assertFalse(UsageTextKt.isSettled(member("{\"settled\":false}")));
        // A default WorkspaceDetail is never settled.
        assertFalse(UsageTextKt.isSettled(new WorkspaceDetail()));
    }
}
