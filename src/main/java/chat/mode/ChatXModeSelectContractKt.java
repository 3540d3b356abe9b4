/*
 * Holds the chat mode constants: the selectable modes (Air and Max), the default (Max), and
 * conversions between ChatMode and integer ids or lowercase names. Recharge config is read from
 * the SettingApi found through ServiceLocator.
 */
package chat.mode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.bean.RechargeConfig;

import com.pelneren.yingshi.business.setting.api.SettingApi;

import java.util.List;

import app.util.seq.ServiceLocator;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

/**
 * 模式对应模型 id 映射关系。
 */
public final class ChatXModeSelectContractKt {

	/**
	 * Pro has an id and a name but is not in this list, so it is never offered in the popup or
	 * picked as the initial mode.
	 */
	@NotNull
	public static final List<ChatMode> modes = CollectionsKt.listOf(ChatMode.Air, ChatMode.Max);

	@NotNull
	public static final ChatMode defaultMode = ChatMode.Max;

	public static final RechargeConfig getRechargeConfig() {
		SettingApi rechargeConfigAccessor = ServiceLocator.get(SettingApi.class);
		return rechargeConfigAccessor.getWalletSetting().rechargeConfig();
	}

	public static final RechargeConfig getRechargeConfigFlow() {
		return getRechargeConfig();
	}

	/**
	 * Ids 0, 1 and 2 map to Pro, Air and Max, and modeToId is the inverse. Any other id, such as 3
	 * or -1, gives null.
	 */
	@Nullable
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

	@NotNull
	public static final String modeToName(@NotNull ChatMode mode) {
		switch (mode) {
			case Pro:
				return "pro";
			case Air:
				return "air";
			case Max:
				return "max";
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	@Nullable
	public static final Integer modeToId(@NotNull ChatMode mode) {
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
