package webbridge;

import bizbridges.NewChatHandler;

/**
 * Passed to the new-chat bridge. It adds nothing to NewChatHandler.
 */
public final class NoopBridgeHandler extends NewChatHandler {
    public NoopBridgeHandler() {
    }
}
