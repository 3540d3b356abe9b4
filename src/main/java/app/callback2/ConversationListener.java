/*
 * Callback receiving a push status event, which may be null.
 */
package app.callback2;

import org.jetbrains.annotations.Nullable;

import push.model.PushStatus;

public interface ConversationListener {
    void onEvent(@Nullable PushStatus status);
}
