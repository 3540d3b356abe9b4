package app.click;

import android.view.View;

/**
 * Passes each click on to the callback together with the position it was created for.
 */
public final class PositionClickListener implements View.OnClickListener {

    public interface PositionClickCallback {
        void onPositionClick(int position, View view);
    }

    public final PositionClickCallback callback;
    public final int position;

    /**
     * The position is fixed when the listener is built and never updated, so clicks report that
     * position even after items move.
     */
    public PositionClickListener(PositionClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Callback must be non-null; a null callback throws here on click rather than at
        // construction.
        callback.onPositionClick(position, v);
    }
}
