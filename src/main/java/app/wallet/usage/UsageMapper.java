/*
 * Converts plan-remains entries into the quota list the usage screen shows. mapItems picks one
 * base entry, builds a five-hour and a weekly UsageQuota from its percent strings and times, then
 * appends a video quota when some entry named video has a usable total count. Percent strings go
 * through parsePercent and one of its two fallbacks, and the video remaining time is derived from
 * the base entry's end and remaining times. The class holds no mutable state, only constants and
 * the shared INSTANCE.
 */
package app.wallet.usage;

import app.wallet2.TokenPlanModelRemains;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nUsageModels.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UsageModels.kt\ncom/pelneren/yingshi/business/wallet/impl/ui/usage/UsageMapper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,127:1\n295#2,2:128\n295#2,2:130\n295#2,2:133\n1#3:132\n*S KotlinDebug\n*F\n+ 1 UsageModels.kt\ncom/pelneren/yingshi/business/wallet/impl/ui/usage/UsageMapper\n*L\n53#1:128,2\n54#1:130,2\n76#1:133,2\n*E\n"})
public final class UsageMapper {
    @NotNull
    public static final UsageMapper INSTANCE = new UsageMapper();
    public static final double PERCENT_SCALE = 100.0D;
    // Status value that marks a quota as unlimited; a null status counts as not unlimited.
    public static final int PLAN_CODE = 3;

    @NotNull
    public final List<UsageQuota> mapItems(@NotNull List<TokenPlanModelRemains> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        if (items.isEmpty()) {
            return CollectionsKt.emptyList();
        }

        Iterable<TokenPlanModelRemains> iterable = items;
        TokenPlanModelRemains found = null;
        // Prefer the "general" entry.
        final Iterator<TokenPlanModelRemains> generalIterator = iterable.iterator();
        while (true) {
            if (generalIterator.hasNext()) {
                final TokenPlanModelRemains it = generalIterator.next();
                // The general match is exact and case-sensitive, while the video checks below
                // ignore case.
                if (!Intrinsics.areEqual(it.getModelName(), "general")) {
                    continue;
                }
                found = it;
                break;
            } else {
                found = null;
                break;
            }
        }
        TokenPlanModelRemains general = found;
        if (general == null) {
            // Otherwise the first non-video entry, else the first entry.
            Iterator<TokenPlanModelRemains> nonVideoIterator = iterable.iterator();
            while (true) {
                if (nonVideoIterator.hasNext()) {
                    final TokenPlanModelRemains it = nonVideoIterator.next();
                    if (StringsKt.equals(it.getModelName(), "video", true)) {
                        continue;
                    }
                    found = it;
                    break;
                } else {
                    found = null;
                    break;
                }
            }
            general = found;
            if (general == null) {
                // Reached only when every entry is named video in some casing; the five-hour and
                // weekly quotas are then built from that first entry.
                general = (TokenPlanModelRemains) CollectionsKt.first(items);
            }
        }


        // Missing or non-positive totals fall back to 100 and bad used values to 0; end times are
        // kept only when positive and remaining times when zero or more, so a remaining time of 0
        // still counts.
        final UsageQuota five = new UsageQuota(UsageType.FIVE_HOUR, this.parsePercentOrDefault(general.getCurrentIntervalTotalPercent()),
                this.parsePercentOrZero(general.getCurrentIntervalUsedPercent()),
                general.getEndTime() > 0L ? general.getEndTime() : null,
                general.getRemainsTime() >= 0L ? general.getRemainsTime() : null,
                general.getCurrentIntervalStatus() != null && general.getCurrentIntervalStatus() == PLAN_CODE);
        final UsageQuota weekly = new UsageQuota(UsageType.WEEKLY, this.parsePercentOrDefault(general.getCurrentWeeklyTotalPercent()),
                this.parsePercentOrZero(general.getCurrentWeeklyUsedPercent()),
                general.getWeeklyEndTime() > 0L ? general.getWeeklyEndTime() : null,
                general.getWeeklyRemains() >= 0L ? general.getWeeklyRemains() : null,
                general.getCurrentWeeklyStatus() != null && general.getCurrentWeeklyStatus() == PLAN_CODE);
        // The list stays mutable so the optional video quota can be appended; the order is
        // five-hour, weekly, then video.
        final List<UsageQuota> mutableList = CollectionsKt.mutableListOf(new UsageQuota[]{five, weekly});

        // First video entry with a finite positive total count.
        final Iterator<TokenPlanModelRemains> videoIterator = iterable.iterator();
        while (true) {
            if (videoIterator.hasNext()) {
                final TokenPlanModelRemains it = videoIterator.next();

                // Skips entries whose total count is NaN, infinite, zero or negative, so a broken
                // or empty total produces no video quota.
                if (!StringsKt.equals(it.getModelName(), "video", true) || Double.isInfinite(it.getCurrentIntervalTotalCount()) || Double.isNaN(it.getCurrentIntervalTotalCount()) || !(it.getCurrentIntervalTotalCount() > 0.0D))
                    continue;

                found = it;
                break;
            } else {
                found = null;
                break;
            }
        }
        TokenPlanModelRemains videoRemains = found;
        if (videoRemains != null) {
            Number referenceTime = null;
            // The reference is the moment the base entry's remaining time was measured: end
            // 10_000_000 with 4_000_000 remaining gives 6_000_000. It is skipped when the base
            // entry is itself a video entry.
            if (!StringsKt.equals(general.getModelName(), "video", true) && general.getEndTime() > 0L && general.getRemainsTime() >= 0L) {
                referenceTime = general.getEndTime() - general.getRemainsTime();
            }

            double total = RangesKt.coerceAtLeast(UsageModelsKt.toFiniteOrZero(videoRemains.getCurrentIntervalTotalCount()), (double) 0.0F);
            // A NaN, infinite or negative used count becomes 0; the total already passed the
            // filter above.
            double used = RangesKt.coerceAtLeast(UsageModelsKt.toFiniteOrZero(videoRemains.getCurrentIntervalUsedCount()), (double) 0.0F);
            Long reset = videoRemains.getEndTime() > 0L ? videoRemains.getEndTime() : null;

            Long remainsDuration = null;
            if (referenceTime != null) {
                // With the reference above, a video end of 9_000_000 gives 3_000_000 ms remaining;
                // an end before the reference clamps to 0, and an unset end yields null.
                remainsDuration = RangesKt.coerceAtLeast(videoRemains.getEndTime() - referenceTime.longValue(), 0L);
                if (videoRemains.getEndTime() <= 0L) {
                    remainsDuration = null;
                }
            }

            mutableList.add(new UsageQuota(UsageType.VIDEO, total, used, reset, remainsDuration, videoRemains.getCurrentIntervalStatus() != null && videoRemains.getCurrentIntervalStatus() == PLAN_CODE));
        }

        return mutableList;

    }

    public final Double parsePercent(String value) {
        if (value == null) {
            return null;
        }
        // Trims, drops one trailing percent sign, then trims again, so  42.5 %  with surrounding
        // spaces becomes 42.5.
        String withoutSuffix = StringsKt.removeSuffix(StringsKt.trim((CharSequence) value).toString(), "%");
        if (withoutSuffix == null) {
            return null;
        }
        String trimmed = StringsKt.trim((CharSequence) withoutSuffix).toString();
        if (trimmed == null) {
            return null;
        }

        Double parsed = StringsKt.toDoubleOrNull(trimmed);
        // Non-numeric text gives null, and a parsed NaN or infinity is also rejected so callers
        // only see finite numbers.
        if (parsed == null || Double.isInfinite(parsed) || Double.isNaN(parsed)) {
            return null;
        }
        return parsed;
    }

    public final double parsePercentOrDefault(String value) {
        Double parsed = this.parsePercent(value);
        if (parsed != null) {
            if (parsed > 0.0D) {
                return parsed;
            }

        }
        // Null, unparsable, zero and negative inputs all become 100, e.g. 0 or -5.
        return PERCENT_SCALE;
    }

    public final double parsePercentOrZero(String value) {
        Double parsed = this.parsePercent(value);
        if (parsed != null) {
            // Negatives clamp to 0 and unparsable text gives 0; there is no upper bound, so 150
            // stays 150.
            return RangesKt.coerceAtLeast(parsed.doubleValue(), 0.0D);
        } else {
            return 0.0D;
        }
    }
}
