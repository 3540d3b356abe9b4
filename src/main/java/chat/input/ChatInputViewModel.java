/*
 * Holds the chat input bar's state as LiveData: focus, robot mode, whether input is allowed, and a
 * sending status handed in from outside. The hint text follows robot mode through a mapping to one
 * of two string resources. canSend combines all four sources through resolveCanSend. The nested
 * factory gives every view model it creates the same sending-status LiveData, so a status set
 * elsewhere reaches the input.
 */
package chat.input;

import com.pelneren.yingshi.common.model.chat.message.MessageSendingStatus;

import org.jetbrains.annotations.NotNull;

import app.paging.LoadStateViewModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;

import app.util.LiveDataExtKt;

public final class ChatInputViewModel extends LoadStateViewModel {
    @NotNull
    public final MutableLiveData<Boolean> isInputFocused;
    @NotNull
    public final MutableLiveData<Boolean> isRobotMode;
    @NotNull
    public final MutableLiveData<MessageSendingStatus> sendingStatus;
    @NotNull
    public final LiveData<String> hintText;
    @NotNull
    public final MutableLiveData<Boolean> isInputAllowed;

    /**
     * The sending status is kept by reference, not recreated. The three local flags start false,
     * so resolveCanSend gives false until isInputAllowed turns true.
     */
    public ChatInputViewModel(@NotNull MutableLiveData<MessageSendingStatus> sendingStatus) {
        Intrinsics.checkNotNullParameter(sendingStatus, "sendingStatus");
        this.sendingStatus = sendingStatus;
        this.isInputFocused = new MutableLiveData<>(false);
        this.isRobotMode = new MutableLiveData<>(false);
        this.isInputAllowed = new MutableLiveData<>(false);
        // Transformations.map reruns resolveHint on each robot-mode change while the hint is
        // observed. The initial false selects the keyboard-input hint.
        this.hintText = Transformations.map(this.isRobotMode, ChatInputViewModel::resolveHint);
    }

    @NotNull
    public final MutableLiveData<Boolean> getInputFocused() {
        return this.isInputFocused;
    }

    @NotNull
    public final MutableLiveData<Boolean> getRobotMode() {
        return this.isRobotMode;
    }

    @NotNull
    public final LiveData<String> getHint() {
        return this.hintText;
    }

    @NotNull
    public final MutableLiveData<MessageSendingStatus> getSendingStatus() {
        return this.sendingStatus;
    }

    @NotNull
    public final MutableLiveData<Boolean> getInputAllowed() {
        return this.isInputAllowed;
    }

    @NotNull
    public final MediatorLiveData<Boolean> getCanSend() {
        // A new mediator is built on every call, so two calls return two distinct objects.
        MediatorLiveData<Boolean> mediatorLiveData = new MediatorLiveData<>();
        return LiveDataExtKt.merge4(mediatorLiveData, this.isInputFocused, this.sendingStatus, this.isRobotMode, this.isInputAllowed, false, ChatInputViewModel::resolveCanSend);
    }

    public static final String resolveHint(Boolean it) {
        // The flag is unboxed directly, so a null robot-mode value throws a NullPointerException
        // here instead of picking a hint.
        if (it.booleanValue()) {
            return ContextExtKt.getStringWithArgs(R.string.what_can_robot_do_for_you);
        } else {
            return ContextExtKt.getStringWithArgs(R.string.keyboard_input_information);
        }
    }

    // Sending needs focus or robot mode, allowed input and a NORMAL sending status.
    public static final boolean resolveCanSend(Boolean isInputFocused, MessageSendingStatus sendingStatus, Boolean isRobotMode, Boolean isInputAllowed) {
        // Intrinsics.areEqual counts a null flag as not TRUE. Example: unfocused, robot mode on,
        // input allowed and status NORMAL gives true; the same with any other status gives false.
        Boolean trueValue = Boolean.TRUE;
        return (Intrinsics.areEqual(isInputFocused, trueValue) || Intrinsics.areEqual(isRobotMode, trueValue)) && Intrinsics.areEqual(isInputAllowed, trueValue) && sendingStatus == MessageSendingStatus.NORMAL;
    }

    public static final class ChatInputViewModelFactory implements ViewModelProvider.Factory {
        @NotNull
        public final MutableLiveData<MessageSendingStatus> sendingStatus;

        public ChatInputViewModelFactory(@NotNull MutableLiveData<MessageSendingStatus> sendingStatus) {
            Intrinsics.checkNotNullParameter(sendingStatus, "sendingStatus");
            this.sendingStatus = sendingStatus;
        }

        @NotNull
        public final MutableLiveData<MessageSendingStatus> getSendingStatus() {
            return this.sendingStatus;
        }

        @Override
        @NotNull
        public <T extends ViewModel> T create(@NotNull Class<T> cls)
        {
            Intrinsics.checkNotNullParameter(cls, "modelClass");
            // Returns a ChatInputViewModel whatever class is requested; the cast is unchecked.
            return (T) new ChatInputViewModel(this.sendingStatus);
        }
    }
}
