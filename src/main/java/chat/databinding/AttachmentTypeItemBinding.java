/*
 * Describes the binding for the chat_attachment_type_item_layout row: two fixed views, the icon
 * and the attachment type name, plus two bindable variables, a SupportedModalItem model and the
 * SupportedModalViewHolder that handles it. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and DataBindingUtil's default
 * component fills in when the caller passes none. Subclasses supply the two setters, and the
 * getters only return the public fields, so they give null until a setter has run.
 */
package chat.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AttachmentTypeItemBinding extends ViewDataBinding {

    /**
     * Handler for clicks on the row; while it is null, the concrete binding drops clicks instead
     * of forwarding them.
     */
    @androidx.databinding.Bindable
    public app.chat.attachment.SupportedModalItemBinder.SupportedModalViewHolder mAttachmentHandler;
    /**
     * Model handed unchanged, even when null, to the handler's onItemClick on each click.
     */
    @androidx.databinding.Bindable
    public app.chat.attachment.SupportedModalItemBinder.SupportedModalItem mAttachmentModel;
    @androidx.annotation.NonNull
    public final com.pelneren.yingshi.common.ui.view.BaseTextView attachmentTypeName;
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    /**
     * The variable is contained in layout files listed under:
     * * <code>res/layout/chat_attachment_type_item_layout.xml</code>
     */

    public AttachmentTypeItemBinding(Object bindingComponent, View root, int localFieldCount
                , com.pelneren.yingshi.common.ui.view.BaseTextView attachmentTypeName
                , android.widget.ImageView icon
            ) {
        // localFieldCount is the number of observable fields this binding tracks; the concrete
        // subclass passes 0 because nothing here is observed.
        super(bindingComponent, root, localFieldCount);
        this.attachmentTypeName = attachmentTypeName;
        this.icon = icon;
    }
    public abstract void setAttachmentModel(@androidx.annotation.Nullable app.chat.attachment.SupportedModalItemBinder.SupportedModalItem AttachmentModel);
    public abstract void setAttachmentHandler(@androidx.annotation.Nullable app.chat.attachment.SupportedModalItemBinder.SupportedModalViewHolder AttachmentHandler);

    @androidx.annotation.Nullable
    public app.chat.attachment.SupportedModalItemBinder.SupportedModalItem getAttachmentModel() {
        return mAttachmentModel;
    }

    @androidx.annotation.Nullable
    public app.chat.attachment.SupportedModalItemBinder.SupportedModalViewHolder getAttachmentHandler() {
        return mAttachmentHandler;
    }

    @androidx.annotation.NonNull
    public static AttachmentTypeItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent the row is inflated unattached, so no parent's layout params are applied
        // until a caller adds it to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static AttachmentTypeItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params; when true, the row is
        // added to root during inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static AttachmentTypeItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it; the cast
        // relies on that binding extending this class.
        return (AttachmentTypeItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelneren.yingshi.business.chat.impl.R.layout.chat_attachment_type_item_layout, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static AttachmentTypeItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (AttachmentTypeItemBinding)androidx.databinding.ViewDataBinding.<AttachmentTypeItemBinding>inflateInternal(inflater, com.pelneren.yingshi.business.chat.impl.R.layout.chat_attachment_type_item_layout, null, false, component);
    }
    public static AttachmentTypeItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds an already inflated view of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AttachmentTypeItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id tells bind which binding class to build for the view.
        return (AttachmentTypeItemBinding)bind(component, view, com.pelneren.yingshi.business.chat.impl.R.layout.chat_attachment_type_item_layout);
    }
}
