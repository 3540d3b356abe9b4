/*
 * Data-binding base class for the home fragment layout, home_fragment. It holds twelve view
 * references and two bindable variables, and its static factories bind or inflate that layout and
 * cast the result to this type. Overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated forms, which pass the layout id to ViewDataBinding.
 * Both setters are abstract, so storing a variable and scheduling a rebind is left to a subclass.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.home3.HomeFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.pelneren.yingshi.business.home.impl.R;
import com.pelneren.yingshi.common.ui.view.widget.DrawerLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView secondaryRecyclerView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final LinearLayout innerLayout;

    @NonNull
    public final FrameLayout containerFrame;

    @NonNull
    public final TextView textView;

    @NonNull
    public final LinearLayout contentLayout;

    @Bindable
    public HomeFragment.ViewModel clickHandler;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public HomeFragment viewModel;

    /**
     * Parameter names do not match the fields they fill: linearLayout goes to contentLayout,
     * recyclerView2 to secondaryRecyclerView, linearLayout2 to linearLayout, frameLayout2 to
     * contentFrame, linearLayout3 to innerLayout and frameLayout3 to containerFrame. Callers must
     * pass views in parameter order, or fields of the same type end up holding each other's views.
     */
    public HomeFragmentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout, RecyclerView recyclerView, FrameLayout frameLayout, RecyclerView recyclerView2, LinearLayout linearLayout2, AppBarLayout appBarLayout, FrameLayout frameLayout2, DrawerLayout drawerLayout, CoordinatorLayout coordinatorLayout, LinearLayout linearLayout3, FrameLayout frameLayout3, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.frameLayout = frameLayout;
        this.secondaryRecyclerView = recyclerView2;
        this.linearLayout = linearLayout2;
        this.appBarLayout = appBarLayout;
        this.contentFrame = frameLayout2;
        this.drawerLayout = drawerLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.innerLayout = linearLayout3;
        this.containerFrame = frameLayout3;
        this.textView = textView;
    }

    public static HomeFragmentBinding bind(@NonNull View view) {
        // This uses DataBindingUtil's default component and hands the layout lookup to the
        // deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the binding created for home_fragment is a HomeFragmentBinding.
        return (HomeFragmentBinding) ViewDataBinding.bind(component, view, R.layout.home_fragment);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This delegates to the component overload, which inflates with a null parent and does not
        // attach.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the root is added to viewGroup; the caller owns attaching it
        // otherwise.
        return (HomeFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_fragment, viewGroup, attachToParent, component);
    }

    @Nullable
    public HomeFragment.ViewModel getClickHandler() {
        return this.clickHandler;
    }

    @Nullable
    public HomeFragment getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Same as the four-argument form, using the default component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setClickHandler(@Nullable HomeFragment.ViewModel viewModel);

    public abstract void setViewModel(@Nullable HomeFragment homeFragment);

    @Deprecated
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (HomeFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_fragment, null, false, component);
    }
}
