/*
 * Upgrade entrance source strings, declared as interface constants and repeated as static fields
 * of UpgradeEntranceValues, whose single INSTANCE is exposed as VALUES.
 */
package app.event2;

import androidx.annotation.NonNull;

/**
 * 升级入口来源。
 */
public interface UpgradeEntrances {
	// 首页侧边栏
	@NonNull
	String HOME_SIDEBAR = "home_sidebar";
	
	// 设置-升级
	@NonNull
	String SETTINGS_UPGRADE = "settings_upgrade";
	
	// 额度详情
	@NonNull
	String CREDIT_DETAIL = "credit_detail";
	
	// 额度不足
	@NonNull
	String INSUFFICIENT_CREDIT = "insufficient_credit";
	
	// 首页订阅
	@NonNull
	String HOME_SUBSCRIBE = "home_subscribe";
	
	// MaxClaw 初始化
	@NonNull
	String MAXCLAW_INIT = "maxclaw_init";
	
	// MaxHermes 初始化
	@NonNull
	String MAXHERMES_INIT = "maxhermes_init";

	/**
	 * Copies the seven interface values exactly; the private constructor leaves INSTANCE as its
	 * only object.
	 */
	final class UpgradeEntranceValues {
		
		private UpgradeEntranceValues() { }
		
		@NonNull
		public static final String HOME_SIDEBAR = "home_sidebar";
		
		@NonNull
		public static final String SETTINGS_UPGRADE = "settings_upgrade";
		
		@NonNull
		public static final String CREDIT_DETAIL = "credit_detail";
		
		@NonNull
		public static final String INSUFFICIENT_CREDIT = "insufficient_credit";
		
		@NonNull
		public static final String HOME_SUBSCRIBE = "home_subscribe";
		
		/**
		 * maxclaw_init and maxhermes_init are entrance codes, distinct from the maxclaw_init_page
		 * and maxhermes_init_page strings in PageNames.
		 */
		@NonNull
		public static final String MAXCLAW_INIT = "maxclaw_init";
		
		@NonNull
		public static final String MAXHERMES_INIT = "maxhermes_init";

		public static final UpgradeEntranceValues INSTANCE = new UpgradeEntranceValues();
	}
	
	/** 常量持有对象 */
	@NonNull
	UpgradeEntranceValues VALUES = UpgradeEntranceValues.INSTANCE;
}
