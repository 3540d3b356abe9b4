/*
 * Declares the abstract binding for the teen_mode_entry_fragment layout. It holds the layout's
 * UikitButton and one bindable variable typed as the WelvoMexEntryFragment. Static factories
 * either bind an existing root or inflate the layout; the no-component overloads pass the default
 * DataBindingUtil component to the component-taking ones, which cast the ViewDataBinding result to
 * this type. setViewModel is left to the implementation, which stores the fragment and schedules a
 * rebind.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.setting.impl.R;
import com.pelneren.yingshi.business.setting.impl.teen.ui.WelvoMexEntryFragment;
import com.pelneren.yingshi.uikit.widget.UikitButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding base class for the teen-mode entry dialog.
 */
public abstract class WelvoMexEntryFragmentBinding extends ViewDataBinding {
    /**
     * Set once from the constructor argument and never replaced.
     */
    @NonNull
    public final UikitButton actionButton;
    /**
     * Despite its name, this holds the WelvoMexEntryFragment instance itself.
     */
    @Bindable
    public WelvoMexEntryFragment viewModel;

    /**
     * Stores teen entry action button binding.
     */
    public WelvoMexEntryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, UikitButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only the button is stored here; the bindable variable stays null until setViewModel
        // runs.
        this.actionButton = actionButton;
    }

    /**
     * Binds teen-mode entry layout.
     */
    public static WelvoMexEntryFragmentBinding bindView(@NonNull View root) {
        // Uses the default component, so the result is the same as calling bindViewWithComponent
        // with that default.
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    /**
     * Binds teen-mode entry layout with component.
     */
    public static WelvoMexEntryFragmentBinding bindViewWithComponent(@NonNull View root,
            @Nullable Object bindingComponent) {
        // The cast relies on the teen_mode_entry_fragment layout id producing this class's
        // implementation.
        return (WelvoMexEntryFragmentBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.teen_mode_entry_fragment);
    }

    @NonNull
    /**
     * Inflates teen-mode entry view.
     */
    public static WelvoMexEntryFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    /**
     * Inflates teen-mode entry view with parent.
     */
    public static WelvoMexEntryFragmentBinding inflateViewAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WelvoMexEntryFragmentBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to parent; the binding is returned
        // either way.
        return (WelvoMexEntryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.teen_mode_entry_fragment, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static WelvoMexEntryFragmentBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach false gives a detached root that the caller must add to a view
        // group itself.
        return (WelvoMexEntryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.teen_mode_entry_fragment, null, false, component);
    }

    @Nullable
    /**
     * Gets the teen entry fragment handler.
     */
    public WelvoMexEntryFragment getViewModel() {
        // Returns null until setViewModel has run.
        return viewModel;
    }

    /**
     * Sets the teen entry fragment handler.
     */
    public abstract void setViewModel(@Nullable WelvoMexEntryFragment viewModel);
}
