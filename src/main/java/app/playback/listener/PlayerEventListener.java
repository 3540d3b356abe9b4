/*
 * Single listener type for a player: it inherits PlayerListener and ChangeListener and adds
 * callbacks for video, renderer and source size changes, readiness, progress and playback changes.
 */
package app.playback.listener;

import player.MediaSource;
import player.Renderer;

public interface PlayerEventListener extends PlayerListener, ChangeListener {
    void onVideoSizeChanged(Renderer renderer, int width, int height);

    void onRendererSizeChanged(Renderer renderer, int width, int height);

    void onSourceSizeChanged(MediaSource source, int width, int height);

    /**
     * The source and renderer playback callbacks take identical parameter lists, so one
     * implementation can share logic between them.
     */
    void onSourcePlaybackChanged(MediaSource source,
                                 boolean lastPlayWhenReady,
                                 float lastPlaybackRate,
                                 int lastPlaybackState,
                                 int lastRepeatMode,
                                 int lastShuffleMode);

    void onSourceReady(MediaSource source, boolean ready);

    void onSourceProgress(MediaSource source, int progress, int prevProgress);

    void onRendererPlaybackChanged(Renderer renderer,
                                 boolean lastPlayWhenReady,
                                 float lastPlaybackRate,
                                 int lastPlaybackState,
                                 int lastRepeatMode,
                                 int lastShuffleMode);

    void onRendererReady(Renderer renderer, boolean ready);
}
