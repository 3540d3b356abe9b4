package app.playback.listener;

import androidx.annotation.NonNull;

import player.PlaybackSession;

/**
 * Told when a session becomes the selected one and when it stops being selected.
 */
public interface PlayerListener {
    void onSelectionStart(@NonNull PlaybackSession session);

    void onSelectionEnd(@NonNull PlaybackSession session);
}
