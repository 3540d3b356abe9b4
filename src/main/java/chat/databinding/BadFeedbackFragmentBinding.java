/*
 * Describes the binding for the chat_bad_feedback_fragment layout: six fixed views (title,
 * toolbar, scroll view, input field, container and submit button) and two bindable variables, a
 * FeedbackViewModel and the BadFeedbackDialogFragment that acts as handler. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id, and
 * DataBindingUtil's default component fills in when the caller passes none. Concrete subclasses
 * implement setViewModel and setHandler. The getters only return the public fields, so they give
 * null until those setters have run.
 */
package chat.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BadFeedbackFragmentBinding extends ViewDataBinding {

    /**
     * View model for the layout's expressions; null until setViewModel stores one.
     */
    @androidx.databinding.Bindable
    public chat.feedback.FeedbackViewModel mViewModel;
    /**
     * Fragment used as the layout's handler variable; null until setHandler stores it.
     */
    @androidx.databinding.Bindable
    public chat.feedback.BadFeedbackDialogFragment mHandler;
    @androidx.annotation.NonNull
    public final com.pelneren.yingshi.common.ui.view.BaseTextView title;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat toolbar;
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final android.widget.EditText inputField;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;
    @androidx.annotation.NonNull
    public final com.pelneren.yingshi.common.ui.view.BaseTextView submitButton;
    /**
     * The variable is contained in layout files listed under:
     * * <code>res/layout/chat_bad_feedback_fragment.xml</code>
     */

    public BadFeedbackFragmentBinding(Object bindingComponent, View root, int localFieldCount
                , com.pelneren.yingshi.common.ui.view.BaseTextView title
                , androidx.appcompat.widget.LinearLayoutCompat toolbar
                , androidx.core.widget.NestedScrollView scrollView
                , android.widget.EditText inputField
                , android.widget.LinearLayout container
                , com.pelneren.yingshi.common.ui.view.BaseTextView submitButton
            ) {
        // The six views are final and NonNull, so a subclass must pass real views taken from its
        // mapped bindings array; they cannot be replaced later.
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.inputField = inputField;
        this.container = container;
        this.submitButton = submitButton;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable chat.feedback.FeedbackViewModel ViewModel);
    public abstract void setHandler(@androidx.annotation.Nullable chat.feedback.BadFeedbackDialogFragment Handler);

    @androidx.annotation.Nullable
    public chat.feedback.FeedbackViewModel getViewModel() {
        return mViewModel;
    }

    @androidx.annotation.Nullable
    public chat.feedback.BadFeedbackDialogFragment getHandler() {
        return mHandler;
    }

    @androidx.annotation.NonNull
    public static BadFeedbackFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent the view is inflated unattached, so no parent's layout params apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static BadFeedbackFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params; when true, the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static BadFeedbackFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding made for it; the cast relies
        // on that binding extending this class.
        return (BadFeedbackFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelneren.yingshi.business.chat.impl.R.layout.chat_bad_feedback_fragment, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static BadFeedbackFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (BadFeedbackFragmentBinding)androidx.databinding.ViewDataBinding.<BadFeedbackFragmentBinding>inflateInternal(inflater, com.pelneren.yingshi.business.chat.impl.R.layout.chat_bad_feedback_fragment, null, false, component);
    }
    public static BadFeedbackFragmentBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds an already inflated view of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BadFeedbackFragmentBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id selects which binding class is built for the given view.
        return (BadFeedbackFragmentBinding)bind(component, view, com.pelneren.yingshi.business.chat.impl.R.layout.chat_bad_feedback_fragment);
    }
}
