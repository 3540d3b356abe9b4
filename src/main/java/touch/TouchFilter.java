/*
 * View hit filter for a touch point. It defers to an optional delegate filter and otherwise asks
 * TouchHelper using the stored origin point.
 */
package touch;

import android.graphics.PointF;
import android.view.View;

import app.playback.listener.ViewFilter;

import gesture.TouchHelper;

public class TouchFilter implements ViewFilter {

    public boolean enabled = true;

    public PointF origin;
    public ViewFilter delegate;

    @Override
    public boolean isInside(View view) {
        if (this.delegate != null) {
            return this.delegate.isInside(view);
        }
        // Without a delegate, origin must be set by the caller before use; the enabled flag only
        // affects the outside check.
        return TouchHelper.checkInside(view, this.origin);
    }

    @Override
    public boolean isOutside(View view) {
        if (this.delegate != null) {
            return this.delegate.isOutside(view);
        }
        return TouchHelper.checkOutside(view, this.origin, this.enabled);
    }
}
