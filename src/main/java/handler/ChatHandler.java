package handler;

import app.chat.event.ChatParams;

/**
 * A chat screen that ChatApi.createHandler gives to its host (ChatXFragment.newInstance): the host
 * asks it which chat it shows, whether it can take over a chat opened with other params, and
 * whether it wants a touch at a point of the screen.
 */
public interface ChatHandler {

    /** The params the chat screen was opened with, or null when it has none. */
    ChatParams getChatParams();

    /** Whether this screen shows the chat of params: both name the same chat id. */
    default boolean matches(ChatParams params) {
        return DefaultImpls.matches(this, params);
    }

    /** Whether params can be shown here without a new screen: a new chat, or the one shown. */
    default boolean canHandle(ChatParams params) {
        return DefaultImpls.canHandle(this, params);
    }

    /** Whether the screen takes the touch at (x, y); by default it leaves every touch to its host. */
    default boolean interceptTouch(float x, float y, boolean flag) {
        return DefaultImpls.interceptTouch(this, x, y, flag);
    }

    final class DefaultImpls {
        private DefaultImpls() {}

        public static boolean matches(ChatHandler handler, ChatParams params) {
            ChatParams own = handler.getChatParams();
            if (own == null || params == null) return false;
            String id = params.getInitChatId();
            return !id.isEmpty() && id.equals(own.getInitChatId());
        }

        public static boolean canHandle(ChatHandler handler, ChatParams params) {
            return params != null && (params.getInitChatId().isEmpty() || handler.matches(params));
        }

        public static boolean interceptTouch(ChatHandler handler, float x, float y, boolean flag) {
            return false;
        }
    }
}
