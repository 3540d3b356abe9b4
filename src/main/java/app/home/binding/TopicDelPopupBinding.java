/*
 * Declares the typed binding for the home_topic_del_popup layout. It exposes the content container
 * and has no bindable variables. inflate and bind create or attach instances.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.business.home.impl.R;

public abstract class TopicDelPopupBinding extends ViewDataBinding {

    /**
     * Mapped by its id rather than through a binding expression.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * The subclass passes the container in. With no variables, binding only applies fixed styling.
     */
    public TopicDelPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }

    /**
     * Inflates with the parent's layout params and attaches only when attachToRoot is true.
     */
    @NonNull
    public static TopicDelPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TopicDelPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_topic_del_popup, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller attaches the root view.
     */
    @NonNull
    public static TopicDelPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TopicDelPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_topic_del_popup, null, false, component);
    }

    /**
     * Attaches to a view already inflated from home_topic_del_popup.
     */
    public static TopicDelPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopicDelPopupBinding bind(@NonNull View view, @Nullable Object component) {
        return (TopicDelPopupBinding) ViewDataBinding.bind(component, view, R.layout.home_topic_del_popup);
    }

}
