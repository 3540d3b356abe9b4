package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.business.chat.impl.R;

/**
 * Holder for the chat_model_select_popup layout. It exposes only the list popupLyt and declares no
 * bindable variables.
 */
public abstract class ChatModelSelectPopupBinding extends app.databinding.N_2 {
    @i.P_2
    public final RecyclerView popupLyt;

    /**
     * _localFieldCount goes straight to the base class; the implementation passes 0 because
     * nothing is observed.
     */
    public ChatModelSelectPopupBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView popupLyt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popupLyt = popupLyt;
    }

    @i.P_2
    public static ChatModelSelectPopupBinding inflate(@i.P_2 LayoutInflater inflater) {
        return inflate(inflater, y0.m_2.i());
    }

    @i.P_2
    public static ChatModelSelectPopupBinding inflate(@i.P_2 LayoutInflater inflater,
        @i.S_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, y0.m_2.i());
    }

    @i.P_2
    @Deprecated
    public static ChatModelSelectPopupBinding inflate(@i.P_2 LayoutInflater inflater,
        @i.S_2 ViewGroup root, boolean attachToRoot, @i.S_2 Object component) {
        // The cast is valid only for chat_model_select_popup, and every inflate and bind overload
        // names that layout.
        return (ChatModelSelectPopupBinding) app.databinding.N_2.s0(inflater, R.layout.chat_model_select_popup, root, attachToRoot, component);
    }

    @i.P_2
    @Deprecated
    public static ChatModelSelectPopupBinding inflate(@i.P_2 LayoutInflater inflater,
        @i.S_2 Object component) {
        return (ChatModelSelectPopupBinding) app.databinding.N_2.s0(inflater, R.layout.chat_model_select_popup, null, false, component);
    }

    public static ChatModelSelectPopupBinding bind(@i.P_2 View view) {
        return bind(view, y0.m_2.i());
    }

    @Deprecated
    public static ChatModelSelectPopupBinding bind(@i.P_2 View view,
        @i.S_2 Object component) {
        return (ChatModelSelectPopupBinding)app.databinding.N_2.w(component, view, R.layout.chat_model_select_popup);
    }
}
