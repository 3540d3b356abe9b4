/*
 * Abstract data-binding base for the chat_titlebar_model_popup_more layout; it exposes the more
 * icon and holds a bound MoreHolder whose setter subclasses supply. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * Each uses DataBindingUtil.getDefaultComponent() when no component is given.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.chat.titlebar.MorePopupAdapter.MoreHolder;

import com.pelneren.yingshi.business.chat.impl.R;

public abstract class TitlebarModelPopupMoreBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView moreIv;

    /**
     * Not assigned here; it is null until a subclass's setMoreItem stores a value, and getMoreItem
     * returns it as is.
     */
    @androidx.annotation.NonNull
    public MoreHolder mMoreItem;

    /**
     * Only moreIv is passed up; other views of the layout are left to subclasses.
     */
    public TitlebarModelPopupMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView moreIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreIv = moreIv;
    }

    public abstract void setMoreItem(@androidx.annotation.Nullable MoreHolder moreItem);

    @androidx.annotation.Nullable
    public MoreHolder getMoreItem() {
        return mMoreItem;
    }

    @androidx.annotation.NonNull
    public static TitlebarModelPopupMoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent and no attachment, with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TitlebarModelPopupMoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TitlebarModelPopupMoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                        boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (TitlebarModelPopupMoreBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_titlebar_model_popup_more, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TitlebarModelPopupMoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates detached, as with a null root and false.
        return (TitlebarModelPopupMoreBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_titlebar_model_popup_more, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout.
     */
    public static TitlebarModelPopupMoreBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitlebarModelPopupMoreBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes that ViewDataBinding.bind returns this type's binding for the layout
        // id.
        return (TitlebarModelPopupMoreBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.chat_titlebar_model_popup_more);
    }
}
