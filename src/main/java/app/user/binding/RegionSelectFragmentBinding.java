/*
 * Declares the abstract binding for the user_select_region_fragment layout. The constructor keeps
 * the index bar, list and state container views passed in by the subclass, and two bindable
 * variables hold a SelectRegionFragment.RegionViewModel and a SelectRegionFragment. Static inflate
 * and bind methods create or attach the concrete binding, using the default binding component
 * unless one is passed.
 */
package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.business.user.impl.core.R;
import com.pelneren.yingshi.common.ui.view.indexbar.widget.IndexBar;
import com.pelneren.yingshi.business.user.impl.core.ui.region.SelectRegionFragment;

public abstract class RegionSelectFragmentBinding extends ViewDataBinding {

    @NonNull
    public final IndexBar indexBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout stateViewContainer;
    /**
     * The subclass reads the regions LiveData from this; it is changed only through setItem.
     */
    @Bindable
    public SelectRegionFragment.RegionViewModel mItem;
    /**
     * Holds the SelectRegionFragment. The subclass takes the list adapter from it and calls
     * closePage() on it when the loading image is clicked.
     */
    @Bindable
    public SelectRegionFragment mViewModel;

    /**
     * The three views arrive already mapped by the subclass, which finds the index bar and the
     * state container by resource id.
     */
    public RegionSelectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, IndexBar indexBar,
        RecyclerView recyclerView, FrameLayout stateViewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexBar = indexBar;
        this.recyclerView = recyclerView;
        this.stateViewContainer = stateViewContainer;
    }

    public abstract void setItem(@Nullable SelectRegionFragment.RegionViewModel item);

    @Nullable
    public SelectRegionFragment.RegionViewModel getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable SelectRegionFragment viewModel);

    @Nullable
    public SelectRegionFragment getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RegionSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegionSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegionSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fragment layout, optionally attaching it to root, and returns its generated
        // binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_select_region_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RegionSelectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to place the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_select_region_fragment, null, false, component);
    }

    public static RegionSelectFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegionSelectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast expects the view to come from
        // user_select_region_fragment.
        return (RegionSelectFragmentBinding)ViewDataBinding.bind(component, view, R.layout.user_select_region_fragment);
    }
}
