/*
 * Declares the abstract binding for one sign-in day cell. It holds the dayIcon view and the
 * bindable signinDay model, and its static factories either bind an already inflated view or
 * inflate the signin_day_item layout, each ending in a ViewDataBinding helper that returns the
 * concrete subclass. The no-component overloads pass the default DataBindingUtil component down to
 * the component-taking overloads. setSigninDay is left to the implementation, which records the
 * change and schedules a rebind.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelneren.yingshi.business.setting.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import signin.SigninDayItem;

/**
 * DataBinding base class for one daily sign-in item.
 */
public abstract class SigninDayItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dayIcon;
    /**
     * Written only through setSigninDay, and read back by getSigninDay and by the implementation's
     * executeBindings.
     */
    @Bindable
    public SigninDayItem signinDay;

    /**
     * Stores declared sign-in view bindings.
     */
    public SigninDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView dayIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayIcon = dayIcon;
    }

    /**
     * Binds sign-in item layout.
     */
    public static SigninDayItemBinding bindView(@NonNull View root) {
        // Uses the default component, so the result is the same as calling bindViewWithComponent
        // with that default.
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    /**
     * Binds sign-in item layout with component.
     */
    public static SigninDayItemBinding bindViewWithComponent(@NonNull View root,
            @Nullable Object bindingComponent) {
        // The cast relies on the signin_day_item layout id producing a binding of this class.
        return (SigninDayItemBinding) ViewDataBinding.bind(bindingComponent, root,
                R.layout.signin_day_item);
    }

    @NonNull
    /**
     * Inflates sign-in item view.
     */
    public static SigninDayItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    /**
     * Inflates sign-in item view with parent.
     */
    public static SigninDayItemBinding inflateViewAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SigninDayItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to parent; the binding is returned
        // either way.
        return (SigninDayItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.signin_day_item, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static SigninDayItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach false gives a detached root that the caller must add to a view
        // group itself.
        return (SigninDayItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.signin_day_item, null, false, component);
    }

    @Nullable
    /**
     * Gets the bound day model.
     */
    public SigninDayItem getSigninDay() {
        // Returns null until setSigninDay has run, or after it was called with null.
        return signinDay;
    }

    /**
     * Sets the bound day model.
     */
    public abstract void setSigninDay(@Nullable SigninDayItem signinDay);
}
