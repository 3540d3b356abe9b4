/*
 * Gives typed access to the home_dradavia_topic_item layout: an avatar ImageView, an arrow
 * ImageView, a title TextView, a FrameLayout container and a divider View, plus item and handler
 * data variables. The static bind and inflate methods wrap an existing root or inflate the layout,
 * ending in ViewDataBinding.bind or inflateInternal with this layout id. The forms without a
 * component argument use DataBindingUtil's default component. The concrete subclass supplies the
 * views through the constructor and implements the abstract setters that store the variables.
 */
package app.home.binding;

import app.home.drawer.DradaviaTopicItemBinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelneren.yingshi.business.home.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for home_dradavia_topic_item, with an item and a handler variable.
 */
public abstract class HomeDradaviaTopicItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public DradaviaTopicItemBinder.DradaviaTopicViewHolder handler;

    @NonNull
    public DradaviaTopicItemBinder.DradaviaTopicItem item;

    @NonNull
    public final TextView titleText;

    /**
     * Views arrive by position: avatar, title, arrow, container, then divider. A subclass that
     * passes them in another order puts them in the wrong fields, and because the arrow and the
     * avatar share a type, such a swap still compiles.
     */
    public HomeDradaviaTopicItemBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, TextView textView, ImageView arrowImageView, FrameLayout frameLayout, View dividerView) {
        super(bindingComponent, view, localFieldCount);
        this.avatarImage = imageView;
        this.titleText = textView;
        this.arrowImage = arrowImageView;
        this.container = frameLayout;
        this.divider = dividerView;
    }

    public static HomeDradaviaTopicItemBinding bind(@NonNull View view) {
        // Uses the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeDradaviaTopicItemBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects the view to be the root of home_dradavia_topic_item, otherwise the cast does not
        // fit.
        return (HomeDradaviaTopicItemBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.home_dradavia_topic_item);
    }

    @NonNull
    public static HomeDradaviaTopicItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container itself.
        return inflateWithComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeDradaviaTopicItemBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup, when not null, supplies layout params, and attachToParent decides whether the
        // root is also added to it.
        return inflateWithRootAndComponent(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeDradaviaTopicItemBinding inflateWithRootAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (HomeDradaviaTopicItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_dradavia_topic_item, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HomeDradaviaTopicItemBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // The cast holds only if the layout id resolves to a subclass of this type.
        return (HomeDradaviaTopicItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_dradavia_topic_item, null, false, bindingComponent);
    }

    @Nullable
    public DradaviaTopicItemBinder.DradaviaTopicItem getItem() {
        return this.item;
    }

    @Nullable
    public DradaviaTopicItemBinder.DradaviaTopicViewHolder getHandler() {
        return this.handler;
    }

    /**
     * Implementations store the topic item for the next binding pass; getItem returns whatever was
     * last stored.
     */
    public abstract void setItem(@Nullable DradaviaTopicItemBinder.DradaviaTopicItem dradaviaTopicItem);

    public abstract void setHandler(@Nullable DradaviaTopicItemBinder.DradaviaTopicViewHolder dradaviaTopicViewHolder);
}
