/*
 * Gives typed access to the views of the captcha-input layout, plus the static factories that
 * create it; a concrete subclass supplies the two setters and the binding logic. Each bind and
 * inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.login_input_captcha_fragment. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the others. The presenter and view model are held in
 * plain fields that the subclass setters write and the getters read back.
 */
package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.login2.LoginInputCaptchaFragment;
import app.login4.LoginCaptchaViewModel;

import com.pelneren.yingshi.business.user.impl.core.R;
import com.pelneren.yingshi.business.user.impl.core.widget.InputCaptchaView;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

public abstract class LoginInputCaptchaBinding extends ViewDataBinding {

    @NonNull
    public final ImageView captchaImage;

    @NonNull
    public final InputCaptchaView captchaInput;

    @NonNull
    public final ConstraintLayout captchaLayout;

    /**
     * Not final: the subclass setPresenter stores the fragment here, and the click handlers read
     * it at tap time and check it for null.
     */
    @NonNull
    public LoginInputCaptchaFragment presenter;

    @NonNull
    public final BaseTextView submitText;

    @NonNull
    public final BaseTextView titleText;

    @NonNull
    public LoginCaptchaViewModel viewModel;

    @NonNull
    public final BaseTextView cancelText;

    /**
     * The three text views are assigned by position in the order title, submit, cancel, so a
     * caller must pass them in that order. localFieldCount is the number of observable slots the
     * subclass registers; the captcha subclass passes 3.
     */
    public LoginInputCaptchaBinding(Object component, View view, int localFieldCount, ImageView imageView, InputCaptchaView inputCaptchaView, ConstraintLayout constraintLayout, BaseTextView baseTextView, BaseTextView baseTextView2, BaseTextView baseTextView3) {
        super(component, view, localFieldCount);
        this.captchaImage = imageView;
        this.captchaInput = inputCaptchaView;
        this.captchaLayout = constraintLayout;
        this.titleText = baseTextView;
        this.submitText = baseTextView2;
        this.cancelText = baseTextView3;
    }

    /**
     * Passes the component from androidx.databinding.DataBindingUtil.getDefaultComponent(); the deprecated overload below takes the component
     * explicitly.
     */
    public static LoginInputCaptchaBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginInputCaptchaBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginInputCaptchaBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoginInputCaptchaBinding) ViewDataBinding.bind(component, view, R.layout.login_input_captcha_fragment);
    }

    @Deprecated
    @NonNull
    public static LoginInputCaptchaBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned root is not added to any
        // container.
        return (LoginInputCaptchaBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.login_input_captcha_fragment, null, false, component);
    }

    @NonNull
    public static LoginInputCaptchaBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginInputCaptchaBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to viewGroup; the cast assumes the
        // layout's generated binding is this type.
        return (LoginInputCaptchaBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.login_input_captcha_fragment, viewGroup, attachToParent, component);
    }

    @Nullable
    public LoginInputCaptchaFragment getPresenter() {
        return this.presenter;
    }

    @Nullable
    public LoginCaptchaViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Abstract so the subclass can mark its dirty bit and request a rebind after storing the
     * value.
     */
    public abstract void setPresenter(@Nullable LoginInputCaptchaFragment loginInputCaptchaFragment);

    public abstract void setViewModel(@Nullable LoginCaptchaViewModel loginCaptchaViewModel);
}
