package app.chat;

import app.attachment.Attachment;
import app.attachment.AttachmentType;

import adapter.RecyclerAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import chat.databinding.AttachmentPreviewBinding;

import callback.Loader;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import android.view.View;
import android.widget.EditText;

import java.util.List;
import java.util.Map;

public interface AttachmentChooserContract {
    @NotNull
    public static final String NAME = "AttachmentChooserContract";
    /**
     * Same singleton as Companion.INSTANCE, and NAME repeats Companion.NAME, so both must change
     * together.
     */
    @NotNull
    public static final Companion DEFAULT = Companion.INSTANCE;


    /**
     * Read-only view of the chooser's state; every getter is non-null.
     */
    interface AttachmentChooserState {

        @NotNull
        MutableLiveData<Integer> getCount();

        @NotNull
        MutableLiveData<Boolean> getSelectMode();

        @NotNull
        LiveData<Boolean> getEmpty();

        @NotNull
        LiveData<Boolean> getLoading();

        @NotNull
        LiveData<Boolean> getReady();

        @NotNull
        MutableLiveData<Boolean> getSelectable();

        @NotNull
        MutableLiveData<List<ResumableUploadTarget>> getAttachments();
    }


    interface AttachmentChooserCallbacks {

        void onCancel();

        void onConfirm();

        @NotNull
        Map<AttachmentType, Loader<? extends Attachment>> getAttachmentMap();

        @NotNull
        RecyclerAdapter getPicker();

        /**
         * addNew is true whenever it is left out through DefaultImpls.
         */
        void setAttachments(@Nullable List<? extends Attachment> list, boolean addNew);

        void onAttachmentPicked(@NotNull AttachmentChooserCallbacks attachmentChooserCallbacks, @NotNull AttachmentChooserState attachmentChooserState, @NotNull Fragment fragment, @NotNull EditText editText, @NotNull View view, @Nullable AttachmentPreviewBinding attachmentPreviewBinding);

        /** The input bar's attachment button: opens the attachment chooser. */
        void onChatAddAttachmentClick();

        final class DefaultImpls {
            /**
             * Bridge for a call that leaves out the default argument. Bit 2 of mask marks addNew as
             * left out, so it becomes true. For example, mask = 2 gives addNew = true, and mask = 0
             * keeps the caller's addNew. A non-null obj marks a super call, which is rejected.
             */
            public static void setAttachments$default(AttachmentChooserCallbacks attachmentChooserCallbacks, List list, boolean addNew, int mask, Object obj) {
                if (obj != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setAttachments");
                }
                if ((mask & 2) != 0) {
                    addNew = true;
                }
                attachmentChooserCallbacks.setAttachments(list, addNew);
            }
        }
    }


    public static final class Companion {

        @NotNull
        public static final String NAME = "AttachmentChooserContract";
        public static final Companion INSTANCE = new Companion();
    }
}
