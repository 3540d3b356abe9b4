/*
 * Abstract data-binding base for the chat_titlebar_model_popup_item layout. It exposes the icon
 * and text views and holds the bound ModelPopupItem and ModelPopupViewHolder, leaving their
 * setters to subclasses. Getters return the stored fields. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.chat.titlebar.ModelPopupAdapter.ModelPopupItem;
import app.chat.titlebar.ModelPopupAdapter.ModelPopupViewHolder;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

public abstract class TitlebarModelPopupItemBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView iconIv;
    @androidx.annotation.NonNull
    public final BaseTextView contentTv;

    /**
     * Not assigned here; it is null until a subclass's setMenuItem stores the item.
     */
    @androidx.annotation.NonNull
    public ModelPopupItem mMenuItem;

    /**
     * Null until a subclass stores a handler; getMenuItemHandler returns it as is.
     */
    @androidx.annotation.NonNull
    public ModelPopupViewHolder mMenuItemHandler;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed slots.
     */
    public TitlebarModelPopupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView iconIv, BaseTextView contentTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconIv = iconIv;
        this.contentTv = contentTv;
    }

    /**
     * Subclasses decide how a new item is stored and whether it triggers a rebind.
     */
    public abstract void setMenuItem(@androidx.annotation.Nullable ModelPopupItem menuItem);

    @androidx.annotation.Nullable
    public ModelPopupItem getMenuItem() {
        return mMenuItem;
    }

    public abstract void setMenuItemHandler(@androidx.annotation.Nullable ModelPopupViewHolder menuItemHandler);

    @androidx.annotation.Nullable
    public ModelPopupViewHolder getMenuItemHandler() {
        return mMenuItemHandler;
    }

    @androidx.annotation.NonNull
    public static TitlebarModelPopupItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller places the root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TitlebarModelPopupItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TitlebarModelPopupItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                        boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast assumes that the binding inflateInternal builds for this layout id is of this
        // type.
        return (TitlebarModelPopupItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_titlebar_model_popup_item, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TitlebarModelPopupItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates detached, the same as passing a null root and false.
        return (TitlebarModelPopupItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_titlebar_model_popup_item, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, with the default component.
     */
    public static TitlebarModelPopupItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitlebarModelPopupItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (TitlebarModelPopupItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.chat_titlebar_model_popup_item);
    }
}
