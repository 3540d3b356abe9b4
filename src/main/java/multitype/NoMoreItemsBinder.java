/*
 * Shows the end-of-list footer for a multi-type list, built on ImpressionAdapter with an
 * ImpressionManager rather than on ScopedItemBinder. The layout and text resource ids default to
 * R.layout.common_list_no_more_items_layout and R.string.list_no_more_items. onCreateViewHolder
 * inflates the layout. onBindViewHolder lets ImpressionAdapter bind first and then writes the text
 * resolved from textId into noMoreItemsContentTv. NoMoreItem keeps its impression state in a
 * DefaultImpressionItem with an empty event name, but reports that it cannot impress.
 */
package multitype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listing.ListAdapter.FooterItem;
import app.response.Identifiable;

import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.R;

import impression.DefaultImpressionItem;
import impression.ImpressionAdapter;
import impression.ImpressionItem;
import impression.ImpressionManager;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Map;

/**
 * 列表最后的位置显示没有更多内容的视图
 */
public final class NoMoreItemsBinder extends ImpressionAdapter<NoMoreItemsBinder.NoMoreItem, NoMoreItemsBinder.NoMoreItemsViewHolder> {

    /**
     * Layout inflated for each holder; it needs noMoreItemsContentTv for the text to appear.
     */
    public final int layoutId;

    /**
     * String resource resolved again on every bind, not once at creation.
     */
    public final int textId;

    public NoMoreItemsBinder(int layoutId, int textId, @NotNull ImpressionManager impressionManager) {
        super(impressionManager);
        Intrinsics.checkNotNullParameter(impressionManager, "impressionManager");
        this.layoutId = layoutId;
        this.textId = textId;
    }

    /**
     * Bit 1 picks the default layout and bit 2 the default string; the impression manager has no
     * default. For example mask 2 keeps the given layout and shows R.string.list_no_more_items.
     */
    public /* synthetic */ NoMoreItemsBinder(int layoutId, int textId, ImpressionManager impressionManager, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? R.layout.common_list_no_more_items_layout : layoutId, (mask & 2) != 0 ? R.string.list_no_more_items : textId, impressionManager);
    }

    public final int getLayoutId() {
        return this.layoutId;
    }

    public final int getTextId() {
        return this.textId;
    }

    @Override
    public void onBindViewHolder(@NotNull NoMoreItemsViewHolder holder, @NotNull NoMoreItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // super.onBindViewHolder runs first, before the text is filled in.
        super.onBindViewHolder(holder, item);
        TextView textView = holder.itemView.findViewById(R.id.noMoreItemsContentTv);
        // A layout without this TextView just gets no text from here.
        if (textView != null) {
            textView.setText(ContextExtKt.getStringWithArgs(this.textId));
        }
    }

    @Override
    @NotNull
    public NoMoreItemsViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = inflater.inflate(this.layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new NoMoreItemsViewHolder(view);
    }

    public static final class NoMoreItem implements Identifiable, ImpressionItem, FooterItem {

        /**
         * One delegate per item, created with an empty event name; the impression flags, params
         * and start time all live in it.
         */
        public final DefaultImpressionItem delegate = new DefaultImpressionItem("");

        @Override
        @NotNull
        public String getImprEventName() {
            return this.delegate.getImprEventName();
        }

        /**
         * Always false, whatever the delegate would report.
         */
        @Override
        public boolean getCanImpress() {
            return false;
        }

        @Override
        public boolean isImpressed() {
            return this.delegate.isImpressed();
        }

        /**
         * Identity hash, as hashCode is not overridden, so every NoMoreItem has its own id.
         */
        @Override
        public long getId() {
            return hashCode();
        }

        @Override
        public boolean isPaused() {
            return this.delegate.isPaused();
        }

        @Override
        @NotNull
        public Map<String, Object> getParams() {
            return this.delegate.getParams();
        }

        @Override
        public long getStartTimeMs() {
            return this.delegate.getStartTimeMs();
        }

        @Override
        public void setImpressed(boolean impressed) {
            this.delegate.setImpressed(impressed);
        }

        @Override
        public void setPaused(boolean paused) {
            this.delegate.setPaused(paused);
        }

        @Override
        public void onImpressed() {
            this.delegate.onImpressed();
        }
    }

    /**
     * The holder type ImpressionAdapter expects; it adds nothing beyond the view.
     */
    public static final class NoMoreItemsViewHolder extends ImpressionAdapter.ImpressionViewHolder<NoMoreItem> {

        public NoMoreItemsViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }
}
