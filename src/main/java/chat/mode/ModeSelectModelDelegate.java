package chat.mode;

import chat.repository.ChatRepository;

import Li.l_2;

import Sf.p_2;

import Tf.L_2;

import androidx.lifecycle.W_2;
import androidx.lifecycle.Y_2;

import app.util.LiveDataExtKt;

/**
 * Mode Select Model Delegate
 */
public final class ModeSelectModelDelegate implements ModeSelectContract.ModeSelectState {

	@l_2
	public final Y_2<ChatMode> currentMode;
	@l_2
	public final Y_2<ChatMode> pendingMode;
	@l_2
	public final W_2<ChatMode> mergedMode;

	public ModeSelectModelDelegate() {
		ChatMode initial = null;

		// Starts on the offered mode whose model name matches the saved selected model. If none
		// matches, the default mode is used.
		for (ChatMode mode : ChatXModeSelectContractKt.getModes()) {
			if (L_2.g(mode.getModelName(), ChatRepository.INSTANCE.getSelectedModelName2())) {
				initial = mode;
				break;
			}
		}

		if (initial == null) {
			initial = ChatXModeSelectContractKt.getDefaultMode();
		}

		this.currentMode = new Y_2<>(initial);
		this.pendingMode = new Y_2<>();
		// For example, current Max with no pending mode gives Max, and current Max with pending
		// Air gives Air.
		this.mergedMode = LiveDataExtKt.mergeCond2(new W_2<>(), getCurrentMode(), getPendingMode(), false, (p_2<ChatMode, ChatMode, ChatMode>) (cur, sel) -> {
			return sel != null ? sel : cur;
		}, 4, null);
	}

	@Override
	@l_2
	public W_2<ChatMode> getMergedMode() {
		return mergedMode;
	}

	@Override
	@l_2
	public Y_2<ChatMode> getPendingMode() {
		return pendingMode;
	}

	@Override
	@l_2
	public Y_2<ChatMode> getCurrentMode() {
		return currentMode;
	}
}
