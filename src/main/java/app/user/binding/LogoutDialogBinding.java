/*
 * Exposes the confirm and cancel text views of the log-out dialog layout, plus the factories for
 * R.layout.logout_dialog, each ending in ViewDataBinding.bind or inflateInternal. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * implements setViewModel and the click handling that reads viewModel.
 */
package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import account.LogoutDialogShower;

import com.pelneren.yingshi.business.user.impl.core.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

public abstract class LogoutDialogBinding extends ViewDataBinding {

    @NonNull
    public final BaseTextView cancelText;

    @NonNull
    public final BaseTextView confirmText;

    /**
     * Set through the subclass setViewModel; the click handling checks it for null before use.
     */
    @NonNull
    public LogoutDialogShower viewModel;

    /**
     * The first text view becomes confirmText and the second cancelText; the subclass passes
     * binding indices 2 and 1 in that order.
     */
    public LogoutDialogBinding(Object component, View view, int localFieldCount, BaseTextView baseTextView, BaseTextView baseTextView2) {
        super(component, view, localFieldCount);
        this.confirmText = baseTextView;
        this.cancelText = baseTextView2;
    }

    public static LogoutDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LogoutDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LogoutDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from logout_dialog, so its generated binding is
        // this type.
        return (LogoutDialogBinding) ViewDataBinding.bind(component, view, R.layout.logout_dialog);
    }

    @Deprecated
    @NonNull
    public static LogoutDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // No parent and no attach, so the returned root is not placed in any container.
        return (LogoutDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.logout_dialog, null, false, component);
    }

    @NonNull
    public static LogoutDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LogoutDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to viewGroup.
        return (LogoutDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.logout_dialog, viewGroup, attachToParent, component);
    }

    @Nullable
    public LogoutDialogShower getViewModel() {
        return this.viewModel;
    }

    /**
     * Implementations store the dialog object, mark a dirty bit and request a rebind.
     */
    public abstract void setViewModel(@Nullable LogoutDialogShower logoutDialogShower);
}
