/*
 * Abstract binding for the chat_titlebar_model_sheet_action layout, one row of the title-bar model
 * sheet. It exposes an arrow image and two text views, and it stores a ModelItem and a
 * ModelViewHolder. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the result is cast to this type. The concrete
 * subclass implements setModel and setHandler to schedule view updates, and the getters return
 * what those setters last stored.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

import app.chat.titlebar.ModelSheetAdapter;

public abstract class ChatTitlebarModelSheetActionBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView arrowIv;

    @androidx.annotation.NonNull
    public final BaseTextView titleTv;

    @androidx.annotation.NonNull
    public final BaseTextView descTv;

    /**
     * The last item passed to setModel; the subclass reads it during its binding pass.
     */
    @androidx.annotation.NonNull
    public ModelSheetAdapter.ModelItem mModel;

    /**
     * The last holder passed to setHandler; the subclass reads it when the row is clicked.
     */
    @androidx.annotation.NonNull
    public ModelSheetAdapter.ModelViewHolder mHandler;

    /**
     * The views arrive already located in the inflated hierarchy; _localFieldCount is the number
     * of observable fields the subclass tracks.
     */
    public ChatTitlebarModelSheetActionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView arrowIv, BaseTextView titleTv, BaseTextView descTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIv = arrowIv;
        this.titleTv = titleTv;
        this.descTv = descTv;
    }

    public abstract void setModel(@androidx.annotation.Nullable ModelSheetAdapter.ModelItem model);

    @androidx.annotation.Nullable
    public ModelSheetAdapter.ModelItem getModel() {
        return mModel;
    }

    public abstract void setHandler(@androidx.annotation.Nullable ModelSheetAdapter.ModelViewHolder handler);

    @androidx.annotation.Nullable
    public ModelSheetAdapter.ModelViewHolder getHandler() {
        return mHandler;
    }

    @androidx.annotation.NonNull
    public static ChatTitlebarModelSheetActionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, so binding adapters resolve the same way they
        // do for other bindings.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ChatTitlebarModelSheetActionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ChatTitlebarModelSheetActionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id tells inflateInternal which binding class to build, and the cast relies on
        // that class extending this one.
        return (ChatTitlebarModelSheetActionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_titlebar_model_sheet_action, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ChatTitlebarModelSheetActionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Inflates without a parent, so the root's layout params are not applied until the caller
        // adds the view.
        return (ChatTitlebarModelSheetActionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_titlebar_model_sheet_action, null, false, component);
    }

    public static ChatTitlebarModelSheetActionBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatTitlebarModelSheetActionBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // Wraps a view that is already inflated; the view is expected to be the root of this
        // layout.
        return (ChatTitlebarModelSheetActionBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.chat_titlebar_model_sheet_action);
    }
}
