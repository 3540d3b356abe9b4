/*
 * Holds a view binding tied to the lifecycle of the view that created it. bindLifecycle stores the
 * binding and its owner, then registers a one-shot destroy callback that nulls the binding, so
 * isViewBound reads false once the view is destroyed. addDestroyAction attaches to that stored
 * owner, so it only takes effect between bindLifecycle and that destroy. Observer registration and
 * view-created handling are handed to the ViewBindingFragment defaults.
 */
package app.keyboard;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.util.LifecycleOwnerUtils;

import androidx.annotation.CallSuper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.viewbinding.ViewBinding;

public final class BindingContext implements ViewBindingFragment {

    /**
     * Null before bindLifecycle and again after the bound view is destroyed; isViewBound is just a
     * null test on it.
     */
    @Nullable
    public ViewBinding binding;

    @Override
    @Nullable
    public ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    public boolean isViewBound() {
        return binding != null;
    }

    /**
     * Stays set after destroy; only binding is cleared.
     */
    @Nullable
    public LifecycleOwner viewOwner;

    /**
     * Runs the action when the bound view is destroyed; with no binding the action is dropped, not
     * queued.
     */
    @Override
    public void addDestroyAction(@NotNull Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (isViewBound()) {
            LifecycleOwnerUtils.runOnDestroyOnce(viewOwner, action);
        }
    }

    @Override
    public void bindLifecycle(@NotNull ViewBindingFactory factory, @NotNull ViewBinding viewBinding, @NotNull LifecycleOwner viewLifecycleOwner) {
        Intrinsics.checkNotNullParameter(factory, "<this>");
        Intrinsics.checkNotNullParameter(viewBinding, "binding");
        Intrinsics.checkNotNullParameter(viewLifecycleOwner, "viewLifecycleOwner");
        binding = viewBinding;
        viewOwner = viewLifecycleOwner;
        LifecycleOwnerUtils.runOnDestroyOnce(viewLifecycleOwner, () -> clearBinding(BindingContext.this));
    }

    public static final Unit clearBinding(BindingContext this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.binding = null;
        return Unit.INSTANCE;
    }

    @Override
    public void addLifecycleObserver(@NotNull LifecycleOwner lifecycleOwner) {
        ViewBindingFragment.ViewBindingFragmentDefaults.addLifecycleObserver(this, lifecycleOwner);
    }

    @Override
    @CallSuper
    public void onViewBound(@NotNull View view, @Nullable Bundle bundle) {
        ViewBindingFragment.ViewBindingFragmentDefaults.onViewCreated(this, view, bundle);
    }
}
