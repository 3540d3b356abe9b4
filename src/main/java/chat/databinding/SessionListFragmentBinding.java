/*
 * Declares the view fields of the session list layout, a FrameLayout container holding a
 * RecyclerView, along with static inflate and bind entry points. The inflate overloads go to
 * inflateInternal and the bind overloads to ViewDataBinding.bind, all with
 * R.layout.chat_project_session_list_fragment, so they return the generated subclass for that
 * layout. No bindable variables are declared, so callers reach the views through the public final
 * fields.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.business.chat.impl.R;

public abstract class SessionListFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.FrameLayout container;

    /**
     * Both views arrive already located by the subclass and are stored as given.
     */
    public SessionListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.container = container;
    }

    // Binding Implementation
    @NonNull
    public static SessionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SessionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.chat_project_session_list_fragment,
                null, false, bindingComponent);
    }

    @NonNull
    public static SessionListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SessionListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params and, when attachToRoot is true, becomes the new view's
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.chat_project_session_list_fragment, root, attachToRoot, bindingComponent);
    }

    public static SessionListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SessionListFragmentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // view must be the root of this layout for the cast to hold.
        return (SessionListFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.chat_project_session_list_fragment);
    }

}
