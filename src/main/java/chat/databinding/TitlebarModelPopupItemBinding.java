package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.chat.titlebar.ModelPopupAdapter.ModelPopupItem;
import app.chat.titlebar.ModelPopupAdapter.ModelPopupViewHolder;

import com.pelneren.yingshi.business.chat.impl.ChatResources;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

/**
 * Base for a model popup row: an icon and a text view, plus the item and its holder, held as
 * variables.
 */
public abstract class TitlebarModelPopupItemBinding extends app.databinding.N_2 {
    @i.P_2
    public final ImageView iconIv;
    @i.P_2
    public final BaseTextView contentTv;

    /**
     * Null until a setter assigns it; the getter returns the field as it is.
     */
    @y0.c_2
    public ModelPopupItem mMenuItem;

    @y0.c_2
    public ModelPopupViewHolder mMenuItemHandler;

    public TitlebarModelPopupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView iconIv, BaseTextView contentTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconIv = iconIv;
        this.contentTv = contentTv;
    }

    /**
     * Abstract; getMenuItem only returns mMenuItem, which this class never assigns.
     */
    public abstract void setMenuItem(@i.S_2 ModelPopupItem menuItem);

    @i.S_2
    public ModelPopupItem getMenuItem() {
        return mMenuItem;
    }

    public abstract void setMenuItemHandler(@i.S_2 ModelPopupViewHolder menuItemHandler);

    @i.S_2
    public ModelPopupViewHolder getMenuItemHandler() {
        return mMenuItemHandler;
    }

    @i.P_2
    public static TitlebarModelPopupItemBinding inflate(@i.P_2 LayoutInflater inflater) {
        return inflate(inflater, y0.m_2.i());
    }

    @i.P_2
    public static TitlebarModelPopupItemBinding inflate(@i.P_2 LayoutInflater inflater, @i.S_2 ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, y0.m_2.i());
    }

    @Deprecated
    @i.P_2
    public static TitlebarModelPopupItemBinding inflate(@i.P_2 LayoutInflater inflater, @i.S_2 ViewGroup root,
                                                        boolean attachToRoot, @i.S_2 Object component) {
        // Every inflate overload ends here with chat_titlebar_model_popup_item.
        return (TitlebarModelPopupItemBinding) app.databinding.N_2.s0(inflater, ChatResources.layout.chat_titlebar_model_popup_item, root, attachToRoot, component);
    }

    @Deprecated
    @i.P_2
    public static TitlebarModelPopupItemBinding inflate(@i.P_2 LayoutInflater inflater, @i.S_2 Object component) {
        // Never attaches: the parent is null and attachToRoot is false.
        return (TitlebarModelPopupItemBinding) app.databinding.N_2.s0(inflater, ChatResources.layout.chat_titlebar_model_popup_item, null, false, component);
    }

    public static TitlebarModelPopupItemBinding bind(@i.P_2 View view) {
        return bind(view, y0.m_2.i());
    }

    @Deprecated
    public static TitlebarModelPopupItemBinding bind(@i.P_2 View view, @i.S_2 Object component) {
        // The view must come from chat_titlebar_model_popup_item, since the result is cast to this
        // type.
        return (TitlebarModelPopupItemBinding)app.databinding.N_2.w(component, view, ChatResources.layout.chat_titlebar_model_popup_item);
    }
}
