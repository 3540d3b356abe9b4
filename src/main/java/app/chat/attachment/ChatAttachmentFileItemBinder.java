/*
 * Shows chat attachment file rows in a multitype list: the binder inflates one
 * AttachmentFileItemBinding per row and gives each FileViewHolder the remove and re-upload
 * callbacks it was built with. FileItem wraps an Attachment and computes the display name,
 * formatted size, icon, icon background colour and, for images, a remote URL once at construction.
 * It also exposes LiveData for upload progress and state, which upload code reaches through
 * ResumableUploadTarget. The holder registers itself as the layout's listener and the item as the
 * layout's model, and its click handlers read the item back from the binding. Re-upload fires only
 * after a failed upload, and preview only after a successful one.
 */
package app.chat.attachment;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.ViewExtKt;

import app.attachment.Attachment;
import app.attachment.ChooseFileInfo;
import app.attachment.FileAttachmentUtilKt;
import app.attachment.UriAttachment;
import app.chat.ResumableUploadTarget;
import app.chat.UploadStatus;
import app.chat.bridge2.LaunchFilePreviewBridgeKt;
import log.Logger;
import launcher.ImageLauncher;
import app.ugc.args.UgcImagePreviewArgs;
import app.util.ValueFormats;
import app.util.seq.ServiceLocator;

import chat.databinding.AttachmentFileItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.SourceDebugExtension;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatAttachmentFileItemBinder extends ScopedItemBinder<ChatAttachmentFileItemBinder.FileItem, ChatAttachmentFileItemBinder.FileViewHolder>
{
    /**
     * Called with the row's item when its remove control is tapped; onCreateViewHolder passes the
     * same function to every holder it creates.
     */
    @NotNull
    public final Function1<FileItem, Unit> onRemoveAttachment;
    /**
     * Called with the row's item to retry an upload; the holder forwards it only while the item's
     * state is UPLOAD_FAILED.
     */
    @NotNull
    public final Function1<FileItem, Unit> onReUploadAttachment;

    /**
     * The unchecked casts narrow the contravariant parameter types to the exact field types; the
     * same function objects are stored.
     */
    public ChatAttachmentFileItemBinder(@NotNull final Function1<? super FileItem, Unit> onRemoveAttachment, @NotNull final Function1<? super FileItem, Unit> onReUploadAttachment) {
        super();
        this.onRemoveAttachment = (Function1<FileItem, Unit>)onRemoveAttachment;
        this.onReUploadAttachment = (Function1<FileItem, Unit>)onReUploadAttachment;
    }

    @NotNull
    @Override
    public FileViewHolder onCreateViewHolder(@NotNull final LayoutInflater inflater, @NotNull final ViewGroup parent) {
        // attachToParent is false, so the root is not added to parent here; the list adds it when
        // it lays out the row.
        final AttachmentFileItemBinding inflate = AttachmentFileItemBinding.inflate(inflater, parent, false);
        return new FileViewHolder(inflate, this.onRemoveAttachment, this.onReUploadAttachment);
    }

    @NotNull
    public final Function1<FileItem, Unit> getOnReUploadAttachment() {
        return this.onReUploadAttachment;
    }

    @NotNull
    public final Function1<FileItem, Unit> getOnRemoveAttachment() {
        return this.onRemoveAttachment;
    }

    @Override
    public void onBindViewHolder(@NotNull final FileViewHolder viewHolder, @NotNull final FileItem item) {
        // The binder keeps no per-item state; binding just swaps the holder's data-binding model.
        viewHolder.bind(item);
    }

    /**
     * List model for one file attachment. It is also the upload target, so upload code writes
     * progress and state into its LiveData and the bound layout can observe them.
     */
    public static final class FileItem implements ResumableUploadTarget
    {
        @NotNull
        public final Attachment attachment;
        @NotNull
        public final String fileName;
        @NotNull
        public final String fileSizeText;
        @Nullable
        public final Drawable icon;
        @NotNull
        public final ColorDrawable iconBackground;
        @NotNull
        public final String remoteUrl;
        /**
         * Derived from uploadState with Transformations.map, so it recomputes only when
         * uploadState changes and the result has an active observer, such as the layout bound with
         * a lifecycle owner.
         */
        @NotNull
        public final LiveData<String> statusText;
        /**
         * Starts with no value and stays null until upload code sets one.
         */
        @NotNull
        public final MutableLiveData<Integer> progress;
        /**
         * Starts as UPLOADING, so a new item counts as mid-upload: preview is blocked and
         * re-upload is ignored until upload code moves the state on.
         */
        @NotNull
        public final MutableLiveData<UploadStatus.State> uploadState;
        /**
         * Handle for the in-flight resumable upload, read and written through the
         * ResumableUploadTarget accessors; null until one is assigned.
         */
        @Nullable
        public ResumableUploadRequest uploadRequest;

        /**
         * Each derived field has a fallback when the attachment has no file info: the name becomes
         * "", the size is formatted from 0, and colorForExtension receives "".
         */
        public FileItem(@NotNull final Attachment attachment) {
            super();
            this.attachment = attachment;
            final ChooseFileInfo file = this.getAttachment().getFile();
            String name;
            if (file != null) {
                name = file.getFileName();
            }
            else {
                name = null;
            }
            String remoteUrl = "";
            String fileName;
            if (name == null) {
                fileName = "";
            }
            else {
                fileName = name;
            }
            this.fileName = fileName;
            final ChooseFileInfo file2 = this.getAttachment().getFile();
            Long size = null;
            if (file2 != null) {
                size = file2.getFileSize();
            }
            fileSizeText = FileAttachmentUtilKt.formatFileSize(ValueFormats.orDefaultLong(size, 0L));
            this.icon = ContextExtKt.getDrawableFromApp(R.drawable.common_file_ic);
            final ChooseFileInfo file3 = this.getAttachment().getFile();
            final String type = (file3 != null) ? file3.getFileType() : null;
            iconBackground = new ColorDrawable(FileAttachmentUtilKt.colorForExtension((type == null) ? "" : type));
            // Only images carry a remote URL
            if (this.getAttachment().isImage()) {
                final ChooseFileInfo file4 = this.getAttachment().getFile();
                remoteUrl = String.valueOf((file4 != null) ? file4.getUri() : null);
            }
            this.remoteUrl = remoteUrl;
            this.progress = new MutableLiveData<Integer>();
            this.uploadState = new MutableLiveData<UploadStatus.State>(UploadStatus.State.UPLOADING);
            // The map is set up after uploadState is assigned, so getUploadState() returns the
            // initialised field and not null.
            this.statusText = Transformations.map(this.getUploadState(), state -> formatFileType(this, state));
        }

        /**
         * Builds the status text by passing the attachment's file type to fileTypeText, using ""
         * when there is no file info or no type.
         */
        public static final String formatFileType(final FileItem fileItem, final UploadStatus.State state) {
            final ChooseFileInfo file = fileItem.getAttachment().getFile();
            String type;
            if (file != null) {
                type = file.getFileType();
            }
            else {
                type = null;
            }
            return FileAttachmentUtilKt.fileTypeText((type == null) ? "" : type);
        }

        @NotNull
        @Override
        public Attachment getAttachment() {
            return this.attachment;
        }

        @Override
        public long getId() {
            // The id is the attachment's hashCode widened to long, so two items wrapping equal
            // attachments share an id.
            return this.getAttachment().hashCode();
        }

        @NotNull
        @Override
        public MutableLiveData<Integer> getProgress() {
            return this.progress;
        }

        @NotNull
        @Override
        public MutableLiveData<UploadStatus.State> getUploadState() {
            return this.uploadState;
        }

        @NotNull
        @Override
        public Attachment getUploadHandler() {
            // The attachment itself acts as the upload handler.
            return this.getAttachment();
        }

        @Nullable
        @Override
        public ResumableUploadRequest getUploadRequest() {
            return this.uploadRequest;
        }

        @Override
        public void setUploadRequest(@Nullable final ResumableUploadRequest uploadRequest) {
            this.uploadRequest = uploadRequest;
        }

        @NotNull
        public final ColorDrawable getIconBackground() {
            return this.iconBackground;
        }

        @Nullable
        public final Drawable getIcon() {
            return this.icon;
        }

        @NotNull
        public final String getRemoteUrl() {
            return this.remoteUrl;
        }

        @NotNull
        public final LiveData<String> getStatusText() {
            return this.statusText;
        }

        @NotNull
        public final String getFileName() {
            return this.fileName;
        }

        @NotNull
        public final String getFileSizeText() {
            return this.fileSizeText;
        }
    }

    /**
     * Row holder whose layout receives this holder as its listener. Each click handler reads the
     * current item from the binding's model, so it acts on whichever item was bound last.
     */
    @SourceDebugExtension("SMAP\nChatAttachmentPreviewFileItemBinder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChatAttachmentPreviewFileItemBinder.kt\ncom/pelneren/yingshi/business/chat/impl/ui/attachment/ChatAttachmentPreviewFileItemBinder$ViewHolder\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n*L\n1#1,136:1\n1#2:137\n25#3:138\n*S KotlinDebug\n*F\n+ 1 ChatAttachmentPreviewFileItemBinder.kt\ncom/pelneren/yingshi/business/chat/impl/ui/attachment/ChatAttachmentPreviewFileItemBinder$ViewHolder\n*L\n115#1:138\n*E\n")
    public static final class FileViewHolder extends BaseViewHolder<FileItem>
    {
        @NotNull
        public final AttachmentFileItemBinding binding;
        @NotNull
        public final Function1<FileItem, Unit> onRemoveAttachment;
        @NotNull
        public final Function1<FileItem, Unit> onReUploadAttachment;

        public FileViewHolder(@NotNull final AttachmentFileItemBinding binding, @NotNull final Function1<? super FileItem, Unit> onRemoveAttachment, @NotNull final Function1<? super FileItem, Unit> onReUploadAttachment) {
            super(binding.getRoot());
            this.binding = binding;
            this.onRemoveAttachment = (Function1<FileItem, Unit>)onRemoveAttachment;
            this.onReUploadAttachment = (Function1<FileItem, Unit>)onReUploadAttachment;
            // This registers the holder as the layout's listener, which is how the layout reaches
            // the click methods below.
            binding.setListener(this);
            final View itemView = this.itemView;
            // The activity becomes the lifecycle owner so the layout can observe the item's
            // LiveData; findActivity can return null, and then the binding has no owner.
            binding.setLifecycleOwner(ViewExtKt.findActivity(itemView));
        }

        /**
         * Builds the preview log text. The cast relies on the caller having already checked that
         * the attachment is a UriAttachment, as onPreviewClick does.
         */
        public static final String previewLogMessage(final Uri uri, final FileItem fileItem) {
            final ChooseFileInfo file = ((UriAttachment)fileItem.getAttachment()).getFile();
            return "fileUri: " + uri + ", attachment.fileInfo: " + file;
        }

        @NotNull
        public final AttachmentFileItemBinding getBinding() {
            return this.binding;
        }

        @NotNull
        public final Function1<FileItem, Unit> getOnReUploadAttachment() {
            return this.onReUploadAttachment;
        }

        @NotNull
        public final Function1<FileItem, Unit> getOnRemoveAttachment() {
            return this.onRemoveAttachment;
        }

        @Override
        public void bind(@NotNull final FileItem fileItem) {
            super.bind(fileItem);
            this.getBinding().setFileModel(fileItem);
            // Runs the pending bindings now, so a recycled row shows the new item at once instead
            // of after the next scheduled binding pass.
            this.getBinding().executePendingBindings();
        }

        public final void onRemoveClick() {
            // Does nothing if no item has been bound yet.
            final FileItem fileModel = this.getBinding().getFileModel();
            if (fileModel != null) {
                this.getOnRemoveAttachment().invoke(fileModel);
            }
        }

        public final void onReUploadClick() {
            final FileItem fileModel = this.getBinding().getFileModel();
            // Only a failed upload can be retried; taps while uploading, after success, or while
            // the state has no value are ignored.
            if (fileModel != null && fileModel.getUploadState().getValue() == UploadStatus.State.UPLOAD_FAILED) {
                this.onReUploadAttachment.invoke(fileModel);
            }
        }

        /**
         * Opens a preview only for an item whose upload succeeded and whose view has a host
         * activity. Images go to the ImageLauncher component; other files go through the file
         * preview bridge using the UriAttachment's file URI.
         */
        public final void onPreviewClick() {
            final FileItem fileModel = this.getBinding().getFileModel();
            if (fileModel == null) {
                return;
            }
            final View itemView = this.itemView;
            final AppCompatActivity activity = ViewExtKt.findActivity(itemView);
            if (activity == null) {
                return;
            }
            // Any state other than UPLOAD_SUCCESS, including UPLOADING and UPLOAD_FAILED, stops
            // here.
            if (fileModel.getUploadState().getValue() != UploadStatus.State.UPLOAD_SUCCESS) {
                return;
            }
            if (fileModel.getAttachment().isImage()) {
                final ImageLauncher component = ServiceLocator.get(ImageLauncher.class);
                final ChooseFileInfo imageFile = fileModel.getAttachment().getFile();
                final UgcImagePreviewArgs previewArgs = new UgcImagePreviewArgs(0, String.valueOf((imageFile != null) ? imageFile.getUri() : null), null, 5, null);
                component.openPreview(activity, previewArgs);
                return;
            }
            final Attachment attachment = fileModel.getAttachment();
            final UriAttachment uriAttachment;
            // A non-image preview needs a file URI, so attachments of other types, or with no URI,
            // are dropped without feedback.
            if (attachment instanceof UriAttachment) {
                uriAttachment = (UriAttachment)attachment;
            }
            else {
                uriAttachment = null;
            }
            if (uriAttachment == null) {
                return;
            }
            final Uri fileUri = uriAttachment.getFileUri();
            if (fileUri == null) {
                return;
            }
            Logger.log$default(Logger.INSTANCE, "ChatAttachmentPreview", null, () -> previewLogMessage(fileUri, fileModel), 2, null);
            final ChooseFileInfo file = ((UriAttachment)fileModel.getAttachment()).getFile();
            String type = null;
            String type2;
            if (file != null) {
                type2 = file.getFileType();
                type = type2;
            }
            else {
                type2 = null;
            }
            // The file type is null when there is no file info; the title passed is the item's
            // fileName, which is "" in that case.
            LaunchFilePreviewBridgeKt.openFilePreview(activity, fileUri, type2, fileModel.getFileName());
        }
    }
}
