/*
 * Binds a single placeholder row for the usage list: NoTokenItem is the one item, and each view
 * holder inflates the no-token layout and runs the adapter's onClick when the row is tapped. The
 * callback is given once to the adapter and handed to every view holder it creates, so all rows
 * share the same action.
 */
package app.wallet.usage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.response.Identifiable;
import com.pelneren.yingshi.business.wallet.impl.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;
import org.jetbrains.annotations.NotNull;

public final class UsageNoTokenAdapter extends ScopedItemBinder<UsageNoTokenAdapter.NoTokenItem, UsageNoTokenAdapter.NoTokenViewHolder> {
    @Deprecated
    public static final long LEGACY_ID = 1L;
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @NotNull
    public final Function0<Unit> onClick;

    public UsageNoTokenAdapter(@NotNull Function0<Unit> onClick) {
        super();
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = onClick;
    }

    @Override
    @NotNull
    public NoTokenViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the list parent attaches the returned view itself; the
        // parent is passed only for layout parameters.
        View itemView = inflater.inflate(R.layout.wallet_usage_no_token_plan_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
        return new NoTokenViewHolder(itemView, this.onClick);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    public static final class NoTokenItem implements Identifiable {
        @NotNull
        public static final NoTokenItem INSTANCE = new NoTokenItem();

        @Override
        public long getId() {
            return 1L;
        }
    }

    public static final class NoTokenViewHolder extends BaseViewHolder<NoTokenItem> {
        public NoTokenViewHolder(@NotNull View view, @NotNull Function0<Unit> onClick) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            // The whole row is the click target; the clicked view is ignored and only onClick
            // runs.
            this.itemView.setOnClickListener(clicked -> dispatchClick(onClick, clicked));
        }

        public static final void dispatchClick(Function0 onClick, View view) {
            Intrinsics.checkNotNullParameter(onClick, "$onClick");
            onClick.invoke();
        }
    }
}
