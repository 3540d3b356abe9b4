/*
 * Wraps an attachment as a chooser list entry by building a file item from the binder class around
 * it; the receiver must be non-null.
 */
package app.chat;

import app.attachment.Attachment;

import app.chat.attachment.ChatAttachmentFileItemBinder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentExtensionsKt {
    @NotNull
    public static final ResumableUploadTarget asChooserItem(@NotNull Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "<this>");
        return new ChatAttachmentFileItemBinder.FileItem(attachment);
    }
}
