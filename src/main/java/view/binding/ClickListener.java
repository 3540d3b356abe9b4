/*
 * Callback for a view click; the clicked view may be null.
 */
package view.binding;

import org.jetbrains.annotations.Nullable;
import android.view.View;

public interface ClickListener {
   void onClick(@Nullable View view);
}
