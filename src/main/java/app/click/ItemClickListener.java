package app.click;

import android.view.View;

import view.binding.ClickListener;

/**
 * Passes each click on to the callback together with the position it was created for.
 */
public final class ItemClickListener implements ClickListener {

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }

    public final ItemClickCallback callback;
    public final int position;

    /**
     * The position is fixed when the listener is built and never updated, so clicks report that
     * position even after items move.
     */
    public ItemClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Callback must be non-null; a null callback throws here on click rather than at
        // construction.
        callback.onItemClick(position, view);
    }
}
