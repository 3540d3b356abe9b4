/*
 * Callback that receives a PlaybackSession with two LoadState values when the state changes;
 * RestrictTo limits its use to library code and subclasses.
 */
package app.playback.listener;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import player.PlaybackSession;

import state.LoadState;

public interface ChangeListener {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onChanged(@NonNull PlaybackSession session,
                   @NonNull LoadState currentState,
                   @NonNull LoadState newState);
}
