/*
 * Immutable pair of refresh flags, refreshOnFirstResume and autoRefresh, with value equality.
 * Instances are compared, hashed and printed by both fields, and copy builds a changed instance
 * while leaving the original intact.
 */
package app.listing;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RefreshStrategy {
    public final boolean autoRefresh;
    public final boolean refreshOnFirstResume;

    public RefreshStrategy() {
        // Mask 3 sets both bits, so both defaults apply.
        this(false, false, 3, null);
    }

    /**
     * Each set bit keeps one current field instead of the argument: bit 1 refreshOnFirstResume,
     * bit 2 autoRefresh; e.g. mask 1 with autoRefresh false yields (current refreshOnFirstResume,
     * false).
     */
    public static RefreshStrategy copy$default(RefreshStrategy refreshStrategy, boolean refreshOnFirstResume, boolean autoRefresh, int mask, Object handler) {
        if ((mask & 1) != 0) {
            refreshOnFirstResume = refreshStrategy.refreshOnFirstResume;
        }
        if ((mask & 2) != 0) {
            autoRefresh = refreshStrategy.autoRefresh;
        }
        return refreshStrategy.copy(refreshOnFirstResume, autoRefresh);
    }

    /**
     * component1 and component2 follow constructor order, for destructuring.
     */
    public final boolean component1() {
        return this.refreshOnFirstResume;
    }

    public final boolean component2() {
        return this.autoRefresh;
    }

    @NotNull
    public final RefreshStrategy copy(boolean refreshOnFirstResume, boolean autoRefresh) {
        return new RefreshStrategy(refreshOnFirstResume, autoRefresh);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshStrategy)) {
            return false;
        }
        RefreshStrategy refreshStrategy = (RefreshStrategy) other;
        return this.refreshOnFirstResume == refreshStrategy.refreshOnFirstResume && this.autoRefresh == refreshStrategy.autoRefresh;
    }

    @Override
    public int hashCode() {
        // Example: (false, true) hashes to 1237 * 31 + 1231 = 39578.
        return (Boolean.hashCode(this.refreshOnFirstResume) * 31) + Boolean.hashCode(this.autoRefresh);
    }

    @Override
    @NotNull
    public String toString() {
        return "RefreshStrategy(refreshOnFirstResume=" + this.refreshOnFirstResume + ", autoRefresh=" + this.autoRefresh + ")";
    }

    public RefreshStrategy(boolean refreshOnFirstResume, boolean autoRefresh) {
        this.refreshOnFirstResume = refreshOnFirstResume;
        this.autoRefresh = autoRefresh;
    }

    // Defaults: no refresh on first resume, auto refresh enabled.
    public RefreshStrategy(boolean refreshOnFirstResume, boolean autoRefresh, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : refreshOnFirstResume, (mask & 2) != 0 ? true : autoRefresh);
    }

    public final boolean getRefreshOnFirstResume() {
        return this.refreshOnFirstResume;
    }

    public final boolean getAutoRefresh() {
        return this.autoRefresh;
    }
}
