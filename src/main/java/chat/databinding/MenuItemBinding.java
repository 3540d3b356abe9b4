package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelneren.yingshi.business.chat.impl.ChatResources;

/**
 * Base for a menu row with an icon and a text view; it has only the two views and no variables.
 */
public abstract class MenuItemBinding extends app.databinding.N_2 {
    @i.P_2
    public final ImageView iconIv;
    @i.P_2
    public final TextView contentTv;

    public MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView iconIv, TextView contentTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconIv = iconIv;
        this.contentTv = contentTv;
    }

    @i.P_2
    public static MenuItemBinding inflate(@i.P_2 LayoutInflater inflater) {
        return inflate(inflater, y0.m_2.i());
    }

    @i.P_2
    public static MenuItemBinding inflate(@i.P_2 LayoutInflater inflater, @i.S_2 ViewGroup root,
                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, y0.m_2.i());
    }

    @Deprecated
    @i.P_2
    public static MenuItemBinding inflate(@i.P_2 LayoutInflater inflater, @i.S_2 ViewGroup root,
                                           boolean attachToRoot, @i.S_2 Object component) {
        // Every inflate overload ends here with the chat_menu_item layout.
        return (MenuItemBinding) app.databinding.N_2.s0(inflater, ChatResources.layout.chat_menu_item, root, attachToRoot, component);
    }

    @Deprecated
    @i.P_2
    public static MenuItemBinding inflate(@i.P_2 LayoutInflater inflater, @i.S_2 Object component) {
        // Never attaches: the parent is null and attachToRoot is false.
        return (MenuItemBinding) app.databinding.N_2.s0(inflater, ChatResources.layout.chat_menu_item, null, false, component);
    }

    public static MenuItemBinding bind(@i.P_2 View view) {
        return bind(view, y0.m_2.i());
    }

    @Deprecated
    public static MenuItemBinding bind(@i.P_2 View view, @i.S_2 Object component) {
        return (MenuItemBinding)app.databinding.N_2.w(component, view, ChatResources.layout.chat_menu_item);
    }
}
