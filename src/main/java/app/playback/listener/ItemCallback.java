/*
 * Single-method callback that is handed a PlaybackSession once its item is ready.
 */
package app.playback.listener;

import androidx.annotation.NonNull;

import player.PlaybackSession;

public interface ItemCallback {
    void onItemReady(@NonNull PlaybackSession session);
}
