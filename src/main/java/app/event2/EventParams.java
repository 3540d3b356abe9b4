/*
 * Property key strings for events, held as public static final String constants behind a private
 * constructor. Several match literals written elsewhere: bot_id, robot_name and author_id are keys
 * EventExtensionsKt puts, and page, chat_id and chat_type are among the keys
 * RemotePushTracker.sendTrack sends. These are compile-time constants, so Java copies their values
 * into calling classes, and a changed value takes effect only where callers are recompiled.
 */
package app.event2;

import androidx.annotation.NonNull;

/**
 * 事件参数key统一常量。
 */
public final class EventParams {
    /**
     * No INSTANCE is created here, unlike in several sibling constant classes, so the constants
     * are reached only through the class name.
     */
    private EventParams() {}
	
	// 来源
	@NonNull
	public static final String SOURCE = "source";
	
	// 入口
	@NonNull
	public static final String ENTRANCE = "entrance";
	
	// 时长
	@NonNull
	public static final String DURATION = "duration";
	
	// 消息ID
	@NonNull
	public static final String MSG_ID = "msg_id";
	
	// 上一页面
	@NonNull
	public static final String PARENT_PAGE = "parent_page";
	
	@NonNull
	public static final String BOT_COMMENT_ID = "bot_comment_id";
	
	@NonNull
	public static final String BOT_REPLY_ID = "bot_reply_id";
	
	// 项目名称
	@NonNull
	public static final String PROJECT_NAME = "project_name";
	
	// 项目ID
	@NonNull
	public static final String PROJECT_ID = "project_id";
	
	// 目标项目名称
	@NonNull
	public static final String TARGET_PROJECT_NAME = "target_project_name";
	
	// 项目
	@NonNull
	public static final String PROJECT = "project";
	
	// 类型
	@NonNull
	public static final String TYPE = "type";
	
	// 点击元素
	@NonNull
	public static final String CLK_ELEMENT = "clk_element";
	
	// 页面名称
	@NonNull
	public static final String PAGE_NAME = "page_name";
	
	// 智能体ID
	@NonNull
	public static final String BOT_ID = "bot_id";
	
	// 来源页面
	@NonNull
	public static final String FROM_PAGE = "from_page";
	
	// tab类型
	@NonNull
	public static final String TAB = "tab";
	
	// 来源tab
	@NonNull
	public static final String FROM_TAB = "from_tab";
	
	// 页面
	@NonNull
	public static final String PAGE = "page";
	
	// 位置
	@NonNull
	public static final String POSITION = "position";
	
	// 作者ID
	@NonNull
	public static final String AUTHOR_ID = "author_id";
	
	// 智能体名称
	@NonNull
	public static final String ROBOT_NAME = "robot_name";
	
	// 评分分数
	@NonNull
	public static final String SCORE = "score";
	
	// 分享类型
	@NonNull
	public static final String SHARE_TYPE = "share_type";
	
	// 分享ID
	@NonNull
	public static final String SHARE_ID = "share_id";
	
	/**
	 * ITEM_TYPE and ITEM_LEVEL are keys separate from TYPE; a value stored under item_type is not
	 * under type.
	 */
	@NonNull
	public static final String ITEM_TYPE = "item_type";
	
	// 二维码状态
	@NonNull
	public static final String QRCODE_STATUS = "qrcode_status";
	
	@NonNull
	public static final String ITEM_LEVEL = "item_level";
	
	// 会话ID
	@NonNull
	public static final String CHAT_ID = "chat_id";
	
	// 会话类型
	@NonNull
	public static final String CHAT_TYPE = "chat_type";
	
	/**
	 * demo_name is its own key, distinct from the recommend_demo_* and chat_recommend_demo_* keys
	 * around it.
	 */
	@NonNull
	public static final String DEMO_NAME = "demo_name";
	
	// 推荐demo位置
	@NonNull
	public static final String RECOMMEND_DEMO_POS = "recommend_demo_pos";
	
	// 推荐demo类型
	@NonNull
	public static final String RECOMMEND_DEMO_TYPE = "recommend_demo_type";
	
	@NonNull
	public static final String START_CHAT = "start_chat";
	
	// 推荐demo ID
	@NonNull
	public static final String CHAT_RECOMMEND_DEMO_ID = "chat_recommend_demo_id";
	
	// 推荐demo曝光
	@NonNull
	public static final String CHAT_RECOMMEND_DEMO_VIEW = "chat_recommend_demo_view";
	
	// 推荐demo点击
	@NonNull
	public static final String CHAT_RECOMMEND_DEMO_CLICK = "chat_recommend_demo_click";
	
	// 推荐类型
	@NonNull
	public static final String RECOMMEND_TYPE = "recommend_type";
	
	/**
	 * my_voice_name and voice_name are two different keys, so one event may carry both.
	 */
	@NonNull
	public static final String MY_VOICE_NAME = "my_voice_name";
	
	// 音色名称
	@NonNull
	public static final String VOICE_NAME = "voice_name";
	
	// hold/continue
	@NonNull
	public static final String HOLD_OR_CONTINUE = "hold_or_continue";
	
	// 语速
	@NonNull
	public static final String VOICE_SPEED = "voice_speed";
	
	// 音色ID
	@NonNull
	public static final String VOICE_ID = "voice_id";
	
	// 点击类型
	@NonNull
	public static final String CLK_TYPE = "clk_type";
	
	// 是否UGC音色
	@NonNull
	public static final String IS_UGC_VOICE = "is_ugc_voice";
	
	// 页面层级
	@NonNull
	public static final String PAGE_LEVEL = "page_level";
	
	// 活动ID
	@NonNull
	public static final String ACTIVITY_ID = "activity_id";
	
	@NonNull
	public static final String SEARCH_LINK_POS = "search_link_pos";
	
	// 点击名称
	@NonNull
	public static final String CLICK_NAME = "click_name";
	
	@NonNull
	public static final String PLAN_TYPE = "plan_type";
	
	// 来源ID
	@NonNull
	public static final String SOURCE_ID = "source_id";
	
	/**
	 * SUBTAB, TAB and FROM_TAB are three independent keys that differ only by their strings.
	 */
	@NonNull
	public static final String SUBTAB = "subtab";
	
	// mine/create
	@NonNull
	public static final String MINE = "mine";
	
	@NonNull
	public static final String CREATE = "create";
	
	/**
	 * chat_share_page ends in _page like the PageNames values but is declared only here, not in
	 * PageNames.
	 */
	@NonNull
	public static final String CHAT_SHARE_PAGE = "chat_share_page";
}
