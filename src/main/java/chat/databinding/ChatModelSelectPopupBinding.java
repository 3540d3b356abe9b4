/*
 * Abstract binding for the chat_model_select_popup layout, exposing only its RecyclerView and
 * declaring no variables. Callers therefore fill the list through the RecyclerView itself. The
 * static inflate and bind factories pass R.layout.chat_model_select_popup to ViewDataBinding and
 * cast the result to this type. The overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.business.chat.impl.R;

public abstract class ChatModelSelectPopupBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final RecyclerView popupLyt;

    public ChatModelSelectPopupBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView popupLyt) {
        // The layout observes nothing, so subclasses pass 0 for _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.popupLyt = popupLyt;
    }

    @androidx.annotation.NonNull
    public static ChatModelSelectPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ChatModelSelectPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root at once; when it is false,
        // root only supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ChatModelSelectPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ChatModelSelectPopupBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_model_select_popup, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ChatModelSelectPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Same as the four-argument form with no parent and no attachment, so the caller adds the
        // view itself.
        return (ChatModelSelectPopupBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_model_select_popup, null, false, component);
    }

    public static ChatModelSelectPopupBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatModelSelectPopupBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // Wraps an existing view instead of inflating a new one; the view is expected to be the
        // root of this layout.
        return (ChatModelSelectPopupBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.chat_model_select_popup);
    }
}
