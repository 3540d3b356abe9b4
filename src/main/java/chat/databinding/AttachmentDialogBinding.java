/*
 * Holds the dialog layout's container and title views and one attachment variable, and gives
 * static bind and inflate entry points for the chat_attachment_dialog_fragment layout. Each entry
 * point without a binding component passes DataBindingUtil.getDefaultComponent() to the sibling
 * overload that takes one. Those overloads build the binding through ViewDataBinding for that
 * layout id and cast the result to this type. setAttachment is abstract, so a concrete subclass
 * supplies how the variable is stored and applied.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.chat.attachment.ChatAttachment;
import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

public abstract class AttachmentDialogBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout container;

    @androidx.annotation.NonNull
    public final BaseTextView titleText;

    @androidx.annotation.NonNull
    public ChatAttachment attachment;

    /**
     * Passes the component, root view and local field count straight to ViewDataBinding, and keeps
     * the two views that the caller already resolved from the layout.
     */
    public AttachmentDialogBinding(Object obj, View view, int i3, FrameLayout frameLayout, BaseTextView baseTextView) {
        super(obj, view, i3);
        this.container = frameLayout;
        this.titleText = baseTextView;
    }

    /**
     * Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component to the two-argument bind.
     */
    public static AttachmentDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The layout id tells ViewDataBinding which binding to build for the view; the cast then
        // narrows that result to this type.
        return (AttachmentDialogBinding) androidx.databinding.ViewDataBinding.bind(obj, view, R.layout.chat_attachment_dialog_fragment);
    }

    @androidx.annotation.Nullable
    public ChatAttachment getAttachment() {
        return this.attachment;
    }

    public abstract void setAttachment(@androidx.annotation.Nullable ChatAttachment chatAttachment);

    @androidx.annotation.NonNull
    public static AttachmentDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AttachmentDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object obj) {
        // viewGroup and attachToParent are forwarded unchanged, so the inflated root is added to
        // viewGroup only when attachToParent is true.
        return (AttachmentDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.chat_attachment_dialog_fragment, viewGroup, attachToParent, obj);
    }

    @androidx.annotation.NonNull
    public static AttachmentDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AttachmentDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root view to a hierarchy itself.
        return (AttachmentDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.chat_attachment_dialog_fragment, null, false, obj);
    }
}
