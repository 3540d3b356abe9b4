package ui.click;

import android.view.View;

/** Click listener that forwards a stored position and the clicked view to a callback. */
public final class PositionClickListener implements View.OnClickListener {
    public interface ItemClickCallback {
        void onItemClick(int pos, View v);
    }

    public final ItemClickCallback callback;
    /**
     * Fixed when the listener is built, so a view that moves to another position needs a new
     * listener.
     */
    public final int position;

    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A null callback throws here when the view is clicked.
        callback.onItemClick(position, view);
    }
}
