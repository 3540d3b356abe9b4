/*
 * Binds one usage-quota row in a list and keeps its reset countdown live while the row is on
 * screen. The binder creates a ViewHolder per row and passes it the expiry callback. Attaching a
 * row to the window starts a once-per-second tick, and detaching stops it. Each QuotaItem carries
 * the quota and the elapsed-realtime moment it was fetched. That moment is the base of the
 * countdown and the key that limits the expiry callback to one call per fetch. bindItem fills the
 * fixed texts and the progress bar, and updateRemaining refreshes the reset text and footer on
 * each tick.
 */
package app.wallet.usage;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.response.Identifiable;
import app.wallet.databinding.UsageQuotaItemBinding;

import com.pelneren.yingshi.business.wallet.impl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UsageQuotaItemBinder extends ScopedItemBinder<UsageQuotaItemBinder.QuotaItem, UsageQuotaItemBinder.ViewHolder> {
    /**
     * Added to the quota type's ordinal to form the row id; for example, ordinal 2 gives id 12.
     */
    public static final long ID_OFFSET = 10L;
    /**
     * Delay between countdown refreshes, so the reset text updates once per second.
     */
    public static final long TICK_INTERVAL_MS = 1000L;
    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    public final Function1<Long, Unit> onQuotaExpired;

    @SuppressWarnings("unchecked")
    public UsageQuotaItemBinder(@NotNull Function1<? super Long, Unit> onQuotaExpired) {
        super();
        this.onQuotaExpired = (Function1<Long, Unit>) onQuotaExpired;
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.wallet_usage_quota_item, parent, false);
        return new ViewHolder(view, onQuotaExpired);
    }

    @Override
    public void onViewAttachedToWindow(@NotNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Ticking runs only while attached, so rows that are off screen do not keep re-posting the
        // runnable.
        holder.startTicking();
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull ViewHolder holder) {
        // Without this, the self-reposting runnable would keep running every second after the row
        // leaves the window.
        holder.stopTicking();
        super.onViewDetachedFromWindow(holder);
    }

    public static final class Companion {
        public Companion() {}
    }

    public static final class QuotaItem implements Identifiable {
        @NotNull
        public final UsageQuota quota;
        /**
         * Base time for remainingAt, which compares it with SystemClock.elapsedRealtime(); it is
         * also the key that decides whether expiry was already reported.
         */
        public final long fetchedAtElapsedRealtimeMs;
        /**
         * When true, the divider under the row is hidden.
         */
        public final boolean isLast;

        public QuotaItem(@NotNull UsageQuota quota, long fetchedAtElapsedRealtimeMs, boolean isLast) {
            this.quota = quota;
            this.fetchedAtElapsedRealtimeMs = fetchedAtElapsedRealtimeMs;
            this.isLast = isLast;
        }

        @NotNull
        public final UsageQuota component1() {
            return quota;
        }

        public final long component2() {
            return fetchedAtElapsedRealtimeMs;
        }

        public final boolean component3() {
            return isLast;
        }

        @NotNull
        public final QuotaItem copy(@NotNull UsageQuota quota, long fetchedAtElapsedRealtimeMs, boolean isLast) {
            return new QuotaItem(quota, fetchedAtElapsedRealtimeMs, isLast);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof QuotaItem)) {
                return false;
            }
            QuotaItem item = (QuotaItem) other;
            if (!quota.equals(item.quota)) {
                return false;
            }
            if (fetchedAtElapsedRealtimeMs != item.fetchedAtElapsedRealtimeMs) {
                return false;
            }
            // All three fields are compared, so a refetch with a new timestamp counts as changed
            // content even when the quota itself is equal.
            return isLast == item.isLast;
        }

        // 以额度类型的序号加偏移量作为列表 id
        @Override
        public long getId() {
            // The id depends only on the quota type, so a refetched quota of the same type keeps
            // its row identity; for example, ordinal 0 gives 10.
            return quota.getType().ordinal() + ID_OFFSET;
        }

        @Override
        public int hashCode() {
            return (quota.hashCode() * 31 + Long.hashCode(fetchedAtElapsedRealtimeMs)) * 31 + Boolean.hashCode(isLast);
        }

        public final long getFetchedAtElapsedRealtimeMs() {
            return fetchedAtElapsedRealtimeMs;
        }

        @NotNull
        public final UsageQuota getQuota() {
            return quota;
        }

        public final boolean isLast() {
            return isLast;
        }

        @Override
        @NotNull
        public String toString() {
            return "Item(quota=" + quota + ", fetchedAtElapsedRealtimeMs=" + fetchedAtElapsedRealtimeMs + ", isLast=" + isLast + ")";
        }
    }

    public static final class ViewHolder extends BaseViewHolder<QuotaItem> {
        /**
         * Fetch timestamp for which onQuotaExpired has already fired, or null if it has not fired
         * for the current fetch.
         */
        @Nullable
        public Long lastNotifiedId;
        @NotNull
        public final Function1<Long, Unit> onQuotaExpired;
        @NotNull
        public final UsageQuotaItemBinding binding;
        /**
         * Refreshes the remaining time and re-posts itself every TICK_INTERVAL_MS until
         * stopTicking removes it.
         */
        @NotNull
        public final Runnable tickRunnable;

        @SuppressWarnings("unchecked")
        public ViewHolder(@NotNull View view, @NotNull Function1<? super Long, Unit> onQuotaExpired) {
            super(view);
            this.onQuotaExpired = (Function1<Long, Unit>) onQuotaExpired;
            binding = UsageQuotaItemBinding.bind(view);
            tickRunnable = new Runnable() {
                @Override
                public void run() {
                    updateRemaining();
                    // Re-posting after each update is what keeps the loop going; removeCallbacks
                    // in stopTicking is the only way it ends.
                    itemView.postDelayed(this, TICK_INTERVAL_MS);
                }
            };
        }

        @Override
        public void unbindItem() {
            // Stops the loop first so that no tick runs against a holder whose item is being
            // released.
            stopTicking();
            super.unbindItem();
        }

        @Override
        public void bindItem(@NotNull QuotaItem item) {
            super.bindItem(item);
            // Cancels any tick left over from the previously bound item before the row is
            // refilled.
            stopTicking();
            Long notifiedId = lastNotifiedId;
            long fetchedAt = item.getFetchedAtElapsedRealtimeMs();
            Integer progress = null;
            // When the new item comes from a different fetch, the marker is cleared so expiry can
            // fire for it. When it comes from the same fetch, the marker is kept so a rebind does
            // not repeat the callback.
            if (notifiedId == null || notifiedId.longValue() != fetchedAt) {
                lastNotifiedId = null;
            }
            View dividerLyt = binding.dividerLyt;
            dividerLyt.setVisibility(!item.isLast() ? View.VISIBLE : View.GONE);
            binding.labelTv.setText(UsageFormatter.getTitleRes(item.getQuota()));
            TextView usageTv = binding.valueTv;
            usageTv.setText(UsageFormatter.formatUsageLabel(item.getQuota(), itemView));
            // VIDEO quotas show no progress bar; every other type shows its usage in permille.
            if (item.getQuota().getType() != UsageType.VIDEO) {
                progress = item.getQuota().getUsagePermille();
            }
            View progressBar = binding.progressBar;
            progressBar.setVisibility(progress != null ? View.VISIBLE : View.GONE);
            if (progress != null) {
                binding.progressBar.setProgress(progress.intValue());
            }
            String totalText = UsageFormatter.formatTotalPercent(item.getQuota(), itemView);
            binding.totalTv.setText(totalText);
            View totalTv = binding.totalTv;
            totalTv.setVisibility(totalText != null ? View.VISIBLE : View.GONE);
            // A row that is already attached gets no new attach callback, so ticking restarts
            // here. A detached row gets one refresh now and starts ticking when it is attached.
            if (itemView.isAttachedToWindow()) {
                startTicking();
            } else {
                updateRemaining();
            }
        }

        public final void startTicking() {
            // Removing first means the runnable is never queued twice, which would double the
            // refresh rate.
            stopTicking();
            // Refreshes at once instead of waiting a full interval for the first update.
            updateRemaining();
            itemView.postDelayed(tickRunnable, TICK_INTERVAL_MS);
        }

        public final void stopTicking() {
            itemView.removeCallbacks(tickRunnable);
        }

        public final void updateRemaining() {
            QuotaItem item = getItem();
            // No item is bound yet, or the holder was unbound before a pending tick ran.
            if (item == null) {
                return;
            }
            Long remaining;
            // Unlimited quotas have no countdown, so null goes to formatResetTime.
            if (item.getQuota().isUnlimited()) {
                remaining = null;
            } else {
                remaining = item.getQuota().remainingAt(item.getFetchedAtElapsedRealtimeMs(), SystemClock.elapsedRealtime(), System.currentTimeMillis());
            }
            // 额度到期时对同一次拉取只回调一次
            if (!item.getQuota().isUnlimited() && remaining != null && remaining.longValue() == 0L) {
                Long notifiedId = lastNotifiedId;
                long fetchedAt = item.getFetchedAtElapsedRealtimeMs();
                // For example, a fetch at 5000 ms that reaches zero stores 5000, and later ticks
                // with the same id skip the callback. A new fetch with another timestamp fires it
                // again.
                if (notifiedId == null || notifiedId.longValue() != fetchedAt) {
                    lastNotifiedId = item.getFetchedAtElapsedRealtimeMs();
                    onQuotaExpired.invoke(item.getFetchedAtElapsedRealtimeMs());
                }
            }
            String resetText = UsageFormatter.formatResetTime(itemView, remaining);
            binding.resetTv.setText(resetText);
            View resetTv = binding.resetTv;
            resetTv.setVisibility(resetText != null ? View.VISIBLE : View.GONE);
            View footerLyt = binding.footerLyt;
            // The footer is hidden only when both the reset text and the total text are hidden.
            boolean footerVisible = true;
            View resetView = binding.resetTv;
            if (resetView.getVisibility() != View.VISIBLE) {
                View totalTv = binding.totalTv;
                if (totalTv.getVisibility() != View.VISIBLE) {
                    footerVisible = false;
                }
            }
            footerLyt.setVisibility(footerVisible ? View.VISIBLE : View.GONE);
        }
    }
}
