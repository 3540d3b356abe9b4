package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import account.LogoffDialogShower;

import com.pelneren.yingshi.business.user.impl.core.R;

import i.P_2;
import i.S_2;

import app.databinding.N_2;

/**
 * Binding for the log-off dialog, with a single variable, viewModel.
 */
public abstract class LogoffDialogBinding extends N_2 {

    @P_2
    public final TextView confirmText;

    @P_2
    public final TextView messageText;

    @P_2
    public final TextView titleText;

    @y0.c_2
    public LogoffDialogShower viewModel;

    /**
     * The argument order is title, message, confirm; the subclass fills these from bindings 4, 3
     * and 1.
     */
    public LogoffDialogBinding(Object component, View view, int localFieldCount, TextView textView, TextView textView2, TextView textView3) {
        super(component, view, localFieldCount);
        this.titleText = textView;
        this.messageText = textView2;
        this.confirmText = textView3;
    }

    public static LogoffDialogBinding bind(@P_2 View view) {
        return bind(view, y0.m_2.i());
    }

    @P_2
    public static LogoffDialogBinding inflate(@P_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, y0.m_2.i());
    }

    @Deprecated
    public static LogoffDialogBinding bind(@P_2 View view, @S_2 Object component) {
        // The cast assumes the view was inflated from logoff_dialog.
        return (LogoffDialogBinding) N_2.w(component, view, R.layout.logoff_dialog);
    }

    @Deprecated
    @P_2
    public static LogoffDialogBinding inflate(@P_2 LayoutInflater layoutInflater, @S_2 Object component) {
        // No parent and no attach, so the caller places the root.
        return (LogoffDialogBinding) N_2.s0(layoutInflater, R.layout.logoff_dialog, null, false, component);
    }

    @P_2
    public static LogoffDialogBinding inflate(@P_2 LayoutInflater layoutInflater, @S_2 ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, y0.m_2.i());
    }

    @Deprecated
    @P_2
    public static LogoffDialogBinding inflate(@P_2 LayoutInflater layoutInflater, @S_2 ViewGroup viewGroup, boolean attachToParent, @S_2 Object component) {
        return (LogoffDialogBinding) N_2.s0(layoutInflater, R.layout.logoff_dialog, viewGroup, attachToParent, component);
    }

    @S_2
    public LogoffDialogShower getViewModel() {
        return this.viewModel;
    }

    /**
     * Implementations must accept null and request a rebind.
     */
    public abstract void setViewModel(@S_2 LogoffDialogShower logoffDialogShower);
}
