package app.home.binding;

import app.home.drawer.DradaviaTopicItemBinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelneren.yingshi.business.home.impl.R;

import i.P_2;
import i.S_2;

/**
 * Binding for home_dradavia_topic_item, with an item and a handler variable.
 */
public abstract class HomeDradaviaTopicItemBinding extends app.databinding.N_2 {

    @P_2
    public final ImageView arrowImage;

    @P_2
    public final ImageView avatarImage;

    @P_2
    public final FrameLayout container;

    @P_2
    public final View divider;

    @y0.c_2
    public DradaviaTopicItemBinder.DradaviaTopicViewHolder handler;

    @y0.c_2
    public DradaviaTopicItemBinder.DradaviaTopicItem item;

    @P_2
    public final TextView titleText;

    /**
     * The subclass must pass the views in this order: avatar, title, arrow, container, divider.
     */
    public HomeDradaviaTopicItemBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, TextView textView, ImageView arrowImageView, FrameLayout frameLayout, View dividerView) {
        super(bindingComponent, view, localFieldCount);
        this.avatarImage = imageView;
        this.titleText = textView;
        this.arrowImage = arrowImageView;
        this.container = frameLayout;
        this.divider = dividerView;
    }

    public static HomeDradaviaTopicItemBinding bind(@P_2 View view) {
        // Uses the component returned by y0.m_2.i().
        return bindWithComponent(view, y0.m_2.i());
    }

    @Deprecated
    public static HomeDradaviaTopicItemBinding bindWithComponent(@P_2 View view, @S_2 Object bindingComponent) {
        // Expects the view to be the root of home_dradavia_topic_item, otherwise the cast does not
        // fit.
        return (HomeDradaviaTopicItemBinding) app.databinding.N_2.w(bindingComponent, view, R.layout.home_dradavia_topic_item);
    }

    @P_2
    public static HomeDradaviaTopicItemBinding inflate(@P_2 LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, y0.m_2.i());
    }

    @P_2
    public static HomeDradaviaTopicItemBinding inflateWithRoot(@P_2 LayoutInflater layoutInflater, @S_2 ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent decides whether the inflated view is added to viewGroup.
        return inflateWithRootAndComponent(layoutInflater, viewGroup, attachToParent, y0.m_2.i());
    }

    @Deprecated
    @P_2
    public static HomeDradaviaTopicItemBinding inflateWithRootAndComponent(@P_2 LayoutInflater layoutInflater, @S_2 ViewGroup viewGroup, boolean attachToParent, @S_2 Object bindingComponent) {
        // The cast depends on the layout id matching this binding class.
        return (HomeDradaviaTopicItemBinding) app.databinding.N_2.s0(layoutInflater, R.layout.home_dradavia_topic_item, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @P_2
    public static HomeDradaviaTopicItemBinding inflateWithComponent(@P_2 LayoutInflater layoutInflater, @S_2 Object bindingComponent) {
        // No parent, so root layout params are not applied and the view is returned detached.
        return (HomeDradaviaTopicItemBinding) app.databinding.N_2.s0(layoutInflater, R.layout.home_dradavia_topic_item, null, false, bindingComponent);
    }

    @S_2
    public DradaviaTopicItemBinder.DradaviaTopicItem getItem() {
        return this.item;
    }

    @S_2
    public DradaviaTopicItemBinder.DradaviaTopicViewHolder getHandler() {
        return this.handler;
    }

    /**
     * Subclasses implement the setters; the getters return whatever was last set, possibly null.
     */
    public abstract void setItem(@S_2 DradaviaTopicItemBinder.DradaviaTopicItem dradaviaTopicItem);

    public abstract void setHandler(@S_2 DradaviaTopicItemBinder.DradaviaTopicViewHolder dradaviaTopicViewHolder);
}
