/*
 * Maps two UI flags to a chat action: showRemoteControl wins over hasDrawer, and with neither flag
 * set the action is FINISH.
 */
package app.chat.bridge;

import androidx.annotation.NonNull;

public final class ChatActionResolver {
    
    public ChatActionResolver() {
        super();
    }
    
    @NonNull()
    public static final bridge.ChatAction resolveAction(boolean hasDrawer, boolean showRemoteControl) {
        return showRemoteControl ? bridge.ChatAction.OPEN_REMOTE_CONTROL
                : hasDrawer ? bridge.ChatAction.OPEN_DRAWER : bridge.ChatAction.FINISH;
    }
}
