/*
 * Callback for a double tap; the event passed in may be null.
 */
package view.binding;

import org.jetbrains.annotations.Nullable;
import android.view.MotionEvent;

public interface OnDoubleTapListener {
   void onDoubleTap(@Nullable MotionEvent event);
}
