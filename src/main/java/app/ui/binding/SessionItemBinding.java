/*
 * Typed entry point for the rc_session_item row layout. It holds three view references and two
 * nullable bindable variables: the SessionItem being shown and the SessionViewHolder that receives
 * events. The static bind/inflate factories pass the layout id to ViewDataBinding and cast what it
 * returns. Concrete bindings implement both setters and decide how changes reach the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.business.remote.impl.R;

import remote.ui.RcSessionItemBinder;

public abstract class SessionItemBinding extends ViewDataBinding {

    /**
     * Views are resolved by the subclass and only stored here. The field named rootView is
     * whichever view the subclass passes in that slot.
     */
    public SessionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,View rootView
        ,ImageView icon
        ,TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.icon = icon;
        this.nameText = nameText;
    }

    /**
     * Setting the item through this method lets the concrete binding schedule a refresh. Writing
     * the data field directly does not.
     */
    public abstract void setData(@Nullable RcSessionItemBinder.SessionItem Data);

    @Nullable
    public RcSessionItemBinder.SessionItem getData() {
        return data;
    }

    @Bindable
    @Nullable
    public RcSessionItemBinder.SessionItem data;

    /**
     * The handler is stored separately from the item, so the two can be replaced independently.
     */
    public abstract void setEventHandler(@Nullable RcSessionItemBinder.SessionViewHolder EventHandler);

    @Nullable
    public RcSessionItemBinder.SessionViewHolder getEventHandler() {
        return eventHandler;
    }

    /**
     * Public and bindable, but direct assignment skips setEventHandler and any rebind it would
     * trigger.
     */
    @Bindable
    @Nullable
    public RcSessionItemBinder.SessionViewHolder eventHandler;

    @NonNull
    public final View rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView nameText;

    /**
     * Uses the default component, like the deprecated two-argument overload.
     */
    public static SessionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SessionItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SessionItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.rc_session_item);
    }

    @NonNull
    public static SessionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SessionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SessionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root element's layout params are ignored until the row is
        // attached.
        return (SessionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rc_session_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SessionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated row is added to root during
        // inflation.
        return (SessionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rc_session_item, root, attachToRoot, component);
    }
}
