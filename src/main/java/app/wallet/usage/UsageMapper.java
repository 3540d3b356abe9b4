package app.wallet.usage;

import app.wallet2.ModelRemains;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.ranges.RangesKt___RangesKt;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt__StringNumberConversionsJVMKt;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nUsageModels.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UsageModels.kt\ncom/pelneren/yingshi/business/wallet/impl/ui/usage/UsageMapper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,127:1\n295#2,2:128\n295#2,2:130\n295#2,2:133\n1#3:132\n*S KotlinDebug\n*F\n+ 1 UsageModels.kt\ncom/pelneren/yingshi/business/wallet/impl/ui/usage/UsageMapper\n*L\n53#1:128,2\n54#1:130,2\n76#1:133,2\n*E\n"})
public final class UsageMapper {
    @NotNull
    public static final UsageMapper INSTANCE = new UsageMapper();
    public static final double PERCENT_SCALE = 100.0D;
    // A status equal to this value marks a quota as unlimited. A null status never does.
    public static final int PLAN_CODE = 3;

    @NotNull
    public final List<UsageQuota> mapItems(@NotNull List<ModelRemains> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // No entries yields no cards at all, not default five-hour and weekly ones.
        if (items.isEmpty()) {
            return CollectionsKt.emptyList();
        }

        Iterable<ModelRemains> iterable = items;
        ModelRemains found = null;
        // Prefer the "general" entry.
        final Iterator<ModelRemains> generalIterator = iterable.iterator();
        while (true) {
            if (generalIterator.hasNext()) {
                final ModelRemains it = generalIterator.next();
                // The match on "general" is exact and case-sensitive, unlike the video checks
                // below.
                if (!Intrinsics.areEqual(it.getModelNameAlias(), "general")) {
                    continue;
                }
                found = it;
                break;
            } else {
                found = null;
                break;
            }
        }
        ModelRemains general = found;
        if (general == null) {
            // Otherwise the first non-video entry, else the first entry.
            Iterator<ModelRemains> nonVideoIterator = iterable.iterator();
            while (true) {
                if (nonVideoIterator.hasNext()) {
                    final ModelRemains it = nonVideoIterator.next();
                    if (StringsKt.equals(it.getModelNameAlias(), "video", true)) {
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
                // Every entry is video: the first is used, so general may itself be a video entry.
                general = (ModelRemains) CollectionsKt___CollectionsKt.first(items);
            }
        }


        // End times of zero or less become null. A remaining time of zero is kept; only negatives
        // become null.
        final UsageQuota five = new UsageQuota(UsageType.FIVE_HOUR, this.parsePercentOrDefault(general.getIntervalTotalPercentAlias()),
                this.parsePercentOrZero(general.getIntervalUsedPercentAlias()),
                general.getEndTimeAlias() > 0L ? general.getEndTimeAlias() : null,
                general.getRemainsTimeAlias() >= 0L ? general.getRemainsTimeAlias() : null,
                general.getIntervalStatusAlias() != null && general.getIntervalStatusAlias() == PLAN_CODE);
        final UsageQuota weekly = new UsageQuota(UsageType.WEEKLY, this.parsePercentOrDefault(general.getWeeklyTotalPercentAlias()),
                this.parsePercentOrZero(general.getWeeklyUsedPercentAlias()),
                general.getWeeklyEndTime() > 0L ? general.getWeeklyEndTime() : null,
                general.getWeeklyRemainsTime() >= 0L ? general.getWeeklyRemainsTime() : null,
                general.getWeeklyStatusAlias() != null && general.getWeeklyStatusAlias() == PLAN_CODE);
        // Five-hour and weekly always come first, in this order. Video is appended only when found
        // below.
        final List<UsageQuota> mutableList = CollectionsKt.mutableListOf(new UsageQuota[]{five, weekly});

        // First video entry with a finite positive total count.
        final Iterator<ModelRemains> videoIterator = iterable.iterator();
        while (true) {
            if (videoIterator.hasNext()) {
                final ModelRemains it = videoIterator.next();

                // Skips entries whose total count is NaN, infinite, zero or negative, so a video
                // quota always has a positive total.
                if (!StringsKt.equals(it.getModelNameAlias(), "video", true) || Double.isInfinite(it.getIntervalTotalCountAlias()) || Double.isNaN(it.getIntervalTotalCountAlias()) || !(it.getIntervalTotalCountAlias() > 0.0D))
                    continue;

                found = it;
                break;
            } else {
                found = null;
                break;
            }
        }
        ModelRemains videoRemains = found;
        if (videoRemains != null) {
            Number referenceTime = null;
            // Reference time is when the general remaining time was measured. End 10_000 minus
            // remains 4_000 gives 6_000. It is never taken from a video entry.
            if (!StringsKt.equals(general.getModelNameAlias(), "video", true) && general.getEndTimeAlias() > 0L && general.getRemainsTimeAlias() >= 0L) {
                referenceTime = general.getEndTimeAlias() - general.getRemainsTimeAlias();
            }

            // Counts are forced finite and non-negative; NaN becomes 0.
            double total = RangesKt___RangesKt.coerceAtLeast(UsageModelsKt.toFiniteOrZero(videoRemains.getIntervalTotalCountAlias()), (double) 0.0F);
            double used = RangesKt___RangesKt.coerceAtLeast(UsageModelsKt.toFiniteOrZero(videoRemains.getIntervalUsedCountAlias()), (double) 0.0F);
            Long reset = videoRemains.getEndTimeAlias() > 0L ? videoRemains.getEndTimeAlias() : null;

            Long remainsDuration = null;
            if (referenceTime != null) {
                // Video remaining is measured from that reference. A video end of 9_000 gives
                // 3_000; an end before the reference gives 0.
                remainsDuration = RangesKt___RangesKt.coerceAtLeast(videoRemains.getEndTimeAlias() - referenceTime.longValue(), 0L);
                // A video end time of zero or less turns the computed value back into null.
                if (videoRemains.getEndTimeAlias() <= 0L) {
                    remainsDuration = null;
                }
            }

            mutableList.add(new UsageQuota(UsageType.VIDEO, total, used, reset, remainsDuration, videoRemains.getIntervalStatusAlias() != null && videoRemains.getIntervalStatusAlias() == PLAN_CODE));
        }

        return mutableList;

    }

    public final Double parsePercent(String value) {
        if (value == null) {
            return null;
        }
        // Outer whitespace, one trailing "%", then inner whitespace are removed: " 80 % " becomes
        // "80".
        String withoutSuffix = StringsKt.removeSuffix(StringsKt.trim((CharSequence) value).toString(), "%");
        if (withoutSuffix == null) {
            return null;
        }
        String trimmed = StringsKt.trim((CharSequence) withoutSuffix).toString();
        if (trimmed == null) {
            return null;
        }

        Double parsed = StringsKt__StringNumberConversionsJVMKt.toDoubleOrNull(trimmed);
        // Unparsable text and NaN or infinite results are all treated as absent.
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
        // Absent, zero or negative totals fall back to 100, so a parsed total is never zero.
        return PERCENT_SCALE;
    }

    public final double parsePercentOrZero(String value) {
        Double parsed = this.parsePercent(value);
        if (parsed != null) {
            // Negative used percentages are raised to 0, and absent ones are 0.
            return RangesKt___RangesKt.coerceAtLeast(parsed, (double) 0.0F);
        } else {
            return 0.0D;
        }
    }
}
