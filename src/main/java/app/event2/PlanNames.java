/*
 * Subscription plan name strings, declared as interface constants and repeated as static fields of
 * PlanNameValues. Its private constructor leaves INSTANCE, exposed as VALUES, as its only object.
 */
package app.event2;

import androidx.annotation.NonNull;

/**
 * 订阅 plan 名称常量。
 */
public interface PlanNames {
	// 免费
	@NonNull
	String FREE = "free";
	
	// 月度 Basic
	@NonNull
	String MONTHLY_BASIC = "monthly_basic";
	
	// 月度 Pro
	@NonNull
	String MONTHLY_PRO = "monthly_pro";
	
	// 月度 Ultra
	@NonNull
	String MONTHLY_ULTRA = "monthly_ultra";
	
	// 年度 Basic
	@NonNull
	String YEARLY_BASIC = "yearly_basic";
	
	// 年度 Pro
	@NonNull
	String YEARLY_PRO = "yearly_pro";
	
	// 年度 Ultra
	@NonNull
	String YEARLY_ULTRA = "yearly_ultra";

	/**
	 * Its seven strings copy the interface constants one for one: free, plus monthly and yearly
	 * basic, pro and ultra.
	 */
	final class PlanNameValues {
		
		private PlanNameValues() { }
		
		@NonNull
		public static final String FREE = "free";
		
		@NonNull
		public static final String MONTHLY_BASIC = "monthly_basic";
		
		@NonNull
		public static final String MONTHLY_PRO = "monthly_pro";
		
		@NonNull
		public static final String MONTHLY_ULTRA = "monthly_ultra";
		
		@NonNull
		public static final String YEARLY_BASIC = "yearly_basic";
		
		@NonNull
		public static final String YEARLY_PRO = "yearly_pro";
		
		@NonNull
		public static final String YEARLY_ULTRA = "yearly_ultra";

		public static final PlanNameValues INSTANCE = new PlanNameValues();
	}
	
	/** 常量持有对象 */
	@NonNull
	PlanNameValues VALUES = PlanNameValues.INSTANCE;
}
