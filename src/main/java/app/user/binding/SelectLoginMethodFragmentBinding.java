/*
 * Base binding for the user_select_login_method_fragment layout. It holds three ImageViews, three
 * BaseTextViews and two LinearLayout containers, plus bindable BaseLoginViewModel and
 * SelectLoginMethodFragment fields. A concrete subclass passes these views to the constructor and
 * implements the two setters. The static inflate and bind methods all go through
 * ViewDataBinding.inflateInternal or bind with this layout id, falling back to DataBindingUtil's
 * default component.
 */
package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.login4.BaseLoginViewModel;
import com.pelneren.yingshi.business.user.impl.core.R;
import com.pelneren.yingshi.business.user.impl.core.ui.SelectLoginMethodFragment;
import com.pelneren.yingshi.common.ui.view.BaseTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SelectLoginMethodFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mSecondOptionContainer;
    @NonNull
    public final ImageView mThirdIconImage;
    @NonNull
    public final ImageView mIconImage;
    @NonNull
    public final BaseTextView mSecondOptionText;
    @NonNull
    public final BaseTextView mThirdOptionText;
    @NonNull
    public final ImageView mSecondIconImage;
    @NonNull
    public final BaseTextView mFirstOptionText;
    @NonNull
    public final LinearLayout mFirstOptionContainer;
    /**
     * Stored by the subclass's setViewModel, which can also schedule a rebind. getViewModel
     * returns the last stored value, or null before any set.
     */
    @Bindable
    public BaseLoginViewModel mViewModel;
    @Bindable
    public SelectLoginMethodFragment mPresenter;

    /**
     * The parameter order differs from the field declaration order. A subclass must pass the views
     * in parameter order (icon, first text, first container, second icon, third icon, second text,
     * second container, third text), or the views land in the wrong fields.
     */
    public SelectLoginMethodFragmentBinding(@NonNull Object _bindingComponent,
        @NonNull View _root, int _localFieldCount, @NonNull ImageView mIconImage,
        @NonNull BaseTextView mFirstOptionText, @NonNull LinearLayout mFirstOptionContainer,
        @NonNull ImageView mSecondIconImage, @NonNull ImageView mThirdIconImage,
        @NonNull BaseTextView mSecondOptionText, @NonNull LinearLayout mSecondOptionContainer,
        @NonNull BaseTextView mThirdOptionText) {
        // _localFieldCount sizes the observer slots for the LiveData that the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.mIconImage = mIconImage;
        this.mFirstOptionText = mFirstOptionText;
        this.mFirstOptionContainer = mFirstOptionContainer;
        this.mSecondIconImage = mSecondIconImage;
        this.mThirdIconImage = mThirdIconImage;
        this.mSecondOptionText = mSecondOptionText;
        this.mSecondOptionContainer = mSecondOptionContainer;
        this.mThirdOptionText = mThirdOptionText;
    }

    public abstract void setViewModel(@Nullable BaseLoginViewModel viewModel);

    @Nullable
    public BaseLoginViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPresenter(@Nullable SelectLoginMethodFragment presenter);

    @Nullable
    public SelectLoginMethodFragment getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static SelectLoginMethodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that uses the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectLoginMethodFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attach, the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.<SelectLoginMethodFragmentBinding>inflateInternal(inflater, R.layout.user_select_login_method_fragment, null, false, component);
    }

    @NonNull
    public static SelectLoginMethodFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectLoginMethodFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelectLoginMethodFragmentBinding>inflateInternal(inflater, R.layout.user_select_login_method_fragment, root, attachToRoot, component);
    }

    public static SelectLoginMethodFragmentBinding inflateFromView(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectLoginMethodFragmentBinding bindView(@NonNull View view,
        @Nullable Object component) {
        // bind looks up the binding for the layout id; the cast assumes that binding extends this
        // class.
        return (SelectLoginMethodFragmentBinding)bind(component, view, R.layout.user_select_login_method_fragment);
    }
}
