/*
 * Forwards a long click to a handler together with a position fixed at construction. The handler's
 * boolean becomes the long-click result, which tells Android whether the event was consumed.
 */
package listener;

import android.view.View;

public final class PositionLongClickListener implements View.OnLongClickListener {
    public interface LongClickHandler {
        boolean handleLongClick(int position, View view);
    }

    public final LongClickHandler handler;
    public final int position;

    public PositionLongClickListener(LongClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        return handler.handleLongClick(position, view);
    }
}
