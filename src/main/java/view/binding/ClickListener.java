package view.binding;

import annotations.Nullable;
import android.view.View;

/**
 * Click callback whose view argument may be null.
 */
public interface ClickListener {
   void onClick(@Nullable View view);
}
