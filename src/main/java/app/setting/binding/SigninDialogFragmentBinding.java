/*
 * Declares the abstract binding for the sign-in dialog. It holds the background image, the
 * call-to-action frame and seven nested day-cell bindings, plus two bindable variables: a view
 * model that supplies sign-in state and the dialog fragment that receives clicks. Static factories
 * bind an existing root or inflate signin_dialog_fragment, and the no-component overloads forward
 * the default DataBindingUtil component to the component-taking ones. The implementation overrides
 * both setters to mark a dirty bit and request a rebind, and drives the nested day bindings from
 * the view model's state.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelneren.yingshi.business.setting.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import signin2.SigninDialogFragment;
import signin2.SigninDialogViewModel;

/**
 * DataBinding base class for the sign-in dialog layout.
 */
public abstract class SigninDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final FrameLayout contentFrame;
    /**
     * Each day field is the binding of an included signin_day_item layout, not a view. The
     * implementation fills dayOne through daySeven with the items found for day numbers 1 through
     * 7.
     */
    @NonNull
    public final SigninDayItemBinding dayOne;
    @NonNull
    public final SigninDayItemBinding dayTwo;
    @NonNull
    public final SigninDayItemBinding dayThree;
    @NonNull
    public final SigninDayItemBinding dayFour;
    @NonNull
    public final SigninDayItemBinding dayFive;
    @NonNull
    public final SigninDayItemBinding daySix;
    @NonNull
    public final SigninDayItemBinding daySeven;
    /**
     * Its LiveData of sign-in state is what the implementation observes and renders.
     */
    @Bindable
    public SigninDialogViewModel viewModel;
    /**
     * Read at click time by the implementation's click dispatch, so while it is null, clicks do
     * nothing.
     */
    @Bindable
    public SigninDialogFragment handler;

    /**
     * Stores sign-in binding includes and declared views.
     */
    public SigninDialogFragmentBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView backgroundImage,
            FrameLayout contentFrame,
            SigninDayItemBinding dayOne,
            SigninDayItemBinding dayTwo,
            SigninDayItemBinding dayThree,
            SigninDayItemBinding dayFour,
            SigninDayItemBinding dayFive,
            SigninDayItemBinding daySix,
            SigninDayItemBinding daySeven) {
        // Stores references only; the implementation registers the day bindings as contained and
        // clears the view tags after this returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.contentFrame = contentFrame;
        this.dayOne = dayOne;
        this.dayTwo = dayTwo;
        this.dayThree = dayThree;
        this.dayFour = dayFour;
        this.dayFive = dayFive;
        this.daySix = daySix;
        this.daySeven = daySeven;
    }

    /**
     * Binds sign-in dialog layout.
     */
    public static SigninDialogFragmentBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    /**
     * Binds sign-in dialog layout with component.
     */
    public static SigninDialogFragmentBinding bindViewWithComponent(@NonNull View root,
            @Nullable Object bindingComponent) {
        // The cast relies on the signin_dialog_fragment layout id producing this class's
        // implementation.
        return (SigninDialogFragmentBinding) ViewDataBinding.bind(bindingComponent, root,
                R.layout.signin_dialog_fragment);
    }

    @NonNull
    /**
     * Inflates sign-in dialog view.
     */
    public static SigninDialogFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    /**
     * Inflates sign-in dialog view with parent.
     */
    public static SigninDialogFragmentBinding inflateViewAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component, so the result matches the four-argument overload given that
        // default.
        return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SigninDialogFragmentBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (SigninDialogFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.signin_dialog_fragment, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static SigninDialogFragmentBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach false gives a detached root that the caller must add to a view
        // group itself.
        return (SigninDialogFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.signin_dialog_fragment, null, false, component);
    }

    @Nullable
    /**
     * Gets the sign-in dialog view model.
     */
    public SigninDialogViewModel getViewModel() {
        // Null until setViewModel runs. With no view model, the implementation binds every
        // panel-derived view as if no panel existed.
        return viewModel;
    }

    /**
     * Sets the sign-in dialog view model.
     */
    public abstract void setViewModel(@Nullable SigninDialogViewModel viewModel);

    @Nullable
    /**
     * Gets the sign-in click handler.
     */
    public SigninDialogFragment getHandler() {
        // Null until setHandler runs.
        return handler;
    }

    /**
     * Sets the sign-in click handler.
     */
    public abstract void setHandler(@Nullable SigninDialogFragment handler);
}
