/*
 * Gives typed access to the home_dradavia_project_item layout: an icon ImageView, a name TextView
 * and two data variables, an item and a handler. The static bind and inflate methods either wrap
 * an existing root or inflate the layout, resolving the concrete subclass through ViewDataBinding
 * by layout id. Callers set the item and the handler through the abstract setters, whose
 * implementation records what changed and schedules a rebind. The getters return the last values
 * stored.
 */
package app.home.binding;

import app.home.drawer.DradaviaProjectItemBinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelneren.yingshi.business.home.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for home_dradavia_project_item, with an item and a handler variable.
 */
public abstract class HomeDradaviaProjectItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public DradaviaProjectItemBinder.ProjectItemViewHolder handler;

    @NonNull
    public DradaviaProjectItemBinder.Item item;

    @NonNull
    public final TextView nameText;

    /**
     * The subclass must pass the name TextView before the icon ImageView; this order decides which
     * field each view lands in.
     */
    public HomeDradaviaProjectItemBinding(Object bindingComponent, View view, int localFieldCount, TextView textView, ImageView imageView) {
        super(bindingComponent, view, localFieldCount);
        this.nameText = textView;
        this.iconImage = imageView;
    }

    public static HomeDradaviaProjectItemBinding bind(@NonNull View view) {
        // Uses the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeDradaviaProjectItemBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects the view to be the root of home_dradavia_project_item.
        return (HomeDradaviaProjectItemBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.home_dradavia_project_item);
    }

    @NonNull
    public static HomeDradaviaProjectItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent view and without attaching, using the default binding component.
        return inflateWithComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeDradaviaProjectItemBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup, when given, supplies layout params; attachToParent decides whether the root
        // is also added to it.
        return inflateWithRootAndComponent(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeDradaviaProjectItemBinding inflateWithRootAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (HomeDradaviaProjectItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_dradavia_project_item, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HomeDradaviaProjectItemBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (HomeDradaviaProjectItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_dradavia_project_item, null, false, bindingComponent);
    }

    @Nullable
    public DradaviaProjectItemBinder.Item getItem() {
        return this.item;
    }

    @Nullable
    public DradaviaProjectItemBinder.ProjectItemViewHolder getHandler() {
        return this.handler;
    }

    /**
     * Implementations store the item and then request a rebind, so the views pick up its data on
     * the next binding pass.
     */
    public abstract void setItem(@Nullable DradaviaProjectItemBinder.Item item);

    /**
     * Implementations store the handler, which receives clicks and supplies the selection state,
     * then request a rebind.
     */
    public abstract void setHandler(@Nullable DradaviaProjectItemBinder.ProjectItemViewHolder handler);
}
