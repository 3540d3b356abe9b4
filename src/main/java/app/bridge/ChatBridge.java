/*
 * Declares the names and codes that native code and the page script must agree on for bridge
 * calls: command strings arriving from the WebView, action strings native code invokes on the
 * page, and integer result codes. Each group is a nested interface whose fields are implicitly
 * public static final compile-time constants. Each is paired with a final holder class that
 * repeats the same names and values as static fields and is reachable through the interface's
 * HOLDER field. Nothing here dispatches or validates a call; other code sends or compares these
 * values, so a value edited in one copy must be edited in its twin to keep them equal.
 */
package app.bridge;

/**
 * 定义 WebView ↔ Native 之间的 JS Bridge 通信契约，涵盖常量、Native 指令与错误码。
 */
public interface ChatBridge {

    /**
     * Native 侧指令常量集合，对应着 WebView 调用原生时的指令枚举。
     */
    interface NativeCommands {
        /**
         * Interface fields initialized with string literals are compile-time constants, so classes
         * that use them get the literal copied in at compile time; editing a value here takes
         * effect in those classes only after they are recompiled.
         */
        String ON_SEND = "onSend";
        String ON_SEND_SUCCESS = "onSendSuccess";
        String ON_PAGE_STATE_CHANGED = "onPageStateChanged";
        String ON_PAGE_READY = "onPageReady";
        String LAUNCH_LOGIN = "launchLogin";
        String TOAST = "toast";
        String APPLY_SESSION_COMPOSER_MODE = "applySessionComposerMode";
        String APPLY_PERMISSION_MODE = "applyPermissionMode";

        /**
         * The quoted text, not the Java field name, is the command; renaming a field affects only
         * Java references, while changing its string changes what has to be sent across the
         * bridge.
         */
        String EDIT_USER_MSG = "editUserMsg";
        String CANCEL_EDIT_USER_MSG = "cancelEditUserMsg";
        String ON_MSG_SELECT_CHANGED = "onMsgSelectChanged";
        String ON_NEW_CHAT_CREATE = "onNewChatCreate";
        String UPDATE_CHAT_STATUS = "updateChatStatus";
        String SET_SEND_BUTTON_STATE = "setSendButtonState";

        String DOWNLOAD_FILES = "downloadFiles";

        String SHOW_NATIVE_MODEL_SELECT_POPUP = "showNativeModelSelectPopup";

        String LAUNCH_FILE_PREVIEW = "launchFilePreview";

        /**
         * Values are exact, case-sensitive text: CLOSE_WEBVIEW holds "closeWebview" with a
         * lowercase v, so "closeWebView".equals(CLOSE_WEBVIEW) is false.
         */
        String GET_USER_TOKEN = "getUserToken";
        String ON_TOKEN_EXPIRED = "onTokenExpired";
        String SET_SIDEBAR = "setSidebar";
        String STOP_PLAY_AUDIO = "stopPlayAudio";
        String SHOW_DIALOG = "showDialog";
        String SET_INPUT_VISIBLE = "setInputVisible";
        String SET_INPUT_CONTENT = "setInputContent";
        String COPY = "copy";
        String SET_POPUP_MODAL = "setPopupModal";
        String SHARE = "share";
        String SWITCH_EXPERT = "switchExpert";
        String SHOW_RETRY_MENU_LIST = "showRetryMenuList";
        String ON_SEND_ERROR = "onSendError";
        String ON_HISTORY_RESULT = "onHistoryResult";
        String SESSION_REMOVE_FROM_PROJECT = "sessionRemoveFromProject";
        String JUMP_PAGE = "jumpPage";
        String GET_CLIENT_INFO = "getClientInfo";
        String LAUNCH_SUBSCRIBE_PAGE = "launchSubscribePage";
        String OPEN_PLATFORM_PAGE = "openPlatformPage";
        String TRACK_EVENTS = "trackEvents";
        String ON_FULLSCREEN_CHANGED = "onFullscreenChanged";
        String INTERCEPT_TOUCH_EVENT = "interceptTouchEvent";
        String CLOSE_WEBVIEW = "closeWebview";
        String SHOW_FEEDBACK_DIALOG = "showFeedbackDialog";
        String LAUNCH_IMAGE_PREVIEW = "launchImagePreivew";
        String LAUNCH_TEXT_IMAGE_PREVIEW = "launchTextImagePreview";
        String VIBRATE = "vibrate";
        String ON_EVENT = "onEvent";
        String BACK = "back";

        /**
         * Each constant in this interface has a twin of the same name and value in
         * NativeCommandsHolder below; the two lists hold 51 entries each.
         */
        String UPDATE_CLAW_BOT = "updateClawBot";
        String ON_AUDIO_MSG_CHUNK = "onAudioMsgChunk";
        String LOG = "log";
        String SET_STATUS_BAR = "setStatusBar";
        String APPLY_BROWSER_USE_TOOLING = "applyBrowserUseTooling";

        /**
         * Unlike the string fields, HOLDER is not a compile-time constant, so reading it
         * initializes NativeCommands and, through it, NativeCommandsHolder and its INSTANCE.
         */
        NativeCommandsHolder HOLDER = NativeCommandsHolder.INSTANCE;

        /**
         * The holder's fields are all static, so an instance carries no data; its implicit public
         * constructor also permits instances other than INSTANCE, and all of them behave the same.
         */
        final class NativeCommandsHolder {
            public static final String ON_SEND = "onSend";
            public static final String ON_SEND_SUCCESS = "onSendSuccess";
            public static final String ON_PAGE_STATE_CHANGED = "onPageStateChanged";
            public  static final String ON_PAGE_READY = "onPageReady";
            public static final String LAUNCH_LOGIN = "launchLogin";
            public  static final String TOAST = "toast";
            public static final String APPLY_SESSION_COMPOSER_MODE = "applySessionComposerMode";

            public static final String APPLY_PERMISSION_MODE = "applyPermissionMode";

            public static final String EDIT_USER_MSG = "editUserMsg";
            public static final String CANCEL_EDIT_USER_MSG = "cancelEditUserMsg";
            public static final String ON_MSG_SELECT_CHANGED = "onMsgSelectChanged";
            public static final String ON_NEW_CHAT_CREATE = "onNewChatCreate";
            public static final String UPDATE_CHAT_STATUS = "updateChatStatus";
            public static final String SET_SEND_BUTTON_STATE = "setSendButtonState";

            public static final String DOWNLOAD_FILES = "downloadFiles";

            public static final String SHOW_NATIVE_MODEL_SELECT_POPUP = "showNativeModelSelectPopup";

            public static final String LAUNCH_FILE_PREVIEW = "launchFilePreview";

            public static final String GET_USER_TOKEN = "getUserToken";
            public static final String ON_TOKEN_EXPIRED = "onTokenExpired";
            public static final String SET_SIDEBAR = "setSidebar";
            public static final String STOP_PLAY_AUDIO = "stopPlayAudio";
            public static final String SHOW_DIALOG = "showDialog";
            public static final String SET_INPUT_VISIBLE = "setInputVisible";
            public static final String SET_INPUT_CONTENT = "setInputContent";
            public static final String COPY = "copy";
            public static final String SET_POPUP_MODAL = "setPopupModal";
            public static final String SHARE = "share";
            public static final String SWITCH_EXPERT = "switchExpert";
            public static final String SHOW_RETRY_MENU_LIST = "showRetryMenuList";
            public static final String ON_SEND_ERROR = "onSendError";
            public static final String ON_HISTORY_RESULT = "onHistoryResult";
            public static final String SESSION_REMOVE_FROM_PROJECT = "sessionRemoveFromProject";
            public static final String JUMP_PAGE = "jumpPage";
            public static final String GET_CLIENT_INFO = "getClientInfo";
            public static final String LAUNCH_SUBSCRIBE_PAGE = "launchSubscribePage";
            public static final String OPEN_PLATFORM_PAGE = "openPlatformPage";
            public static final String TRACK_EVENTS = "trackEvents";
            public static final String ON_FULLSCREEN_CHANGED = "onFullscreenChanged";
            public static final String INTERCEPT_TOUCH_EVENT = "interceptTouchEvent";
            public static final String CLOSE_WEBVIEW = "closeWebview";
            public static final String SHOW_FEEDBACK_DIALOG = "showFeedbackDialog";
            public static final String LAUNCH_IMAGE_PREVIEW = "launchImagePreivew";
            public static final String LAUNCH_TEXT_IMAGE_PREVIEW = "launchTextImagePreview";
            public static final String VIBRATE = "vibrate";
            public static final String ON_EVENT = "onEvent";
            public static final String BACK = "back";

            public static final String UPDATE_CLAW_BOT = "updateClawBot";
            public static final String ON_AUDIO_MSG_CHUNK = "onAudioMsgChunk";
            public static final String LOG = "log";
            public static final String SET_STATUS_BAR = "setStatusBar";
            public static final String APPLY_BROWSER_USE_TOOLING = "applyBrowserUseTooling";

            /**
             * Built during holder class initialization; having no instance fields, the object only
             * serves as a reference through which the static strings can be reached.
             */
            public static final NativeCommandsHolder INSTANCE = new NativeCommandsHolder();
        }
    }

    /**
     * Native 调用 Web 侧的方法名常量集合。
     */
    interface ChatActions {
        /**
         * These action names run the opposite way, from native code into the page;
         * ChatActionsHolder below repeats all 24 of them with identical values.
         */
        String INIT_CHAT = "initChat";
        String SET_USER_INFO = "setUserInfo";
        String SET_CHAT_CONFIG = "setChatConfig";
        String SET_NET_COMMON_PARAMS = "setNetCommonParams";
        String SEND_MESSAGE = "sendMessage";
        String CANCEL_REMOTE_COMPOSER_EDIT = "cancelRemoteComposerEdit";
        String SET_SESSION_COMPOSER_MODE = "setSessionComposerMode";
        String STOP_GENERATING = "stopGenerating";
        String ON_LOGOUT = "onLogout";
        String SELECT_RECENT_MSGS = "selectRecentMsgs";
        String DELETE_MSGS = "deleteMsgs";
        String CANCEL_SELECT = "cancelSelect";
        String GENERATE_SHARE_CONTENT = "generateShareContent";
        String GET_VISIBLE_MSG_IDS = "getVisibleMsgIds";
        String LEAVE_CHAT_CLEAR_H5_STATE = "leaveChatClearH5State";
        String SCROLL_TO_BOTTOM = "scrollToBottom";
        String ON_DRAWER_OPEN = "onDrawerOpen";
        String ON_WEB_VIEW_HIDDEN = "onWebViewHidden";
        String ON_AUDIO_STATE_CHANGE = "onAudioStateChange";
        String REFRESH_MEMBERSHIP = "refreshMembership";
        String EXIT_FULLSCREEN = "exitFullscreen";
        String SHOW_CLAW_CONFIG = "showClawConfig";
        String SET_COMMON_CONFIG = "setCommonConfig";
        String UPDATE_MODEL = "updateModel";

        /**
         * Reading HOLDER initializes ChatActions and then ChatActionsHolder, whose INSTANCE it
         * returns; the string constants themselves can be read without triggering either.
         */
        ChatActionsHolder HOLDER = ChatActionsHolder.INSTANCE;

        /**
         * Must stay in step with the 24 interface fields above; a constant present in only one of
         * the two lists cannot be reached through the other.
         */
        final class ChatActionsHolder {
            public static final String INIT_CHAT = "initChat";
            public static final String SET_USER_INFO = "setUserInfo";
            public static final String SET_CHAT_CONFIG = "setChatConfig";
            public static final String SET_NET_COMMON_PARAMS = "setNetCommonParams";
            public static final String SEND_MESSAGE = "sendMessage";
            public static final String CANCEL_REMOTE_COMPOSER_EDIT = "cancelRemoteComposerEdit";
            public static final String SET_SESSION_COMPOSER_MODE = "setSessionComposerMode";
            public static final String STOP_GENERATING = "stopGenerating";
            public static final String ON_LOGOUT = "onLogout";
            public static final String SELECT_RECENT_MSGS = "selectRecentMsgs";
            public static final String DELETE_MSGS = "deleteMsgs";
            public static final String CANCEL_SELECT = "cancelSelect";
            public static final String GENERATE_SHARE_CONTENT = "generateShareContent";
            public static final String GET_VISIBLE_MSG_IDS = "getVisibleMsgIds";
            public static final String LEAVE_CHAT_CLEAR_H5_STATE = "leaveChatClearH5State";
            public static final String SCROLL_TO_BOTTOM = "scrollToBottom";
            public static final String ON_DRAWER_OPEN = "onDrawerOpen";
            public static final String ON_WEB_VIEW_HIDDEN = "onWebViewHidden";
            public static final String ON_AUDIO_STATE_CHANGE = "onAudioStateChange";
            public static final String REFRESH_MEMBERSHIP = "refreshMembership";
            public static final String EXIT_FULLSCREEN = "exitFullscreen";
            public static final String SHOW_CLAW_CONFIG = "showClawConfig";
            public static final String SET_COMMON_CONFIG = "setCommonConfig";
            public static final String UPDATE_MODEL = "updateModel";

            public static final ChatActionsHolder INSTANCE = new ChatActionsHolder();
        }
    }

    /**
     * 统一的成功/失败码。
     */
    interface ResultCodes {
        /**
         * Ints compare by value, so the numbers 0 and -1 are themselves the agreed codes; no other
         * result code is defined here.
         */
        int SUCCESS = 0;
        int FAILURE = -1;

        /**
         * Same pattern as the other HOLDER fields: it points at ResultCodesHolder.INSTANCE, and
         * ResultCodesHolder.SUCCESS and FAILURE equal the interface values.
         */
        ResultCodesHolder HOLDER = ResultCodesHolder.INSTANCE;

        final class ResultCodesHolder {
            public static final int SUCCESS = 0;
            public static final int FAILURE = -1;

            /**
             * Same role as the other INSTANCE fields; the two int codes are constants and need no
             * instance to be read.
             */
            public static final ResultCodesHolder INSTANCE = new ResultCodesHolder();
        }
    }
}
