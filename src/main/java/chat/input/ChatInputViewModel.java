package chat.input;

import chat.message.AgentInfo;

import Li.l_2;

import app.paging.PagingViewModel2;

import Tf.L_2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;

import app.util.LiveDataExtKt;

/**
 * Input-bar state. sendingStatus comes from the factory and is shared with its owner. The three
 * flags start false, so sending stays off until they are set.
 */
public final class ChatInputViewModel extends PagingViewModel2 {
    @l_2
    public final MutableLiveData<Boolean> isInputFocused;
    @l_2
    public final MutableLiveData<Boolean> isRobotMode;
    @l_2
    public final MutableLiveData<AgentInfo> sendingStatus;
    @l_2
    public final LiveData<String> hintText;
    @l_2
    public final MutableLiveData<Boolean> isInputAllowed;

    public ChatInputViewModel(@l_2 MutableLiveData<AgentInfo> sendingStatus) {
        L_2.p(sendingStatus, "sendingStatus");
        this.sendingStatus = sendingStatus;
        this.isInputFocused = new MutableLiveData<>(false);
        this.isRobotMode = new MutableLiveData<>(false);
        this.isInputAllowed = new MutableLiveData<>(false);
        // The hint follows isRobotMode: robot mode shows the robot prompt, otherwise the keyboard
        // input text.
        this.hintText = Transformations.map(this.isRobotMode, ChatInputViewModel::resolveHint);
    }

    @l_2
    public final MutableLiveData<Boolean> getInputFocused() {
        return this.isInputFocused;
    }

    @l_2
    public final MutableLiveData<Boolean> getRobotMode() {
        return this.isRobotMode;
    }

    @l_2
    public final LiveData<String> getHint() {
        return this.hintText;
    }

    @l_2
    public final MutableLiveData<AgentInfo> getSendingStatus() {
        return this.sendingStatus;
    }

    @l_2
    public final MutableLiveData<Boolean> getInputAllowed() {
        return this.isInputAllowed;
    }

    /**
     * Each call builds a new mediator over the four sources. Keep and observe one instance rather
     * than calling this on every bind.
     */
    @l_2
    public final MediatorLiveData<Boolean> getCanSend() {
        MediatorLiveData<Boolean> mediatorLiveData = new MediatorLiveData<>();
        return LiveDataExtKt.mergeFourSources$default(mediatorLiveData, this.isInputFocused, this.sendingStatus, this.isRobotMode, this.isInputAllowed, false, ChatInputViewModel::resolveCanSend, 16, null);
    }

    /**
     * A null value throws here on unboxing.
     */
    public static final String resolveHint(Boolean it) {
        if (it.booleanValue()) {
            return ContextExtKt.getStringWithArgs(R.string.what_can_robot_do_for_you);
        } else {
            return ContextExtKt.getStringWithArgs(R.string.keyboard_input_information);
        }
    }

    // Sending needs focus or robot mode, allowed input and a NORMAL sending status.
    public static final boolean resolveCanSend(Boolean isInputFocused, AgentInfo sendingStatus, Boolean isRobotMode, Boolean isInputAllowed) {
        Boolean trueValue = Boolean.TRUE;
        return (L_2.g(isInputFocused, trueValue) || L_2.g(isRobotMode, trueValue)) && L_2.g(isInputAllowed, trueValue) && sendingStatus == AgentInfo.NORMAL;
    }

    public static final class ChatInputViewModelFactory implements ViewModelProvider.Factory {
        @l_2
        public final MutableLiveData<AgentInfo> sendingStatus;

        public ChatInputViewModelFactory(@l_2 MutableLiveData<AgentInfo> sendingStatus) {
            L_2.p(sendingStatus, "sendingStatus");
            this.sendingStatus = sendingStatus;
        }

        @l_2
        public final MutableLiveData<AgentInfo> getSendingStatus() {
            return this.sendingStatus;
        }

        /**
         * Always returns ChatInputViewModel whatever class is requested. Every model made by this
         * factory shares one sendingStatus.
         */
        @Override
        @l_2
        public <T extends ViewModel> T create(@l_2 Class<T> cls)
        {
            L_2.p(cls, "modelClass");
            return (T) new ChatInputViewModel(this.sendingStatus);
        }
    }
}
