/*
 * Declares the typed binding for the home_claw_chat_item layout, which holds a chat item and the
 * view holder that shows it as two bindable variables. Callers get an instance through inflate or
 * bind and then pass both variables in. The concrete subclass stores them in the fields below and
 * schedules a rebind.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.business.home.impl.R;

import app.draririo.DrariRioAdapter;

public abstract class ClawChatItemBinding extends ViewDataBinding {

    /**
     * Source of the row's title and of its own selected state. Null is allowed: the row then shows
     * no title and takes its selection from the view holder alone.
     */
    @Bindable
    public DrariRioAdapter.ClawChatItem mChatViewModel;

    /**
     * Supplies the fallback selected state, which is used only when the chat item itself is not
     * selected.
     */
    @Bindable
    public DrariRioAdapter.ClawChatViewHolder mItemViewModel;

    public ClawChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so that the subclass can set a dirty bit and request a rebind as well as store the
     * value. The getters only return the field.
     */
    public abstract void setChatViewModel(@Nullable DrariRioAdapter.ClawChatItem viewModel);

    @Nullable
    public DrariRioAdapter.ClawChatItem getChatViewModel() {
        return mChatViewModel;
    }
    public abstract void setItemViewModel(@Nullable DrariRioAdapter.ClawChatViewHolder viewModel);

    @Nullable
    public DrariRioAdapter.ClawChatViewHolder getItemViewModel() {
        return mItemViewModel;
    }

    /**
     * Inflates with the parent's layout params and attaches only when attachToRoot is true. root
     * may be null.
     */
    @NonNull
    public static ClawChatItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClawChatItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_claw_chat_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches, so the caller adds the returned root view
     * itself.
     */
    @NonNull
    public static ClawChatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClawChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_claw_chat_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from home_claw_chat_item instead of creating a new one.
     */
    public static ClawChatItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClawChatItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClawChatItemBinding) ViewDataBinding.bind(component, view, R.layout.home_claw_chat_item);
    }

}
