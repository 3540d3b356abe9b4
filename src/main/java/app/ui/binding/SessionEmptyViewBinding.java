/*
 * Typed entry point for the rc_session_empty_view layout. It holds no view fields and no
 * variables, only the constructor and static bind/inflate factories. Each factory passes the
 * layout id to ViewDataBinding and casts the binding it returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.business.remote.impl.R;

public abstract class SessionEmptyViewBinding extends ViewDataBinding {

    /**
     * Takes no views and no model, so subclasses reach their views only through their own bound
     * fields.
     */
    public SessionEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default component, like the deprecated two-argument overload.
     */
    public static SessionEmptyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SessionEmptyViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SessionEmptyViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.rc_session_empty_view);
    }

    @NonNull
    public static SessionEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SessionEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SessionEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root element's layout params are not applied until a
        // caller adds the view to a container.
        return (SessionEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rc_session_empty_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SessionEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SessionEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rc_session_empty_view, root, attachToRoot, component);
    }
}
