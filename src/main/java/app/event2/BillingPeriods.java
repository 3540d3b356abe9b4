/*
 * String codes for subscription billing periods, declared as interface constants and again as
 * static fields of BillingPeriodValues, whose one INSTANCE is exposed as VALUES.
 */
package app.event2;

import androidx.annotation.NonNull;

/**
 * 订阅周期类型常量。
 */
public interface BillingPeriods {
	// 年订阅
	@NonNull
	String YEAR = "year";
	
	// 月订阅
	@NonNull
	String MONTH = "month";
	
	// 额度包 add-on
	@NonNull
	String ADD_ON = "add_on";

	/**
	 * Its three strings repeat the interface values exactly.
	 */
	final class BillingPeriodValues {
		private BillingPeriodValues() {}
		
		@NonNull
		public static final String YEAR = "year";
		
		@NonNull
		public static final String MONTH = "month";
		
		@NonNull
		public static final String ADD_ON = "add_on";

		public static final BillingPeriodValues INSTANCE = new BillingPeriodValues();
	}
	
	/** 常量持有对象 */
	@NonNull
	BillingPeriodValues VALUES = BillingPeriodValues.INSTANCE;
}
