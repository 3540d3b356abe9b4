package chat.mode;

import Li.l_2;
import Li.m_2;

import app.bean.RechargeConfig;

import com.pelneren.yingshi.business.setting.api.SettingApi;

import java.util.List;

import app.util.seq.ServiceLocator;

import coroutine.I_2;

import wf.w_2;

/**
 * 模式对应模型 id 映射关系。
 */
public final class ChatXModeSelectContractKt {

	@l_2
	public static final List<ChatMode> modes = w_2.O(ChatMode.Air, ChatMode.Max);

	@l_2
	public static final ChatMode defaultMode = ChatMode.Max;

	public static final RechargeConfig getRechargeConfig() {
		SettingApi rechargeConfigAccessor = ServiceLocator.get(SettingApi.class);
		return rechargeConfigAccessor.getWalletSetting().rechargeConfig();
	}

	public static final RechargeConfig getRechargeConfigFlow() {
		return getRechargeConfig();
	}

	/**
	 * Ids 0, 1 and 2 map to Pro, Air and Max, and must stay in step with modeToId. Any other id
	 * gives null.
	 */
	@m_2
	public static final ChatMode modeFromId(int id) {
		switch (id) {
			case 0:
				return ChatMode.Pro;
			case 1:
				return ChatMode.Air;
			case 2:
				return ChatMode.Max;
			default:
				return null;
		}
	}

	/**
	 * An unmapped mode throws here, whereas modeToId returns null for it.
	 */
	@l_2
	public static final String modeToName(@l_2 ChatMode mode) {
		switch (mode) {
			case Pro:
				return "pro";
			case Air:
				return "air";
			case Max:
				return "max";
			default:
				throw new I_2();
		}
	}

	@m_2
	public static final Integer modeToId(@l_2 ChatMode mode) {
		switch (mode) {
			case Pro:
				return 0;
			case Air:
				return 1;
			case Max:
				return 2;
			default:
				return null;
		}
	}

	public static final List<ChatMode> getModes() {
		return modes;
	}

	public static final ChatMode getDefaultMode() {
		return defaultMode;
	}

}
