/*
 * Declares the abstract binding for a credit detail screen with one summary text view and two
 * bound variables, the fragment and its nested ViewModel. The variables live in public fields
 * here, but their setters are abstract, so the concrete subclass decides how a new value marks
 * dirty state and reaches summaryTv. The getters return whatever the fields hold, which is null
 * until something assigns them. Static factories inflate or bind the layout through the base-class
 * helpers, using the default component when none is given.
 */
package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelneren.yingshi.business.wallet.impl.R;

import credit.CreditDetailFragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CreditDetailFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public CreditDetailFragment credits;

  @NonNull
  public CreditDetailFragment.ViewModel detail;

  @NonNull
  public final TextView summaryTv;

  public CreditDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView summaryTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryTv = summaryTv;
  }

  public abstract void setCredits(@Nullable CreditDetailFragment credits);

  @Nullable
  public CreditDetailFragment getCredits() {
    return credits;
  }

  public abstract void setDetail(@Nullable CreditDetailFragment.ViewModel detail);

  @Nullable
  public CreditDetailFragment.ViewModel getDetail() {
    return detail;
  }

  @NonNull
  public static CreditDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreditDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wallet_credit_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CreditDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The binding comes back with a detached root, which gets no layout params from a container.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wallet_credit_detail_fragment, null, false, component);
  }

  public static CreditDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreditDetailFragmentBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.wallet_credit_detail_fragment);
  }
}
