package app.gallanor;

import org.jetbrains.annotations.NotNull;

import android.os.Message;

/**
 * Finishes the activity a failed ActivityThread message names: by the token in message.obj, or
 * by the binder in its arg1 field.
 */
public interface MessageListener {
    void handleTokenMessage(@NotNull Message message);

    void handleArg1Message(@NotNull Message message);
}
