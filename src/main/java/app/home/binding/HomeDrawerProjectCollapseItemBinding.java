/*
 * Base for the drawer's project collapse row binding: it holds a bindable CollapseViewHolder and
 * offers static factories that inflate or bind home_drawer_project_collapse_item. The row exposes
 * no view fields, and setViewModel is left abstract so the subclass can mark itself dirty and
 * rebind. Overloads without a component pass DataBindingUtil's default one.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.home.drawer.CollapseItemBinder;

import com.pelneren.yingshi.business.home.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HomeDrawerProjectCollapseItemBinding extends ViewDataBinding {

    @Bindable
    public CollapseItemBinder.CollapseViewHolder mViewModel;

    /**
     * Passes no view references up, because the layout has no views with ids that this base
     * exposes.
     */
    public HomeDrawerProjectCollapseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable CollapseItemBinder.CollapseViewHolder viewModel);

    @Nullable
    public CollapseItemBinder.CollapseViewHolder getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HomeDrawerProjectCollapseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeDrawerProjectCollapseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeDrawerProjectCollapseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a plain ViewDataBinding, so the result is cast to this type.
        return (HomeDrawerProjectCollapseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_drawer_project_collapse_item, viewGroup, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HomeDrawerProjectCollapseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root without parent layout
        // parameters.
        return (HomeDrawerProjectCollapseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_drawer_project_collapse_item, null, false, component);
    }

    public static HomeDrawerProjectCollapseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeDrawerProjectCollapseItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating anew.
        return (HomeDrawerProjectCollapseItemBinding) ViewDataBinding.bind(component, view, R.layout.home_drawer_project_collapse_item);
    }
}
