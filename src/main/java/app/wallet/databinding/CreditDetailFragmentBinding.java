package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelneren.yingshi.business.wallet.impl.R;

import credit.CreditDetailFragment;
import i.P_2;
import i.S_2;

/**
 * The binding holds two variables, credits and detail, in public fields. The setters are abstract,
 * so a subclass must assign these fields for the getters to return them.
 */
public abstract class CreditDetailFragmentBinding extends app.databinding.N_2 {
  @y0.c_2
  public CreditDetailFragment credits;

  @y0.c_2
  public CreditDetailFragment.DetailViewModel detail;

  @P_2
  public final TextView summaryTv;

  public CreditDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView summaryTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryTv = summaryTv;
  }

  public abstract void setCredits(@S_2 CreditDetailFragment credits);

  @S_2
  public CreditDetailFragment getCredits() {
    // Returns null until the field has been assigned.
    return credits;
  }

  public abstract void setDetail(@S_2 CreditDetailFragment.DetailViewModel detail);

  @S_2
  public CreditDetailFragment.DetailViewModel getDetail() {
    // Returns null until the field has been assigned.
    return detail;
  }

  @P_2
  public static CreditDetailFragmentBinding inflate(@P_2 LayoutInflater inflater) {
    return inflate(inflater, y0.m_2.i());
  }

  @P_2
  public static CreditDetailFragmentBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, y0.m_2.i());
  }

  @P_2
  @Deprecated
  public static CreditDetailFragmentBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 ViewGroup root, boolean attachToRoot, @S_2 Object component) {
    // All inflate and bind paths use R.layout.wallet_credit_detail_fragment and must stay in step.
    return app.databinding.N_2.s0(inflater, R.layout.wallet_credit_detail_fragment, root, attachToRoot, component);
  }

  @P_2
  @Deprecated
  public static CreditDetailFragmentBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 Object component) {
    // Same as passing a null root with attachToRoot false.
    return app.databinding.N_2.s0(inflater, R.layout.wallet_credit_detail_fragment, null, false, component);
  }

  public static CreditDetailFragmentBinding bind(@P_2 View view) {
    return bind(view, y0.m_2.i());
  }

  @Deprecated
  public static CreditDetailFragmentBinding bind(@P_2 View view, @S_2 Object component) {
    return (CreditDetailFragmentBinding)app.databinding.N_2.w(component, view, R.layout.wallet_credit_detail_fragment);
  }
}
