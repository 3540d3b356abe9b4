/*
 * Base for the drawer's section title row binding: it holds a bindable SectionTitleItem and
 * provides static factories that inflate or bind home_drawer_section_title_item through the data
 * binding library. No view fields are exposed, and setViewModel is abstract so a subclass decides
 * how a new item marks the binding dirty. Overloads that take no component fall back to
 * DataBindingUtil's default component.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.home.drawer.SectionTitleBinder;

import com.pelneren.yingshi.business.home.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HomeDrawerSectionTitleItemBinding extends ViewDataBinding {

    @Bindable
    public SectionTitleBinder.SectionTitleItem mViewModel;

    /**
     * Passes no view references up, so this base exposes none of the layout's views.
     */
    public HomeDrawerSectionTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable SectionTitleBinder.SectionTitleItem viewModel);

    @Nullable
    public SectionTitleBinder.SectionTitleItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HomeDrawerSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeDrawerSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeDrawerSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // The generic result of inflateInternal is cast to this type.
        return (HomeDrawerSectionTitleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_drawer_section_title_item, viewGroup, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HomeDrawerSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the root comes back detached.
        return (HomeDrawerSectionTitleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_drawer_section_title_item, null, false, component);
    }

    public static HomeDrawerSectionTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeDrawerSectionTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps views already inflated from this layout rather than inflating new ones.
        return (HomeDrawerSectionTitleItemBinding) ViewDataBinding.bind(component, view, R.layout.home_drawer_section_title_item);
    }
}
