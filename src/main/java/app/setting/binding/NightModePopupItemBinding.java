/*
 * Declares the binding for one row of the setting_night_mode_popup_item layout and exposes its
 * check icon and title text. The static factories inflate that layout, with or without a parent,
 * or bind an existing view to it. Each one ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and casts the result to this type. The overloads
 * without a component argument pass the default component from DataBindingUtil.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.business.setting.impl.R;

/**
 * Night mode select item
 */
public abstract class NightModePopupItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Keeps the two views supplied by the concrete binding; the component, root and local field
   * count go straight to ViewDataBinding.
   */
  public NightModePopupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.titleText = titleText;
  }

  @NonNull
  public static NightModePopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row, with no parent and no attachment, so the caller must place it in a
    // container.
    return inflateWithComponentNoGroup(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NightModePopupItemBinding inflateWithComponentNoGroup(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    return (NightModePopupItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_night_mode_popup_item, null, false, _bindingComponent);
  }

  @NonNull
  public static NightModePopupItemBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root; with a null root it stays
    // detached.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NightModePopupItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (NightModePopupItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_night_mode_popup_item, root, attachToRoot, _bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static NightModePopupItemBinding bind(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NightModePopupItemBinding bindView(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (NightModePopupItemBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.setting_night_mode_popup_item);
  }
}
