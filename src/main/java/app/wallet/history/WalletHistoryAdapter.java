/*
 * Turns wallet TransactionBean records into list rows. Each WalletHistoryItem computes its title,
 * date, amount-change and deduction strings once in its constructor, so binding only copies ready
 * text into the view. The binder inflates one row layout per holder. WalletHistoryViewHolder sets
 * the item on the data binding, applies strike-through to the secondary text and flushes the
 * binding at once. Date formatting shares one lazily built SimpleDateFormat across all items.
 */
package app.wallet.history;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelneren.yingshi.business.wallet.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.wallet.databinding.HistoryItemBinding;

import wallet.TransactionBean;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.response.Identifiable;

import app.util.ValueFormats;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

public final class WalletHistoryAdapter extends ScopedItemBinder<WalletHistoryAdapter.WalletHistoryItem, WalletHistoryAdapter.WalletHistoryViewHolder> {
    @Override
    @NotNull
    public WalletHistoryViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false: parent only supplies layout params, and the list attaches the row
        // itself.
        View inflate = inflater.inflate(R.layout.wallet_history_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new WalletHistoryViewHolder(inflate);
    }

    public static final class WalletHistoryItem implements Identifiable {
        @NotNull
        public static final Companion Companion = new Companion(null);
        @NotNull
        public static final Lazy<SimpleDateFormat> isoDateFormatHolder$delegate = LazyKt.lazy(() -> createIsoDateFormat());
        @NotNull
        public static final Lazy<SimpleDateFormat> englishDateFormatHolder$delegate = LazyKt.lazy(() -> createEnglishDateFormat());
        /**
         * Read when the class is initialised, so the ISO holder is resolved on first use of the
         * class. Every item then formats its date with this one instance, using the pattern
         * yyyy-MM-dd HH:mm in the default locale.
         */
        @NotNull
        public static final SimpleDateFormat dateFormat = Companion.isoDateFormat(Companion);
        @NotNull
        public final TransactionBean bean;
        @Nullable
        public final String title;
        @Nullable
        public final String dateText;
        @Nullable
        public final String changeText;
        @Nullable
        public final String deductionText;

        public WalletHistoryItem(@NotNull TransactionBean bean) {
            Intrinsics.checkNotNullParameter(bean, "bean");
            this.bean = bean;
            this.title = bean.getNote();
            this.dateText = util.KamaExtKt.tryOrNull(() -> formatDateText(this));
            String deduction = null;
            String change;
            Number credit = bean.getCredit();
            if (credit != null) {
                long amount = credit.longValue();
                Long transactionType = bean.getTransactionType();
                // type 2 is shown as an income, everything else as spending minus the free credit
                if (transactionType == null || transactionType.longValue() != 2L) {
                    // Example: credit 100, free credit 30 and type 1 give spent 70 and "-70".
                    // Credit 30 with free credit 30 gives "0" with no sign. Type 2 with credit 50
                    // gives "+50". A null credit leaves changeText null.
                    long spent = amount - ValueFormats.orDefaultLong$default(bean.getFreeCredit(), 0L, 1, null);
                    change = spent == 0L ? "0" : "-" + spent;
                } else {
                    change = "+" + amount;
                }
            } else {
                change = null;
            }
            this.changeText = change;
            // The deduction shows the full credit, not the net amount. For credit 100 and free
            // credit 30 on a non-income row, changeText is "-70" and deductionText is "-100". It
            // stays null for type 2 rows, for zero free credit and for zero credit.
            if (bean.getCredit() != null) {
                Long type = bean.getTransactionType();
                if ((type == null || type.longValue() != 2L) && ValueFormats.orDefaultLong$default(bean.getFreeCredit(), 0L, 1, null) > 0L
                        && ValueFormats.orDefaultLong$default(bean.getCredit(), 0L, 1, null) > 0L) {
                    deduction = "-" + bean.getCredit();
                }
            }
            this.deductionText = deduction;
        }

        public static final Lazy getIsoDateFormatHolder() {
            return isoDateFormatHolder$delegate;
        }

        public static final Lazy getEnglishDateFormatHolder() {
            return englishDateFormatHolder$delegate;
        }

        public static final SimpleDateFormat createIsoDateFormat() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm");
        }

        public static final SimpleDateFormat createEnglishDateFormat() {
            // Locale.US keeps the month abbreviation in English whatever the device locale.
            return new SimpleDateFormat("MMM.dd yyyy HH:mm", Locale.US);
        }

        public static final String formatDateText(WalletHistoryItem item) {
            Intrinsics.checkNotNullParameter(item, "this$0");
            return dateFormat.format(item.bean.getCreateTime());
        }

        @Override
        public long getId() {
            // hashCode is not overridden in this class, so the id follows object identity: two
            // items built from the same bean get different ids.
            return hashCode();
        }

        @NotNull
        public final TransactionBean getBean() {
            return bean;
        }

        @Nullable
        public final String getChangeText() {
            return changeText;
        }

        @Nullable
        public final String getDeductionText() {
            return deductionText;
        }

        @Nullable
        public final String getDateText() {
            return dateText;
        }

        @Nullable
        public final String getTitle() {
            return title;
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public static final SimpleDateFormat isoDateFormat(Companion companion) {
                return companion.getIsoDateFormat();
            }

            public static final SimpleDateFormat englishDateFormat(Companion companion) {
                return companion.getEnglishDateFormat();
            }

            public final SimpleDateFormat getIsoDateFormat() {
                // Kotlin's default lazy is synchronized: the first access builds the format, and
                // later calls return that same instance.
                return (SimpleDateFormat) WalletHistoryItem.getIsoDateFormatHolder().getValue();
            }

            public final SimpleDateFormat getEnglishDateFormat() {
                return (SimpleDateFormat) WalletHistoryItem.getEnglishDateFormatHolder().getValue();
            }

            public Companion() {}
        }
    }

    public static final class WalletHistoryViewHolder extends BaseViewHolder<WalletHistoryItem> {
        public final HistoryItemBinding binding;

        /**
         * The binding is looked up once per holder and reused for every later bind call.
         */
        public WalletHistoryViewHolder(@NotNull View view) {
            super(view);
            binding = HistoryItemBinding.bind(view);
        }

        @Override
        public void bind(@NotNull WalletHistoryItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            super.bind(item);
            binding.setItem(item);
            // The flag is OR-ed into the paint's existing flags, so the others are kept.
            // Reapplying it on every bind of a recycled holder changes nothing once the bit is
            // set.
            TextView view = binding.secondaryText;
            // 0x10 is the strike-through paint flag
            view.getPaint().setFlags(view.getPaint().getFlags() | 0x10);
            // Forces the binding expressions to apply now rather than on the next frame, so the
            // row shows the new item's text before it is measured.
            binding.executePendingBindings();
        }

        public final HistoryItemBinding getBinding() {
            return binding;
        }
    }
}
