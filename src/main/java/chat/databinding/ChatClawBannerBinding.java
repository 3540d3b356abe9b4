/*
 * Declares the abstract binding for the chat_claw_banner layout. It holds the title, icon and
 * subtitle views found in that layout, plus two bindable variables: a page model and a presenter.
 * Concrete subclasses implement the two setters and decide how the variables reach the views,
 * while the getters here only read the public fields. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with the chat_claw_banner layout id, using
 * DataBindingUtil's default component when none is given.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.chat.ChatSugPageContract;
import com.pelneren.yingshi.business.chat.impl.R;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ChatClawBannerBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    public ChatSugPageContract.ChatSugPageModel viewModel;
    @Bindable
    public ChatSugPageContract.ChatSugPresenter presenter;
    /**
     * Stores the three views that a subclass pulls out of its mapped bindings array;
     * _localFieldCount is the number of observable slots that subclass watches.
     */
    public ChatClawBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, ImageView icon, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.icon = icon;
        this.subtitleText = subtitleText;
    }
    public abstract void setViewModel(@Nullable ChatSugPageContract.ChatSugPageModel viewModel);
    @Nullable
    public ChatSugPageContract.ChatSugPageModel getViewModel() {
        return viewModel;
    }
    public abstract void setPresenter(@Nullable ChatSugPageContract.ChatSugPresenter presenter);
    @Nullable
    public ChatSugPageContract.ChatSugPresenter getPresenter() {
        return presenter;
    }
    @NonNull
    public static ChatClawBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The non-deprecated overloads delegate to the deprecated ones, so every inflation path
        // passes the same layout id and a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChatClawBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatClawBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned binding's root is detached, and
        // the caller must add it to a parent.
        return ViewDataBinding.<ChatClawBannerBinding>inflateInternal(inflater, R.layout.chat_claw_banner, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ChatClawBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatClawBannerBinding>inflateInternal(inflater, R.layout.chat_claw_banner, root, attachToRoot, component);
    }
    public static ChatClawBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChatClawBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatClawBannerBinding)bind(component, view, R.layout.chat_claw_banner);
    }
}
