/*
 * Plays AudioData through one shared ExoPlayer and reports loading, start and stop to registered
 * PlaybackListeners. play stops any current item and stores the new data in currentData. It then
 * dispatches LOADING and either streams the in-memory bytes through a fresh StreamDataSource or
 * plays the uri through a lazily built progressive media source. The player's state listener turns
 * STATE_READY into an audio focus request plus START, and turns STATE_ENDED or an error into focus
 * release plus STOP, after which currentData is cleared. All of this state is static and shared,
 * and only play and stopAsync are synchronized.
 */
package audio.player;

import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DataSource;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.context.AppContext;

import com.pelneren.yingshi.common.util.ContextExtKt;

import java.util.ArrayList;
import java.util.List;

import log.Logger;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class FastAudioPlayer {

    /**
     * Built on first use, because creating it needs the application from AppContext.
     */
    @NotNull
    public static final Lazy dataSourceFactoryLazy;

    @NotNull
    public static final String TAG = "FastAudioPlayer";

    /**
     * Set in play before LOADING is dispatched, and cleared by stopAndClear only after STOP is
     * dispatched, so listeners receive the item that is being stopped.
     */
    @Nullable
    public static AudioData currentData;

    /**
     * Keep listeners from adding or removing listeners inside a callback, because dispatchState
     * walks this ArrayList with a for-each loop.
     */
    @NotNull
    public static final List<PlaybackListener> listeners;

    @NotNull
    public static final Lazy mediaSourceFactoryLazy;

    @NotNull
    public static final FastAudioPlayer INSTANCE = new FastAudioPlayer();

    /**
     * The single player used by every call. It is created, and given its state listener, in the
     * static block.
     */
    @NotNull
    public static final com.google.android.exoplayer2.ExoPlayer player;

    public interface PlaybackListener {
        void onLoading(@Nullable AudioData audioData);

        void onStart(@Nullable AudioData audioData);

        /**
         * z is passed through from dispatchState. Every dispatch in this class goes through
         * dispatchState$default with mask 2, so z is always false here.
         */
        void onStop(@Nullable AudioData audioData, boolean z);

        /**
         * Empty bodies for each callback, which an implementer can delegate to when it cares about
         * only some of the events.
         */
        final class DefaultImpls {
            public static void onLoading(@NotNull PlaybackListener listener, @Nullable AudioData audioData) {
            }

            public static void onStart(@NotNull PlaybackListener listener, @Nullable AudioData audioData) {
            }

            public static void onStop(@NotNull PlaybackListener listener, @Nullable AudioData audioData, boolean z) {
            }
        }
    }

    /**
     * Does nothing while the player is idle, so STOP is not dispatched again after stop() has
     * already returned the player to STATE_IDLE.
     */
    public static final Unit stopAsync$lambda$0() {
        Player exoPlayer = player;
        if (exoPlayer.getPlaybackState() != Player.STATE_IDLE) {
            exoPlayer.stop();
            INSTANCE.stopAndClear();
        }
        return Unit.INSTANCE;
    }

    public static final void access$stopAndClear(FastAudioPlayer fastAudioPlayer) {
        fastAudioPlayer.stopAndClear();
    }

    public static final void access$resumePlayback(FastAudioPlayer fastAudioPlayer) {
        fastAudioPlayer.resumePlayback();
    }

    public static final DefaultDataSource.Factory createDataSourceFactory() {
        return new DefaultDataSource.Factory(AppContext.instance.getAppInfo().getApplication());
    }

    public static final ProgressiveMediaSource.Factory createMediaSourceFactory() {
        return new ProgressiveMediaSource.Factory(INSTANCE.getDataSourceFactory());
    }

    /**
     * When bit 2 of mask is set, z is replaced with false, and every caller in this class passes
     * mask 2.
     */
    public static void dispatchState$default(FastAudioPlayer fastAudioPlayer, PlaybackState state, boolean z, int mask, Object marker) {
        fastAudioPlayer.dispatchState(state, (mask & 2) != 0 ? false : z);
    }

    public static final String play$lambda$0(AudioData data) {
        Intrinsics.checkNotNullParameter(data, "$data");
        return "playMedia data invalid, data = " + data;
    }

    /**
     * Runs inside runSafely from play. currentData is set before LOADING is dispatched so that
     * listeners receive the new item.
     */
    public static final com.google.android.exoplayer2.ExoPlayer play$lambda$1(AudioData data) {
        Intrinsics.checkNotNullParameter(data, "$data");
        com.google.android.exoplayer2.ExoPlayer exoPlayer = player;
        currentData = data;
        FastAudioPlayer fastAudioPlayer = INSTANCE;
        dispatchState$default(fastAudioPlayer, PlaybackState.LOADING, false, 2, null);
        if (data.getBytes() != null) {
            // Bytes path: the media item uri is empty because StreamDataSource ignores the uri and
            // serves its queued chunks instead.
            exoPlayer.clearMediaItems();
            StreamDataSource streamDataSource = new StreamDataSource();
            // Each createDataSource call returns this same instance, so the player reads from the
            // queue that the bytes are appended to below.
            DataSource.Factory streamFactory = () -> play$lambda$1$lambda$0(streamDataSource);
            // The false argument tells ExoPlayer not to reset the playback position when the
            // source is set.
            exoPlayer.setMediaSource(new ProgressiveMediaSource.Factory(streamFactory).createMediaSource(MediaItem.fromUri("")), false);
            // The whole byte array is queued as one chunk, and the empty chunk after it lets read
            // return end of stream instead of blocking for more data.
            streamDataSource.append(data.getBytes());
            // An empty chunk marks the end of the stream
            streamDataSource.append(new byte[0]);
        } else {
            ProgressiveMediaSource mediaSource = fastAudioPlayer.getMediaSourceFactory().createMediaSource(MediaItem.fromUri(data.getMediaUri()));
            Intrinsics.checkNotNullExpressionValue(mediaSource, "createMediaSource(...)");
            exoPlayer.setMediaSource(mediaSource);
        }
        // prepare starts loading. playWhenReady makes playback begin once the player reaches
        // STATE_READY, which the listener turns into START.
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
        return exoPlayer;
    }

    public static final DataSource play$lambda$1$lambda$0(StreamDataSource streamDataSource) {
        Intrinsics.checkNotNullParameter(streamDataSource, "$streamDataSource");
        return streamDataSource;
    }

    /**
     * Shares the instance lock with play.
     */
    public final synchronized void stopAsync() {
        ContextExtKt.runSafely(() -> stopAsync$lambda$0());
    }

    public final void addListener(@NotNull PlaybackListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        List<PlaybackListener> list = listeners;
        // Duplicate registrations are ignored, so each listener receives each event once.
        if (list.contains(listener)) {
            return;
        }
        list.add(listener);
    }

    /**
     * Registers the listener and removes it when owner reaches ON_DESTROY, detaching the observer
     * at the same time. If the listener is already registered, no observer is added, so its
     * removal stays with whoever registered it first.
     */
    public final void addLifecycleListener(@NotNull final LifecycleOwner owner, @NotNull final PlaybackListener playbackListener) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        Intrinsics.checkNotNullParameter(playbackListener, "listener");
        List<PlaybackListener> list = listeners;
        if (list.contains(playbackListener)) {
            return;
        }
        list.add(playbackListener);
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
                Intrinsics.checkNotNullParameter(source, "source");
                Intrinsics.checkNotNullParameter(event, "event");
                if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                    FastAudioPlayer.INSTANCE.removeListener(playbackListener);
                    owner.getLifecycle().removeObserver(this);
                }
            }
        });
    }

    @Nullable
    public final AudioData getCurrentData() {
        return currentData;
    }

    public final DataSource.Factory getDataSourceFactory() {
        return (DataSource.Factory) dataSourceFactoryLazy.getValue();
    }

    public final ProgressiveMediaSource.Factory getMediaSourceFactory() {
        return (ProgressiveMediaSource.Factory) mediaSourceFactoryLazy.getValue();
    }

    /**
     * Returns one of the Player.STATE_* constants, from STATE_IDLE through STATE_ENDED.
     */
    public final int getPlayerStatus() {
        return player.getPlaybackState();
    }

    /**
     * Each listener gets only the callback that matches state. currentData is read on every call,
     * so listeners see the item as it is at dispatch time.
     */
    public final void dispatchState(PlaybackState state, boolean z) {
        for (PlaybackListener listener : listeners) {
            if (state == PlaybackState.START) {
                listener.onStart(currentData);
            }
            if (state == PlaybackState.STOP) {
                listener.onStop(currentData, z);
            }
            if (state == PlaybackState.LOADING) {
                listener.onLoading(currentData);
            }
        }
    }

    /**
     * Focus is released and STOP is dispatched while currentData still holds the item, and only
     * then is it cleared.
     */
    public final void stopAndClear() {
        AudioFocusManager.INSTANCE.abandonFocus();
        dispatchState$default(this, PlaybackState.STOP, false, 2, null);
        currentData = null;
    }

    /**
     * Called when the player reaches STATE_READY. It requests audio focus before telling listeners
     * START.
     */
    public final void resumePlayback() {
        AudioFocusManager.INSTANCE.requestFocus();
        dispatchState$default(this, PlaybackState.START, false, 2, null);
    }

    public final synchronized void play(@NotNull AudioData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Invalid data is logged and dropped without touching the current playback.
        if (data.isInvalid()) {
            Logger.log$default(Logger.INSTANCE, TAG, null, () -> play$lambda$0(data), 2, null);
            return;
        }
        Player exoPlayer = player;
        // Checking currentData as well catches an item that is still loading and not yet playing,
        // so that item also gets STOP before the new one starts.
        if (exoPlayer.isPlaying() || currentData != null) {
            exoPlayer.stop();
            stopAndClear();
        }
        ContextExtKt.runSafely(() -> play$lambda$1(data));
    }

    /**
     * Stops playback each time owner pauses. Each call adds one more observer.
     */
    public final void stopOnPause(@NotNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
                Intrinsics.checkNotNullParameter(source, "source");
                Intrinsics.checkNotNullParameter(event, "event");
                if (event == androidx.lifecycle.Lifecycle.Event.ON_PAUSE) {
                    FastAudioPlayer.INSTANCE.stopAsync();
                }
            }
        });
    }

    public final void removeListener(@NotNull PlaybackListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listeners.remove(listener);
    }

    static {
        // Static fields are initialized in source order, so INSTANCE already exists here.
        // createMediaSourceFactory reaches the data source factory through INSTANCE only when it
        // is first used.
        com.google.android.exoplayer2.ExoPlayer exoPlayer = new com.google.android.exoplayer2.ExoPlayer.Builder(AppContext.instance.getAppInfo().getApplication()).build();
        exoPlayer.addListener(new Player.Listener() {
            public static final String idleMessage() {
                return "STATE_IDLE data = " + FastAudioPlayer.INSTANCE.getCurrentData();
            }

            public static final String bufferingMessage() {
                return "STATE_BUFFERING data = " + FastAudioPlayer.INSTANCE.getCurrentData();
            }

            public static final String readyMessage() {
                return "STATE_READY data = " + FastAudioPlayer.INSTANCE.getCurrentData();
            }

            public static final String endedMessage() {
                return "STATE_ENDED data = " + FastAudioPlayer.INSTANCE.getCurrentData();
            }

            public static final String errorMessage(PlaybackException error) {
                Intrinsics.checkNotNullParameter(error, "$error");
                return "onPlayerError, data = " + FastAudioPlayer.INSTANCE.getCurrentData() + ", err = " + error;
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // STATE_IDLE and STATE_BUFFERING are only logged.
                if (playbackState == Player.STATE_IDLE) {
                    Logger.log$default(Logger.INSTANCE, FastAudioPlayer.TAG, null, () -> idleMessage(), 2, null);
                    return;
                }
                if (playbackState == Player.STATE_BUFFERING) {
                    Logger.log$default(Logger.INSTANCE, FastAudioPlayer.TAG, null, () -> bufferingMessage(), 2, null);
                    return;
                }
                if (playbackState == Player.STATE_READY) {
                    Logger.log$default(Logger.INSTANCE, FastAudioPlayer.TAG, null, () -> readyMessage(), 2, null);
                    // START is dispatched, and focus requested, every time STATE_READY is reached,
                    // including again after a later rebuffer.
                    FastAudioPlayer.access$resumePlayback(FastAudioPlayer.INSTANCE);
                } else {
                    if (playbackState != Player.STATE_ENDED) {
                        return;
                    }
                    Logger.log$default(Logger.INSTANCE, FastAudioPlayer.TAG, null, () -> endedMessage(), 2, null);
                    // STATE_ENDED clears the item without calling stop, so the player stays in
                    // STATE_ENDED until the next prepare.
                    FastAudioPlayer.access$stopAndClear(FastAudioPlayer.INSTANCE);
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                Intrinsics.checkNotNullParameter(error, "error");
                Logger.log$default(Logger.INSTANCE, FastAudioPlayer.TAG, null, () -> errorMessage(error), 2, null);
                // An error is handled like the end of playback: focus is released and listeners
                // get STOP with the failed item.
                FastAudioPlayer.access$stopAndClear(FastAudioPlayer.INSTANCE);
            }
        });
        Intrinsics.checkNotNullExpressionValue(exoPlayer, "apply(...)");
        player = exoPlayer;
        mediaSourceFactoryLazy = LazyKt.lazy(() -> createMediaSourceFactory());
        dataSourceFactoryLazy = LazyKt.lazy(() -> createDataSourceFactory());
        listeners = new ArrayList<>();
    }
}
