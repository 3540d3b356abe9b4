/*
 * Lists the attachment-type options in a multitype list. Each SupportedModal is wrapped in an item
 * that resolves its AttachmentType, holding title and icon resources, once at construction. The
 * holder sizes each row to a third of the screen's short side after spacing, fills in the title
 * and icon, and reports a tap as the original SupportedModal through the binder's callback.
 */
package app.chat.attachment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.attachment.AttachmentType;
import app.attachment.ChatAttachmentTypeKt;
import app.feedback.SupportedModal;
import app.response.Identifiable;

import chat.databinding.AttachmentTypeItemBinding;

import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.ViewExtKt;

import devicedisplay.DeviceDisplayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

import org.jetbrains.annotations.NotNull;

public final class SupportedModalItemBinder extends ScopedItemBinder<SupportedModalItemBinder.SupportedModalItem, SupportedModalItemBinder.SupportedModalViewHolder>
{
    /**
     * Receives the tapped SupportedModal; onCreateViewHolder passes this same function to every
     * holder it creates.
     */
    @NotNull
    public final Function1<SupportedModal, Unit> onClickListener;

    public SupportedModalItemBinder(@NotNull final Function1<? super SupportedModal, Unit> onClickListener) {
        super();
        this.onClickListener = (Function1<SupportedModal, Unit>)onClickListener;
    }

    @NotNull
    public final Function1<SupportedModal, Unit> getOnClickListener() {
        return this.onClickListener;
    }

    @Override
    public void onBindViewHolder(@NotNull final SupportedModalViewHolder viewHolder, @NotNull final SupportedModalItem item) {
        viewHolder.bind(item);
    }

    @NotNull
    @Override
    public SupportedModalViewHolder onCreateViewHolder(@NotNull final LayoutInflater inflater, @NotNull final ViewGroup parent) {
        final AttachmentTypeItemBinding inflate = AttachmentTypeItemBinding.inflate(inflater, parent, false);
        return new SupportedModalViewHolder(inflate, this.onClickListener);
    }

    public static final class SupportedModalItem implements Identifiable
    {
        @NotNull
        public final AttachmentType modalInfo;
        @NotNull
        public final SupportedModal supportedModal;

        /**
         * typeOfItem can return null, in which case checkNotNull throws, so only modals with a
         * known attachment type can be wrapped.
         */
        public SupportedModalItem(@NotNull final SupportedModal supportedModal) {
            super();
            this.supportedModal = supportedModal;
            final AttachmentType type = ChatAttachmentTypeKt.typeOfItem(supportedModal);
            Intrinsics.checkNotNull(type);
            this.modalInfo = type;
        }

        @Override
        public long getId() {
            // hashCode is not overridden here, so the id is the item's identity hash, and two
            // items wrapping the same modal get different ids.
            return this.hashCode();
        }

        @NotNull
        public final AttachmentType getModalInfo() {
            return this.modalInfo;
        }

        @NotNull
        public final SupportedModal getSupportedModal() {
            return this.supportedModal;
        }
    }

    public static final class SupportedModalViewHolder extends BaseViewHolder<SupportedModalItem>
    {
        @NotNull
        public final AttachmentTypeItemBinding binding;
        @NotNull
        public final Function1<SupportedModal, Unit> onClickListener;

        public SupportedModalViewHolder(@NotNull final AttachmentTypeItemBinding binding, @NotNull final Function1<? super SupportedModal, Unit> onClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onClickListener = (Function1<SupportedModal, Unit>)onClickListener;
            final View itemView = this.itemView;
            binding.setLifecycleOwner(ViewExtKt.findActivity(itemView));
            // The layout gets this holder as its handler, which is how a tap reaches onItemClick.
            binding.setAttachmentHandler(this);
        }

        @Override
        public void bind(@NotNull final SupportedModalItem supportedModalItem) {
            super.bind(supportedModalItem);
            final View root = this.binding.getRoot();
            final Context context = this.itemView.getContext();
            // Three items per row with 24dp spacing
            view.binding.ViewBindingAdapterKt.setLayoutWidth(root, (float) ((ContextExtKt.getScreenShortSide(context) - DeviceDisplayKt.dpToPxRounded(24.0f) * 3) / 3));
            this.binding.setAttachmentModel(supportedModalItem);
            // Title and icon are set directly on the views from the resolved AttachmentType
            // resources, alongside the model binding.
            this.binding.attachmentTypeName.setText(ContextExtKt.getStringWithArgs(supportedModalItem.getModalInfo().getTitleRes()));
            this.binding.icon.setImageDrawable(ContextExtKt.getDrawableFromApp(supportedModalItem.getModalInfo().getIconRes()));
            this.binding.executePendingBindings();
        }

        @NotNull
        public final AttachmentTypeItemBinding getBinding() {
            return this.binding;
        }

        /**
         * The callback receives the wrapped SupportedModal, not the list item.
         */
        public final void onItemClick(@NotNull final SupportedModalItem supportedModalItem) {
            this.onClickListener.invoke(supportedModalItem.getSupportedModal());
        }
    }
}
