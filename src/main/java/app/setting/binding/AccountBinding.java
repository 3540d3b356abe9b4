/*
 * Abstract binding for the setting_account_fragment layout. It holds the accountLyt container and
 * two bindable variables, a SettingViewModel and a SettingAccountFragment, both null until a
 * subclass's setter stores them. Each bind and inflate helper resolves to ViewDataBinding.bind or
 * inflateInternal with that layout id, falling back to DataBindingUtil's default component. The
 * result is cast to this type, so the view or inflated layout must come from that layout.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.business.setting.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import setting.viewmodel.SettingViewModel;

import settings.account.SettingAccountFragment;

public abstract class AccountBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout accountLyt;

    @Bindable
    public SettingViewModel accountViewModel;

    @Bindable
    public SettingAccountFragment profileViewModel;

    /**
     * Only one view is taken from the layout, and the int goes unchanged to the ViewDataBinding
     * constructor.
     */
    public AccountBinding(Object obj, View view, int i, LinearLayout linearLayout) {
        super(obj, view, i);
        this.accountLyt = linearLayout;
    }

    public static AccountBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        return (AccountBinding) ViewDataBinding.bind(obj, view, R.layout.setting_account_fragment);
    }

    @NonNull
    public static AccountBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountBinding inflateWithGroup(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithGroupAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return (AccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_account_fragment, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static AccountBinding inflateWithGroupAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (AccountBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.setting_account_fragment, viewGroup, z, obj);
    }

    @Nullable
    public SettingViewModel getAccountViewModel() {
        return this.accountViewModel;
    }

    @Nullable
    public SettingAccountFragment getProfileViewModel() {
        return this.profileViewModel;
    }

    /**
     * A subclass decides how each value is stored and when the layout is rebound; the getters
     * above only return the fields.
     */
    public abstract void setAccountViewModel(@Nullable SettingViewModel settingViewModel);

    public abstract void setProfileViewModel(@Nullable SettingAccountFragment settingAccountFragment);
}
