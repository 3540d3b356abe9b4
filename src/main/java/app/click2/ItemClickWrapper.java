/*
 * Binds a fixed position to a handler so that a ClickListener click arrives as onItemClick2 with
 * that position and the clicked view; the position cannot change after construction.
 */
package app.click2;

import android.view.View;

import view.binding.ClickListener;

public final class ItemClickWrapper implements ClickListener {
    public interface ItemClickHandler {
        void onItemClick2(int position, View view);
    }

    public final ItemClickHandler handler;
    public final int position;

    public ItemClickWrapper(ItemClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.handler.onItemClick2(this.position, view);
    }
}
