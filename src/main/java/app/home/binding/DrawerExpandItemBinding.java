/*
 * Declares the typed binding for the home_drawer_expand_item layout, with a single bindable
 * variable: the expand row's view holder. Instances come from inflate or bind. The holder is then
 * passed in through setExpandViewModel, which the subclass implements.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.business.home.impl.R;

import app.home.drawer.ExpandItemBinder;

public abstract class DrawerExpandItemBinding extends ViewDataBinding {

    /**
     * Read when the row is clicked, so it may be set after the views are bound. If it is null, a
     * click does nothing.
     */
    @Bindable
    public ExpandItemBinder.ExpandViewHolder mExpandViewModel;

    public DrawerExpandItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so that the subclass can mark the binding dirty as well as store the holder.
     */
    public abstract void setExpandViewModel(@Nullable ExpandItemBinder.ExpandViewHolder viewModel);

    @Nullable
    public ExpandItemBinder.ExpandViewHolder getExpandViewModel() {
        return mExpandViewModel;
    }

    /**
     * Inflates with the parent's layout params and attaches only when attachToRoot is true.
     */
    @NonNull
    public static DrawerExpandItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrawerExpandItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_drawer_expand_item, root, attachToRoot, component);
    }

    /**
     * Inflates detached from any parent, so the caller must add the root view.
     */
    @NonNull
    public static DrawerExpandItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrawerExpandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_drawer_expand_item, null, false, component);
    }

    /**
     * Attaches the binding to a view already inflated from home_drawer_expand_item.
     */
    public static DrawerExpandItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DrawerExpandItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (DrawerExpandItemBinding) ViewDataBinding.bind(component, view, R.layout.home_drawer_expand_item);
    }

}
