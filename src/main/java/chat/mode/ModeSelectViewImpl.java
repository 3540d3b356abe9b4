/*
 * Shows the mode-selection popup anchored to the fragment's left panel and applies the user's
 * choice. attachFragment must run before show, because show reads both the fragment's view model
 * and the stored binding. On confirm, the chosen mode goes to postValueIfChanged on the view
 * model's current mode, with a callback that saves the model name to ChatRepository and pushes the
 * chat config. The popup-visible flag is then cleared.
 */
package chat.mode;

import log.Logger;

import chat.databinding.ChatxFragmentBinding;

import chat.repository.ChatRepository;

import org.jetbrains.annotations.NotNull;

import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.Unit;

import app.util.LiveDataExtKt;

import app.chat.bridge.ChatXFragment;

/**
 * Mode Select View 实现类
 */
public final class ModeSelectViewImpl implements ModeSelectContract.ModeSelectView {

	public final MutableLiveData<Boolean> popupVisible;

	/**
	 * fragment
	 */
	public ChatXFragment fragment;

	/**
	 * binding
	 */
	public ChatxFragmentBinding binding;

	public ModeSelectViewImpl() {
		this.popupVisible = new MutableLiveData<>(false);
	}

	/**
	 * 弹窗展示状态
	 */
	@NotNull
	@Override
	public MutableLiveData<Boolean> getPopupVisible() {
		return popupVisible;
	}

	@Override
	public void show() {
		ModeSelectPopup popup = ModeSelectPopup.INSTANCE;
		LinearLayout leftPanel = binding.leftPanel;
		List<ChatMode> modes = ChatXModeSelectContractKt.getModes();
		ChatMode curMode = (ChatMode) this.fragment.getViewModel().getCurrentMode().getValue();
		// Without a current mode there is nothing to mark as selected, so no popup opens.
		if (curMode == null) {
			return;
		}
		boolean shown = popup.show(leftPanel, curMode, modes, mode -> handleModeConfirm(this, mode));
		// The visible flag is only raised when ModeSelectPopup reports that it actually showed the
		// popup.
		if (shown) {
			getPopupVisible().setValue(true);
		}
	}

	@Override
	public void attachFragment(@NotNull ChatXFragment fragment) {
		this.fragment = fragment;
		ChatxFragmentBinding binding = fragment.getBinding();
		// If the fragment has no binding yet, the binding stored earlier, possibly null, is kept.
		if (binding == null) {
			return;
		}
		this.binding = binding;
	}

	public static final Unit handleModeConfirm(final ModeSelectViewImpl view, final ChatMode mode) {
		LiveDataExtKt.postValueIfChanged(view.fragment.getViewModel().getCurrentMode(), mode, (newMode, oldMode) -> onModeChanged(view, newMode, oldMode));
		// The message supplier reads the current mode when the log line is built.
		Logger.log(Logger.INSTANCE, "ChatXFragment", null, () -> modeLogMessage(view), 2, null);
		// Runs for every confirmation, whether or not the mode changed.
		view.getPopupVisible().setValue(false);
		return Unit.INSTANCE;
	}

	public static final Unit onModeChanged(ModeSelectViewImpl view, ChatMode cur, ChatMode pre) {
		// A null mode leaves the saved model name and the chat config untouched.
		if (cur != null) {
			ChatRepository.INSTANCE.setSelectedModelName(cur.getModelName());
			view.fragment.pushChatConfig();
		}
		return Unit.INSTANCE;
	}

	public static final String modeLogMessage(ModeSelectViewImpl view) {
		return "onModeSelect, curMode: " + view.fragment.getViewModel().getCurrentMode().getValue();
	}

}
