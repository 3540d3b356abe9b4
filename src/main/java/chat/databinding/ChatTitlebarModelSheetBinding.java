package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

import titlebar.ModelSheetModel;

/**
 * Abstract holder for the chat_titlebar_model_sheet layout: a list, an icon and a title, with one
 * ModelSheetModel variable. The subclass implements setModel and must store the value in mModel
 * for getModel to return it.
 */
public abstract class ChatTitlebarModelSheetBinding extends app.databinding.N_2 {
    @i.P_2
    public final RecyclerView recyclerView;

    @i.P_2
    public final ImageView iconIv;

    @i.P_2
    public final BaseTextView titleTv;

    @y0.c_2
    public ModelSheetModel mModel;

    /**
     * The views come in the order list, icon, title, and each argument is cast to its field's
     * type.
     */
    public ChatTitlebarModelSheetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, ImageView iconIv,
        BaseTextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.iconIv = iconIv;
        this.titleTv = titleTv;
    }

    public abstract void setModel(@i.S_2 ModelSheetModel model);

    @i.S_2
    public ModelSheetModel getModel() {
        return mModel;
    }

    @i.P_2
    public static ChatTitlebarModelSheetBinding inflate(@i.P_2 LayoutInflater inflater) {
        return inflate(inflater, y0.m_2.i());
    }

    @i.P_2
    public static ChatTitlebarModelSheetBinding inflate(@i.P_2 LayoutInflater inflater,
        @i.S_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, y0.m_2.i());
    }

    @i.P_2
    @Deprecated
    public static ChatTitlebarModelSheetBinding inflate(@i.P_2 LayoutInflater inflater,
        @i.S_2 ViewGroup root, boolean attachToRoot, @i.S_2 Object component) {
        // The cast is valid only for chat_titlebar_model_sheet, and every inflate and bind
        // overload names that layout.
        return (ChatTitlebarModelSheetBinding) app.databinding.N_2.s0(inflater, R.layout.chat_titlebar_model_sheet, root, attachToRoot, component);
    }

    @i.P_2
    @Deprecated
    public static ChatTitlebarModelSheetBinding inflate(@i.P_2 LayoutInflater inflater,
        @i.S_2 Object component) {
        return (ChatTitlebarModelSheetBinding) app.databinding.N_2.s0(inflater, R.layout.chat_titlebar_model_sheet, null, false, component);
    }

    public static ChatTitlebarModelSheetBinding bind(@i.P_2 View view) {
        return bind(view, y0.m_2.i());
    }

    @Deprecated
    public static ChatTitlebarModelSheetBinding bind(@i.P_2 View view,
        @i.S_2 Object component) {
        return (ChatTitlebarModelSheetBinding)app.databinding.N_2.w(component, view, R.layout.chat_titlebar_model_sheet);
    }
}
