/*
 * Declares the abstract binding for the user_select_region_item layout. It holds the row's item
 * and view-holder variables, and its static inflate and bind methods build the concrete binding
 * through ViewDataBinding, using the default binding component unless one is passed.
 */
package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.business.user.impl.core.R;
import region2.RegionRecommendAdapter.RegionRecommendItem;
import region2.RegionRecommendAdapter.RegionRecommendViewHolder;

public abstract class RegionItemBinding extends ViewDataBinding {

    /**
     * Changed only through the subclass's setItem, which also marks it dirty.
     */
    @Bindable
    public RegionRecommendItem mItem;
    @Bindable
    public RegionRecommendViewHolder mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    public RegionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setItem(@Nullable RegionRecommendItem item);

    @Nullable
    public RegionRecommendItem getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable RegionRecommendViewHolder viewModel);

    @Nullable
    public RegionRecommendViewHolder getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RegionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this item layout, optionally attaching it to root, and returns
        // its generated binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_select_region_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RegionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to add the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_select_region_item, null, false, component);
    }

    public static RegionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast expects the view to come from
        // user_select_region_item.
        return (RegionItemBinding)ViewDataBinding.bind(component, view, R.layout.user_select_region_item);
    }
}
