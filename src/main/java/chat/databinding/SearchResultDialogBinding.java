/*
 * Declares the abstract binding for the chat_search_result_dialog layout. It holds that layout's
 * RecyclerView and FrameLayout and one bindable SearchResultDialog variable. Concrete subclasses
 * implement setViewModel, and getViewModel only reads the public field, which is null until
 * assigned. Every static inflate and bind overload leads to ViewDataBinding.inflateInternal or
 * bind with the chat_search_result_dialog layout id, using DataBindingUtil's default component
 * when none is passed.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelneren.yingshi.business.chat.impl.R;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.search.SearchResultDialog;

public abstract class SearchResultDialogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout container;
    @Bindable
    public SearchResultDialog viewModel;
    /**
     * Receives the two views from a subclass's mapped bindings; _localFieldCount is the number of
     * observable slots that subclass watches.
     */
    public SearchResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.container = container;
    }
    public abstract void setViewModel(@Nullable SearchResultDialog viewModel);
    @Nullable
    public SearchResultDialog getViewModel() {
        return viewModel;
    }
    @NonNull
    public static SearchResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component, so every path names the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root comes back detached for the caller to attach.
        return ViewDataBinding.<SearchResultDialogBinding>inflateInternal(inflater, R.layout.chat_search_result_dialog, null, false, component);
    }
    @NonNull
    @Deprecated
    public static SearchResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchResultDialogBinding>inflateInternal(inflater, R.layout.chat_search_result_dialog, root, attachToRoot, component);
    }
    public static SearchResultDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchResultDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The bound result is cast to this type, so the view must belong to the
        // chat_search_result_dialog layout.
        return (SearchResultDialogBinding)bind(component, view, R.layout.chat_search_result_dialog);
    }
}
