/*
 * Holds one attachment together with two live-data holders, a count and a choice. The constructor
 * creates both empty, so neither has a value until something sets one. The getters return the same
 * holder objects each time, so any writer and observer of the count or choice share them for the
 * life of this state.
 */
package app.chat;

import app.attachment.Attachment;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentState implements AttachmentStateSource {
    @NotNull
    public final Attachment attachment;
    @NotNull
    public final MutableLiveData<Integer> countLiveData;
    @NotNull
    public final MutableLiveData<AttachmentStateSource.Choice> choicesLiveData;

    public AttachmentState(@NotNull Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        this.attachment = attachment;
        this.countLiveData = new MutableLiveData<>();
        this.choicesLiveData = new MutableLiveData<>();
    }

    @Override
    @NotNull
    public MutableLiveData<AttachmentStateSource.Choice> getChoices() {
        return this.choicesLiveData;
    }

    @Override
    @NotNull
    public MutableLiveData<Integer> getCount() {
        return this.countLiveData;
    }

    @NotNull
    public final Attachment getAttachment() {
        return this.attachment;
    }

}
