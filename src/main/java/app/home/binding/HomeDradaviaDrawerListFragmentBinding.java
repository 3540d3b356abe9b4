package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.business.home.impl.R;

import i.P_2;
import i.S_2;

/**
 * Binding for home_dradavia_drawer_list_fragment, exposing its RecyclerView.
 */
public abstract class HomeDradaviaDrawerListFragmentBinding extends app.databinding.N_2 {

    @P_2
    public final RecyclerView recyclerView;

    public HomeDradaviaDrawerListFragmentBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static HomeDradaviaDrawerListFragmentBinding bind(@P_2 View view) {
        // Uses the component returned by y0.m_2.i().
        return bindWithComponent(view, y0.m_2.i());
    }

    @Deprecated
    public static HomeDradaviaDrawerListFragmentBinding bindWithComponent(@P_2 View view, @S_2 Object bindingComponent) {
        // Expects the view to be the root of home_dradavia_drawer_list_fragment, otherwise the cast
        // does not fit.
        return (HomeDradaviaDrawerListFragmentBinding) app.databinding.N_2.w(bindingComponent, view, R.layout.home_dradavia_drawer_list_fragment);
    }

    @P_2
    public static HomeDradaviaDrawerListFragmentBinding inflate(@P_2 LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, y0.m_2.i());
    }

    @P_2
    public static HomeDradaviaDrawerListFragmentBinding inflateWithRoot(@P_2 LayoutInflater layoutInflater, @S_2 ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent false the parent only supplies layout params, and the caller adds
        // the view.
        return inflateWithRootAndComponent(layoutInflater, viewGroup, attachToParent, y0.m_2.i());
    }

    @Deprecated
    @P_2
    public static HomeDradaviaDrawerListFragmentBinding inflateWithRootAndComponent(@P_2 LayoutInflater layoutInflater, @S_2 ViewGroup viewGroup, boolean attachToParent, @S_2 Object bindingComponent) {
        // The cast depends on the layout id matching this binding class.
        return (HomeDradaviaDrawerListFragmentBinding) app.databinding.N_2.s0(layoutInflater, R.layout.home_dradavia_drawer_list_fragment, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @P_2
    public static HomeDradaviaDrawerListFragmentBinding inflateWithComponent(@P_2 LayoutInflater layoutInflater, @S_2 Object bindingComponent) {
        // No parent, so root layout params from the XML are not applied and the view is returned
        // detached.
        return (HomeDradaviaDrawerListFragmentBinding) app.databinding.N_2.s0(layoutInflater, R.layout.home_dradavia_drawer_list_fragment, null, false, bindingComponent);
    }
}
