/*
 * Holds the chat screen's mode state. The current mode starts from the model name saved in
 * ChatRepository, the pending mode starts empty, and the merged value combines the two.
 */
package chat.mode;

import chat.repository.ChatRepository;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.LiveDataExtKt;

/**
 * Mode Select Model Delegate
 */
public final class ModeSelectModelDelegate implements ModeSelectContract.ModeSelectState {

	@NotNull
	public final MutableLiveData<ChatMode> currentMode;
	@NotNull
	public final MutableLiveData<ChatMode> pendingMode;
	@NotNull
	public final MediatorLiveData<ChatMode> mergedMode;

	public ModeSelectModelDelegate() {
		ChatMode initial = null;

		// Only the selectable modes are matched against the saved model name. No match, such as
		// Pro's name or no saved name, falls back to the default, Max.
		for (ChatMode mode : ChatXModeSelectContractKt.getModes()) {
			if (Intrinsics.areEqual(mode.getModelName(), ChatRepository.INSTANCE.getSelectedModelName())) {
				initial = mode;
				break;
			}
		}

		if (initial == null) {
			initial = ChatXModeSelectContractKt.getDefaultMode();
		}

		this.currentMode = new MutableLiveData<>(initial);
		this.pendingMode = new MutableLiveData<>();
		// The combiner prefers the pending mode. With current Max and pending Air the result is
		// Air; with pending null the result is Max.
		this.mergedMode = LiveDataExtKt.merge2$default(new MediatorLiveData<ChatMode>(), getCurrentMode(), getPendingMode(), false, (Function2<ChatMode, ChatMode, ChatMode>) (cur, sel) -> {
			return sel != null ? sel : cur;
		}, 4, null);
	}

	@Override
	@NotNull
	public MediatorLiveData<ChatMode> getMergedMode() {
		return mergedMode;
	}

	@Override
	@NotNull
	public MutableLiveData<ChatMode> getPendingMode() {
		return pendingMode;
	}

	@Override
	@NotNull
	public MutableLiveData<ChatMode> getCurrentMode() {
		return currentMode;
	}
}
