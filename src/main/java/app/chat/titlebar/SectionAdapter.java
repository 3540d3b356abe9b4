/*
 * Renders titled header rows in a list. Each SectionItem wraps only a title string, and the holder
 * passes the whole item to its layout as the view model on each bind. Identity, equality and
 * hashing all derive from the title, so two sections with the same title count as the same row.
 */
package app.chat.titlebar;

import chat.databinding.TitleBarSectionBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.response.Identifiable;

import kotlin.jvm.internal.Intrinsics;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;

public final class SectionAdapter extends ScopedItemBinder<SectionAdapter.SectionItem, SectionAdapter.SectionHolder> {

    public static final class SectionItem implements Identifiable {

        @NotNull
        public final String title;

        public SectionItem(@NotNull String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            this.title = title;
        }

        /**
         * Bit 1 keeps the current title; with it clear, the argument replaces it.
         */
        public static SectionItem copy$default(SectionItem sectionItem, String title, int mask, Object unused) {
            if ((mask & 1) != 0) {
                title = sectionItem.title;
            }
            return sectionItem.copy(title);
        }

        @NotNull
        public final String component1() {
            return this.title;
        }

        @NotNull
        public final SectionItem copy(@NotNull String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            return new SectionItem(title);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof SectionItem) && Intrinsics.areEqual(this.title, ((SectionItem) other).title);
        }

        @Override // app.response.Identifiable
        public long getId() {
            // The title's String hash widened to long, so equal titles give equal ids; for
            // example, title "AB" gives 2081.
            return this.title.hashCode();
        }

        @NotNull
        public final String getTitle() {
            return this.title;
        }

        @Override
        public int hashCode() {
            // Matches equals, which compares only the title.
            return this.title.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Item(title=" + this.title + ")";
        }
    }

    public static final class SectionHolder extends BaseViewHolder<SectionItem> {

        public final TitleBarSectionBinding binding;

        public SectionHolder(@NotNull View v) {
            super(v);
            Intrinsics.checkNotNullParameter(v, "v");
            // No handler variable is set on this binding; the holder only pushes data.
            TitleBarSectionBinding binding = TitleBarSectionBinding.bind(v);
            Context context = v.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Needed for the binding to observe any LiveData the layout uses; the owner comes from
            // the view's context.
            binding.setLifecycleOwner(ContextExtKt.getLifecycleOwner(context));
            this.binding = binding;
        }

        @Override // multitype.BaseViewHolder
        public void bind(@NotNull SectionItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            super.bind(item);
            // The item is reset on every bind, so a recycled header shows the new title, and
            // executePendingBindings applies it immediately.
            this.binding.setViewModel(item);
            this.binding.executePendingBindings();
        }
    }

    @Override // multitype.ScopedItemBinder
    public void onBindViewHolder(@NotNull SectionHolder holder, @NotNull SectionItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.bind(item);
    }

    @Override // multitype.ScopedItemBinder
    @NotNull
    public SectionHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = inflater.inflate(R.layout.chat_titlebar_model_sheet_section, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        // Inflated against the parent for layout params but not attached; the list attaches it.
        return new SectionHolder(view);
    }
}
