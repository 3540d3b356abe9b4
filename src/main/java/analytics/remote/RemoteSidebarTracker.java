/*
 * Reports analytics events for the remote sidebar: each public track method builds a new HashMap,
 * puts the fixed page value under the page key, adds its own event fields, and hands the map with
 * an event name to a new Event whose send() is called at once. Nothing is kept between calls, so
 * the methods can run in any order and the shared INSTANCE holds no state. The nested constant
 * classes hold short string codes such as "0" and "1" that callers can pass as parameter values.
 */
package analytics.remote;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.event2.Event;

/**
 * 远程侧边栏页面埋点上报工具类
 * 统一管理远程侧边栏模块的所有事件上报
 */
public final class RemoteSidebarTracker {
    
    /** 公共参数 Key */
    private static final String PAGE_KEY = "page";
    
    /** 事件参数 Key */
    public static final String CONNECTION_TYPE_KEY = "connection_type";
    /**
     * These keys are public, unlike PAGE_KEY, while the keys source, chat_id, project_name and
     * clk_type are written as string literals inside the methods.
     */
    public static final String POWER_STATE_KEY = "power_state";
    public static final String RESULT_TYPE_KEY = "result_type";
    public static final String FAIL_REASON_KEY = "fail_reason";
    
    /** 页面标识值 */
    private static final class PageValues {
        /**
         * Holder for the page value only; the private constructor keeps it from being
         * instantiated.
         */
        private PageValues() {}
        /**
         * Every event sent by this class carries this value under the page key.
         */
        static final String REMOTE_SIDEBAR_PAGE = "remote_sidebar_page";
    }
    
    /**
     * Created eagerly when the class loads; the class has no instance fields, so all callers share
     * an object without state.
     */
    public static final RemoteSidebarTracker INSTANCE = new RemoteSidebarTracker();
    
    private RemoteSidebarTracker() {
        // 私有构造函数，防止外部实例化
    }
    
    // ==================== 1. 远程侧边栏页面展示埋点 ====================
    
    /**
     * 远程侧边栏页面展示
     *
     * @param connectionType 连接类型
     * @param powerState 开关状态
     * @param source 来源
     */
    public void trackPageView(
        @NotNull String connectionType,
        @NotNull String powerState,
        @NotNull String source
    ) {
        // A fresh map per call keeps one event's fields from leaking into another.
        Map<String, Object> params = new HashMap<>();
        params.put(PAGE_KEY, PageValues.REMOTE_SIDEBAR_PAGE);
        params.put(CONNECTION_TYPE_KEY, connectionType);
        params.put(POWER_STATE_KEY, powerState);
        // The source key is a literal here, not one of the constants above.
        params.put("source", source);
        // The event name is the first argument; the map is not touched again after the Event is
        // built.
        new Event("page_view", params).send();
    }
    
    // ==================== 2. 连接结果点击事件埋点 ====================
    
    /**
     * 连接结果点击事件
     *
     * @param source 来源
     * @param resultType 结果类型
     * @param failReason 失败原因，为空时不上报
     */
    public void trackConnectionResult(
        @NotNull String source,
        @NotNull String resultType,
        @Nullable String failReason
    ) {
        Map<String, Object> params = new HashMap<>();
        params.put(PAGE_KEY, PageValues.REMOTE_SIDEBAR_PAGE);
        params.put("source", source);
        params.put(RESULT_TYPE_KEY, resultType);
        // A null reason leaves the key out entirely instead of sending a null value; for example,
        // ("0", "1", null) sends only page, source and result_type.
        if (failReason != null) {
            params.put(FAIL_REASON_KEY, failReason);
        }
        new Event("connection_result", params).send();
    }
    
    /**
     * 连接结果点击事件（不带失败原因）
     *
     * @param source 来源
     * @param resultType 结果类型
     */
    public void trackConnectionResult(
        @NotNull String source,
        @NotNull String resultType
    ) {
        // Same as passing a null reason, so fail_reason is never sent through this overload.
        trackConnectionResult(source, resultType, null);
    }
    
    // ==================== 3. 配对码弹窗展示埋点 ====================
    
    /**
     * 配对码弹窗展示
     *
     * @param source 来源
     */
    public void trackPairingCodePopupView(@NotNull String source) {
        // Sends only the page and source fields.
        Map<String, Object> params = new HashMap<>();
        params.put(PAGE_KEY, PageValues.REMOTE_SIDEBAR_PAGE);
        params.put("source", source);
        new Event("pairing_code_popup_view", params).send();
    }
    
    // ==================== 4. 连接远程点击事件埋点 ====================
    
    /**
     * 连接远程点击事件
     *
     * @param source 来源
     */
    public void trackRemoteConnectClick(@NotNull String source) {
        Map<String, Object> params = new HashMap<>();
        params.put(PAGE_KEY, PageValues.REMOTE_SIDEBAR_PAGE);
        params.put("source", source);
        new Event("remote_connect_click", params).send();
    }
    
    // ==================== 5. 解绑按钮点击事件埋点 ====================
    
    /**
     * 解绑按钮点击事件
     */
    public void trackUnbindClick() {
        // The unbind click carries no field of its own, only the page.
        Map<String, Object> params = new HashMap<>();
        params.put(PAGE_KEY, PageValues.REMOTE_SIDEBAR_PAGE);
        new Event("unbind_click", params).send();
    }
    
    // ==================== 6. 解绑密码确认点击事件埋点 ====================
    
    /**
     * 解绑密码确认点击事件
     *
     * @param clkType 点击类型
     */
    public void trackUnbindConfirmClick(@NotNull String clkType) {
        Map<String, Object> params = new HashMap<>();
        params.put(PAGE_KEY, PageValues.REMOTE_SIDEBAR_PAGE);
        // clk_type is sent exactly as given, with no default.
        params.put("clk_type", clkType);
        new Event("unbind_confirm_click", params).send();
    }
    
    // ==================== 7. 新对话点击事件埋点 ====================
    
    /**
     * 新对话点击事件
     *
     * @param projectName 项目名称，为空时上报 default
     */
    public void trackAddNewChat(@Nullable String projectName) {
        Map<String, Object> params = new HashMap<>();
        params.put(PAGE_KEY, PageValues.REMOTE_SIDEBAR_PAGE);
        // Only null is replaced: null becomes "default", so project_name is always present, while
        // an empty string is sent as it is.
        params.put("project_name", projectName != null ? projectName : "default");
        new Event("add_new_chat_click", params).send();
    }
    
    // ==================== 8. 历史任务点击事件埋点 ====================
    
    /**
     * 历史任务点击事件
     *
     * @param chatType 对话类型
     * @param chatId 对话id
     * @param projectName 项目名称，为空时上报 default
     */
    public void trackHistoryTaskClick(
        @NotNull String chatType,
        @NotNull String chatId,
        @Nullable String projectName
    ) {
        Map<String, Object> params = new HashMap<>();
        params.put(PAGE_KEY, PageValues.REMOTE_SIDEBAR_PAGE);
        params.put("chat_type", chatType);
        params.put("chat_id", chatId);
        // Same null-to-"default" rule for project_name as in trackAddNewChat.
        params.put("project_name", projectName != null ? projectName : "default");
        new Event("history_task_click", params).send();
    }
    
    // ==================== 9. 消息Menu点击事件埋点 ====================
    
    /**
     * 删除点击事件
     *
     * @param chatId 对话id
     * @param projectName 项目名称，为空时上报 default
     */
    public void trackDeleteClick(@NotNull String chatId, @Nullable String projectName) {
        Map<String, Object> params = new HashMap<>();
        params.put(PAGE_KEY, PageValues.REMOTE_SIDEBAR_PAGE);
        params.put("chat_id", chatId);
        // Delete, delete-confirm, rename and rename-confirm events send the same three fields and
        // differ only by event name.
        params.put("project_name", projectName != null ? projectName : "default");
        new Event("delete_click", params).send();
    }
    
    /**
     * 删除确认点击事件
     *
     * @param chatId 对话id
     * @param projectName 项目名称，为空时上报 default
     */
    public void trackDeleteConfirmClick(@NotNull String chatId, @Nullable String projectName) {
        Map<String, Object> params = new HashMap<>();
        params.put(PAGE_KEY, PageValues.REMOTE_SIDEBAR_PAGE);
        params.put("chat_id", chatId);
        params.put("project_name", projectName != null ? projectName : "default");
        new Event("delete_confirm_click", params).send();
    }
    
    /**
     * 重命名点击事件
     *
     * @param chatId 对话id
     * @param projectName 项目名称，为空时上报 default
     */
    public void trackRenameClick(@NotNull String chatId, @Nullable String projectName) {
        Map<String, Object> params = new HashMap<>();
        params.put(PAGE_KEY, PageValues.REMOTE_SIDEBAR_PAGE);
        params.put("chat_id", chatId);
        params.put("project_name", projectName != null ? projectName : "default");
        new Event("rename_click", params).send();
    }
    
    /**
     * 重命名确认点击事件
     *
     * @param chatId 对话id
     * @param projectName 项目名称，为空时上报 default
     */
    public void trackRenameConfirmClick(@NotNull String chatId, @Nullable String projectName) {
        Map<String, Object> params = new HashMap<>();
        params.put(PAGE_KEY, PageValues.REMOTE_SIDEBAR_PAGE);
        params.put("chat_id", chatId);
        params.put("project_name", projectName != null ? projectName : "default");
        new Event("rename_confirm_click", params).send();
    }
    
    /**
     * 归档点击事件
     *
     * @param chatId 对话id
     * @param clkType 点击类型
     * @param projectName 项目名称，为空时上报 default
     */
    public void trackArchiveClick(
        @NotNull String chatId,
        @NotNull String clkType,
        @Nullable String projectName
    ) {
        Map<String, Object> params = new HashMap<>();
        params.put(PAGE_KEY, PageValues.REMOTE_SIDEBAR_PAGE);
        params.put("chat_id", chatId);
        params.put("clk_type", clkType);
        // Archive and pin add clk_type to the chat_id and project_name fields.
        params.put("project_name", projectName != null ? projectName : "default");
        new Event("archive_click", params).send();
    }
    
    /**
     * 置顶点击事件
     *
     * @param chatId 对话id
     * @param clkType 点击类型
     * @param projectName 项目名称，为空时上报 default
     */
    public void trackPinClick(
        @NotNull String chatId,
        @NotNull String clkType,
        @Nullable String projectName
    ) {
        Map<String, Object> params = new HashMap<>();
        params.put(PAGE_KEY, PageValues.REMOTE_SIDEBAR_PAGE);
        params.put("chat_id", chatId);
        params.put("clk_type", clkType);
        params.put("project_name", projectName != null ? projectName : "default");
        new Event("pin_click", params).send();
    }
    
    // ==================== 常量类封装 ====================
    
    /** 结果类型常量 */
    public static final class ResultTypes {
        /**
         * Holds constants only; the private constructor blocks outside instances.
         */
        private ResultTypes() {}
        
        /**
         * Result codes are strings, not numbers, so they go into the params map as text.
         */
        @NotNull
        public static final String RESULT_SUCCESS = "1";
        
        @NotNull
        public static final String RESULT_FAILURE = "2";
        
        @NotNull
        public static final String RESULT_CANCELLED = "3";
        
        /**
         * This instance has no fields of its own; the codes are read through the static constants.
         */
        @NotNull
        public static final ResultTypes INSTANCE = new ResultTypes();
    }
    
    /** 来源值常量 */
    public static final class SourceValues {
        private SourceValues() {}
        
        /**
         * The same "0" and "1" values appear in the other constant groups, so a code is told apart
         * only by the key it is sent under.
         */
        @NotNull
        public static final String SOURCE_PANEL = "0";
        
        @NotNull
        public static final String SOURCE_MENU = "1";
        
        @NotNull
        public static final SourceValues INSTANCE = new SourceValues();
    }
    
    /** 状态值常量 */
    public static final class StateValues {
        private StateValues() {}
        
        /**
         * State codes are "0" and "1" strings, like the source codes.
         */
        @NotNull
        public static final String STATE_IDLE = "0";
        
        @NotNull
        public static final String STATE_ACTIVE = "1";
        
        @NotNull
        public static final StateValues INSTANCE = new StateValues();
    }
    
    /** 点击类型值常量 */
    public static final class ClickValues {
        private ClickValues() {}
        
        /**
         * Click codes follow the same "0"/"1" string form.
         */
        @NotNull
        public static final String CLICK_NO = "0";
        
        @NotNull
        public static final String CLICK_YES = "1";
        
        @NotNull
        public static final ClickValues INSTANCE = new ClickValues();
    }
    
    /** 开关值常量 */
    public static final class FlagValues {
        private FlagValues() {}
        
        /**
         * The flag codes reuse "0" and "1" as strings.
         */
        @NotNull
        public static final String FLAG_OFF = "0";
        
        @NotNull
        public static final String FLAG_ON = "1";
        
        @NotNull
        public static final FlagValues INSTANCE = new FlagValues();
    }
}
