package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import account.LogoutDialogShower;

import com.pelneren.yingshi.business.user.impl.core.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

import i.P_2;
import i.S_2;

import app.databinding.N_2;

/**
 * Binding for the logout dialog, with cancel and confirm texts and one variable.
 */
public abstract class LogoutDialogBinding extends N_2 {

    @P_2
    public final BaseTextView cancelText;

    @P_2
    public final BaseTextView confirmText;

    @y0.c_2
    public LogoutDialogShower viewModel;

    /**
     * Confirm comes before cancel in the argument list; the subclass passes bindings 2 then 1.
     */
    public LogoutDialogBinding(Object component, View view, int localFieldCount, BaseTextView baseTextView, BaseTextView baseTextView2) {
        super(component, view, localFieldCount);
        this.confirmText = baseTextView;
        this.cancelText = baseTextView2;
    }

    public static LogoutDialogBinding bind(@P_2 View view) {
        return bind(view, y0.m_2.i());
    }

    @P_2
    public static LogoutDialogBinding inflate(@P_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, y0.m_2.i());
    }

    @Deprecated
    public static LogoutDialogBinding bind(@P_2 View view, @S_2 Object component) {
        // The cast assumes the view was inflated from logout_dialog.
        return (LogoutDialogBinding) N_2.w(component, view, R.layout.logout_dialog);
    }

    @Deprecated
    @P_2
    public static LogoutDialogBinding inflate(@P_2 LayoutInflater layoutInflater, @S_2 Object component) {
        // No parent and no attach, so the caller places the root.
        return (LogoutDialogBinding) N_2.s0(layoutInflater, R.layout.logout_dialog, null, false, component);
    }

    @P_2
    public static LogoutDialogBinding inflate(@P_2 LayoutInflater layoutInflater, @S_2 ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, y0.m_2.i());
    }

    @Deprecated
    @P_2
    public static LogoutDialogBinding inflate(@P_2 LayoutInflater layoutInflater, @S_2 ViewGroup viewGroup, boolean attachToParent, @S_2 Object component) {
        return (LogoutDialogBinding) N_2.s0(layoutInflater, R.layout.logout_dialog, viewGroup, attachToParent, component);
    }

    @S_2
    public LogoutDialogShower getViewModel() {
        return this.viewModel;
    }

    /**
     * Implementations must accept null and request a rebind.
     */
    public abstract void setViewModel(@S_2 LogoutDialogShower logoutDialogShower);
}
