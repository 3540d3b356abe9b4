/*
 * Declares creating a ViewBinding from an already inflated View.
 */
package app.keyboard;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public interface ViewBindingFactory {
    @androidx.annotation.NonNull
    ViewBinding createBinding(@androidx.annotation.NonNull View view);
}
