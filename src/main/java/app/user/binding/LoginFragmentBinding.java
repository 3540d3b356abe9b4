/*
 * Abstract data binding for the login_fragment layout: it holds the named views found there and
 * two bindable variables, a LoginViewModel and a PhoneLoginFragment presenter. Every static
 * inflate and bind factory ends in ViewDataBinding with R.layout.login_fragment, using the default
 * binding component unless one is passed. The variable setters are abstract, so the concrete
 * subclass decides how a new value triggers a rebind.
 */
package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelneren.yingshi.business.user.impl.core.R;
import com.pelneren.yingshi.business.user.impl.core.ui.PhoneLoginFragment;
import com.pelneren.yingshi.common.ui.view.BaseTextView;
import com.pelneren.yingshi.uikit.widget.UikitButton;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.login4.LoginViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LoginFragmentBinding extends ViewDataBinding {
   @NonNull
   public final ImageView closeIcon;
   @NonNull
   public final UikitButton submitButton;
   @NonNull
   public final EditText mobileInput;
   @NonNull
   public final LinearLayout mobileContainer;
   @NonNull
   public final TextView hintText;
   @NonNull
   public final ImageView toggleIcon;
   @NonNull
   public final BaseTextView termsText;
   @NonNull
   public final TextView subtitleText;
   /**
    * Assigning this field directly skips setViewModel, so the subclass gets no dirty flag and no
    * rebind; use the setter.
    */
   @Bindable
   public LoginViewModel viewModel;
   @Bindable
   public PhoneLoginFragment presenter;

   /**
    * The subclass passes 7 for _localFieldCount, one per LiveData it observes, and supplies every
    * view from its bindings array.
    */
   public LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIcon, UikitButton submitButton, EditText mobileInput, LinearLayout mobileContainer, TextView hintText, ImageView toggleIcon, BaseTextView termsText, TextView subtitleText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.closeIcon = closeIcon;
      this.submitButton = submitButton;
      this.mobileInput = mobileInput;
      this.mobileContainer = mobileContainer;
      this.hintText = hintText;
      this.toggleIcon = toggleIcon;
      this.termsText = termsText;
      this.subtitleText = subtitleText;
   }

   public abstract void setPresenter(@Nullable PhoneLoginFragment presenter);

   public abstract void setViewModel(@Nullable LoginViewModel viewModel);

   /**
    * Returns the last value stored by the setter or by direct assignment, possibly null.
    */
   @Nullable
   public LoginViewModel getViewModel() {
      return this.viewModel;
   }

   @Nullable
   public PhoneLoginFragment getPresenter() {
      return this.presenter;
   }

   @NonNull
   public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      // Uses DataBindingUtil.getDefaultComponent() as the component, as bind(View) does.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // With attachToRoot true the inflated layout is added to root; with false, root only
      // supplies layout parameters.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The cast assumes the binding created for login_fragment is a LoginFragmentBinding.
      return (LoginFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With a null root and attachToRoot false, the returned binding's view has no parent.
      return (LoginFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_fragment, (ViewGroup)null, false, component);
   }

   public static LoginFragmentBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
      // Binds a view already inflated from login_fragment instead of inflating a new one.
      return (LoginFragmentBinding)ViewDataBinding.bind(component, view, R.layout.login_fragment);
   }
}
