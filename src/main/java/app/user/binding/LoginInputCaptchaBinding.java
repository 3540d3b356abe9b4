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

import i.P_2;
import i.S_2;

import app.databinding.N_2;

/**
 * Binding for the captcha input layout. It holds six views and two variables; the setters are
 * abstract so the subclass can mark its own dirty bits when either variable changes.
 */
public abstract class LoginInputCaptchaBinding extends N_2 {

    @P_2
    public final ImageView captchaImage;

    @P_2
    public final InputCaptchaView captchaInput;

    @P_2
    public final ConstraintLayout captchaLayout;

    @y0.c_2
    public LoginInputCaptchaFragment presenter;

    @P_2
    public final BaseTextView submitText;

    @P_2
    public final BaseTextView titleText;

    @y0.c_2
    public LoginCaptchaViewModel viewModel;

    @P_2
    public final BaseTextView cancelText;

    /**
     * The argument order differs from the field order. After the three layout views come the
     * title, submit and cancel texts, in that order, and subclasses must pass them the same way.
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
     * Passes the component from y0.m_2.i(); the deprecated overload below takes the component
     * explicitly.
     */
    public static LoginInputCaptchaBinding bind(@P_2 View view) {
        return bind(view, y0.m_2.i());
    }

    @P_2
    public static LoginInputCaptchaBinding inflate(@P_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, y0.m_2.i());
    }

    @Deprecated
    public static LoginInputCaptchaBinding bind(@P_2 View view, @S_2 Object component) {
        // The cast assumes the view was inflated from login_input_captcha_fragment.
        return (LoginInputCaptchaBinding) N_2.w(component, view, R.layout.login_input_captcha_fragment);
    }

    @Deprecated
    @P_2
    public static LoginInputCaptchaBinding inflate(@P_2 LayoutInflater layoutInflater, @S_2 Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root itself.
        return (LoginInputCaptchaBinding) N_2.s0(layoutInflater, R.layout.login_input_captcha_fragment, null, false, component);
    }

    @P_2
    public static LoginInputCaptchaBinding inflate(@P_2 LayoutInflater layoutInflater, @S_2 ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, y0.m_2.i());
    }

    @Deprecated
    @P_2
    public static LoginInputCaptchaBinding inflate(@P_2 LayoutInflater layoutInflater, @S_2 ViewGroup viewGroup, boolean attachToParent, @S_2 Object component) {
        return (LoginInputCaptchaBinding) N_2.s0(layoutInflater, R.layout.login_input_captcha_fragment, viewGroup, attachToParent, component);
    }

    /**
     * Null until a presenter has been set.
     */
    @S_2
    public LoginInputCaptchaFragment getPresenter() {
        return this.presenter;
    }

    @S_2
    public LoginCaptchaViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Implementations must store the argument, accept null and request a rebind.
     */
    public abstract void setPresenter(@S_2 LoginInputCaptchaFragment loginInputCaptchaFragment);

    public abstract void setViewModel(@S_2 LoginCaptchaViewModel loginCaptchaViewModel);
}
