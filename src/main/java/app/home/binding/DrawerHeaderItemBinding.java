/*
 * Declares the typed binding for the home_drawer_header_item layout. It holds two containers, a
 * nested NetworkErrorBinding named avatarView, and two bindable variables: a header item and its
 * view holder. The subclass passes the three views to the constructor and implements both setters.
 * The static inflate and bind methods create or attach instances.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.business.home.impl.R;

import app.home.drawer.HeaderItemBinder;
import app.ui.binding3.NetworkErrorBinding;

public abstract class DrawerHeaderItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout leftContainer;

    /**
     * A nested binding, so its own views are reached through this object rather than directly.
     */
    @NonNull
    public final NetworkErrorBinding avatarView;

    @NonNull
    public final LinearLayout rightContainer;

    /**
     * Header data, passed in through setSecondaryViewModel. It may be null.
     */
    @Bindable
    public HeaderItemBinder.HeaderItem mSecondaryViewModel;

    /**
     * The header's view holder, passed in through setPrimaryViewModel. It may be null.
     */
    @Bindable
    public HeaderItemBinder.HeaderViewHolder mPrimaryViewModel;

    /**
     * View references are fixed at construction. Both variables stay null until their setters run.
     */
    public DrawerHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout leftContainer, NetworkErrorBinding avatarView, LinearLayout rightContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = leftContainer;
        this.avatarView = avatarView;
        this.rightContainer = rightContainer;
    }

    public abstract void setSecondaryViewModel(@Nullable HeaderItemBinder.HeaderItem viewModel);

    @Nullable
    public HeaderItemBinder.HeaderItem getSecondaryViewModel() {
        return mSecondaryViewModel;
    }
    public abstract void setPrimaryViewModel(@Nullable HeaderItemBinder.HeaderViewHolder viewModel);

    @Nullable
    public HeaderItemBinder.HeaderViewHolder getPrimaryViewModel() {
        return mPrimaryViewModel;
    }

    /**
     * Inflates with the parent's layout params and attaches only when attachToRoot is true.
     */
    @NonNull
    public static DrawerHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrawerHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_drawer_header_item, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller adds the root view.
     */
    @NonNull
    public static DrawerHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrawerHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_drawer_header_item, null, false, component);
    }

    /**
     * Attaches to a view already inflated from home_drawer_header_item.
     */
    public static DrawerHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DrawerHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (DrawerHeaderItemBinding) ViewDataBinding.bind(component, view, R.layout.home_drawer_header_item);
    }

}
