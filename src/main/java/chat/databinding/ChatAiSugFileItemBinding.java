/*
 * Abstract binding for the chat_ai_sug_file_item layout. It exposes four child views and stores an
 * item model and a click handler. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the result is cast to this type. Callers then pass
 * data through setModel and setHandler, which the concrete subclass implements to schedule view
 * updates. The getters only return what those setters last stored.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelneren.yingshi.business.chat.impl.R;

import app.chat.suggestion.ChatDemoCardBinder;

public abstract class ChatAiSugFileItemBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView nameTv;

    @androidx.annotation.NonNull
    public final ImageView fileIconIv;

    @androidx.annotation.NonNull
    public final TextView sizeTv;

    @androidx.annotation.NonNull
    public final ImageView sendIv;

    /**
     * Holds the last item passed to setModel; the subclass reads it during its binding pass.
     */
    @androidx.annotation.NonNull
    public ChatDemoCardBinder.ChatDemoCardItem mModel;

    @androidx.annotation.NonNull
    public ChatDemoCardBinder.ChatDemoCardViewHolder mHandler;

    /**
     * The views arrive already located in the inflated hierarchy; _localFieldCount is the number
     * of observable fields the subclass tracks.
     */
    public ChatAiSugFileItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView nameTv, ImageView fileIconIv, TextView sizeTv,
        ImageView sendIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameTv = nameTv;
        this.fileIconIv = fileIconIv;
        this.sizeTv = sizeTv;
        this.sendIv = sendIv;
    }

    public abstract void setModel(@androidx.annotation.Nullable ChatDemoCardBinder.ChatDemoCardItem model);

    @androidx.annotation.Nullable
    public ChatDemoCardBinder.ChatDemoCardItem getModel() {
        return mModel;
    }

    public abstract void setHandler(@androidx.annotation.Nullable ChatDemoCardBinder.ChatDemoCardViewHolder handler);

    @androidx.annotation.Nullable
    public ChatDemoCardBinder.ChatDemoCardViewHolder getHandler() {
        return mHandler;
    }

    @androidx.annotation.NonNull
    public static ChatAiSugFileItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, so binding adapters resolve the same way they
        // do for other bindings.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ChatAiSugFileItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ChatAiSugFileItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id tells inflateInternal which binding class to build, and the cast relies on
        // that class extending this one.
        return (ChatAiSugFileItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_ai_sug_file_item, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ChatAiSugFileItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // With no parent, the root element's layout params are not applied until the caller adds
        // the view somewhere.
        return (ChatAiSugFileItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_ai_sug_file_item, null, false, component);
    }

    public static ChatAiSugFileItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatAiSugFileItemBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // Wraps a view that is already inflated instead of creating one; the view is expected to
        // be the root of chat_ai_sug_file_item.
        return (ChatAiSugFileItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.chat_ai_sug_file_item);
    }
}
