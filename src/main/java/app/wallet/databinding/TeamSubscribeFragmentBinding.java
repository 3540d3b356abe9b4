/*
 * Declares the binding type for the wallet_team_subscribe_fragment layout, which exposes its one
 * captured TextView as linkText and provides static factories. Inflate overloads without a
 * component add DataBindingUtil's default component and end in ViewDataBinding.inflateInternal,
 * and bind wraps a view already inflated from this layout.
 */
package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelneren.yingshi.business.wallet.impl.R;

public abstract class TeamSubscribeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView linkText;

  public TeamSubscribeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView linkText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the concrete constructor, which passes the view stored in its id-only
    // slot.
    this.linkText = linkText;
  }

  @NonNull
  public static TeamSubscribeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeamSubscribeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamSubscribeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attach flag go straight to inflateInternal; with attachToRoot false the root
    // supplies only layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.wallet_team_subscribe_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TeamSubscribeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.wallet_team_subscribe_fragment, null, false, component);
  }

  public static TeamSubscribeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamSubscribeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (TeamSubscribeFragmentBinding)ViewDataBinding.bind(component, view, R.layout.wallet_team_subscribe_fragment);
  }
}
