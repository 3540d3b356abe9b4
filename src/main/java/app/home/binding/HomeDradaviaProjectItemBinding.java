package app.home.binding;

import app.home.drawer.DradaviaProjectItemBinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelneren.yingshi.business.home.impl.R;

import i.P_2;
import i.S_2;

/**
 * Binding for home_dradavia_project_item, with an item and a handler variable.
 */
public abstract class HomeDradaviaProjectItemBinding extends app.databinding.N_2 {

    @P_2
    public final ImageView iconImage;

    @y0.c_2
    public DradaviaProjectItemBinder.ProjectItemViewHolder handler;

    @y0.c_2
    public DradaviaProjectItemBinder.Item item;

    @P_2
    public final TextView nameText;

    /**
     * Argument order is TextView then ImageView, and the Impl passes bindings[1] and bindings[2]
     * in that order.
     */
    public HomeDradaviaProjectItemBinding(Object bindingComponent, View view, int localFieldCount, TextView textView, ImageView imageView) {
        super(bindingComponent, view, localFieldCount);
        this.nameText = textView;
        this.iconImage = imageView;
    }

    public static HomeDradaviaProjectItemBinding bind(@P_2 View view) {
        // Uses the component returned by y0.m_2.i().
        return bindWithComponent(view, y0.m_2.i());
    }

    @Deprecated
    public static HomeDradaviaProjectItemBinding bindWithComponent(@P_2 View view, @S_2 Object bindingComponent) {
        // Expects the view to be the root of home_dradavia_project_item.
        return (HomeDradaviaProjectItemBinding) app.databinding.N_2.w(bindingComponent, view, R.layout.home_dradavia_project_item);
    }

    @P_2
    public static HomeDradaviaProjectItemBinding inflate(@P_2 LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, y0.m_2.i());
    }

    @P_2
    public static HomeDradaviaProjectItemBinding inflateWithRoot(@P_2 LayoutInflater layoutInflater, @S_2 ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent decides whether the inflated view is added to viewGroup.
        return inflateWithRootAndComponent(layoutInflater, viewGroup, attachToParent, y0.m_2.i());
    }

    @Deprecated
    @P_2
    public static HomeDradaviaProjectItemBinding inflateWithRootAndComponent(@P_2 LayoutInflater layoutInflater, @S_2 ViewGroup viewGroup, boolean attachToParent, @S_2 Object bindingComponent) {
        return (HomeDradaviaProjectItemBinding) app.databinding.N_2.s0(layoutInflater, R.layout.home_dradavia_project_item, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @P_2
    public static HomeDradaviaProjectItemBinding inflateWithComponent(@P_2 LayoutInflater layoutInflater, @S_2 Object bindingComponent) {
        // No parent, so the view is returned detached.
        return (HomeDradaviaProjectItemBinding) app.databinding.N_2.s0(layoutInflater, R.layout.home_dradavia_project_item, null, false, bindingComponent);
    }

    @S_2
    public DradaviaProjectItemBinder.Item getItem() {
        return this.item;
    }

    @S_2
    public DradaviaProjectItemBinder.ProjectItemViewHolder getHandler() {
        return this.handler;
    }

    /**
     * The Impl setters set a dirty bit, notify the property and request a rebind.
     */
    public abstract void setItem(@S_2 DradaviaProjectItemBinder.Item item);

    public abstract void setHandler(@S_2 DradaviaProjectItemBinder.ProjectItemViewHolder handler);
}
