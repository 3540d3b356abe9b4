package chat.mode;

import Li.l_2;

import app.chat.bridge.ChatXFragment;

import androidx.lifecycle.S_2;
import androidx.lifecycle.Y_2;

/**
 * 模式选择能力的视图契约。
 */
public interface ModeSelectContract {

	final class Empty {

	}

	/**
	 * Popup side of mode selection. ModeSelectViewImpl reads the fragment's binding in show, so
	 * attachFragment must come first.
	 */
	public interface ModeSelectView {
		/**
		 * 弹窗展示状态
		 */
		@l_2 Y_2<Boolean> getPopupVisible();

		/**
		 * Show Mode SelectView Popup
		 */
		void show();

		void attachFragment(@l_2 ChatXFragment fragment);
	}

	/**
	 * 模式选择相关的共享状态。
	 */
	public interface ModeSelectState {

		/**
		 * 预备选择的模式
		 */
		@l_2 Y_2<ChatMode> getPendingMode();

		/**
		 * Resolves to the pending mode when one is set, otherwise the current mode.
		 */
		@l_2 S_2<ChatMode> getMergedMode();

		/**
		 * 当前正在使用的模式
		 */
		@l_2 Y_2<ChatMode> getCurrentMode();
	}
}
