/*
 * Holds the three views of the chat_rc_permission_item layout, plus the item and action variables
 * that a subclass binds to them. The static bind and inflate methods build the binding for that
 * layout through ViewDataBinding and cast the result to this type. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). getItem and getAction only return the fields; the
 * abstract setters, as PermissionActionItemBinding implements them, store the value and schedule a
 * rebind.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.chat.permission.PermissionItemAdapter;
import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

public abstract class PermissionItemBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView indicatorImage;

    @androidx.annotation.NonNull
    public final ImageView iconImage;

    @androidx.annotation.NonNull
    public final BaseTextView titleText;

    @androidx.annotation.NonNull
    public PermissionItemAdapter.PermissionItem item;

    @androidx.annotation.NonNull
    public PermissionItemAdapter.PermissionItemViewHolder action;

    /**
     * localFieldCount is the number of live data slots the subclass registers. The three views
     * arrive already resolved by the subclass's constructor.
     */
    public PermissionItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView indicatorImage, ImageView iconImage, BaseTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.indicatorImage = indicatorImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    /**
     * Overloads without a component pass androidx.databinding.DataBindingUtil.getDefaultComponent() to the overload that takes one.
     */
    public static PermissionItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PermissionItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build for the view, and the cast
        // narrows that result to this type.
        return (PermissionItemBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.chat_rc_permission_item);
    }

    @androidx.annotation.Nullable
    public PermissionItemAdapter.PermissionItemViewHolder getAction() {
        return this.action;
    }

    @androidx.annotation.Nullable
    public PermissionItemAdapter.PermissionItem getItem() {
        return this.item;
    }

    public abstract void setAction(@androidx.annotation.Nullable PermissionItemAdapter.PermissionItemViewHolder permissionItemViewHolder);

    public abstract void setItem(@androidx.annotation.Nullable PermissionItemAdapter.PermissionItem permissionItem);

    @androidx.annotation.NonNull
    public static PermissionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PermissionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // viewGroup and attachToParent are forwarded unchanged, so the row root is added to
        // viewGroup only when attachToParent is true.
        return (PermissionItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.chat_rc_permission_item, viewGroup, attachToParent, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static PermissionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Supplies the default component, then delegates to the four-argument inflate.
        return inflate(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PermissionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root,
        // for example as a list row, itself.
        return (PermissionItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.chat_rc_permission_item, null, false, bindingComponent);
    }
}
