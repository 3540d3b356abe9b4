/*
 * Gives typed access to the home_dradavia_drawer_list_fragment layout, whose one exposed view is a
 * RecyclerView. The bind methods wrap a root that is already inflated, and the inflate methods
 * create the layout. Every path ends in ViewDataBinding.bind or inflateInternal with this layout
 * id. The variants without a component argument pass DataBindingUtil's default component. The
 * concrete subclass supplies the binding logic and hands the RecyclerView up through the
 * constructor.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.business.home.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for home_dradavia_drawer_list_fragment, exposing its RecyclerView.
 */
public abstract class HomeDradaviaDrawerListFragmentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Subclasses pass the number of observable fields they track as localFieldCount, and the
     * RecyclerView found in the inflated layout, which stays fixed for the binding's life.
     */
    public HomeDradaviaDrawerListFragmentBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static HomeDradaviaDrawerListFragmentBinding bind(@NonNull View view) {
        // Uses the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeDradaviaDrawerListFragmentBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects the view to be the root of home_dradavia_drawer_list_fragment, otherwise the cast
        // does not fit.
        return (HomeDradaviaDrawerListFragmentBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.home_dradavia_drawer_list_fragment);
    }

    @NonNull
    public static HomeDradaviaDrawerListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return inflateWithComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeDradaviaDrawerListFragmentBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true the root is added to viewGroup; a non-null viewGroup also
        // supplies the root's layout params in either case.
        return inflateWithRootAndComponent(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeDradaviaDrawerListFragmentBinding inflateWithRootAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (HomeDradaviaDrawerListFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_dradavia_drawer_list_fragment, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HomeDradaviaDrawerListFragmentBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (HomeDradaviaDrawerListFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_dradavia_drawer_list_fragment, null, false, bindingComponent);
    }
}
