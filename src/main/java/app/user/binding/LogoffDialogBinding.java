/*
 * Holds the title, message and confirm text views of the log-off dialog layout, plus the factories
 * that inflate or bind R.layout.logoff_dialog; the concrete subclass implements setViewModel and
 * the click wiring. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The dialog object reached through viewModel is returned
 * by getViewModel.
 */
package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import account.LogoffDialogShower;

import com.pelneren.yingshi.business.user.impl.core.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

public abstract class LogoffDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    /**
     * Written by the subclass setViewModel and read when a dialog view is tapped; the handlers
     * check it for null first.
     */
    @NonNull
    public LogoffDialogShower viewModel;

    /**
     * Views are assigned by position in the order title, message, confirm. The subclass passes 0
     * for localFieldCount because it observes nothing.
     */
    public LogoffDialogBinding(Object component, View view, int localFieldCount, TextView textView, TextView textView2, TextView textView3) {
        super(component, view, localFieldCount);
        this.titleText = textView;
        this.messageText = textView2;
        this.confirmText = textView3;
    }

    public static LogoffDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LogoffDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LogoffDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (LogoffDialogBinding) ViewDataBinding.bind(component, view, R.layout.logoff_dialog);
    }

    @Deprecated
    @NonNull
    public static LogoffDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // No parent and no attach: the caller is responsible for placing the returned root.
        return (LogoffDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.logoff_dialog, null, false, component);
    }

    @NonNull
    public static LogoffDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LogoffDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the root is added to viewGroup; the cast assumes the generated
        // binding for logoff_dialog is this type.
        return (LogoffDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.logoff_dialog, viewGroup, attachToParent, component);
    }

    @Nullable
    public LogoffDialogShower getViewModel() {
        return this.viewModel;
    }

    /**
     * Implementations store the dialog object and request a rebind.
     */
    public abstract void setViewModel(@Nullable LogoffDialogShower logoffDialogShower);
}
