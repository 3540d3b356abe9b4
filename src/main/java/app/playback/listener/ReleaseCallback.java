/*
 * Callback that is told which PlaybackSession is being released.
 */
package app.playback.listener;

import androidx.annotation.NonNull;

import player.PlaybackSession;

public interface ReleaseCallback {
    void onRelease(@NonNull PlaybackSession session);
}
