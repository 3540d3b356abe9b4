/*
 * Declares the binding for the setting_fragment layout. It exposes the account, logout and
 * clear-cache rows with their texts and the avatar view, plus a SettingViewModel and a
 * SettingFragment held as bindable variables. Its static factories inflate setting_fragment or
 * bind an existing view to it, each ending in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and a cast to this type. Subclasses supply the views through the
 * constructor and write the two variables through the abstract setters; the getters only read the
 * fields back.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.business.setting.impl.R;
import com.pelneren.yingshi.business.setting.impl.ui.SettingFragment;

import setting.viewmodel.SettingViewModel;

/**
 * Setting fragment
 */
public abstract class SettingFragmentBinding extends ViewDataBinding {
    
    // includes variable
    @Bindable
    public SettingViewModel viewModel;
    @Bindable
    public SettingFragment settingsState;
    
    // views
    @NonNull
    public final LinearLayout accountRowLayout;
    @NonNull
    public final LinearLayout logoutRowLayout;
    @NonNull
    public final TextView accountTitleView;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final LinearLayout clearCacheRowLayout;
    @NonNull
    public final TextView clearCacheTitleView;
    @NonNull
    public final TextView clearCacheSubtitleView;


    /**
     * Copies the seven views into final fields in parameter order. Several parameters share a
     * type, so a subclass that passes them in the wrong order still compiles but binds the wrong
     * views.
     */
    public SettingFragmentBinding(Object bindingComponent
            , View root
            , int localFieldCount, LinearLayout accountRowLayout
            , LinearLayout logoutRowLayout
            , TextView accountTitleView
            , ImageView avatarView
            , LinearLayout clearCacheRowLayout
            , TextView clearCacheTitleView
            , TextView clearCacheSubtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.accountRowLayout = accountRowLayout;
        this.logoutRowLayout = logoutRowLayout;
        this.accountTitleView = accountTitleView;
        this.avatarView = avatarView;
        this.clearCacheRowLayout = clearCacheRowLayout;
        this.clearCacheTitleView = clearCacheTitleView;
        this.clearCacheSubtitleView = clearCacheSubtitleView;
    }

    /**
     * Binds an existing view despite the name; nothing is inflated here.
     */
    public static SettingFragmentBinding inflate(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingFragmentBinding bind(@NonNull View view, @Nullable Object o) {
        return (SettingFragmentBinding) ViewDataBinding.bind(o, view, R.layout.setting_fragment);
    }

    @NonNull
    public static SettingFragmentBinding inflateWithInflater(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingFragmentBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated layout is added to parent; either way the binding
        // for the new views is returned.
        return inflateWithGroupAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingFragmentBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object o) {
        return (SettingFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_fragment, parent, attachToParent, o);
    }

    @NonNull
    @Deprecated
    public static SettingFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object o) {
        return (SettingFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_fragment, null, false, o);
    }


    /**
     * Implementations are expected to store the value in viewModel so that getViewModel can return
     * it.
     */
    public abstract void setViewModelAbstract(@Nullable SettingViewModel object);


    @Nullable
    public SettingViewModel getViewModel() {
        return viewModel;
    }


    /**
     * Implementations are expected to store the value in settingsState so that getSettingsState
     * can return it.
     */
    public abstract void setSettingsStateAbstract(@Nullable SettingFragment object);


    @Nullable
    public SettingFragment getSettingsState() {
        return settingsState;
    }

}
