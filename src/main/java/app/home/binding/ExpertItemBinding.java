/*
 * Data-binding base class for the expert row layout, home_expert_item. It exposes the avatar
 * ImageView and two bindable variables, and its static factories bind or inflate that layout and
 * cast the result to this type. The overloads without a component supply DataBindingUtil's default
 * one, and the setters are abstract and left to a subclass.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import home.expert.ExpertBinder;
import com.pelneren.yingshi.business.home.impl.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ExpertItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    /**
     * ExpertItemBindingImpl only stores this, and none of its bindings read it.
     */
    @Bindable
    public ExpertBinder.ViewHolder clickHandler;

    /**
     * Source of the selected and menu-shown LiveData and of the label that ExpertItemBindingImpl
     * binds.
     */
    @Bindable
    public ExpertBinder.ExpertItem viewData;

    /**
     * ExpertItemBindingImpl passes 2 here, matching the two cases its onFieldChange handles.
     */
    public ExpertItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = imageView;
    }

    public static ExpertItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExpertItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the binding created for home_expert_item is an ExpertItemBinding.
        return (ExpertItemBinding) ViewDataBinding.bind(component, view, R.layout.home_expert_item);
    }

    @NonNull
    public static ExpertItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExpertItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (ExpertItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_expert_item, viewGroup, attachToParent, component);
    }

    @Nullable
    public ExpertBinder.ViewHolder getClickHandler() {
        return this.clickHandler;
    }

    @Nullable
    public ExpertBinder.ExpertItem getViewData() {
        return this.viewData;
    }

    @NonNull
    public static ExpertItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setClickHandler(@Nullable ExpertBinder.ViewHolder viewHolder);

    public abstract void setViewData(@Nullable ExpertBinder.ExpertItem expertItem);

    @Deprecated
    @NonNull
    public static ExpertItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // This inflates with a null parent and does not attach; the caller adds the root to a
        // hierarchy.
        return (ExpertItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_expert_item, null, false, component);
    }
}
