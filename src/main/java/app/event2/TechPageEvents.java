/*
 * Strings for page-launch tracking, declared as interface constants and repeated in
 * TechPageEventValues, whose single INSTANCE is exposed as VALUES.
 */
package app.event2;

import androidx.annotation.NonNull;

/** 页面启动技术埋点常量 */
public interface TechPageEvents {

    // 页面启动技术埋点
    @NonNull
    String TECH_PAGE_LAUNCH = "tech_page_launch";
    
    // 页面第一阶段耗时
    @NonNull
    String PHASE1_DURATION = "phase1_duration";
    
    // 页面第二阶段耗时
    @NonNull
    String PHASE2_DURATION = "phase2_duration";
    
    // 页面第三阶段耗时
    @NonNull
    String PHASE3_DURATION = "phase3_duration";
    
    // 入口名称
    @NonNull
    String ENTRANCE_NAME = "entrance_name";
    
    // 页面名称
    @NonNull
    String PAGE_NAME_KEY = "PAGE_NAME";

    /**
     * Holds the same six values as the interface; its private constructor leaves INSTANCE as the
     * only object.
     */
    final class TechPageEventValues {
        private TechPageEventValues() {}
        @NonNull
        public static final String TECH_PAGE_LAUNCH = "tech_page_launch";
        @NonNull
        public static final String PHASE1_DURATION = "phase1_duration";
        @NonNull
        public static final String PHASE2_DURATION = "phase2_duration";
        @NonNull
        public static final String PHASE3_DURATION = "phase3_duration";
        @NonNull
        public static final String ENTRANCE_NAME = "entrance_name";
        /**
         * PAGE_NAME_KEY is the upper-case PAGE_NAME, unlike the lower-case page_name of
         * EventParams.PAGE_NAME, so the two name different keys.
         */
        @NonNull
        public static final String PAGE_NAME_KEY = "PAGE_NAME";

        public static final TechPageEventValues INSTANCE = new TechPageEventValues();
    }

    /** 常量持有对象 */
    @NonNull
    TechPageEventValues VALUES = TechPageEventValues.INSTANCE;
}
