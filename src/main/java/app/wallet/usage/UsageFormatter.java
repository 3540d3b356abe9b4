/*
 * Turns a UsageQuota, or a remaining duration in milliseconds, into display text, reading strings
 * and plurals through the given view's context and resources. The public format and get methods
 * only forward to the build helpers, which hold the logic, and the class keeps no state beyond its
 * constants. Percent and count labels use whole numbers taken from UsageQuota, and the reset text
 * shows at most two adjacent units among days, hours and minutes.
 */
package app.wallet.usage;

import android.view.View;
import com.pelneren.yingshi.business.wallet.impl.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class UsageFormatter {
    /**
     * Pure UsageQuota → UI text helpers.
     *
     * - getTitleRes: per-type card title resource id
     * - formatTotalPercent: top-right total percent label
     * - formatUsageLabel: center used label or the unlimited text
     * - formatResetTime: "about to reset" / "reset after 2 hours 30 minutes" for a remaining duration
     */
    public static final long MILLIS_PER_MINUTE = 60_000L;

    public static final long MINUTES_PER_HOUR = 60L;

    public static final long HOURS_PER_DAY = 24L;

    // ===== Entry helpers =====

    public static String formatResetTime(View ownerView, Long remainingMs) {
        return buildResetText(ownerView, remainingMs);
    }

    public static int getTitleRes(UsageQuota quota) {
        return getTitleResId(quota);
    }

    /**
     * Top-right total percent label — null when unlimited or for video.
     */
    public static String formatTotalPercent(UsageQuota quota, View ownerView) {
        return buildTotalPercent(quota, ownerView);
    }

    /** Center "X%" label; video shows "used/total"; unlimited shows the unlimited text. */
    public static String formatUsageLabel(UsageQuota quota, View ownerView) {
        return buildUsageLabel(quota, ownerView);
    }

    // ===== Pure helpers =====

    /** Null when there is no positive remaining duration. */
    public static String buildResetText(View ownerView, Long remainingMs) {
        if (remainingMs == null || remainingMs <= 0L)
            return null;
        // Anything under a full minute, e.g. 59_999 ms, would floor to 0 minutes, so it gets the
        // about-to-reset text instead.
        if (remainingMs < MILLIS_PER_MINUTE) {
            return ownerView.getContext().getString(R.string.usage_about_to_reset);
        }

        // Division truncates, so leftover seconds are dropped: 9_000_000 ms gives 150 minutes and
        // 2 hours, then the hour branch adds the 30 leftover minutes to read as 2 hours 30
        // minutes.
        long minutes = remainingMs / MILLIS_PER_MINUTE;
        long hours = minutes / MINUTES_PER_HOUR;

        String durationTextInternal;
        if (hours < 1L) { // < 1 hour
            durationTextInternal = getQuantityText(ownerView, R.plurals.wallet_usage_minutes, minutes);
        } else if (hours < HOURS_PER_DAY) { // < 1 day
            long mins = minutes % MINUTES_PER_HOUR;
            // A whole number of hours, e.g. 7_200_000 ms, shows only the hour text.
            if (mins == 0L) {
                durationTextInternal = getQuantityText(ownerView, R.plurals.wallet_usage_hours, hours);
            } else {
                String hoursText = getQuantityText(ownerView, R.plurals.wallet_usage_hours, hours);
                String minutesText = getQuantityText(ownerView, R.plurals.wallet_usage_minutes, mins);
                durationTextInternal = hoursText + " " + minutesText;
            }
        } else {
            // From one day on, minutes are dropped: 90_000_000 ms is 1500 minutes and 25 hours, so
            // 1 day plus 1 hour.
            long days = hours / HOURS_PER_DAY;
            long hrs = hours % HOURS_PER_DAY;
            if (hrs == 0L) {
                durationTextInternal = getQuantityText(ownerView, R.plurals.wallet_usage_days, days);
            } else {
                String daysText = getQuantityText(ownerView, R.plurals.wallet_usage_days, days);
                String hoursText = getQuantityText(ownerView, R.plurals.wallet_usage_hours, hrs);
                durationTextInternal = daysText + " " + hoursText;
            }
        }
        String durationText = durationTextInternal;
        return ownerView.getContext().getString(R.string.usage_reset_after, durationText);
    }

    public static int getTitleResId(UsageQuota quota) {
        return switch (quota.getType()) {
            case FIVE_HOUR -> R.string.usage_five_hour;
            case WEEKLY -> R.string.usage_weekly;
            case VIDEO -> R.string.usage_video;
            // Any type other than the three listed throws instead of returning a resource.
            default -> throw new NoWhenBranchMatchedException();
        };
    }

    public static String getQuantityText(View ownerView, int resId, long quantity) {
        // The plural form is chosen from the quantity narrowed to int, while the full long is
        // passed as the format argument.
        String queryString = ownerView.getResources().getQuantityString(resId, (int) quantity, quantity);
        Intrinsics.checkNotNullExpressionValue(queryString, "getQuantityString(...)");
        return queryString;
    }

    public static String buildTotalPercent(UsageQuota quota, View ownerView) {
        if (quota.isUnlimited() || quota.getType() == UsageType.VIDEO)
            return null;
        // getTotalWhole truncates and clamps at zero, so a total of 100.7 becomes the text 100%
        // inside the usage_total_percent string.
        String totalWhole = quota.getTotalWhole() + "%";
        return ownerView.getContext().getString(R.string.usage_total_percent, totalWhole);
    }

    public static String buildUsageLabel(UsageQuota quota, View ownerView) {
        String label;
        // Unlimited is checked first, so an unlimited video quota shows the unlimited text, not a
        // count.
        if (quota.isUnlimited()) {
            String text = ownerView.getContext().getString(R.string.usage_unlimited);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            label = text;
        } else if (quota.getType() == UsageType.VIDEO) {
            // Counts use whole numbers with used clamped to the total: used 3.9 of 10 shows 3/10,
            // and used 12 of 10 shows 10/10.
            label = quota.getUsedClampedWhole() + "/" + quota.getTotalWhole();
        } else {
            label = quota.getUsedClampedWhole() + "%";
        }
        return label;
    }
}
