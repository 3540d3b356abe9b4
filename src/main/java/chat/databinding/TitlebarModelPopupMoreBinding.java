package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.chat.titlebar.MorePopupAdapter.MoreHolder;

import com.pelneren.yingshi.business.chat.impl.ChatResources;

/**
 * Base for the "more" entry of the model popup: one image plus the holder that receives its click.
 */
public abstract class TitlebarModelPopupMoreBinding extends app.databinding.N_2 {
    @i.P_2
    public final ImageView moreIv;

    /**
     * Null until setMoreItem runs; the subclass reads it on every click.
     */
    @y0.c_2
    public MoreHolder mMoreItem;

    public TitlebarModelPopupMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView moreIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreIv = moreIv;
    }

    /**
     * Abstract; getMoreItem only returns mMoreItem, which this class never assigns.
     */
    public abstract void setMoreItem(@i.S_2 MoreHolder moreItem);

    @i.S_2
    public MoreHolder getMoreItem() {
        return mMoreItem;
    }

    @i.P_2
    public static TitlebarModelPopupMoreBinding inflate(@i.P_2 LayoutInflater inflater) {
        return inflate(inflater, y0.m_2.i());
    }

    @i.P_2
    public static TitlebarModelPopupMoreBinding inflate(@i.P_2 LayoutInflater inflater, @i.S_2 ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, y0.m_2.i());
    }

    @Deprecated
    @i.P_2
    public static TitlebarModelPopupMoreBinding inflate(@i.P_2 LayoutInflater inflater, @i.S_2 ViewGroup root,
                                                        boolean attachToRoot, @i.S_2 Object component) {
        // Every inflate overload ends here with chat_titlebar_model_popup_more.
        return (TitlebarModelPopupMoreBinding) app.databinding.N_2.s0(inflater, ChatResources.layout.chat_titlebar_model_popup_more, root, attachToRoot, component);
    }

    @Deprecated
    @i.P_2
    public static TitlebarModelPopupMoreBinding inflate(@i.P_2 LayoutInflater inflater, @i.S_2 Object component) {
        // Never attaches: the parent is null and attachToRoot is false.
        return (TitlebarModelPopupMoreBinding) app.databinding.N_2.s0(inflater, ChatResources.layout.chat_titlebar_model_popup_more, null, false, component);
    }

    public static TitlebarModelPopupMoreBinding bind(@i.P_2 View view) {
        return bind(view, y0.m_2.i());
    }

    @Deprecated
    public static TitlebarModelPopupMoreBinding bind(@i.P_2 View view, @i.S_2 Object component) {
        return (TitlebarModelPopupMoreBinding)app.databinding.N_2.w(component, view, ChatResources.layout.chat_titlebar_model_popup_more);
    }
}
