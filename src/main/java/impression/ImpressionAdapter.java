/*
 * Base list binder that ties each bound row to impression tracking. Binding stores the item on the
 * holder. Attaching registers an ImpressionChecker on the row view and adds the item to the
 * manager, and detaching removes both. The item type must be both list data and an ImpressionItem,
 * so the same object serves both roles.
 */
package impression;

import android.view.View;

import app.response.Identifiable;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ImpressionAdapter<T extends Identifiable & ImpressionItem, V extends ImpressionAdapter.ImpressionViewHolder<T>> extends ScopedItemBinder<T, V> {
    @NotNull
    public final ImpressionManager impressionManager;

    public ImpressionAdapter(@NotNull ImpressionManager impressionManager) {
        super();
        this.impressionManager = impressionManager;
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull V holder) {
        // The checker is detached before the null check, so a holder with no item still loses its
        // listener and tag.
        ImpressionChecker.Companion.detach(holder.itemView);
        ImpressionItem impressionItem = holder.getImpressionItem();
        if (impressionItem == null) {
            return;
        }
        impressionManager.removeItem(impressionItem);
    }

    @NotNull
    public final ImpressionManager getImpressionManager() {
        return impressionManager;
    }

    @Override
    @androidx.annotation.CallSuper
    public void onBindViewHolder(@NotNull V holder, @NotNull T item) {
        holder.setImpressionItem(item);
        holder.bindItem(item);
    }

    @Override
    public void onViewAttachedToWindow(@NotNull V holder) {
        View itemView = holder.itemView;
        ImpressionItem impressionItem = holder.getImpressionItem();
        if (impressionItem == null) {
            return;
        }
        ImpressionChecker.Companion.attach(itemView, impressionItem, impressionManager);
        // The manager copies its current paused state onto the item as it is added.
        impressionManager.addItem(holder.getImpressionItem());
    }

    public static class ImpressionViewHolder<T> extends BaseViewHolder<T> {
        @Nullable
        public ImpressionItem impressionItem;

        public ImpressionViewHolder(@NotNull View view) {
            super(view);
        }

        @Nullable
        public final ImpressionItem getImpressionItem() {
            return impressionItem;
        }

        public final void setImpressionItem(@Nullable ImpressionItem impressionItem) {
            this.impressionItem = impressionItem;
        }
    }
}
