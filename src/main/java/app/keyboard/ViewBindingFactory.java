package app.keyboard;

import android.view.View;

import viewbinding.ViewBinding;

public interface ViewBindingFactory {
    /**
     * Must return a non-null binding for the given inflated view.
     */
    @nullness.NonNull
    ViewBinding createBinding(@nullness.NonNull View view);
}
