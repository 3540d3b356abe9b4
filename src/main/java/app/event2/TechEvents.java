/*
 * Strings for app-launch tracking, kept as interface constants and copied into TechEventValues,
 * whose single INSTANCE is exposed as VALUES.
 */
package app.event2;

import androidx.annotation.NonNull;

/** 应用启动技术埋点常量 */
public interface TechEvents {
	// 应用启动技术埋点
    @NonNull
    String TECH_APP_LAUNCH = "tech_app_launch";
	
	// 应用初始化耗时
    @NonNull
    String APPLICATION_INIT_DURATION = "application_init_duration";
	
	// 首页展示耗时
    @NonNull
    String HOME_SHOW_DURATION = "home_show_duration";
	
	// 首个tab展示耗时
    @NonNull
    String FIRST_TAB_SHOW_DURATION = "first_tab_show_duration";
	
	// 首次启动app
    @NonNull
    String FIRST_LAUNCH = "first_launch";
	
	// 隐私弹窗展示
    @NonNull
    String PRIVACY_DIALOG_SHOW = "privacy_dialog_show";

    /**
     * Repeats the six interface values exactly; the private constructor makes INSTANCE its only
     * object.
     */
    final class TechEventValues {
        private TechEventValues() {}

        /**
         * tech_app_launch follows the same pattern as tech_page_launch in TechPageEvents but is a
         * distinct string.
         */
        @NonNull
        public static final String TECH_APP_LAUNCH = "tech_app_launch";
        
        @NonNull
        public static final String APPLICATION_INIT_DURATION = "application_init_duration";
        
        @NonNull
        public static final String HOME_SHOW_DURATION = "home_show_duration";
        
        @NonNull
        public static final String FIRST_TAB_SHOW_DURATION = "first_tab_show_duration";
        
        @NonNull
        public static final String FIRST_LAUNCH = "first_launch";
        
        @NonNull
        public static final String PRIVACY_DIALOG_SHOW = "privacy_dialog_show";

        public static final TechEventValues INSTANCE = new TechEventValues();
    }

    /** 常量持有对象 */
    @NonNull
    TechEventValues VALUES = TechEventValues.INSTANCE;
}
