/*
 * Forwards a view click to an ItemClickCallback along with the fixed index given at construction,
 * so one callback can serve many items and tell them apart by position.
 */
package app.ui.click;

import android.view.View;

import view.binding.ClickListener;

/**
 * 通过index的点击监听器
 */
public final class IndexClickListener implements ClickListener {
    public final ItemClickCallback callback;
    public final int index;

    public IndexClickListener(ItemClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(index, view);
    }

    public static abstract interface ItemClickCallback {

        public abstract void onItemClick(int position, View v);
    }
}
