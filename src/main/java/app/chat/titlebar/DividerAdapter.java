/*
 * Inflates a fixed divider layout into a list row and leaves it untouched on bind, because the row
 * shows no item data. DividerItem carries only a stableId string, which drives both equality and
 * the long id a stable-id adapter uses, so two dividers in one list need different stableIds.
 */
package app.chat.titlebar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.chat.impl.R;

import kotlin.jvm.internal.Intrinsics;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.response.Identifiable;

public final class DividerAdapter extends ScopedItemBinder<DividerAdapter.DividerItem, DividerAdapter.DividerViewHolder> {
    /**
     * Binding does nothing beyond the null checks, so any holder can be reused for any
     * DividerItem.
     */
    @Override
    public void onBindViewHolder(@NotNull DividerViewHolder holder, @NotNull DividerItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
    }

    @Override
    @NotNull
    public DividerViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = inflater;
        // attachToRoot is false, so the view only borrows the parent's layout params and the list
        // attaches it later.
        View view = layoutInflater.inflate(R.layout.chat_titlebar_model_sheet_divider, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new DividerViewHolder(view);
    }

    public static final class DividerItem implements Identifiable {
        @NotNull
        public final String stableId;

        public DividerItem(@NotNull String stableId) {
            Intrinsics.checkNotNullParameter(stableId, "stableId");
            this.stableId = stableId;
        }

        @NotNull
        public final String getStableId() {
            return this.stableId;
        }

        @NotNull
        public final String component1() {
            return this.stableId;
        }

        @NotNull
        public final DividerItem copy(@NotNull String stableId) {
            Intrinsics.checkNotNullParameter(stableId, "stableId");
            return new DividerItem(stableId);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            // Equality looks at stableId only, matching hashCode and getId.
            return this == o ? true : (o instanceof DividerItem && Intrinsics.areEqual(this.stableId, ((DividerItem) o).stableId));
        }

        @Override
        public long getId() {
            // The id is the String hash widened to long, so it stays the same for a given
            // stableId, but two different stableIds with the same hash share an id.
            return this.stableId.hashCode();
        }

        @Override
        public int hashCode() {
            return this.stableId.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Item(stableId=" + this.stableId + ")";
        }

        /**
         * Bit 1 of mask means keep this item's stableId; other bits and marker are ignored.
         */
        public static DividerItem copy$default(DividerItem item, String stableId, int mask, Object marker) {
            if ((mask & 1) != 0) {
                stableId = item.stableId;
            }

            return item.copy(stableId);
        }
    }

    public static final class DividerViewHolder extends BaseViewHolder<DividerAdapter.DividerItem> {
        public DividerViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }
}
