/*
 * Abstract binding for the chat_titlebar_model_sheet layout, the sheet that holds the model rows.
 * It exposes a RecyclerView, an icon and a title, and it stores one ModelSheetModel. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and
 * the result is cast to this type. The concrete subclass implements setModel to push the model
 * into the views, and getModel returns what setModel last stored.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

import titlebar.ModelSheetModel;

public abstract class ChatTitlebarModelSheetBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final ImageView iconIv;

    @androidx.annotation.NonNull
    public final BaseTextView titleTv;

    /**
     * The last sheet model passed to setModel; the subclass reads it during its binding pass.
     */
    @androidx.annotation.NonNull
    public ModelSheetModel mModel;

    /**
     * The views arrive already located in the inflated hierarchy; _localFieldCount is the number
     * of observable fields the subclass tracks.
     */
    public ChatTitlebarModelSheetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, ImageView iconIv,
        BaseTextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.iconIv = iconIv;
        this.titleTv = titleTv;
    }

    /**
     * The subclass decides how a new model, or null, reaches the views.
     */
    public abstract void setModel(@androidx.annotation.Nullable ModelSheetModel model);

    @androidx.annotation.Nullable
    public ModelSheetModel getModel() {
        return mModel;
    }

    @androidx.annotation.NonNull
    public static ChatTitlebarModelSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, so binding adapters resolve the same way they
        // do for other bindings.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ChatTitlebarModelSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ChatTitlebarModelSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id tells inflateInternal which binding class to build, and the cast relies on
        // that class extending this one.
        return (ChatTitlebarModelSheetBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_titlebar_model_sheet, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ChatTitlebarModelSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Inflates without a parent, so the root's layout params wait until the caller adds the
        // view.
        return (ChatTitlebarModelSheetBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_titlebar_model_sheet, null, false, component);
    }

    public static ChatTitlebarModelSheetBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatTitlebarModelSheetBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // Wraps an existing view instead of inflating one; the view is expected to be the root of
        // chat_titlebar_model_sheet.
        return (ChatTitlebarModelSheetBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.chat_titlebar_model_sheet);
    }
}
