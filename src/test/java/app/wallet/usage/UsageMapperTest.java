/*
 * Checks how UsageMapper turns a token plan's model remains, parsed by Gson from literal JSON,
 * into UsageQuota cards, and how UsageFormatter renders their labels, total percents and reset
 * texts. Each test builds its input through map, asserts the order, type and derived values of the
 * cards, then formats text against a plain View on the Robolectric application. The tests share no
 * state; each parses its own JSON.
 */
package app.wallet.usage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import app.wallet2.TokenPlanResponse;

import com.google.gson.Gson;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The usage page's cards from the token plan's remains as the server sends them: the five-hour and
 * weekly windows of the general model, then video when it has a count; their labels and reset
 * texts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UsageMapperTest {
    /**
     * Parses with a fresh Gson each call and hands the parsed model_remains list straight to
     * mapItems, so the cards reflect only that JSON.
     */
    static List<UsageQuota> map(String json) {
        TokenPlanResponse resp = new Gson().fromJson(json, TokenPlanResponse.class);
        return UsageMapper.INSTANCE.mapItems(resp.getModelRemains());
    }

    @Test
    public void theServersRemainsBecomeFiveHourWeeklyAndVideoCards() {
        // The video entry comes before the general one here, yet the cards come out five-hour,
        // weekly, video, so their order is set by the mapper and not by the input order.
        List<UsageQuota> quotas = map("{\"base_resp\":{\"status_code\":0},\"model_remains\":["
                + "{\"model_name\":\"video\",\"end_time\":19000,\"current_interval_total_count\":10,\"current_interval_used_count\":7.6},"
                + "{\"model_name\":\"general\",\"end_time\":10000,\"remains_time\":4000,\"current_interval_used_percent\":\" 30 % \","
                + "\"current_interval_total_percent\":\"100\",\"weekly_end_time\":50000,\"weekly_remains_time\":90000000,"
                + "\"current_weekly_used_percent\":\"-5\",\"current_weekly_status\":3}]}");
        assertEquals(3, quotas.size());
        UsageQuota five = quotas.get(0);
        assertEquals(UsageType.FIVE_HOUR, five.getType());
        // " 30 % " out of a total of "100" gives 30 / 100 × 1000 = 300 permille, so spaces and a
        // percent sign in the used value are accepted.
        assertEquals(Integer.valueOf(300), five.getUsagePermille());
        UsageQuota weekly = quotas.get(1);
        assertEquals(UsageType.WEEKLY, weekly.getType());
        // A missing total counts as 100 and a negative used one as 0; status 3 is an unlimited plan.
        assertEquals(100L, weekly.getTotalWhole());
        assertEquals(0L, weekly.getUsedClampedWhole());
        assertTrue(weekly.isUnlimited());
        UsageQuota video = quotas.get(2);
        assertEquals(UsageType.VIDEO, video.getType());
        // The video window is measured from when the general remains were read (10000 - 4000).
        assertEquals(Long.valueOf(13000L), video.getRemainingDurationMs());

        View view = new View(RuntimeEnvironment.getApplication());
        assertEquals("30%", UsageFormatter.formatUsageLabel(five, view));
        assertEquals("Total 100%", UsageFormatter.buildTotalPercent(five, view));
        // A used count of 7.6 shows as 7, so the fraction is dropped rather than rounded up.
        assertEquals("7/10", UsageFormatter.formatUsageLabel(video, view));
        // A count-based card has no percent total, so no total text is built.
        assertNull(UsageFormatter.buildTotalPercent(video, view));
        assertEquals("Unlimited", UsageFormatter.formatUsageLabel(weekly, view));
        // 90,000,000 ms is 25 hours, shown as 1 day and 1 remaining hour.
        assertEquals("Resets in 1 day 1 hour", UsageFormatter.buildResetText(view, 90_000_000L));
    }

    @Test
    public void withoutAGeneralEntryTheFirstOtherModelIsUsedAndNoRemainsGiveNoCards() {
        assertTrue(map("{\"model_remains\":[]}").isEmpty());
        // The "pro" entry stands in for the general model here, and its cards are the two counted
        // below.
        List<UsageQuota> quotas = map("{\"model_remains\":[{\"model_name\":\"video\",\"current_interval_total_count\":0},"
                + "{\"model_name\":\"pro\",\"current_interval_used_percent\":\"150\"}]}");
        // A video entry without a count gives no video card.
        assertEquals(2, quotas.size());
        // 150% used would be 1500 permille; the value is capped at 1000.
        assertEquals(Integer.valueOf(1000), quotas.get(0).getUsagePermille());
        // With no weekly status in the entry, the card is not unlimited.
        assertFalse(quotas.get(0).isUnlimited());

        View view = new View(RuntimeEnvironment.getApplication());
        // Nothing left to wait for gives no reset text at all.
        assertNull(UsageFormatter.buildResetText(view, 0L));
        // 59 s is under a minute, so no minute count is shown.
        assertEquals("Resets soon", UsageFormatter.buildResetText(view, 59_000L));
        // 9,000,000 ms is 2.5 hours, split into 2 hours and 30 minutes.
        assertEquals("Resets in 2 hours 30 minutes", UsageFormatter.buildResetText(view, 9_000_000L));
        // Exactly 60,000 ms takes the singular "minute".
        assertEquals("Resets in 1 minute", UsageFormatter.buildResetText(view, 60_000L));
    }
}
