/*
 * Callback invoked with a Context and a PlaybackSession to set that session up.
 */
package app.playback.listener;

import android.content.Context;

import androidx.annotation.NonNull;

import player.PlaybackSession;

public interface SetupCallback {
    void onSetup(@NonNull Context context, @NonNull PlaybackSession session);
}
