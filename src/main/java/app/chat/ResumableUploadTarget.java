/*
 * Declares an upload target with an identity that can hold a resumable Alibaba OSS upload request,
 * null when none is set, plus the Attachment handling the upload.
 */
package app.chat;

import app.attachment.Attachment;

import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.response.Identifiable;

public interface ResumableUploadTarget extends UploadTarget, Identifiable {
    @Nullable
    ResumableUploadRequest getUploadRequest();

    void setUploadRequest(@Nullable ResumableUploadRequest resumableUploadRequest);

    @NotNull
    Attachment getUploadHandler();
}
