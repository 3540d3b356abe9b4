package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import chat.mode.ModeSelectBinder.ModeSelectItem;
import chat.mode.ModeSelectBinder.ModeSelectViewHolder;

import com.pelneren.yingshi.business.chat.impl.ChatResources;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

/**
 * Base for a mode selection row: icon, name, check mark and description views, plus the item and
 * its holder as variables.
 */
public abstract class ModelSelectItemBinding extends app.databinding.N_2 {
    @i.P_2
    public final ImageView iconIv;
    @i.P_2
    public final BaseTextView nameTv;
    @i.P_2
    public final ImageView checkIv;
    @i.P_2
    public final BaseTextView descTv;

    /**
     * Null until a setter assigns it; the getter returns it unchanged.
     */
    @y0.c_2
    public ModeSelectItem mSelectItem;

    @y0.c_2
    public ModeSelectViewHolder mSelectItemHandler;

    public ModelSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView iconIv, BaseTextView nameTv, ImageView checkIv, BaseTextView descTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconIv = iconIv;
        this.nameTv = nameTv;
        this.checkIv = checkIv;
        this.descTv = descTv;
    }

    /**
     * Abstract; getSelectItem only returns mSelectItem, which this class never assigns.
     */
    public abstract void setSelectItem(@i.S_2 ModeSelectItem selectItem);

    @i.S_2
    public ModeSelectItem getSelectItem() {
        return mSelectItem;
    }

    public abstract void setSelectItemHandler(@i.S_2 ModeSelectViewHolder selectItemHandler);

    @i.S_2
    public ModeSelectViewHolder getSelectItemHandler() {
        return mSelectItemHandler;
    }

    @i.P_2
    public static ModelSelectItemBinding inflate(@i.P_2 LayoutInflater inflater) {
        return inflate(inflater, y0.m_2.i());
    }

    @i.P_2
    public static ModelSelectItemBinding inflate(@i.P_2 LayoutInflater inflater, @i.S_2 ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, y0.m_2.i());
    }

    @Deprecated
    @i.P_2
    public static ModelSelectItemBinding inflate(@i.P_2 LayoutInflater inflater, @i.S_2 ViewGroup root,
                                                 boolean attachToRoot, @i.S_2 Object component) {
        // Every inflate overload ends here with the chat_model_select_item layout.
        return (ModelSelectItemBinding) app.databinding.N_2.s0(inflater, ChatResources.layout.chat_model_select_item, root, attachToRoot, component);
    }

    @Deprecated
    @i.P_2
    public static ModelSelectItemBinding inflate(@i.P_2 LayoutInflater inflater, @i.S_2 Object component) {
        // With a null parent and attachToRoot false, the row comes back detached.
        return (ModelSelectItemBinding) app.databinding.N_2.s0(inflater, ChatResources.layout.chat_model_select_item, null, false, component);
    }

    public static ModelSelectItemBinding bind(@i.P_2 View view) {
        return bind(view, y0.m_2.i());
    }

    @Deprecated
    public static ModelSelectItemBinding bind(@i.P_2 View view, @i.S_2 Object component) {
        // The view must come from chat_model_select_item, since the result is cast to this type.
        return (ModelSelectItemBinding)app.databinding.N_2.w(component, view, ChatResources.layout.chat_model_select_item);
    }
}
