/*
 * Receives taps and long presses on claw chat rows from ClawChatViewHolder.
 */
package app.draririo;

import androidx.annotation.NonNull;

public interface DrariRioCallback {
    void onClick(@NonNull DrariRioAdapter.ClawChatItem clawChatItem);

    void onLongClick(@NonNull DrariRioAdapter.ClawChatItem clawChatItem, @NonNull DrariRioAdapter.ClawChatViewHolder clawChatViewHolder);
}
