/*
 * Binds the rc_session_action_popup layout to a nullable PinMenuPopup.Item. It exposes four
 * LinearLayout sections and static bind/inflate factories. Each factory passes the layout id to
 * ViewDataBinding, which returns the binding registered for that layout, cast to this type. The
 * overloads without a component use DataBindingUtil's default component, so most callers never
 * pass one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.business.remote.impl.R;

import remote.ui.PinMenuPopup;

public abstract class SessionActionPopupBinding extends ViewDataBinding {

    /**
     * The views arrive already looked up, so this constructor only stores them. Which bound slot
     * becomes which field is decided by the subclass that calls it.
     */
    public SessionActionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,LinearLayout bottomLayout
        ,LinearLayout deleteLayout
        ,LinearLayout renameLayout
        ,LinearLayout topLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.deleteLayout = deleteLayout;
        this.renameLayout = renameLayout;
        this.topLayout = topLayout;
    }

    /**
     * Setting the model through this method lets the concrete binding mark itself dirty and
     * schedule a rebind.
     */
    public abstract void setData(@Nullable PinMenuPopup.Item Data);

    @Nullable
    public PinMenuPopup.Item getData() {
        return data;
    }

    /**
     * Assigning this public field directly skips setData, so no rebind is scheduled and the views
     * keep their old state.
     */
    @Bindable
    @Nullable
    public PinMenuPopup.Item data;

    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout deleteLayout;
    @NonNull
    public final LinearLayout renameLayout;
    @NonNull
    public final LinearLayout topLayout;

    /**
     * Passes the default component, so this behaves like the deprecated overload with
     * DataBindingUtil.getDefaultComponent().
     */
    public static SessionActionPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SessionActionPopupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SessionActionPopupBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.rc_session_action_popup);
    }

    @NonNull
    public static SessionActionPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SessionActionPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SessionActionPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a parentless view, and the layout params
        // that a parent would supply for the root element are not applied.
        return (SessionActionPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rc_session_action_popup, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SessionActionPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root as part
        // of inflation.
        return (SessionActionPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rc_session_action_popup, root, attachToRoot, component);
    }
}
