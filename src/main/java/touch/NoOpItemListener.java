/*
 * Empty implementation of every PlayerEventListener callback. Source, renderer, selection and
 * load-state events are all ignored. A subclass can override just the callbacks it needs instead
 * of implementing the whole interface.
 */
package touch;

import androidx.annotation.NonNull;

import media.MediaSource;
import media.PlaybackSession;
import media.Renderer;

import state.LoadState;

import app.playback.listener.PlayerEventListener;

/**
 * It is not final, so it is meant to be subclassed. None of the methods call the others, so
 * overriding one has no side effects on the rest.
 */
public class NoOpItemListener implements PlayerEventListener {
    @Override
    public void onSourcePlaybackChanged(MediaSource mediaSource, boolean flag, float fraction, int first, int second, int third) {
    }

    @Override
    public void onSourceProgress(MediaSource mediaSource, int first, int second) {
    }

    @Override
    public void onSourceSizeChanged(MediaSource mediaSource, int first, int second) {
    }

    @Override
    public void onRendererPlaybackChanged(Renderer renderer, boolean flag, float fraction, int first, int second, int third) {
    }

    @Override
    public void onRendererReady(Renderer renderer, boolean flag) {
    }

    @Override
    public void onRendererSizeChanged(Renderer renderer, int first, int second) {
    }

    @Override
    public void onVideoSizeChanged(Renderer renderer, int first, int second) {
    }

    @Override
    public void onSourceReady(MediaSource mediaSource, boolean flag) {
    }

    @Override
    public void onSelectionStart(@NonNull PlaybackSession playbackSession) {
    }

    @Override
    public void onSelectionEnd(@NonNull PlaybackSession playbackSession) {
    }

    @Override
    public void onChanged(@NonNull PlaybackSession playbackSession, @NonNull LoadState oldState, @NonNull LoadState newState) {
    }
}
