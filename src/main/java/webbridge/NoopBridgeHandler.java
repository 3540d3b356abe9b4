package webbridge;

import app.bridge.handler.ChatCreateNavigator;

/**
 * Passed to the new-chat bridge. It adds nothing to ChatCreateNavigator.
 */
public final class NoopBridgeHandler extends ChatCreateNavigator {
    public NoopBridgeHandler() {
    }
}
