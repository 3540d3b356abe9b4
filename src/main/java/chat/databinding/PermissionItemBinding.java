package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.chat.permission.PermissionItemAdapter;
import com.pelneren.yingshi.business.chat.impl.ChatResources;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

/**
 * Abstract binding for the chat_rc_permission_item layout. Subclasses store item and action and
 * mark their own dirty bits in the setters.
 */
public abstract class PermissionItemBinding extends app.databinding.N_2 {

    @i.P_2
    public final ImageView indicatorImage;

    @i.P_2
    public final ImageView iconImage;

    @i.P_2
    public final BaseTextView titleText;

    @y0.c_2
    public PermissionItemAdapter.PermissionItem item;

    @y0.c_2
    public PermissionItemAdapter.PermissionItemViewHolder action;

    public PermissionItemBinding(Object obj, View view, int i3, ImageView imageView, ImageView imageView2, BaseTextView baseTextView) {
        super(obj, view, i3);
        this.indicatorImage = imageView;
        this.iconImage = imageView2;
        this.titleText = baseTextView;
    }

    /**
     * Overloads without a component pass y0.m_2.i() to the overload that takes one.
     */
    public static PermissionItemBinding bind(@i.P_2 View view) {
        return bind(view, y0.m_2.i());
    }

    @Deprecated
    public static PermissionItemBinding bind(@i.P_2 View view, @i.S_2 Object obj) {
        // The cast throws ClassCastException if the view's layout is bound to a different binding
        // class.
        return (PermissionItemBinding) app.databinding.N_2.w(obj, view, ChatResources.layout.chat_rc_permission_item);
    }

    @i.S_2
    public PermissionItemAdapter.PermissionItemViewHolder getAction() {
        return this.action;
    }

    @i.S_2
    public PermissionItemAdapter.PermissionItem getItem() {
        return this.item;
    }

    public abstract void setAction(@i.S_2 PermissionItemAdapter.PermissionItemViewHolder permissionItemViewHolder);

    public abstract void setItem(@i.S_2 PermissionItemAdapter.PermissionItem permissionItem);

    /**
     * All inflate overloads use chat_rc_permission_item. The short forms do not attach to a
     * parent.
     */
    @i.P_2
    public static PermissionItemBinding inflate(@i.P_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, y0.m_2.i());
    }

    @Deprecated
    @i.P_2
    public static PermissionItemBinding inflate(@i.P_2 LayoutInflater layoutInflater, @i.S_2 ViewGroup viewGroup, boolean attachToParent, @i.S_2 Object obj) {
        return (PermissionItemBinding) app.databinding.N_2.s0(layoutInflater, ChatResources.layout.chat_rc_permission_item, viewGroup, attachToParent, obj);
    }

    @i.P_2
    public static PermissionItemBinding inflate(@i.P_2 LayoutInflater layoutInflater, @i.S_2 ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, y0.m_2.i());
    }

    @Deprecated
    @i.P_2
    public static PermissionItemBinding inflate(@i.P_2 LayoutInflater layoutInflater, @i.S_2 Object obj) {
        return (PermissionItemBinding) app.databinding.N_2.s0(layoutInflater, ChatResources.layout.chat_rc_permission_item, null, false, obj);
    }
}
