/*
 * Binds the setting_preference_fragment layout to two switch-and-label rows, a presenter and a
 * view model. The static inflate and bind overloads create or wrap the view tree through
 * ViewDataBinding and cast the result to this type. Overloads without a component argument forward
 * to the ones that take DataBindingUtil's default component. The abstract setters for presenter
 * and viewModel are left to a subclass, which records the change and schedules a rebind. The
 * getters only return the stored fields.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelneren.yingshi.business.setting.impl.R;
import com.pelneren.yingshi.common.ui.view.CustomWidthSwitch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import preference.SettingPreferenceFragment;

public abstract class PreferenceFragmentBinding extends ViewDataBinding {
  /**
   * The constructor fills the four view fields once, from views already located in the inflated
   * tree, and they are never reassigned.
   */
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final CustomWidthSwitch firstSwitch;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final CustomWidthSwitch secondSwitch;

  /**
   * The subclass setter assigns this field. getPresenter returns it unchanged, so it is null until
   * a presenter is set.
   */
  @Bindable
  public SettingPreferenceFragment presenter;

  @Bindable
  public SettingPreferenceFragment.ViewModel viewModel;

  /**
   * The parameter order is first switch, first label, second switch, second label, which differs
   * from the field order, so callers must pass views in this order.
   */
  public PreferenceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomWidthSwitch firstSwitch, TextView firstLabel, CustomWidthSwitch secondSwitch,
      TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSwitch = firstSwitch;
    this.firstLabel = firstLabel;
    this.secondSwitch = secondSwitch;
    this.secondLabel = secondLabel;
  }

  public abstract void setViewModel(@Nullable SettingPreferenceFragment.ViewModel viewModel);

  @Nullable
  public SettingPreferenceFragment.ViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setPresenter(@Nullable SettingPreferenceFragment presenter);

  @Nullable
  public SettingPreferenceFragment getPresenter() {
    return presenter;
  }

  @NonNull
  public static PreferenceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreferenceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (PreferenceFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_preference_fragment,
      null,
      false,
      _bindingComponent);
  }

  @NonNull
  public static PreferenceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters, and if attachToRoot is true it also becomes the
    // parent of the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreferenceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (PreferenceFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_preference_fragment, root, attachToRoot, _bindingComponent);
  }

  public static PreferenceFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from setting_preference_fragment instead of inflating a new
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreferenceFragmentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (PreferenceFragmentBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.setting_preference_fragment);
  }
}
