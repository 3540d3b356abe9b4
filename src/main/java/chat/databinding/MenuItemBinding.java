/*
 * Abstract data-binding base for the chat_menu_item layout that exposes its icon and text views to
 * subclasses and callers. Every static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Each fills in
 * DataBindingUtil.getDefaultComponent() when no component is given and casts the result to this
 * type.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelneren.yingshi.business.chat.impl.R;

public abstract class MenuItemBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView iconIv;
    @androidx.annotation.NonNull
    public final TextView contentTv;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed slots the
     * subclass will watch.
     */
    public MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView iconIv, TextView contentTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconIv = iconIv;
        this.contentTv = contentTv;
    }

    @androidx.annotation.NonNull
    public static MenuItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the root to a view
        // tree itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MenuItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MenuItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                           boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (MenuItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_menu_item, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MenuItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null root with attachToRoot false yields a detached view whose layout params come from
        // no parent.
        return (MenuItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_menu_item, null, false, component);
    }

    public static MenuItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds an already inflated chat_menu_item view; the one-argument bind above supplies the
        // default component.
        return (MenuItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.chat_menu_item);
    }
}
