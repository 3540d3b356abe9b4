/*
 * Provides the binding for the chat_project_session_list_empty layout, which declares no views,
 * variables or observed fields here, so every member is a factory. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and each bind overload ends in
 * ViewDataBinding.bind. The short forms supply DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.chat.impl.R;

public abstract class EmptySessionListBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The local field count is passed through unchanged, because this class declares no observed
     * fields of its own.
     */
    public EmptySessionListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @androidx.annotation.NonNull
    public static EmptySessionListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Same as the two-argument form, using the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EmptySessionListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null root with attachToRoot false gives a detached view tree, which the caller must
        // add to a parent itself.
        return (EmptySessionListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                R.layout.chat_project_session_list_empty, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static EmptySessionListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EmptySessionListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                  boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root during this call; with
        // false, root only supplies layout parameters and the view stays detached.
        return (EmptySessionListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                R.layout.chat_project_session_list_empty, root, attachToRoot, bindingComponent);
    }

    public static EmptySessionListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptySessionListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Attaches to a view already inflated from chat_project_session_list_empty instead of
        // creating a new one.
        return (EmptySessionListBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.chat_project_session_list_empty);
    }
}
