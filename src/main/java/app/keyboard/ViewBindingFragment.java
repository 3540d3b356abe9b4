/*
 * Declares a fragment-side contract for view binding. It covers whether a view is bound, a
 * callback once the view is bound, binding with a factory and a view lifecycle owner, reading the
 * current binding, and adding destroy actions and lifecycle observers. ViewBindingFragmentDefaults
 * holds static default bodies for three of these methods.
 */
package app.keyboard;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;

public interface ViewBindingFragment {


    boolean isViewBound();

    /**
     * Marked CallSuper, so overriding implementations are expected to call the inherited one.
     */
    @CallSuper
    void onViewBound(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState);

    void bindLifecycle(@androidx.annotation.NonNull ViewBindingFactory factory, @androidx.annotation.NonNull ViewBinding inflater, @androidx.annotation.NonNull LifecycleOwner viewLifecycleOwner);

    @androidx.annotation.Nullable
    ViewBinding getViewBinding();

    void addDestroyAction(@androidx.annotation.NonNull Function0<Unit> action);

    void addLifecycleObserver(@androidx.annotation.NonNull LifecycleOwner owner);


    /**
     * Each default body checks one argument for null and then returns without further effect.
     */
    final class ViewBindingFragmentDefaults {
        public static void addDestroyAction(@androidx.annotation.NonNull ViewBindingFragment fragment, @androidx.annotation.NonNull Function0<Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
        }

        @CallSuper
        public static void onViewCreated(@androidx.annotation.NonNull ViewBindingFragment fragment, @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(view, "view");
        }

        public static void addLifecycleObserver(@androidx.annotation.NonNull ViewBindingFragment fragment, @androidx.annotation.NonNull LifecycleOwner owner) {
            Intrinsics.checkNotNullParameter(owner, "$receiver");
        }
    }
}
