/*
 * Predicate on a touch event: accept returns whether the non-null event passes.
 */
package view.binding;

import androidx.annotation.NonNull;
import android.view.MotionEvent;

public interface MotionEventFilter {
   boolean accept(@NonNull MotionEvent event);
}
