/*
 * Page name strings, defined both as interface constants and as @NonNull static fields of the
 * nested PageNameValues, whose INSTANCE is exposed as VALUES. The two sets hold the same seventeen
 * values, so keeping them identical means editing both together.
 */
package app.event2;

import androidx.annotation.NonNull;

/** 页面名称常量 */
public interface PageNames {
    
    /** 设置页面 */
    String SETTING_PAGE = "setting_page";
    
    /** 侧边栏 */
    String SIDEBAR_PAGE = "sidebar_page";
    
    /** chat 页面 */
    String CHAT_PAGE = "chat_page";
    
    /** 冷启动 */
    String COLD_START = "cold_start";
    
    /** 首页 */
    String HOME_PAGE = "home_page";
    
    /** 侧边栏入口 */
    String SIDE_BAR = "side_bar";
    
    /** 额度详情页 */
    String CREDIT_DETAIL_PAGE = "credit_detail_page";
    
    /** 订阅页 */
    String SUBSCRIPTION_PAGE = "subscription_page";
    
    /** 订阅详情页 */
    String SUBSCRIPTION_DETAIL_PAGE = "subscription_detail_page";
    
    /** 专家初始化页 */
    String EXPERT_INIT_PAGE = "expert_init_page";
    
    /** 登录页 */
    String LOGIN_PAGE = "login_page";
    
    /** MaxClaw 初始化页 */
    String MAXCLAW_INIT_PAGE = "maxclaw_init_page";
    
    /** MaxHermes 初始化页 */
    String MAXHERMES_INIT_PAGE = "maxhermes_init_page";
    
    /** 资产页 */
    String ASSETS_PAGE = "assets_page";
    
    /** 项目页 */
    String PROJECT_PAGE = "project_page";
    
    /** 远程 chat 侧边栏 */
    String REMOTE_SIDEBAR_PAGE = "remote_sidebar_page";
    
    /** 远程 chat 页面 */
    String REMOTE_CHAT_PAGE = "remote_chat_page";

    /**
     * Unlike the other Values holders in this package, it declares no private constructor, so its
     * default constructor is public and code outside can construct it.
     */
    final class PageNameValues {
        @NonNull
        public static final String SETTING_PAGE = "setting_page";
        @NonNull
        public static final String SIDEBAR_PAGE = "sidebar_page";
        @NonNull
        public static final String CHAT_PAGE = "chat_page";
        @NonNull
        public static final String COLD_START = "cold_start";
        @NonNull
        public static final String HOME_PAGE = "home_page";
        /**
         * side_bar and sidebar_page are different strings: the first is described as the sidebar
         * entrance, the second as the sidebar page.
         */
        @NonNull
        public static final String SIDE_BAR = "side_bar";
        @NonNull
        public static final String CREDIT_DETAIL_PAGE = "credit_detail_page";
        @NonNull
        public static final String SUBSCRIPTION_PAGE = "subscription_page";
        @NonNull
        public static final String SUBSCRIPTION_DETAIL_PAGE = "subscription_detail_page";
        @NonNull
        public static final String EXPERT_INIT_PAGE = "expert_init_page";
        @NonNull
        public static final String LOGIN_PAGE = "login_page";
        @NonNull
        public static final String MAXCLAW_INIT_PAGE = "maxclaw_init_page";
        @NonNull
        public static final String MAXHERMES_INIT_PAGE = "maxhermes_init_page";
        @NonNull
        public static final String ASSETS_PAGE = "assets_page";
        @NonNull
        public static final String PROJECT_PAGE = "project_page";
        @NonNull
        public static final String REMOTE_SIDEBAR_PAGE = "remote_sidebar_page";
        /**
         * remote_chat_page is the same literal that RemotePushTracker.sendTrack writes as its page
         * property.
         */
        @NonNull
        public static final String REMOTE_CHAT_PAGE = "remote_chat_page";

        /**
         * A single shared instance; every field is static, so it holds no state of its own.
         */
        public static final PageNameValues INSTANCE = new PageNameValues();
    }

    /** 常量持有对象 */
    @NonNull
    public static final PageNames.PageNameValues VALUES = PageNames.PageNameValues.INSTANCE;
}
