/*
 * Declares the two halves of mode selection: a view that shows a popup and tracks its visibility,
 * and shared state holding the mode in use, a pending choice and a merged value.
 * ModeSelectViewImpl and ModeSelectModelDelegate implement them.
 */
package chat.mode;

import org.jetbrains.annotations.NotNull;

import app.chat.bridge.ChatXFragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * 模式选择能力的视图契约。
 */
public interface ModeSelectContract {

	final class Empty {

	}

	public interface ModeSelectView {
		/**
		 * 弹窗展示状态
		 */
		@NotNull MutableLiveData<Boolean> getPopupVisible();

		/**
		 * Show Mode SelectView Popup
		 */
		void show();

		void attachFragment(@NotNull ChatXFragment fragment);
	}

	/**
	 * 模式选择相关的共享状态。
	 */
	public interface ModeSelectState {

		/**
		 * 预备选择的模式
		 */
		@NotNull MutableLiveData<ChatMode> getPendingMode();

		/**
		 * In ModeSelectModelDelegate this is the pending mode when one is set, otherwise the
		 * current mode.
		 */
		@NotNull LiveData<ChatMode> getMergedMode();

		/**
		 * 当前正在使用的模式
		 */
		@NotNull MutableLiveData<ChatMode> getCurrentMode();
	}
}
