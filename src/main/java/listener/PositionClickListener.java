/*
 * Adapts a click into a handler call that also gets a position fixed at construction, so one
 * handler can serve many list rows.
 */
package listener;

import android.view.View;

import view.binding.ClickListener;

public final class PositionClickListener implements ClickListener {
    public interface ClickHandler {
        void handleClick(int position, View view);
    }

    public final ClickHandler handler;
    public final int position;

    public PositionClickListener(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        handler.handleClick(position, view);
    }
}
