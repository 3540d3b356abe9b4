/*
 * Declares the abstract binding for the wallet_daily_free_dialog layout, exposing its OK button as
 * a field. It also offers static inflate and bind entry points. Each overload without a component
 * fetches the default component from DataBindingUtil and forwards to the deprecated overload. That
 * overload has ViewDataBinding inflate or bind this one layout and return the concrete binding.
 */
package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.wallet.impl.R;
import com.pelneren.yingshi.uikit.widget.UikitButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DailyFreeDialogBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final UikitButton okButton;

  public DailyFreeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UikitButton okButton) {
    // The local field count is handed straight to ViewDataBinding; the button reference is stored
    // after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
  }

  @NonNull
  public static DailyFreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailyFreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, so the caller must
    // add getRoot() to a view hierarchy itself.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wallet_daily_free_dialog, null, false, component);
  }

  @NonNull
  public static DailyFreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailyFreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wallet_daily_free_dialog, root, attachToRoot, component);
  }

  public static DailyFreeDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyFreeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from wallet_daily_free_dialog, the layout
    // id passed here.
    return (DailyFreeDialogBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.wallet_daily_free_dialog);
  }
}
