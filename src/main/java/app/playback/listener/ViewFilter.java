package app.playback.listener;

import android.view.View;

/**
 * Says whether a view lies inside or outside the area a touch filter watches.
 */
public interface ViewFilter {
    boolean isInside(View view);

    boolean isOutside(View view);
}
