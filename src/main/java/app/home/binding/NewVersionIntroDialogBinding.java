/*
 * Declares the typed binding for the home_new_version_intro_dialog layout. It holds six named
 * views (a scroll view, two texts, an icon, a content container and a confirm button) and the
 * dialog itself as the single bindable variable. The subclass supplies the views to the
 * constructor and implements setViewModel. inflate and bind create or attach instances.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.business.home.impl.R;
import com.pelneren.yingshi.uikit.widget.UikitButton;

import home.intro.NewVersionIntroDialog;

public abstract class NewVersionIntroDialogBinding extends ViewDataBinding {

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView titleText;

    /**
     * A UikitButton, so it is labelled through setBtnText rather than through a TextView setter.
     */
    @NonNull
    public final UikitButton confirmButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ImageView iconImage;

    /**
     * The dialog acts as the view model. Its getters supply the strings, and its methods handle
     * the two clicks.
     */
    @Bindable
    public NewVersionIntroDialog mViewModel;

    /**
     * Views are fixed here. mViewModel stays null until setViewModel runs, and until then the
     * texts are bound to null.
     */
    public NewVersionIntroDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollView scrollView, TextView titleText, UikitButton confirmButton, LinearLayout contentLayout
        , TextView descriptionText, ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.iconImage = iconImage;
    }

    /**
     * Abstract so that the subclass can mark the binding dirty and request a rebind when the
     * dialog changes.
     */
    public abstract void setViewModel(@Nullable NewVersionIntroDialog viewModel);

    @Nullable
    public NewVersionIntroDialog getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the parent's layout params and attaches only when attachToRoot is true.
     */
    @NonNull
    public static NewVersionIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewVersionIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_new_version_intro_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller attaches the root view.
     */
    @NonNull
    public static NewVersionIntroDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewVersionIntroDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_new_version_intro_dialog, null, false, component);
    }

    /**
     * Attaches to a view already inflated from home_new_version_intro_dialog.
     */
    public static NewVersionIntroDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewVersionIntroDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewVersionIntroDialogBinding) ViewDataBinding.bind(component, view, R.layout.home_new_version_intro_dialog);
    }
}
