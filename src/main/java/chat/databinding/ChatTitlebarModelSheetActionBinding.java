package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

import app.chat.titlebar.ModelSheetAdapter;

/**
 * Abstract holder for the chat_titlebar_model_sheet_action layout. The subclass implements
 * setModel and setHandler, and must store the values in mModel and mHandler, because getModel and
 * getHandler return only those fields.
 */
public abstract class ChatTitlebarModelSheetActionBinding extends app.databinding.N_2 {
    @i.P_2
    public final ImageView arrowIv;

    @i.P_2
    public final BaseTextView titleTv;

    @i.P_2
    public final BaseTextView descTv;

    @y0.c_2
    public ModelSheetAdapter.ModelItem mModel;

    @y0.c_2
    public ModelSheetAdapter.ModelViewHolder mHandler;

    /**
     * The subclass passes the views in the order arrow, title, description. titleTv and descTv
     * share a type, so swapping those arguments still compiles and puts each text in the other
     * view.
     */
    public ChatTitlebarModelSheetActionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView arrowIv, BaseTextView titleTv, BaseTextView descTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIv = arrowIv;
        this.titleTv = titleTv;
        this.descTv = descTv;
    }

    public abstract void setModel(@i.S_2 ModelSheetAdapter.ModelItem model);

    @i.S_2
    public ModelSheetAdapter.ModelItem getModel() {
        return mModel;
    }

    public abstract void setHandler(@i.S_2 ModelSheetAdapter.ModelViewHolder handler);

    @i.S_2
    public ModelSheetAdapter.ModelViewHolder getHandler() {
        return mHandler;
    }

    @i.P_2
    public static ChatTitlebarModelSheetActionBinding inflate(@i.P_2 LayoutInflater inflater) {
        return inflate(inflater, y0.m_2.i());
    }

    @i.P_2
    public static ChatTitlebarModelSheetActionBinding inflate(@i.P_2 LayoutInflater inflater,
        @i.S_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, y0.m_2.i());
    }

    @i.P_2
    @Deprecated
    public static ChatTitlebarModelSheetActionBinding inflate(@i.P_2 LayoutInflater inflater,
        @i.S_2 ViewGroup root, boolean attachToRoot, @i.S_2 Object component) {
        // The cast is valid only for chat_titlebar_model_sheet_action, and every inflate and bind
        // overload names that layout.
        return (ChatTitlebarModelSheetActionBinding) app.databinding.N_2.s0(inflater, R.layout.chat_titlebar_model_sheet_action, root, attachToRoot, component);
    }

    @i.P_2
    @Deprecated
    public static ChatTitlebarModelSheetActionBinding inflate(@i.P_2 LayoutInflater inflater,
        @i.S_2 Object component) {
        return (ChatTitlebarModelSheetActionBinding) app.databinding.N_2.s0(inflater, R.layout.chat_titlebar_model_sheet_action, null, false, component);
    }

    public static ChatTitlebarModelSheetActionBinding bind(@i.P_2 View view) {
        return bind(view, y0.m_2.i());
    }

    @Deprecated
    public static ChatTitlebarModelSheetActionBinding bind(@i.P_2 View view,
        @i.S_2 Object component) {
        return (ChatTitlebarModelSheetActionBinding)app.databinding.N_2.w(component, view, R.layout.chat_titlebar_model_sheet_action);
    }
}
