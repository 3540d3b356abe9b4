/*
 * Declares the data binding for the setting_night_mode_fragment layout: three icon views, plus a
 * SettingViewModel and a NightModeFragment held as bindable variables. Its static factories either
 * inflate that layout or bind an already inflated view to it. Every factory ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with the same layout id and casts the
 * result, so the concrete binding registered for that layout decides how views and variables are
 * wired. The variables are written only through the abstract setters and read back through the
 * plain getters.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.business.setting.impl.R;

import nightmode.NightModeFragment;
import setting.viewmodel.SettingViewModel;

/**
 * setting night mode fragment
 */
public abstract class NightModeFragmentBinding extends ViewDataBinding {
    
    // widgets
    @NonNull
    public final ImageView darkModeIcon;
    @NonNull
    public final ImageView lightModeIcon;
    @NonNull
    public final ImageView systemModeIcon;
    // inner variables
    @Bindable
    public SettingViewModel viewModel;
    @Bindable
    public NightModeFragment nightModeState;

    /**
     * Stores the three icon views handed over by the concrete binding; localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public NightModeFragmentBinding(Object component, View root, int localFieldCount
            , ImageView lightModeIcon
            , ImageView darkModeIcon, ImageView systemModeIcon) {
        super(component, root, localFieldCount);
        this.darkModeIcon = darkModeIcon;
        this.lightModeIcon = lightModeIcon;
        this.systemModeIcon = systemModeIcon;
    }

    /**
     * Despite its name this inflates nothing: it binds an existing view to the layout, using the
     * default component from DataBindingUtil.
     */
    public static NightModeFragmentBinding inflate(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NightModeFragmentBinding bind(@NonNull View view, @Nullable Object o) {
        return (NightModeFragmentBinding) ViewDataBinding.bind(o, view, R.layout.setting_night_mode_fragment);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the root view to a
     * container itself.
     */
    @NonNull
    public static NightModeFragmentBinding inflateWithInflater(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NightModeFragmentBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the inflated root is added to parent; with a null parent it
        // stays detached.
        return inflateWithGroupAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NightModeFragmentBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object o) {
        return (NightModeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_night_mode_fragment, parent, attachToParent, o);
    }

    @Deprecated
    @NonNull
    public static NightModeFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object o) {
        return (NightModeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_night_mode_fragment, null, false, o);
    }


    /**
     * Implementations store the value in viewModel, which getViewModel returns; passing null
     * clears it.
     */
    public abstract void setViewModelAbstract(@Nullable SettingViewModel object);


    @Nullable
    public SettingViewModel getViewModel() {
        return viewModel;
    }


    /**
     * Implementations store the value in nightModeState, which getNightModeState returns and the
     * click handling reads.
     */
    public abstract void setNightModeStateAbstract(@Nullable NightModeFragment object);


    @Nullable
    public NightModeFragment getNightModeState() {
        return nightModeState;
    }

}
