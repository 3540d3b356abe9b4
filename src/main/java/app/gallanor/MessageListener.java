package app.gallanor;

import org.jetbrains.annotations.NotNull;

import android.os.Message;

/**
 * Takes a Message on receipt and separately once it is handled.
 */
public interface MessageListener {
    void onMessage(@NotNull Message message);

    void onMessageHandled(@NotNull Message message);
}
