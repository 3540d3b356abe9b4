package app.chat;

import androidx.lifecycle.MutableLiveData;

import app.attachment.Attachment;

import org.jetbrains.annotations.NotNull;

/** An attachment of the chat input being uploaded: its upload state and progress (0-100) as they change. */
public interface UploadTarget {
    @NotNull
    Attachment getAttachment();

    @NotNull
    MutableLiveData<Integer> getProgress();

    @NotNull
    MutableLiveData<UploadStatus.State> getUploadState();
}
