package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.login4.LoginViewModel;

import com.pelneren.yingshi.business.user.impl.core.R;
import com.pelneren.yingshi.business.user.impl.core.ui.BindPhoneFragment;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

import i.P_2;
import i.S_2;

import app.databinding.N_2;

/**
 * Binding for the bind-phone screen, with two variables, presenter and viewModel, both null until
 * set.
 */
public abstract class UserBindPhoneBinding extends N_2 {

    @P_2
    public final ImageView avatarImage;

    @P_2
    public final TextView hintText;

    @P_2
    public final EditText phoneInput;

    @P_2
    public final LinearLayout phoneLayout;

    @P_2
    public final BaseTextView titleText;

    @P_2
    public final TextView submitText;

    @y0.c_2
    public BindPhoneFragment presenter;

    @y0.c_2
    public LoginViewModel viewModel;

    /**
     * The argument order differs from the field order: avatar, title, phone input, phone layout,
     * submit, hint. The title is a BaseTextView while submit and hint are plain TextViews.
     */
    public UserBindPhoneBinding(Object component, View view, int localFieldCount, ImageView imageView, BaseTextView baseTextView, EditText editText, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(component, view, localFieldCount);
        this.avatarImage = imageView;
        this.titleText = baseTextView;
        this.phoneInput = editText;
        this.phoneLayout = linearLayout;
        this.submitText = textView;
        this.hintText = textView2;
    }

    /**
     * Passes the component from y0.m_2.i(); the deprecated overload takes it explicitly.
     */
    public static UserBindPhoneBinding bind(@P_2 View view) {
        return bind(view, y0.m_2.i());
    }

    @P_2
    public static UserBindPhoneBinding inflate(@P_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, y0.m_2.i());
    }

    @Deprecated
    public static UserBindPhoneBinding bind(@P_2 View view, @S_2 Object component) {
        // The cast assumes the view was inflated from user_bind_phone_fragment.
        return (UserBindPhoneBinding) N_2.w(component, view, R.layout.user_bind_phone_fragment);
    }

    @Deprecated
    @P_2
    public static UserBindPhoneBinding inflate(@P_2 LayoutInflater layoutInflater, @S_2 Object component) {
        // No parent and no attach, so the caller places the root.
        return (UserBindPhoneBinding) N_2.s0(layoutInflater, R.layout.user_bind_phone_fragment, null, false, component);
    }

    @P_2
    public static UserBindPhoneBinding inflate(@P_2 LayoutInflater layoutInflater, @S_2 ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, y0.m_2.i());
    }

    @Deprecated
    @P_2
    public static UserBindPhoneBinding inflate(@P_2 LayoutInflater layoutInflater, @S_2 ViewGroup viewGroup, boolean attachToParent, @S_2 Object component) {
        return (UserBindPhoneBinding) N_2.s0(layoutInflater, R.layout.user_bind_phone_fragment, viewGroup, attachToParent, component);
    }

    @S_2
    public BindPhoneFragment getPresenter() {
        return this.presenter;
    }

    @S_2
    public LoginViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Implementations must store the argument, accept null and request a rebind.
     */
    public abstract void setPresenter(@S_2 BindPhoneFragment bindPhoneFragment);

    /**
     * Same contract as setPresenter: null is allowed and a rebind follows.
     */
    public abstract void setViewModel(@S_2 LoginViewModel loginViewModel);
}
