package app.keyboard;

import android.os.Bundle;
import android.view.View;

import annotation.CallSuper;

import viewbinding.ViewBinding;

import coroutine.Unit;

import functions.Callback;

import runtime.Intrinsics;

import androidx.lifecycle.M_2;

public interface ViewBindingFragment {


    boolean isViewBound();

    @CallSuper
    void onViewCreated2(@nullness.NonNull View view, @nullness.Nullable Bundle savedInstanceState);

    void bindLifecycle(@nullness.NonNull ViewBindingFactory factory, @nullness.NonNull ViewBinding inflater, @nullness.NonNull M_2 viewLifecycleOwner);

    @nullness.Nullable
    ViewBinding getViewBinding();

    void addDestroyAction(@nullness.NonNull Callback<Unit> action);

    void addLifecycleObserver(@nullness.NonNull M_2 owner);


    final class ViewBindingFragmentDefaults {
        /**
         * The default only null-checks the action; the action is neither stored nor run.
         */
        public static void addDestroyAction(@nullness.NonNull ViewBindingFragment fragment, @nullness.NonNull Callback<Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
        }

        @CallSuper
        public static void onViewCreated(@nullness.NonNull ViewBindingFragment fragment, @nullness.NonNull View view, @nullness.Nullable Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(view, "view");
        }

        public static void addLifecycleObserver(@nullness.NonNull ViewBindingFragment fragment, @nullness.NonNull M_2 owner) {
            // The default only null-checks the owner; no observer is added.
            Intrinsics.checkNotNullParameter(owner, "$receiver");
        }
    }
}
