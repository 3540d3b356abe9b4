/*
 * Declares the view fields and two bindable variables of the model sheet toggle row: a
 * BaseTextView title and a SwitchCompat, with a ToggleHolder in state and a ToggleItem in item.
 * The generated subclass implements the abstract setters and decides which variable triggers view
 * updates; the getters return the stored fields. The static inflate and bind overloads go through
 * ViewDataBinding with R.layout.chat_titlebar_model_sheet_toggle.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.business.chat.impl.R;
import app.chat.titlebar.ToggleAdapter;

public abstract class TitlebarModelSheetToggleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.pelneren.yingshi.common.ui.view.BaseTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat toggle;
    // variables
    @Bindable
    public ToggleAdapter.ToggleHolder state;
    @Bindable
    public ToggleAdapter.ToggleItem item;

    /**
     * The subclass passes the located title and switch plus its count of observed slots.
     */
    public TitlebarModelSheetToggleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.pelneren.yingshi.common.ui.view.BaseTextView titleText, androidx.appcompat.widget.SwitchCompat toggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.toggle = toggle;
    }

    // variable handlers
    public abstract void setState(@Nullable ToggleAdapter.ToggleHolder state);

    /**
     * Returns whatever setState last stored, or null.
     */
    @Nullable
    public ToggleAdapter.ToggleHolder getState() {
        return state;
    }

    public abstract void setItem(@Nullable ToggleAdapter.ToggleItem item);

    /**
     * Returns the item last stored by setItem, or null. The row's title, visibility and switch
     * state come from this item.
     */
    @Nullable
    public ToggleAdapter.ToggleItem getItem() {
        return item;
    }

    // Binding Implementation
    @NonNull
    public static TitlebarModelSheetToggleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitlebarModelSheetToggleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root view gets no layout params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.chat_titlebar_model_sheet_toggle,
                null, false, bindingComponent);
    }

    @NonNull
    public static TitlebarModelSheetToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitlebarModelSheetToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params and, when attachToRoot is true, becomes the new view's
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.chat_titlebar_model_sheet_toggle, root, attachToRoot, bindingComponent);
    }

    public static TitlebarModelSheetToggleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitlebarModelSheetToggleBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of this layout for the cast to succeed.
        return (TitlebarModelSheetToggleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.chat_titlebar_model_sheet_toggle);
    }

}
