package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.chat.attachment.ChatAttachment;
import com.pelneren.yingshi.business.chat.impl.ChatResources;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

/**
 * Abstract binding for the chat_attachment_dialog_fragment layout, exposing the container, the
 * title and the attachment variable.
 */
public abstract class AttachmentDialogBinding extends app.databinding.N_2 {

    @i.P_2
    public final FrameLayout container;

    @i.P_2
    public final BaseTextView titleText;

    @y0.c_2
    public ChatAttachment attachment;

    public AttachmentDialogBinding(Object obj, View view, int i3, FrameLayout frameLayout, BaseTextView baseTextView) {
        super(obj, view, i3);
        this.container = frameLayout;
        this.titleText = baseTextView;
    }

    /**
     * Passes y0.m_2.i() as the component to the two-argument bind.
     */
    public static AttachmentDialogBinding bind(@i.P_2 View view) {
        return bind(view, y0.m_2.i());
    }

    @Deprecated
    public static AttachmentDialogBinding bind(@i.P_2 View view, @i.S_2 Object obj) {
        // The cast throws ClassCastException if the view's layout is bound to a different binding
        // class.
        return (AttachmentDialogBinding) app.databinding.N_2.w(obj, view, ChatResources.layout.chat_attachment_dialog_fragment);
    }

    @i.S_2
    public ChatAttachment getAttachment() {
        return this.attachment;
    }

    public abstract void setAttachment(@i.S_2 ChatAttachment chatAttachment);

    /**
     * Every inflate overload ends in s0 with the dialog layout. A null parent with false means the
     * view is returned unattached.
     */
    @i.P_2
    public static AttachmentDialogBinding inflate(@i.P_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, y0.m_2.i());
    }

    @Deprecated
    @i.P_2
    public static AttachmentDialogBinding inflate(@i.P_2 LayoutInflater layoutInflater, @i.S_2 ViewGroup viewGroup, boolean attachToParent, @i.S_2 Object obj) {
        return (AttachmentDialogBinding) app.databinding.N_2.s0(layoutInflater, ChatResources.layout.chat_attachment_dialog_fragment, viewGroup, attachToParent, obj);
    }

    @i.P_2
    public static AttachmentDialogBinding inflate(@i.P_2 LayoutInflater layoutInflater, @i.S_2 ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, y0.m_2.i());
    }

    @Deprecated
    @i.P_2
    public static AttachmentDialogBinding inflate(@i.P_2 LayoutInflater layoutInflater, @i.S_2 Object obj) {
        return (AttachmentDialogBinding) app.databinding.N_2.s0(layoutInflater, ChatResources.layout.chat_attachment_dialog_fragment, null, false, obj);
    }
}
