/*
 * Holds typed references to the chevron, icon and title views of the home_menu_item layout, plus
 * static factories that inflate or bind that layout through the data binding library and cast the
 * result to this type. The data binding library picks the concrete subclass from the layout id.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.business.home.impl.R;

public abstract class HomeMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView chevron;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    /**
     * Receives views already located by the subclass; _localFieldCount is the number of observable
     * slots handed to ViewDataBinding.
     */
    public HomeMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView chevron, ImageView icon, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chevron = chevron;
        this.icon = icon;
        this.title = title;
    }

    /**
     * The non-deprecated overloads fill in the default binding component and end in the deprecated
     * ones, which pass R.layout.home_menu_item to inflateInternal.
     */
    @NonNull
    public static HomeMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HomeMenuItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_menu_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HomeMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view where it
        // is needed.
        return (HomeMenuItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_menu_item, null, false, bindingComponent);
    }

    public static HomeMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeMenuItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from home_menu_item, instead of inflating a new
        // one.
        return (HomeMenuItemBinding)bind(bindingComponent, view, R.layout.home_menu_item);
    }

}
