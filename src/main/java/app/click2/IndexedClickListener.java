/*
 * Adapts a per-item callback to Android's click listener: each instance fixes one position at
 * construction and hands it, with the clicked view, to the callback.
 */
package app.click2;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }

    public final ItemClickCallback callback;
    public final int position;

    public IndexedClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.callback.onItemClick(this.position, view);
    }
}
