/*
 * Declares the abstract binding for the teen_mode_recovery_pwd_dialog layout, holding its title
 * text view and a bindable dialog view model that a concrete subclass sets. Every static bind and
 * inflate method resolves to that layout id. The non-deprecated methods pass DataBindingUtil's
 * default component to the deprecated variants, which do the work.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelneren.yingshi.business.setting.impl.R;
import setting.teen.WelvoMexRecoveryPwdDialog;

public abstract class WelvoMexRecoveryPwdDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    /**
     * Marked bindable, so the subclass setter's notifyPropertyChanged for the viewModel id reaches
     * observers of this property.
     */
    @Bindable
    public WelvoMexRecoveryPwdDialog viewModel;

    public WelvoMexRecoveryPwdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        ) {
        // The local field count tells the base class how many observable fields this binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
    public abstract void setViewModel(@Nullable WelvoMexRecoveryPwdDialog viewModel);

    @Nullable
    public WelvoMexRecoveryPwdDialog getViewModel() {
        return viewModel;
    }
    public static WelvoMexRecoveryPwdDialogBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     * Use {@link #bind(View)}
     */
    @Deprecated
    public static WelvoMexRecoveryPwdDialogBinding bindWithComponent(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view's binding must be this layout's binding.
        return (WelvoMexRecoveryPwdDialogBinding) bind(bindingComponent, view, R.layout.teen_mode_recovery_pwd_dialog);
    }

    @NonNull
    public static WelvoMexRecoveryPwdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static WelvoMexRecoveryPwdDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflated root is added to parent; parent also supplies
        // layout parameters.
        return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */

    @Deprecated
    @NonNull
    public static WelvoMexRecoveryPwdDialogBinding inflateWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        return (WelvoMexRecoveryPwdDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.teen_mode_recovery_pwd_dialog,
            parent, attachToParent, bindingComponent);
    }

    /**
     * This method is deprecated.
     * Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static WelvoMexRecoveryPwdDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With no parent and attach false, the root is returned unattached.
        return (WelvoMexRecoveryPwdDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.teen_mode_recovery_pwd_dialog, null, false, bindingComponent);
    }

}
