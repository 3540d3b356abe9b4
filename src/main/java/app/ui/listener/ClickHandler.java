package app.ui.listener;

import android.view.View;

import view.binding.ClickListener;

// Forwards a click to the item listener together with the bound position.
public final class ClickHandler implements ClickListener {
    public final ItemClickListener listener;
    public final int position;

    /**
     * The position is fixed here; if items move later, clicks still report this value.
     */
    public ClickHandler(ItemClickListener itemClickListener, int position) {
        this.listener = itemClickListener;
        this.position = position;
    }

    @Override // view.binding.ClickListener
    public void onClick(View view) {
        this.listener.onItemClick(this.position, view);
    }

    public interface ItemClickListener {
        void onItemClick(int position, View view);
    }
}
