/*
 * Data-binding base class for the drawer topic row layout, home_drawer_topic_item. It holds the
 * four views that layout exposes and the two bindable variables, and its static factories inflate
 * or bind that layout and cast the result to this type. The factories that take no component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass the
 * layout id to ViewDataBinding. The setters are abstract, so a subclass decides how a new item or
 * handler marks bindings dirty and schedules a rebind.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.home.drawer.DrawerTopicItemBinder;
import com.pelneren.yingshi.business.home.impl.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DrawerTopicItemBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final FrameLayout itemContainer;

    /**
     * Written by setClickHandler. DrawerTopicItemBindingImpl reads it on every click and, while
     * the row is collapsed, during executeBindings for the selected state.
     */
    @Bindable
    public DrawerTopicItemBinder.TopicViewHolder clickHandler;

    /**
     * Written by setViewData. DrawerTopicItemBindingImpl takes every LiveData it observes from
     * this item, so replacing it re-reads and re-observes all of them.
     */
    @Bindable
    public DrawerTopicItemBinder.TopicItem viewData;

    @NonNull
    public final TextView titleText;

    /**
     * The argument order differs from the field order: the text view comes first and the divider
     * last, and a subclass must pass its views in this order.
     */
    public DrawerTopicItemBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, ImageView imageView, FrameLayout frameLayout, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = textView;
        this.iconImage = imageView;
        this.itemContainer = frameLayout;
        this.divider = divider;
    }

    public static DrawerTopicItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DrawerTopicItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the binding created for home_drawer_topic_item is a
        // DrawerTopicItemBinding. The component argument goes to ViewDataBinding unchanged.
        return (DrawerTopicItemBinding) ViewDataBinding.bind(component, view, R.layout.home_drawer_topic_item);
    }

    @NonNull
    public static DrawerTopicItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DrawerTopicItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (DrawerTopicItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_drawer_topic_item, viewGroup, attachToParent, component);
    }

    @Nullable
    public DrawerTopicItemBinder.TopicViewHolder getClickHandler() {
        return this.clickHandler;
    }

    @Nullable
    public DrawerTopicItemBinder.TopicItem getViewData() {
        return this.viewData;
    }

    @NonNull
    public static DrawerTopicItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setClickHandler(@Nullable DrawerTopicItemBinder.TopicViewHolder topicViewHolder);

    public abstract void setViewData(@Nullable DrawerTopicItemBinder.TopicItem topicItem);

    @Deprecated
    @NonNull
    public static DrawerTopicItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // This inflates with a null parent and does not attach, so the caller must add the
        // returned root to a view hierarchy itself.
        return (DrawerTopicItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_drawer_topic_item, null, false, component);
    }
}
