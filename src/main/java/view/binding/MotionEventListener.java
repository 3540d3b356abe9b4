/*
 * Handler for one non-null MotionEvent that answers with a boolean.
 */
package view.binding;

import androidx.annotation.NonNull;
import android.view.MotionEvent;

public interface MotionEventListener {
   boolean onMotionEvent(@NonNull MotionEvent event);
}
