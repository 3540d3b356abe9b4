package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelneren.yingshi.business.chat.impl.R;

import app.chat.suggestion.ChatDemoCardBinder;

/**
 * Abstract holder for the chat_ai_sug_file_item layout. The subclass implements setModel and
 * setHandler, and must store the values in mModel and mHandler for the getters to return them.
 */
public abstract class ChatAiSugFileItemBinding extends app.databinding.N_2 {
    @i.P_2
    public final TextView nameTv;

    @i.P_2
    public final ImageView fileIconIv;

    @i.P_2
    public final TextView sizeTv;

    @i.P_2
    public final ImageView sendIv;

    @y0.c_2
    public ChatDemoCardBinder.ChatDemoCardItem mModel;

    @y0.c_2
    public ChatDemoCardBinder.ChatDemoCardViewHolder mHandler;

    /**
     * The views come in the order name, icon, size, send. The two TextViews and the two ImageViews
     * can each be swapped without a compile error.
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

    /**
     * The implementation receives this value under BR.item, not BR.model.
     */
    public abstract void setModel(@i.S_2 ChatDemoCardBinder.ChatDemoCardItem model);

    @i.S_2
    public ChatDemoCardBinder.ChatDemoCardItem getModel() {
        return mModel;
    }

    public abstract void setHandler(@i.S_2 ChatDemoCardBinder.ChatDemoCardViewHolder handler);

    @i.S_2
    public ChatDemoCardBinder.ChatDemoCardViewHolder getHandler() {
        return mHandler;
    }

    @i.P_2
    public static ChatAiSugFileItemBinding inflate(@i.P_2 LayoutInflater inflater) {
        return inflate(inflater, y0.m_2.i());
    }

    @i.P_2
    public static ChatAiSugFileItemBinding inflate(@i.P_2 LayoutInflater inflater,
        @i.S_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, y0.m_2.i());
    }

    @i.P_2
    @Deprecated
    public static ChatAiSugFileItemBinding inflate(@i.P_2 LayoutInflater inflater,
        @i.S_2 ViewGroup root, boolean attachToRoot, @i.S_2 Object component) {
        // The cast is valid only for chat_ai_sug_file_item, and every inflate and bind overload
        // names that layout.
        return (ChatAiSugFileItemBinding) app.databinding.N_2.s0(inflater, R.layout.chat_ai_sug_file_item, root, attachToRoot, component);
    }

    @i.P_2
    @Deprecated
    public static ChatAiSugFileItemBinding inflate(@i.P_2 LayoutInflater inflater,
        @i.S_2 Object component) {
        return (ChatAiSugFileItemBinding) app.databinding.N_2.s0(inflater, R.layout.chat_ai_sug_file_item, null, false, component);
    }

    public static ChatAiSugFileItemBinding bind(@i.P_2 View view) {
        return bind(view, y0.m_2.i());
    }

    @Deprecated
    public static ChatAiSugFileItemBinding bind(@i.P_2 View view,
        @i.S_2 Object component) {
        return (ChatAiSugFileItemBinding)app.databinding.N_2.w(component, view, R.layout.chat_ai_sug_file_item);
    }
}
