/*
 * Holds one usage quota as an immutable value: its type, total, used amount, optional reset
 * instant and remaining duration in milliseconds, and an unlimited flag. Equality, hashing, copy
 * and the componentN accessors cover all six fields. The derived getters clean the raw doubles
 * before use, turning NaN and infinities into 0 and clamping into range, so display code gets
 * whole, non-negative numbers and a permille between 0 and 1000.
 */
package app.wallet.usage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nUsageModels.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UsageModels.kt\ncom/pelneren/yingshi/business/wallet/impl/ui/usage/UsageQuota\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,127:1\n1#2:128\n*E\n"})
public final class UsageQuota {
    @NotNull
    public final UsageType type;
    public final double total;
    public final double used;
    @Nullable
    public final Long resetAtMs;
    @Nullable
    public final Long remainingDurationMs;
    public final boolean isUnlimited;
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    // Scale for getUsagePermille, so 1000 means the full total is used.
    public static final int PERMILLE = 1000;

    public UsageQuota(@NotNull UsageType type, double total, double used, @Nullable Long resetAtMs, @Nullable Long remainingDurationMs, boolean isUnlimited) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.total = total;
        this.used = used;
        this.resetAtMs = resetAtMs;
        this.remainingDurationMs = remainingDurationMs;
        this.isUnlimited = isUnlimited;
    }

    public static UsageQuota copy$default(UsageQuota quota, UsageType type, double total, double used, Long resetAtMs, Long remainingDurationMs, boolean isUnlimited, int mask, Object marker) {
        // Each set mask bit keeps the current field instead of the argument: 1 type, 2 total, 4
        // used, 8 resetAtMs, 0x10 remainingDurationMs, 0x20 isUnlimited; mask 0x3F returns an
        // equal copy.
        return quota.copy((mask & 1) != 0 ? quota.type : type, (mask & 2) != 0 ? quota.total : total, (mask & 4) != 0 ? quota.used : used,
                (mask & 8) != 0 ? quota.resetAtMs : resetAtMs, (mask & 0x10) != 0 ? quota.remainingDurationMs : remainingDurationMs, (mask & 0x20) != 0 ? quota.isUnlimited : isUnlimited);
    }

    @NotNull
    public final UsageType getType() {
        return this.type;
    }

    public final double getTotal() {
        return this.total;
    }

    public final double getUsed() {
        return this.used;
    }

    @Nullable
    public final Long getResetAtMs() {
        return this.resetAtMs;
    }

    @Nullable
    public final Long getRemainingDurationMs() {
        return this.remainingDurationMs;
    }

    public final boolean isUnlimited() {
        return this.isUnlimited;
    }

    @NotNull
    public final UsageType component1() {
        return this.type;
    }

    public final double component2() {
        return this.total;
    }

    public final double component3() {
        return this.used;
    }

    @Nullable
    public final Long component4() {
        return this.resetAtMs;
    }

    @Nullable
    public final Long component5() {
        return this.remainingDurationMs;
    }

    public final boolean component6() {
        return this.isUnlimited;
    }

    @NotNull
    public final UsageQuota copy(@NotNull UsageType type, double total, double used, @Nullable Long resetAtMs, @Nullable Long remainingDurationMs, boolean isUnlimited) {
        Intrinsics.checkNotNullParameter(type, "type");
        return new UsageQuota(type, total, used, resetAtMs, remainingDurationMs, isUnlimited);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UsageQuota)) {
            return false;
        } else {
            UsageQuota that = (UsageQuota) other;
            if (this.type != that.type) {
                return false;
            } else if (Double.compare(this.total, that.total) != 0) {
                return false;
            } else if (Double.compare(this.used, that.used) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.resetAtMs, that.resetAtMs)) {
                return false;
            } else if (!Intrinsics.areEqual(this.remainingDurationMs, that.remainingDurationMs)) {
                return false;
            } else {
                return this.isUnlimited == that.isUnlimited;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.type.hashCode();
        result = result * 31 + Double.hashCode(this.total);
        result = result * 31 + Double.hashCode(this.used);
        Long result2 = this.resetAtMs;
        // A null reset or remaining time contributes 0 to the hash.
        result = result * 31 + (result2 != null ? result2.hashCode() : 0);
        result2 = this.remainingDurationMs;
        result = result * 31 + (result2 != null ? result2.hashCode() : 0);
        return result * 31 + Boolean.hashCode(this.isUnlimited);
    }

    @Override
    @NotNull
    public String toString() {
        return "UsageQuota(type=" + this.type + ", total=" + this.total + ", used=" + this.used + ", resetAtMs=" + this.resetAtMs + ", remainingDurationMs=" + this.remainingDurationMs + ", isUnlimited=" + this.isUnlimited + ")";
    }

    /** Whole-number total, never negative. */
    public final long getTotalWhole() {
        // The cast truncates toward zero: 99.9 gives 99, while NaN, infinity and -5 all give 0.
        return (long) RangesKt.coerceAtLeast(UsageModelsKt.toFiniteOrZero(this.total), (double) 0.0F);
    }

    /** Whole-number used value, clamped to [0, total]. */
    public final long getUsedClampedWhole() {
        double effectiveTotal = RangesKt.coerceAtLeast(UsageModelsKt.toFiniteOrZero(this.total), (double) 0.0F);
        // Used is clamped into 0 to the cleaned total: used 120 of 100 gives 100, a NaN used gives
        // 0, and an infinite total becomes 0 so used is 0 too.
        return (long) RangesKt.coerceIn(UsageModelsKt.toFiniteOrZero(this.used), (double) 0.0F, effectiveTotal);
    }

    @Nullable
    public final Integer getUsagePermille() {
        // Unlimited quotas and totals that are zero, negative, NaN or infinite give null, which
        // also rules out division by zero.
        if (!this.isUnlimited && !(this.total <= 0.0D) && !Double.isInfinite(this.total) && !Double.isNaN(this.total)) {
            double ratio = RangesKt.coerceIn(UsageModelsKt.toFiniteOrZero(this.used), 0.0D, this.total) / this.total;
            // Rounds to the nearest permille: used 33.33 of 100 is 333.3, giving 333; used 0.9996
            // of 1 gives 1000.
            int p = MathKt.roundToInt(ratio * PERMILLE);
            // The ratio is already within 0 to 1 after clamping used, so this only guards the
            // rounded result.
            p = RangesKt.coerceIn(p, 0, PERMILLE);
            return p;
        } else {
            return null;
        }
    }

    /**
     * Remaining duration for a window: the stored remaining duration minus the window length,
     * or else the time from now until resetAtMs; never negative. Null when neither is known.
     */
    @Nullable
    public final Long remainingAt(long windowStartMs, long windowEndMs, long nowMs) {
        Long remaining = this.remainingDurationMs;
        if (remaining != null) {
            // nowMs is ignored on this path: remaining 3_600_000 with a window from 0 to 600_000
            // gives 3_000_000, and a window longer than the remaining time gives 0.
            return RangesKt.coerceAtLeast(remaining - (windowEndMs - windowStartMs), 0L);
        }
        Long reset = this.resetAtMs;
        // Otherwise the time left until the reset instant is used: reset 10_000 at now 12_000
        // clamps to 0.
        return reset != null ? Long.valueOf(RangesKt.coerceAtLeast(reset - nowMs, 0L)) : null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
