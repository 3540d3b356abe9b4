package app.chat;

import app.attachment.Attachment;

import androidx.lifecycle.Y_2;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one attachment with a count holder and a choice holder. Both are created empty in the
 * constructor and are never replaced.
 */
public final class AttachmentState implements AttachmentStateSource {
    @NotNull
    public final Attachment attachment;
    @NotNull
    public final Y_2<Integer> countLiveData;
    @NotNull
    public final Y_2<AttachmentStateSource.Choice> choicesLiveData;

    public AttachmentState(@NotNull Attachment attachment) {
        // A null attachment throws here, before any holder is created.
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        this.attachment = attachment;
        this.countLiveData = new Y_2<>();
        this.choicesLiveData = new Y_2<>();
    }

    @Override
    @NotNull
    public Y_2<AttachmentStateSource.Choice> getChoices() {
        // Returns the same instance on every call, never a new one.
        return this.choicesLiveData;
    }

    @Override
    @NotNull
    public Y_2<Integer> getCount() {
        return this.countLiveData;
    }

    @NotNull
    public final Attachment getAttachment() {
        return this.attachment;
    }

}
