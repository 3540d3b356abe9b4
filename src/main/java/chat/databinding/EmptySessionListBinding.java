package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.chat.impl.ChatResources;

/**
 * Base binding for the chat_project_session_list_empty layout. It holds no views or variables of
 * its own, and every inflate and bind overload targets that one layout.
 */
public abstract class EmptySessionListBinding extends app.databinding.N_2 {
    public EmptySessionListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @i.P_2
    public static EmptySessionListBinding inflate(@i.P_2 LayoutInflater inflater) {
        // Same as the two-argument form, using the component from y0.m_2.i().
        return inflate(inflater,  y0.m_2.i());
    }

    @Deprecated
    @i.P_2
    public static EmptySessionListBinding inflate(@i.P_2 LayoutInflater inflater, @i.S_2 Object bindingComponent) {
        // Passes no parent and false for attachToRoot.
        return (EmptySessionListBinding) app.databinding.N_2.s0(inflater,
                ChatResources.layout.chat_project_session_list_empty, null, false, bindingComponent);
    }

    @i.P_2
    public static EmptySessionListBinding inflate(@i.P_2 LayoutInflater inflater, @i.S_2 ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, y0.m_2.i());
    }

    @Deprecated
    @i.P_2
    public static EmptySessionListBinding inflate(@i.P_2 LayoutInflater inflater, @i.S_2 ViewGroup root,
                                                  boolean attachToRoot, @i.S_2 Object bindingComponent) {
        return (EmptySessionListBinding) app.databinding.N_2.s0(inflater,
                ChatResources.layout.chat_project_session_list_empty, root, attachToRoot, bindingComponent);
    }

    public static EmptySessionListBinding bind(@i.P_2 View view) {
        return bind(view, y0.m_2.i());
    }

    @Deprecated
    public static EmptySessionListBinding bind(@i.P_2 View view, @i.S_2 Object bindingComponent) {
        // The cast throws ClassCastException if the returned binding is of another type.
        return (EmptySessionListBinding) app.databinding.N_2.w(bindingComponent, view, ChatResources.layout.chat_project_session_list_empty);
    }
}
